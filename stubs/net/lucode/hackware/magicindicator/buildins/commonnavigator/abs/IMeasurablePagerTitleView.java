/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
 * the title type that navigator listeners receive.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A title view of a CommonNavigator, as handed to listeners.
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
}
