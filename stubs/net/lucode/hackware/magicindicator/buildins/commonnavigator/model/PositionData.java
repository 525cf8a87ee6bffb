/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
 * where one title sits in the navigator, handed to the indicator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Left and right edges of one title view, in the navigator's coordinates.
 */
public class PositionData {
    public int mLeft;
    public int mRight;

    public int width() {
        return mRight - mLeft;
    }
}
