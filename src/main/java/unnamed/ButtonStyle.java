/*
 * Describes how a button looks in each state: default, focused, selected and disabled each give an
 * opacity and a color resource for background and for text. The rest covers fake bold text, an
 * optional typeface and text size, corner radii, button height and icon size.
 */
package unnamed;

import android.graphics.Typeface;

public interface ButtonStyle {

    int getDefaultBackgroundOpacity();

    int getDefaultTextColorOpacity();

    int getDefaultTextColorRes();

    int getDefaultBackgroundColorRes();

    int getFocusedBackgroundOpacity();

    int getFocusedTextColorOpacity();

    int getFocusedTextColorRes();

    int getFocusedBackgroundColorRes();

    int getSelectedBackgroundOpacity();

    int getSelectedTextColorOpacity();

    int getSelectedTextColorRes();

    int getSelectedBackgroundColorRes();

    boolean isFakeBoldText();

    int getDisabledBackgroundOpacity();

    int getDisabledTextColorOpacity();

    int getDisabledBackgroundColorRes();

    int getDisabledTextColorRes();

    Typeface getCustomTypeface();

    int getCustomTextsize();

    /**
     * Radii come both per corner and as the single value from getBackgroundRadian; this interface
     * does not say how they combine.
     */
    int getBackgroundLeftTopRadian();

    int getBackgroundRightTopRadian();

    int getBackgroundLeftBottomRadian();

    int getBackgroundRightBottomRadian();

    int getBackgroundRadian();

    int getButtonHeight();

    int getIconSize();
}
