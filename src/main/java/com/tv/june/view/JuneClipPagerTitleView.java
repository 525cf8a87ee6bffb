/*
 * Subclass of ClipPagerTitleView that adds nothing beyond passing the Context to its parent
 * constructor.
 */
package com.tv.june.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class JuneClipPagerTitleView extends ClipPagerTitleView {

    public JuneClipPagerTitleView(Context context) {
        super(context);
    }
}
