/*
 * Vertical grid of content rows that tells a GridListener when the tab strip above it should show
 * or hide and when focus should go back to the tabs. Row selection shows the tabs at row 0 and
 * hides them further down, while on phones the scroll offset drives the same callback. Back and
 * D-pad up on row 0 are handed to onBackToTabs, and back on a later row scrolls to the top.
 * executeKeyEvent maps D-pad presses to arrowScroll, which shakes the focused view instead of
 * moving when FocusFinder finds no next view in that direction.
 */
package com.tv.june.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRowView;
import androidx.leanback.widget.OnChildSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

import com.seajoy.app.R;

import unnamed.DeviceConfig;
import unnamed.DensityUtil;
import unnamed.Logger2;
import unnamed.NavigationConfig;

public class JuneVerticalGridView extends BaseVerticalGridView {
    private static final String TAG = "JuneVerticalGridView";

    public interface GridListener {
        void onShowTabs(boolean show);
        boolean onBackToTabs();
        void onChildSelected(ViewGroup parent, View itemView, int position, long id);
    }

    private JuneVerticalGridView.GridListener mListener;
    private int mHideTabPos = - 1;
    /**
     * Both shake animations are loaded on first use and then reused for every later shake.
     */
    private Animation mShakeX;
    private Animation mShakeY;

    public JuneVerticalGridView(Context context) {
        super(context);
        init();
    }

    public JuneVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JuneVerticalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Scans only the direct children of the row's item view and returns the grid of the first
     * ListRowView found, or null when the view, its holder or such a child is missing.
     */
    private HorizontalGridView getItemHorizontalGridView(View view) {
        if (view != null) {
            RecyclerView.ViewHolder viewHolder = getChildViewHolder(view);
            if (viewHolder != null && viewHolder.itemView instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) viewHolder.itemView;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View child = viewGroup.getChildAt(i);
                    Logger2.d(TAG, "getItemHorizontalGridView: " + child);
                    if (child instanceof ListRowView) {
                        return ((ListRowView) child).getGridView();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same direct-child scan, returning the first ItemHorizontalGridView child itself, or null.
     */
    private ItemHorizontalGridView getItemHorizontalGridView2(View view) {
        if (view != null) {
            RecyclerView.ViewHolder viewHolder = getChildViewHolder(view);
            if (viewHolder != null && viewHolder.itemView instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) viewHolder.itemView;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View child = viewGroup.getChildAt(i);
                    if (child instanceof ItemHorizontalGridView) {
                        return (ItemHorizontalGridView) child;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same direct-child scan for the first ItemVerticalGridView child, or null.
     */
    private ItemVerticalGridView getItemVerticalGridView(View view) {
        if (view != null) {
            RecyclerView.ViewHolder viewHolder = getChildViewHolder(view);
            if (viewHolder != null && viewHolder.itemView instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) viewHolder.itemView;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View child = viewGroup.getChildAt(i);
                    if (child instanceof ItemVerticalGridView) {
                        return (ItemVerticalGridView) child;
                    }
                }
            }
        }
        return null;
    }

    private void init() {
        setOnChildSelectedListener(new OnChildSelectedListener() {
            @Override
            public void onChildSelected(ViewGroup parent, View child, int position, long id) {
                // Every selection is forwarded first; the tab show/hide decision follows.
                if (mListener != null) {
                    mListener.onChildSelected(parent, child, position, id);
                }
                // 数组第一行，显示顶部标签
                if (position == 0) {
                    if (mListener != null) {
                        mListener.onShowTabs(true);
                    }
                } else if (!NavigationConfig.getCategoryVerticalNavigation()) {
                    // 数组第二行，隐藏顶部标签
                    if (position == 1) {
                        if (mListener != null) {
                            mListener.onShowTabs(false);
                        }
                    }
                } else if (position > 0) {
                    if (mListener != null) {
                        mListener.onShowTabs(false);
                    }
                }
            }
        });
        setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only on phones: a scroll offset of at most dp2px(20) shows the tabs and anything
                // beyond hides them, and this is reported on every scroll change, so the listener
                // may get the same value repeatedly.
                if (DeviceConfig.isPhone()) {
                    if (computeVerticalScrollOffset() <= DensityUtil.dp2px(20)) {
                        if (mListener != null) {
                            mListener.onShowTabs(true);
                        }
                    } else {
                        if (mListener != null) {
                            mListener.onShowTabs(false);
                        }
                    }
                }
            }
        });
    }

    private void shakeX(View view) {
        if (view != null) {
            if (mShakeX == null) {
                mShakeX = AnimationUtils.loadAnimation(getContext(), R.anim.host_shake);
            }
            // Clearing first restarts the shake when the key is pressed again while the previous
            // shake is still running.
            view.clearAnimation();
            view.startAnimation(mShakeX);
        }
    }

    private void shakeY(View view) {
        if (view != null) {
            if (mShakeY == null) {
                mShakeY = AnimationUtils.loadAnimation(getContext(), R.anim.host_shake_y);
            }
            view.clearAnimation();
            view.startAnimation(mShakeY);
        }
    }

    public boolean arrowScroll(int direction) {
        View currentFocused = findFocus();
        View nextFocused = FocusFinder.getInstance().findNextFocus(this, currentFocused, direction);
        if (FOCUS_UP == direction ) {
            // On row 0 a blocked up move returns false and is not consumed, leaving it for the
            // caller; on any other row it shakes and is consumed.
            if (nextFocused == null && getSelectedPosition() != 0) {
                shakeY(currentFocused);
                return true;
            }
        } else if (FOCUS_DOWN == direction) {
            if (nextFocused == null) {
                shakeY(currentFocused);
                return true;
            }
        } else if (FOCUS_LEFT == direction) {
            if (nextFocused == null) {
                shakeX(currentFocused);
                return true;
            }
        } else if (FOCUS_RIGHT == direction) {
            if (nextFocused == null) {
                shakeX(currentFocused);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                // Back on row 0 returns the listener's answer only without vertical category
                // navigation; otherwise it falls through to the default handling. On any later row
                // it jumps to row 0 and consumes the key.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (getSelectedPosition() == 0) {
                        if (mListener != null && !NavigationConfig.getCategoryVerticalNavigation()) {
                            return mListener.onBackToTabs();
                        }
                    } else if (getSelectedPosition() > 0) {
                        scrollToPosition(0);
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Unlike back, up on row 0 goes to onBackToTabs in both navigation modes
                    // whenever a listener is set.
                    if (getSelectedPosition() == 0) {
                        if (mListener != null) {
                            return mListener.onBackToTabs();
                        }
                    }
                }
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    public boolean executeKeyEvent(@NonNull KeyEvent event) {
        // Only key-down D-pad presses are handled; key-up events and all other keys return false
        // without any action.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return arrowScroll(FOCUS_LEFT);
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return arrowScroll(FOCUS_RIGHT);
                case KeyEvent.KEYCODE_DPAD_UP:
                    return arrowScroll(FOCUS_UP);
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    return arrowScroll(FOCUS_DOWN);
            }
        }
        return false;
    }

    public void resetHideTabPos() {
        mHideTabPos = -1;
    }

    public void setListener(JuneVerticalGridView.GridListener listener) {
        this.mListener = listener;
    }
}
