/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
 * the navigator contract that MagicIndicator forwards pager events to.
 */
package net.lucode.hackware.magicindicator.abs;

/**
 * A navigator shown inside a MagicIndicator. It receives the page events of the bound pager.
 */
public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
