/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
 * the navigator that lays out one title per page in a horizontally scrolling strip, with the
 * indicator drawn beneath the titles.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Title strip of a MagicIndicator. The title views sit, in adapter order, in mNavigatorView; the
 * indicator sits in a container under them. Both scroll together.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private HorizontalScrollView mScrollView;
    /**
     * Holds the title views in adapter order.
     */
    private LinearLayout mNavigatorView;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    private int mSelectedIndex;
    private boolean mAttached;

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * The titles are built from the adapter once the navigator is attached to a MagicIndicator.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (mAttached) {
            init();
        }
    }

    /**
     * The title view at index, or null while the titles are not built or index is out of range.
     */
    public IPagerTitleView getPagerTitleView(int index) {
        if (mNavigatorView == null || index < 0 || index >= mNavigatorView.getChildCount()) {
            return null;
        }
        return (IPagerTitleView) mNavigatorView.getChildAt(index);
    }

    private int getTitleCount() {
        return mNavigatorView == null ? 0 : mNavigatorView.getChildCount();
    }

    private void init() {
        removeAllViews();
        mPositionDataList.clear();
        mScrollView = new HorizontalScrollView(getContext());
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setFillViewport(true);
        mScrollView.setClipChildren(false);
        mScrollView.setClipToPadding(false);
        FrameLayout content = new FrameLayout(getContext());
        content.setClipChildren(false);
        mIndicatorContainer = new FrameLayout(getContext());
        mNavigatorView = new LinearLayout(getContext());
        mNavigatorView.setOrientation(LinearLayout.HORIZONTAL);
        mNavigatorView.setClipChildren(false);
        content.addView(mIndicatorContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(mNavigatorView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mScrollView.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mScrollView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            if (titleView instanceof View) {
                mNavigatorView.addView((View) titleView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (mSelectedIndex >= getTitleCount()) {
            mSelectedIndex = 0;
        }
        updateTitles();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mNavigatorView == null) {
            return;
        }
        mPositionDataList.clear();
        for (int i = 0; i < mNavigatorView.getChildCount(); i++) {
            View v = mNavigatorView.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mRight = v.getRight();
            mPositionDataList.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
    }

    private void updateTitles() {
        int count = getTitleCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = getPagerTitleView(i);
            if (i == mSelectedIndex) {
                titleView.onSelected(i, count);
            } else {
                titleView.onDeselected(i, count);
            }
        }
    }

    /**
     * Scrolls the strip so the title at index is centred where the strip allows.
     */
    private void scrollToTitle(int index) {
        if (mScrollView == null || index < 0 || index >= mPositionDataList.size()) {
            return;
        }
        PositionData data = mPositionDataList.get(index);
        int target = data.mLeft + data.width() / 2 - mScrollView.getWidth() / 2;
        mScrollView.smoothScrollTo(Math.max(0, target), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = getTitleCount();
        if (count == 0 || positionOffset == 0f) {
            return;
        }
        // Here the leaving title is always position and the entering one position + 1, each given
        // positionOffset with leftToRight true, even when the pager is scrolling back toward
        // position. The library's navigator works out the scroll direction from successive offsets
        // and passes it on.
        IPagerTitleView leaving = getPagerTitleView(position);
        IPagerTitleView entering = getPagerTitleView(position + 1);
        if (leaving != null) {
            leaving.onLeave(position, count, positionOffset, true);
        }
        if (entering != null) {
            entering.onEnter(position + 1, count, positionOffset, true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (position < 0 || (mNavigatorView != null && position >= getTitleCount())) {
            return;
        }
        mSelectedIndex = position;
        updateTitles();
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        scrollToTitle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
        // Once the pager rests, the titles show the plain selected state again.
        if (state == 0 && mNavigatorView != null) {
            updateTitles();
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        mAttached = true;
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        mAttached = false;
    }
}
