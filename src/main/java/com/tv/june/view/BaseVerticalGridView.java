/*
 * Extends the leanback vertical grid with paging callbacks and a long-press flag for image-loading
 * hooks. init registers three listeners. Selection events go to an optional
 * OnItemSelectedListener. Scroll-state changes drive the phone paging check and the pause/resume
 * hooks, and each scroll change drives either the TV row-based paging check or the phone
 * top-of-list check. Both paging paths report through the BaseListener set by setBaseListener. The
 * row math depends on mNumColumns, and dispatchKeyEvent tracks held keys in mIsLongClicking, which
 * handleGlideLoaded reads when scrolling stops.
 */
package com.tv.june.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import coil.Coil;
import coil.ImageLoader;

import unnamed.AppManager;
import unnamed.DensityUtil;
import unnamed.DeviceConfig;
import unnamed.Logger2;

public class BaseVerticalGridView extends VerticalGridView {

    private static final String TAG = "BaseVerticalGridView";

    /**
     * Mirror of the column count, defaulting to 1. It is the divisor in the row math, so it must
     * stay at least 1.
     */
    protected int mNumColumns = 1;
    private ImageLoader loader = Coil.imageLoader(AppManager.getAppManager().currentActivity());
    /**
     * Set by a repeated ACTION_DOWN key event and cleared only when resumeIfNeeded() reports true.
     */
    private boolean mIsLongClicking = false;

    protected BaseListener mBaseListener;
    private BaseVerticalGridView.OnItemSelectedListener mOnItemSelectedListener;

    public BaseVerticalGridView(Context context) {
        super(context);
        init(context, null, -1);
    }

    public BaseVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1);
    }

    public BaseVerticalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Called from each constructor, with defStyle -1 when no style attribute was given.
     * setOnScrollChangeListener holds a single listener, so a later call elsewhere would replace
     * the paging check registered here.
     */
    public void init(Context context, AttributeSet attrs, int defStyle) {
        addOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onChildViewHolderSelected(parent, child, position, subposition);
                }
            }
        });
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                showMoreOrPreview(newState);
                handleGlideLoaded(newState);
            }
        });




        setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // TV path: works in rows rather than pixels, from the total item count, the
                // attached child count and the selected position.
                if (!DeviceConfig.isPhone()) {
                    int itemCount = 0;
                    int childCount = 0;
                    if (getLayoutManager() != null) {
                        itemCount = getLayoutManager().getItemCount();
                        childCount = getLayoutManager().getChildCount();
                    }
                    int itemLine = (int) Math.ceil((double) itemCount / (double) mNumColumns); // 总计行
                    int childLine = (int) Math.ceil((double) childCount / (double) mNumColumns);// 一屏展示几行
                    // 判断当前选中所在行,并根据效果实时更新行号
                    int currentLine = getSelectedPosition() / mNumColumns + 1;
                    Logger2.d(TAG, "[Ciel_Debug] onScrollChange itemLine: " + itemLine);
                    Logger2.d(TAG, "[Ciel_Debug] onScrollChange currentLine: " + currentLine);
                    if (currentLine < (childLine + childLine / 2)) {
                        if (mBaseListener != null) {
                            mBaseListener.loadPreview();
                        }
                    } else if (itemLine - currentLine < childLine + childLine / 2) {
                        if (mBaseListener != null) {
                            mBaseListener.loadMore();
                        }
                    }
                } else {
                    // Phone path: compares the pixel scroll offset with DensityUtil.dp2px(0). At
                    // or below it scrollToTop fires; otherwise levaingToTop fires. One of the two
                    // runs on each scroll change.
                    if (computeVerticalScrollOffset() <= DensityUtil.dp2px(0)) {
                        if (mBaseListener != null) {
                            mBaseListener.scrollToTop();
                        }
                    } else {
                        if (mBaseListener != null) {
                            mBaseListener.levaingToTop();
                        }
                    }
                }
            }
        });
    }

    public void setBaseListener(BaseListener baseListener) {
        mBaseListener = baseListener;
    }

    /**
     * loadMore and loadPreview come from both the TV and phone paths; scrollToTop and levaingToTop
     * come only from the phone path.
     */
    public interface BaseListener {
        void loadMore();

        void loadPreview();

        void scrollToTop();

        void levaingToTop();
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        mNumColumns = numColumns;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While RecyclerView is computing a layout, the key is consumed and never reaches the
        // grid, so selection can't move mid-layout.
        if (isComputingLayout()) {
            return true;
        }
        // A held key sends repeated ACTION_DOWN events with getRepeatCount() > 0. Any other event
        // gives the long press a chance to end.
        if (event.getRepeatCount() > 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
            mIsLongClicking = true;
        } else {
            if (mIsLongClicking) {
                if (resumeIfNeeded()) {
                    Logger2.d(TAG, "[Ciel_Debug] dispatchKeyEvent: 长按结束，开始加载");
                    mIsLongClicking = false;
                }
            }
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (mIsLongClicking) {
                if (resumeIfNeeded()) {
                    Logger2.d(TAG, "[Ciel_Debug] dispatchKeyEvent: 长按结束，开始加载");
                    mIsLongClicking = false;
                }
            }
            // On key release at the first or last item the resume hook also runs, whether or not a
            // long press was tracked. The adapter null check guards only the last-item test.
            if (getSelectedPosition() == 0 ||
                    (getAdapter() != null && getSelectedPosition() == getAdapter().getItemCount() - 1)) {
                if (resumeIfNeeded()) {
                    Logger2.d(TAG, "[Ciel_Debug] dispatchKeyEvent: 首尾位置，开始加载");
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void showMoreOrPreview(int newState) {
        // Runs only on phones and only once scrolling comes to rest, so one fling yields at most
        // one paging call when it stops.
        if (DeviceConfig.isPhone() && newState == SCROLL_STATE_IDLE) {
            int firstVisibleItemPosition = 0;
            int lastVisibleItemPosition = 0;
            int visibleItemCount = 0;
            int itemCount = 0;

            final LayoutManager layoutManager = getLayoutManager();
            // GridLayoutManager is tested before LinearLayoutManager because it is a subclass of
            // it. With any other layout manager every count stays 0, the visibleItemCount > 0
            // tests fail and nothing fires.
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                //返回可见item中最后一个item的索引
                lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                //返回layoutManager管理的可见item总数
                visibleItemCount = gridLayoutManager.getChildCount();
                //返回layoutManager中的item条目总数
                itemCount = gridLayoutManager.getItemCount();

            } else if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                visibleItemCount = linearLayoutManager.getChildCount();
                itemCount = linearLayoutManager.getItemCount();

            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                staggeredGridLayoutManager.findLastVisibleItemPositions(new int[staggeredGridLayoutManager.getSpanCount()]);
                visibleItemCount = staggeredGridLayoutManager.getChildCount();
                itemCount = staggeredGridLayoutManager.getItemCount();

            }
            // loadMore fires when the last visible item is among the final five positions and the
            // list holds more items than are on screen, e.g. 40 items, 10 visible, last visible 36
            // > 34. Otherwise loadPreview fires when the first item is visible.
            if (visibleItemCount > 0 && (lastVisibleItemPosition) > itemCount - 6 && itemCount > visibleItemCount) {
                if (mBaseListener != null) {
                    mBaseListener.loadMore();
                }

            } else if (visibleItemCount > 0 && firstVisibleItemPosition == 0) {
                if (mBaseListener != null) {
                    mBaseListener.loadPreview();
                }

            }
        }
    }

    public void handleGlideLoaded(int newState) {
        // Exceptions are caught and printed, so a null adapter at the first/last check doesn't
        // escape the scroll callback.
        try {
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    if (getContext() == null) {
                        return;
                    }
                    // During a long press, reaching idle resumes only at the first or last item;
                    // without one, idle resumes directly.
                    if (mIsLongClicking) {
                        Logger2.d(TAG, "[Ciel_Debug] onScrollStateChanged: SCROLL_STATE_IDLE，正在长按，不加载");
                        if (getSelectedPosition() == 0 || getSelectedPosition() == getAdapter().getItemCount() - 1) {
                            if (resumeIfNeeded()) {
                                Logger2.d(TAG, "[Ciel_Debug] onScrollStateChanged: 首尾位置，开始加载");
                            }
                        }
                    } else {
                        if (resumeIfNeeded()) {
                            Logger2.d(TAG, "[Ciel_Debug] onScrollStateChanged: SCROLL_STATE_IDLE，开始加载");
                        }
                    }
                    break;
                // Both a settling fling and a finger drag go to the pause hook.
                case RecyclerView.SCROLL_STATE_SETTLING:
                    if (pauseIfNeeded()) {
                        Logger2.i(TAG, "[Ciel_Debug] onScrollStateChanged: SCROLL_STATE_SETTLING，暂停加载");
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    if (pauseIfNeeded()) {
                        Logger2.i(TAG, "[Ciel_Debug] onScrollStateChanged: SCROLL_STATE_DRAGGING，暂停加载");
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The resume hook also runs on attach and when the window regains focus, not only on
        // scroll idle.
        resumeIfNeeded();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            resumeIfNeeded();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    // 图片加载的暂停未启用，始终返回 false
    private boolean pauseIfNeeded() {
        return false;
    }

    // 图片加载的恢复未启用，始终返回 false
    private boolean resumeIfNeeded() {
        if (getContext() != null) {
            isAttachedToWindow();
        }
        return false;
    }

    public int getNumColumns() {
        return mNumColumns;
    }

    /**
     * Receives each selection change forwarded from the listener added in init; passing null stops
     * the forwarding.
     */
    public void setOnItemSelectedListener(BaseVerticalGridView.OnItemSelectedListener onItemSelectedListener) {
        this.mOnItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition);
    }
}
