/*
 * Binds an immersive row: an image the full height of the screen, a header, and a horizontal grid
 * of compact cards built from the row's data list. The grid gets an ImmersiveItemAdapter. Its
 * focus listener calls runAnimateUp and rewrites the bound DataViewModel's title, subtitle and
 * poster flag, and its click listener calls playVideo. focusedTitle is a single presenter field,
 * so every bindItem overwrites it with the title of the row bound most recently.
 */
package com.tv.june.presenter.immersive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.bean.Video;
import com.tv.june.databinding.ItemImmersiveBinding;
import com.tv.june.presenter.BasePresenter;
import com.tv.june.presenter.card.ImmersiveCompactCardPresenter;

import unnamed.ClassicCardViewModel;
import unnamed.DataViewModel;
import unnamed.ScreenUtils;
import unnamed.SubTitleStyle;
import unnamed.TwoRowsTitleStyle;

public class ImmersivePresenter extends BasePresenter<ItemImmersiveBinding, DataViewModel> {

    // Restored as the content when an item loses focus
    public String focusedTitle = "";

    @Override
    public int getLayoutResId() {
        return R.layout.item_immersive;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {

    }

    @Override
    public void bindItem(ItemImmersiveBinding binding, DataViewModel data) {
        // Recorded here so that ItemFocusListener can write it back as the title when a card loses
        // focus.
        focusedTitle = data.title.get();

        // The real screen height is used, so the image spans the whole display height.
        int height = ScreenUtils.getRealScreenHeight(context);
        ViewGroup.LayoutParams imageViewLayoutParams = binding.imageView.getLayoutParams();
        imageViewLayoutParams.height = height;
        binding.imageView.setLayoutParams(imageViewLayoutParams);

        // Accessibility services read the subtitle text for the title view, not the title itself.
        binding.titleView.setContentDescription(data.subTitle.get());
        binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TwoRowsTitleStyle.getTextSize());
        binding.subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SubTitleStyle.getTextSize());
        binding.horizontalGridView.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.item_spacing));
        // Leanback keeps the focused card 10% of the grid's width from its start edge as focus
        // moves.
        binding.horizontalGridView.setWindowAlignmentOffsetPercent(10.0f);

        // A fresh card adapter and bridge adapter are built on every bind, so a recycled view does
        // not keep the previous row's cards.
        ArrayObjectAdapter adapter = new ArrayObjectAdapter(new ImmersiveCompactCardPresenter());
        // Inserting at position 0 into the new, empty adapter keeps the list in its original
        // order.
        adapter.addAll(0, data.getDatas());

        ImmersiveItemAdapter proxyAdapter = new ImmersiveItemAdapter(this, adapter, binding);
        binding.horizontalGridView.setAdapter(proxyAdapter);

    }

    /**
     * Fades the background image and the header from transparent to opaque together over 1000 ms.
     * As the fade starts, it copies the focused card's background into the presenter's inherited
     * item and turns its poster flag on.
     */
    void runAnimateUp(ClassicCardViewModel item, ItemImmersiveBinding binding) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imageView, "alpha", 0, 1);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.headerLayout, "alpha", 0, 1);
        animatorSet.playTogether(animator, animator2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ImmersivePresenter.this.item.background.set(item.background.get());
                ImmersivePresenter.this.item.isShowPoster.set(Boolean.TRUE);
            }
        });
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    void playVideo(Video video) {
        // Passes the video to the inherited openDetail.
        openDetail(video);
    }

    /**
     * Returns the presenter's inherited item, which ItemFocusListener casts to DataViewModel.
     */
    Object getBoundData() {
        return item;
    }

}
