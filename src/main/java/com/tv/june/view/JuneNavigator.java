/*
 * Builds a focusable tab strip on MagicIndicator's CommonNavigator, with one clipped title per
 * TabViewModel and one shared line indicator behind the titles. The adapter installed by the
 * constructor reads categoryList on demand; for each title it wires click, focus and key listeners
 * that recolor the shared indicator and forward events to the NavigatorListener. The last title to
 * gain focus is kept in mFocusedView so backLastFocus can return to it, and setCurrentFocusedTab
 * reaches the navigator's private view by reflection to click and focus a tab on the main thread.
 */
package com.tv.june.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.seajoy.app.R;
import com.tv.june.bean.VideoCategory;
import com.tv.june.presenter.tabs.TabViewModel;

import java.lang.reflect.Field;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import unnamed.AppConfig;
import unnamed.ColorUtils;
import unnamed.DensityUtil;
import unnamed.Logger2;
import unnamed.TabTextConfig;

public class JuneNavigator extends CommonNavigator {
    private final static String TAG = "JuneNavigator";
    private NavigatorListener mListener;
    /**
     * Set whenever a title gains focus and never cleared on focus loss, so it holds the most
     * recently focused tab for backLastFocus.
     */
    private View mFocusedView;
    /**
     * Created only when the library calls getIndicator, so it can still be null when listeners
     * run, hence the null checks before each recolor.
     */
    private LinePagerIndicator mLinePagerIndicator;
    /**
     * The adapter reads size and elements from this list each time it is asked, so it must not be
     * null once the adapter is in use.
     */
    private List<TabViewModel> categoryList;

    public interface NavigatorListener {
        void onTitleViewKeyUp();
        void onTitleViewFocusChangeListener(IMeasurablePagerTitleView titleView, boolean hasFocus, VideoCategory category, int position);
        void onTitleViewOnClickListener(IMeasurablePagerTitleView categoryTitleView, VideoCategory category, int position);

    }

    public JuneNavigator(Context context, List<TabViewModel> categories) {
        super(context);
        // The list is assigned before initView installs the adapter, because the adapter's
        // getCount reads it.
        setCategoryList(categories);
        initView();
    }

    private ViewGroup getNavigatorView() {
        // Any failure, such as the field not existing or not holding a ViewGroup, is caught,
        // logged and turned into null, which setCurrentFocusedTab treats as "tab not found".
        try {
            // 使用反射获取私有字段
            Field field = CommonNavigator.class.getDeclaredField("mNavigatorView");
            field.setAccessible(true);
            return (ViewGroup) field.get(this);
        } catch (Exception e) {
            Logger2.e(TAG, "Failed to get navigator view: " + e.getMessage());
            return null;
        }
    }

    private void initView() {
        setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categoryList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Each call builds a new indicator and overwrites the field, so the listeners
                // always recolor the most recently created one.
                mLinePagerIndicator = new LinePagerIndicator(context);
                float height = getResources().getDimensionPixelSize(R.dimen.tabs_height);
                float diff = DensityUtil.dp2px(1.0f);
                mLinePagerIndicator.setLineHeight(height - 2 * diff);
                mLinePagerIndicator.setRoundRadius(getResources().getDimensionPixelSize(R.dimen.item_radian));
                mLinePagerIndicator.setYOffset(diff);
                mLinePagerIndicator.setColors(getResources().getColor(R.color.nav_bg_focus));
                return mLinePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                final ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                // Lets the title take focus through requestFocus and D-pad movement even while the
                // device is in touch mode.
                titleView.setFocusableInTouchMode(true);
                titleView.setTextSize(DensityUtil.sp2px(TabTextConfig.getTextSize()));

                // A null category leaves the title without text, but the listeners below still
                // fire and pass that null category on.
                final VideoCategory category = categoryList.get(position).getCategory();
                if (category != null) {
                    titleView.setText(category.getNameByLanguage());
                }
                titleView.setTextColor(getResources().getColor(R.color.default_textcolor));
                titleView.setClipColor(getResources().getColor(R.color.default_textcolor_focused));
                titleView.setPadding(getResources().getDimensionPixelSize(R.dimen.tabs_padding_hori),
                        getResources().getDimensionPixelSize(R.dimen.tabs_padding_top),
                        getResources().getDimensionPixelSize(R.dimen.tabs_padding_hori),
                        getResources().getDimensionPixelSize(R.dimen.tabs_padding_bottom));

                // The listener receives the title view itself together with the category and
                // position captured when the view was created.
                titleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.onTitleViewOnClickListener(titleView, category, position);
                        }
                    }
                });

                titleView.setOnFocusChangeListener(new OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        // Only gaining focus recolors: the indicator and clip color switch to the
                        // focus colors; losing focus changes nothing here and is only reported to
                        // the listener.
                        if (hasFocus) {
                            mFocusedView = view;
                            if (mLinePagerIndicator != null) {
                                mLinePagerIndicator.getPaint().setColor(getResources().getColor(R.color.nav_bg_focus));
                                mLinePagerIndicator.invalidate();
                            }
                            titleView.setClipColor(getResources().getColor(R.color.nav_text_focus));
                        }
                        if (mListener != null) {
                            mListener.onTitleViewFocusChangeListener(titleView, hasFocus, category, position);
                        }
                    }
                });

                titleView.setOnKeyListener(new OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int keyCode, KeyEvent event) {
                        // Up and down on ACTION_DOWN switch the indicator and title to the
                        // semi-transparent "selected" colors; left on the first tab is consumed;
                        // every other case returns false so normal focus search still moves focus.
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_DPAD_UP:
                                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                    if (mListener != null) {
                                        // The listener is told first; the recolor is then skipped
                                        // when the custom config says the home menu dialog is
                                        // shown.
                                        mListener.onTitleViewKeyUp();
                                    }
                                    if (!AppConfig.getInstance().getCustom().isShowHomeMenuDialog()) {
                                        if (mLinePagerIndicator != null) {
                                            mLinePagerIndicator.getPaint().setColor(getSelectedBackgroundColor());
                                            mLinePagerIndicator.invalidate();
                                        }
                                        titleView.setClipColor(getSelectedTextColor());
                                    }
                                }
                                break;
                            case KeyEvent.KEYCODE_DPAD_DOWN:
                                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                    if (mLinePagerIndicator != null) {
                                        mLinePagerIndicator.getPaint().setColor(getSelectedBackgroundColor());
                                        mLinePagerIndicator.invalidate();
                                    }
                                    titleView.setClipColor(getSelectedTextColor());
                                }
                                break;
                            case KeyEvent.KEYCODE_DPAD_LEFT:
                                // Consuming left on the first tab keeps focus from leaving the
                                // strip on that side.
                                if (event.getAction() == KeyEvent.ACTION_DOWN && position == 0) {
                                    return true;
                                }
                                break;
                        }
                        return false;
                    }
                });

                // Set focus on first item
                if (position == 0) {
                    titleView.requestFocus();
                }
                return titleView;
            }
        });
    }

    /**
     * 返回上次选中的view
     */
    public void backLastFocus() {
        Logger2.d(TAG, "[Mira_Debug] backLastFocus: " + mFocusedView);
        // Falls back to focusing the navigator itself when no tab has gained focus yet.
        if (mFocusedView != null) {
            mFocusedView.requestFocus();
        } else {
            requestFocus();
        }
    }

    public List<TabViewModel> getCategoryList() {
        return categoryList;
    }

    public View getFocusedView() {
        return mFocusedView;
    }

    public NavigatorListener getListener() {
        return mListener;
    }

    public int getSelectedBackgroundColor() {
        // Alpha is (100 - opacity) * 255 / 100 in integer math; with the default opacity 50 that
        // is 12750 / 100 = 127, applied to nav_bg_select.
        return ColorUtils.alpha(getContext(),
                (100 - getSelectedBackgroundOpacity()) * 255 / 100,
                getSelectedBackgroundColorRes());
    }

    /**
     * This color resource and the opacity below are public hooks, so a subclass can change the
     * selected background without touching the listeners.
     */
    public int getSelectedBackgroundColorRes() {
        return R.color.nav_bg_select;
    }

    public int getSelectedBackgroundOpacity() {
        return 50;
    }

    public int getSelectedTextColor() {
        return getResources().getColor(R.color.nav_text_select);
    }

    public void setCategoryList(List<TabViewModel> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCurrentFocusedTab(final int position) {
        // The range is checked against the data list; whether a view actually exists at that
        // position is checked again inside the posted task.
        if (position >= 0 && position < categoryList.size()) {
            // 在主线程中执行UI操作
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // 通过getNavigatorView方法获取导航视图
                    ViewGroup navigatorView = getNavigatorView();
                    if (navigatorView != null && navigatorView.getChildCount() > position) {
                        View tabView = navigatorView.getChildAt(position);
                        if (tabView instanceof IMeasurablePagerTitleView) {
                            // The click runs first so the listener's click callback fires, then
                            // requestFocus triggers the focus listener, which records mFocusedView
                            // and applies focus colors before the indicator is moved.
                            tabView.performClick();
                            tabView.requestFocus();
                            // 更新指示器位置
                            if (mLinePagerIndicator != null) {
                                mLinePagerIndicator.onPageSelected(position);
                                mLinePagerIndicator.invalidate();
                            }
                            Logger2.d(TAG, "Focus set to tab at position: " + position);
                        } else {
                            Logger2.e(TAG, "Tab view at position " + position + " is not a valid title view");
                        }
                    } else {
                        Logger2.e(TAG, "Tab view not found at position: " + position);
                    }
                }
            });
        } else {
            Logger2.e(TAG, "Invalid tab position: " + position);
        }
    }

    /**
     * Overrides the view that backLastFocus returns focus to.
     */
    public void setFocusedView(View focusedView) {
        this.mFocusedView = focusedView;
    }

    public void setListener(NavigatorListener listener) {
        this.mListener = listener;
    }
}
