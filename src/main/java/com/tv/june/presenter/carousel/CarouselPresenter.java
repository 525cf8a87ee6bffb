/*
 * Shows a carousel card that cycles through the entries of the bound data list, with a dot
 * indicator marking the current one. The shared `position` field changes in three ways: D-pad
 * right advances it, D-pad left steps it back, and the nested handler advances it every five
 * seconds. Both directions wrap at the ends. Each change goes through updateBackground, which
 * fades in the new entry's content, moves the pager (and so the dots), posts a background event
 * while focused and restarts the timer. When the card gains focus, the title and subtitle slide up
 * and the watch button appears; losing focus reverses this. A click opens the current entry.
 */
package com.tv.june.presenter.carousel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.GradientDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.leanback.widget.Presenter;
import androidx.viewpager.widget.PagerAdapter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemCarouselBinding;
import com.tv.june.presenter.BasePresenter;

import net.lucode.hackware.magicindicator.navigator.ScaleCircleNavigator;

import unnamed.ColorUtils;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.CarouselData;
import unnamed.CarouselViewModel;
import org.greenrobot.eventbus.EventBus;
import unnamed.BackgroundUpdateEvent;
import unnamed.DensityUtil;
import unnamed.WeakHandler;

public class CarouselPresenter extends BasePresenter<ItemCarouselBinding, CarouselData> {

    /**
     * Created in onCreateViewHolder. updateBackground calls it without a null check, so a holder
     * must be created before bindItem runs.
     */
    public CarouselHandler handler;
    /**
     * Index into item.getDatas(). It is shared by the key, click and focus listeners, the
     * indicator and the handler.
     */
    public int position = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.item_carousel;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean isBindingSkipped() {
        return true;
    }

    @Override
    public void bindItem(ItemCarouselBinding binding, CarouselData data) {
        // Reset before the indicator and background are set up, so a reused card starts at the
        // first entry.
        position = 0;
        initMagicIndicator(binding);
        // Besides showing entry 0, this schedules the first automatic switch.
        updateBackground(binding);
        initListener(binding);
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The field keeps only the most recently created handler.
        handler = new CarouselHandler(this);
        return super.onCreateViewHolder(parent);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }

    @Override
    public void onViewAttachedToWindow(Presenter.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (handler != null) {
            // Restarts the five-second countdown when the card is back on screen.
            handler.switchCarousel();
        }
    }

    @Override
    public void onViewDetachedFromWindow(Presenter.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (handler != null) {
            // Passing null removes every pending message, so auto-advance stops while the card is
            // off screen.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void initListener(ItemCarouselBinding binding) {
        //Setup focus listener
        binding.getRoot().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The watch button's height sets how far the text slides. For example, a 48 px
                // button moves the labels 48 px and the button itself 24 px.
                int distance = binding.buttonWatch.getHeight();
                if (hasFocus) {
                    carouselInfoMoveUp(distance, binding);
                    // Posts the current entry's background only when its URL is non-empty and the
                    // card still holds focus.
                    String backgroundUrl = item.getDatas().get(position).background.get();
                    if (!TextUtils.isEmpty(backgroundUrl) && binding.getRoot().isFocused()) {
                        EventBus.getDefault().post(new BackgroundUpdateEvent(backgroundUrl));
                    }
                } else {
                    carouselInfoMoveDown(distance, binding);
                }
            }
        });

        //Setup key listener
        binding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_RIGHT: {
                        // Position changes only on key release, but both press and release return
                        // true, so the horizontal keys are consumed and do not move focus away
                        // from the card.
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            // Wraps around. With 3 items, position 2 goes to 0, and the left
                            // key below takes position 0 back to 2.
                            if (position < item.getDatas().size() - 1) {
                                position++;
                            } else {
                                position = 0;
                            }
                            updateBackground(binding);
                        }
                        return true;
                    }
                    case KeyEvent.KEYCODE_DPAD_LEFT: {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            if (position == 0) {
                                position = item.getDatas().size() - 1;
                            } else {
                                position--;
                            }
                            updateBackground(binding);
                        }
                        return true;
                    }
                }
                // Other keys are not consumed, so up/down navigation and the select press still
                // get default handling.
                return false;
            }
        });

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens whichever entry the shared position currently points at.
                CarouselViewModel viewModel = item.getDatas().get(position);
                openDetail(viewModel.getVideo());
            }
        });
    }

    private void initMagicIndicator(ItemCarouselBinding binding) {
        //MagicIndicator
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Each entry gets a page. The pages are blank views, and the pager is there only
                // so ViewPagerHelper can drive the dots.
                return item.getDatas().size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // An empty placeholder; the visible content comes from the binding's own views.
                View view = new View(container.getContext());
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        ScaleCircleNavigator navigator = new ScaleCircleNavigator(context);
        navigator.setCircleSpacing(DensityUtil.dp2px(8.0f));
        navigator.setCircleCount(item.getDatas().size());
        navigator.setNormalCircleColor(ColorUtils.alpha(context, 0.3f, android.R.color.white));
        navigator.setSelectedCircleColor(ColorUtils.alpha(context, 1.0f, android.R.color.white));
        // A rounded backdrop for the dots, filled with onSurface at 10% alpha.
        GradientDrawable g = new GradientDrawable();
        g.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.item_radian));
        g.setColor(ColorUtils.alpha(context, 0.1f, R.color.onSurface));
        binding.indicator.setBackground(g);
        binding.indicator.setNavigator(navigator);
        // Ties the indicator to the pager's page changes, so setCurrentItem in updateBackground
        // moves the selected dot.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
    }

    private void updateBackground(ItemCarouselBinding binding) {
        // Fades the image, title and subtitle from 0 to 1 over one second. The data swap happens
        // in onAnimationStart, so the new content appears while alpha starts from 0.
        AnimatorSet start = new AnimatorSet();
        start.playTogether(ObjectAnimator.ofFloat(binding.imageBackground, "alpha", 0, 1),
                ObjectAnimator.ofFloat(binding.titleLabel, "alpha", 0, 1),
                ObjectAnimator.ofFloat(binding.subTitleLabel, "alpha", 0, 1));
        start.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.viewPager.setCurrentItem(position);
                // Indexes the list only when position is below its size.
                if (position < item.getDatas().size()) {
                    binding.setVariable(BR.viewModel, item.getDatas().get(position));
                    String backgroundUrl = item.getDatas().get(position).background.get();
                    if (!TextUtils.isEmpty(backgroundUrl) && binding.getRoot().isFocused()) {
                        //Update background
                        EventBus.getDefault().post(new BackgroundUpdateEvent(backgroundUrl));
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        start.setDuration(1000);
        start.start();

        // Every change, manual or automatic, restarts the countdown, so a key press pushes the
        // next auto-advance a full five seconds away.
        handler.switchCarousel();
    }

    private void carouselInfoMoveUp(int distance, ItemCarouselBinding binding) {
        AnimatorSet showAnim = new AnimatorSet();
        // Over 200 ms, the labels rise from `distance` to 0 while the button rises from half that,
        // grows from zero height and fades in.
        showAnim.playTogether(ObjectAnimator.ofFloat(binding.titleLabel, "translationY", distance, 0),
                ObjectAnimator.ofFloat(binding.subTitleLabel, "translationY", distance, 0),
                ObjectAnimator.ofFloat(binding.buttonWatch, "translationY", distance / 2, 0),
                ObjectAnimator.ofFloat(binding.buttonWatch, "scaleY", 0, 1),
                ObjectAnimator.ofFloat(binding.buttonWatch, "alpha", 0, 1));
        showAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Made visible at the start because carouselInfoMoveDown leaves it INVISIBLE when
                // it ends.
                binding.buttonWatch.setVisibility(View.VISIBLE);
            }
        });
        showAnim.setDuration(200);
        showAnim.start();
    }

    private void carouselInfoMoveDown(int distance, ItemCarouselBinding binding) {
        AnimatorSet hideAnim = new AnimatorSet();
        // The reverse of carouselInfoMoveUp: the labels drop by `distance`, and the button drops
        // by half, flattens and fades out.
        hideAnim.playTogether(ObjectAnimator.ofFloat(binding.titleLabel, "translationY", 0, distance),
                ObjectAnimator.ofFloat(binding.subTitleLabel, "translationY", 0, distance),
                ObjectAnimator.ofFloat(binding.buttonWatch, "translationY", 0, distance / 2),
                ObjectAnimator.ofFloat(binding.buttonWatch, "scaleY", 1, 0),
                ObjectAnimator.ofFloat(binding.buttonWatch, "alpha", 1, 0));
        hideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hidden only after the fade ends, so the button stays visible while it shrinks.
                binding.buttonWatch.setVisibility(View.INVISIBLE);
            }
        });
        hideAnim.setDuration(200);
        hideAnim.start();
    }

    /**
     * Reaches the presenter through getOwner(), which handleMessage checks for null before any
     * use.
     */
    public static class CarouselHandler extends WeakHandler<CarouselPresenter> {

        public CarouselHandler(@NonNull CarouselPresenter carouselPresenter) {
            super(carouselPresenter);
        }

        // Schedules the next automatic page switch after 5 seconds
        public void switchCarousel() {
            // Clearing message 0 first keeps at most one switch pending, however often this is
            // called.
            removeMessages(0);
            sendEmptyMessageDelayed(0, 5000);
        }


        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (getOwner() == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // Wraps the same way as the right key: with 3 entries, the position goes 0, 1,
                    // 2, 0.
                    if (getOwner().position < getOwner().item.getDatas().size() - 1) {
                        getOwner().position++;
                    } else {
                        getOwner().position = 0;
                    }
                    // updateBackground calls switchCarousel again, so the switch repeats every
                    // five seconds until detach removes the messages.
                    getOwner().updateBackground(getOwner().binding);
                    break;
            }
        }
    }

}
