/*
 * Binds card items for Leanback rows and wires each card view's attach, click, focus and key
 * handlers. A click on a ClassicCardViewModel checks which of its fields is set, in a fixed
 * priority order, and opens the matching screen; the external click listener runs afterwards.
 * Focus scales and selects the card and posts a background update with the card's scroll message.
 * Key handling is installed only when vertical category navigation is on. The handlers read the
 * presenter's item field, which each bind overwrites. Static helpers turn ratio codes into
 * dimension strings and heights.
 */
package com.tv.june.presenter;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.Presenter;

import com.tv.june.app.JuneTvApplication;
import com.tv.june.bean.EpgCategory;
import com.tv.june.bean.LiveCategory;
import com.tv.june.bean.LiveChannel;
import com.tv.june.bean.Video;
import com.tv.june.bean.VideoCategory;
import com.tv.june.bean.VideoSubCategory;
import com.tv.june.ui.explanation.ExplanationVideoActivity;
import com.tv.june.ui.filter.CategoryDetailAcitivity;
import com.tv.june.ui.live.LiveActivity;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.AnimatorUtils;
import unnamed.AppManager;
import unnamed.BackgroundChangeEvent;
import unnamed.BackgroundUpdateEvent;
import unnamed.ClassicCardViewModel;
import org.greenrobot.eventbus.EventBus;
import unnamed.NavigationConfig;

/**
 * 基础Presenter类
 *
 * @param <VB> ViewDataBinder，即通过ViewDataBinding包裹的DataBinding类
 * @param <IT> 这个ItemPresenter所绑定的数据实体类，或者是某种ViewModel实体类。
 */
public abstract class BaseCardPresenter<VB extends ViewDataBinding, IT> extends BasePresenter<VB, IT> {

    /**
     * Optional hook that runs after the built-in focus handling and receives the item as well as
     * the view and the focus flag.
     */
    public ItemFocusListener focusChangeListener;
    /**
     * Runs after the built-in click routing. It is skipped when a short-video or open-menu
     * subcategory click returns early.
     */
    public View.OnClickListener clickListener;
    /**
     * Keeps one attach listener per card view, so a rebind replaces the old listener instead of
     * adding another. Weak keys let views that are no longer referenced be collected.
     */
    private final Map<View, View.OnAttachStateChangeListener> attachListeners = new WeakHashMap<>();

    public void setOnClickListener(View.OnClickListener onClickListener) {
        clickListener = onClickListener;
    }

    /**
     * The "h," prefix is the ConstraintLayout ratio form in which the height is the derived side.
     * Codes 3 and 8, like any unlisted code, fall to 16:9 here, although getHeightWithRatio gives
     * code 8 a third of the width.
     */
    public static String getCardDimensionRatioStr(int ratio) {
        switch (ratio) {
            case 0:
            default:
                return "h,16:9";

            case 1:
                return "h,2:3";

            case 2:
                return "h,9:16";

            case 4:
                return "h,1:1";

            case 5:
                return "h,4:5";

            case 6:
                return "h,7:2";

            case 7:
                return "h,12:5";
        }
    }

    /**
     * Height for a card of the given width and ratio code. Multiplying before dividing keeps
     * integer precision, and the result is truncated: width 1000 with code 0 gives 9000 / 16 =
     * 562. Any unlisted code uses the 16:9 default. Code 8 appears only here and
     * gives a third of the width.
     */
    public static int getHeightWithRatio(int width, int ratio) {
        switch (ratio) {
            case 0:
            default:
                return width * 9 / 16;

            case 1:
                // Code 1 is a 2:3 portrait card, so width 200 gives height 300.
                return width * 3 / 2;

            case 2:
                return width * 16 / 9;

            case 8:
                return width / 3;

            case 4:
                return width;

            case 5:
                return width * 5 / 4;

            case 6:
                // Code 6 is a wide 7:2 strip: width 700 gives 1400 / 7 = 200.
                return width * 2 / 7;

            case 7:
                // Code 7 is 12:5: width 1200 gives 6000 / 12 = 500.
                return width * 5 / 12;

        }
    }

    public void setOnFocusChangeListener(ItemFocusListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // The super call sets the item field and the binding before any listener below can read
        // them.
        super.onBindViewHolder(viewHolder, item);
        // Mirrors window attachment into the item's attachState: 1 while attached and 0 once
        // detached. This applies only to ClassicCardViewModel items.
        View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View v) {
                if (BaseCardPresenter.this.item instanceof ClassicCardViewModel) {
                    ((ClassicCardViewModel) BaseCardPresenter.this.item).attachState.set(1);
                }
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View v) {
                if (BaseCardPresenter.this.item instanceof ClassicCardViewModel) {
                    ((ClassicCardViewModel) BaseCardPresenter.this.item).attachState.set(0);
                }
            }
        };
        // put returns the listener from an earlier bind of this same view. Removing it here stops
        // listeners from piling up as recycled views are bound again.
        View.OnAttachStateChangeListener previousAttachListener = attachListeners.put(viewHolder.view, attachListener);
        if (previousAttachListener != null) {
            viewHolder.view.removeOnAttachStateChangeListener(previousAttachListener);
        }
        viewHolder.view.addOnAttachStateChangeListener(attachListener);
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item instanceof ClassicCardViewModel) {
                    ClassicCardViewModel viewModel = (ClassicCardViewModel) item;
                    // A pending card opens the category detail screen at its subcategory's id,
                    // with no further routing.
                    if (Boolean.TRUE.equals(viewModel.pending.get())) {
                        VideoSubCategory subCategory = viewModel.getVideoSubCategory();
                        CategoryDetailAcitivity.newInstance(AppManager.getAppManager().currentActivity(), viewModel.getVideoCategory(), subCategory.getId());
                    } else {
                        Video video = viewModel.getVideo();
                        VideoSubCategory subCategory = viewModel.getVideoSubCategory();
                        LiveChannel channel = viewModel.getLiveChannel();
                        LiveCategory category = viewModel.getLiveCategory();
                        EpgCategory epgCategory = viewModel.getEpgCategory();
                        VideoSubCategory videoSubCategory = viewModel.getVideoSubCategory();
                        VideoCategory videoCategory = viewModel.getVideoCategory();
                        // Subcategory rules come first. A short subcategory (isshort 1) opens the
                        // explanation player with its param and video. A positive open-menu id
                        // opens that menu in category detail. Both return before the external
                        // click listener.
                        if (null != videoSubCategory) {
                            if (videoSubCategory.getIsshort() == 1) {
                                ExplanationVideoActivity.newInstance(AppManager.getAppManager().currentActivity(), videoSubCategory.getParam(), video);
                                return;
                            } else if (videoSubCategory.getOpenMenuId() > 0) {
                                CategoryDetailAcitivity.newInstance(AppManager.getAppManager().currentActivity(), viewModel.getVideoCategory(), videoSubCategory.getOpenMenuId());
                                return;
                            }
                        }
                        // Otherwise the first non-null of live channel, live category, EPG
                        // category, video, subcategory and video category decides the target. A
                        // card with none of these opens nothing.
                        if (null != channel) {
                            LiveActivity.newInstance(AppManager.getAppManager().currentActivity(), channel.getUid(), channel.getCategoryIndex());
                        } else if (null != category) {
                            List<LiveChannel> channels = category.getList();
                            if (null != channels && !channels.isEmpty()) {
                                LiveChannel channelShowAllowed = null;
                                // Takes the first channel if hidden channels are shown. Otherwise
                                // it takes the first one with is_show 0. For example, is_show
                                // values [1, 0, 0] with hidden channels not shown pick index 1.
                                for (int i = 0; i < channels.size() && channelShowAllowed == null; i++) {
                                    if (JuneTvApplication.getInstance().isIsShowHideLiveChannel()) {
                                        channelShowAllowed = channels.get(i);
                                    } else if (channels.get(i).getIs_show() == 0) {
                                        channelShowAllowed = channels.get(i);
                                    }
                                }

                                // If no channel qualifies, the click opens nothing.
                                if (null != channelShowAllowed) {
                                    LiveActivity.newInstance(AppManager.getAppManager().currentActivity(), channelShowAllowed.getUid(), category.getIndex());
                                }
                            }
                        } else if (null != epgCategory) {
                            // Replay opens on the most recent live channel from NavigationConfig,
                            // filtered by the EPG category's mid.
                            LiveActivity.newInstanceByReplayCategory(AppManager.getAppManager().currentActivity(), NavigationConfig.getRecentLiveChannelId(), epgCategory.getMid());
                        } else if (video != null) {
                            openDetailWithList(video, viewModel.getSeriesVideos());
                        } else if (subCategory != null) {
                            openSeries(subCategory);
                        } else if (videoCategory != null) {
                            CategoryDetailAcitivity.newInstance(AppManager.getAppManager().currentActivity(), viewModel.getVideoCategory());
                        }
                    }
                }
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
        viewHolder.view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AnimatorUtils.scale(v, hasFocus);
                // Selected state follows focus, so selector drawables change together with the
                // scale animation.
                v.setSelected(hasFocus);
                if (hasFocus) {
                    if (item instanceof ClassicCardViewModel) {
                        // An empty or null scroll message posts nothing, and the background stays
                        // as it is.
                        String message = ((ClassicCardViewModel) item).scrollMessage.get();
                        if (!TextUtils.isEmpty(message)) {
                            EventBus.getDefault().post(new BackgroundUpdateEvent(message));
                        }
                    }
                }
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(v, hasFocus, item);
                }
            }
        });
        if (NavigationConfig.getCategoryVerticalNavigation()) {
            viewHolder.view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only key-down is handled. Returning false always lets normal D-pad
                    // navigation go on.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (item instanceof ClassicCardViewModel) {
                            ClassicCardViewModel model = (ClassicCardViewModel) item;
                            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                                // Left on the first column posts a background change. In a two-row
                                // layout, positions 0 and 1 are both in that first column.
                                if (!model.isTwoRow()) {
                                    if (model.getPosition() == 0) {
                                        EventBus.getDefault().post(new BackgroundChangeEvent());
                                    }
                                } else {
                                    if (model.getPosition() == 0 || model.getPosition() == 1) {
                                        EventBus.getDefault().post(new BackgroundChangeEvent());
                                    }
                                }
                            }
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Callback for card focus changes that also carries the bound item.
     */
    public interface ItemFocusListener {
        void onFocusChange(View v, boolean hasFocus, Object item);
    }

}
