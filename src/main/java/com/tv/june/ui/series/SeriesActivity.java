/*
 * Shows the videos of one subcategory as a horizontal row of cards, with a detail area above it
 * for the focused card's title, subtitle, description and background image. initData sets up the
 * row and its adapter first, then reads the VIDEO_PARAM extra and asks SeriesViewModel to load the
 * list. Cards arrive through seriesList, are added to the adapter, the row height is sized from
 * the first card, and that card is shown in the detail area. Focus moves call animationUp for a
 * card whose title differs from mCardViewModel, so refocusing a card with the same title does not
 * restart the fade.
 */
package com.tv.june.ui.series;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.base.BaseCustomActivity;
import com.tv.june.bean.PaletteValue;
import com.tv.june.bean.Video;
import com.tv.june.bean.VideoSubCategory;
import com.tv.june.databinding.ActivitySeriesBinding;
import com.tv.june.presenter.BaseItemBridgeAdapter;
import com.tv.june.presenter.card.StandedCardPresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScreenUtils;
import unnamed.ClassicCardViewModel;
import unnamed.RepositoryModule;
import unnamed.GradientUtils;
import unnamed.CardSizeUtil;

public class SeriesActivity extends BaseCustomActivity<ActivitySeriesBinding, SeriesViewModel> {

    private static final String TAG = "SeriesActivity";
    public static final String VIDEO_ID = "VIDEO_ID";
    public static final String VIDEO_RECOMMENDS = "VIDEO_RECOMMENDS";
    /**
     * The only extra newInstance puts; initData reads it into mParams.
     */
    public static final String VIDEO_PARAM = "VIDEO_PARAM";
    /**
     * Created in initSeriesList and filled by the seriesList observer, so it must exist before any
     * results arrive.
     */
    private ArrayObjectAdapter mArrayObjectAdapter;
    private ArrayList<Video> mVodLists;
    /**
     * Stays -1 when the VIDEO_ID extra is absent, as with newInstance, which never puts it.
     */
    private int mSeriesId = -1;
    private String mParams = "";
    /**
     * The card last shown or focused, compared by title before starting a new fade.
     */
    private ClassicCardViewModel mCardViewModel;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_series;
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is set up before the request so the observer always has mArrayObjectAdapter
        // to fill.
        initSeriesList();
        Intent intent = getIntent();
        mSeriesId = intent.getIntExtra(VIDEO_ID,-1);
        mParams = intent.getStringExtra(VIDEO_PARAM);
        viewModel.getSeriesDetail(mParams);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.seriesList.observe(this, new Observer<List<ClassicCardViewModel>>() {
            @Override
            public void onChanged(List<ClassicCardViewModel> classicCardViewModels) {
                // Inserts the new cards at index 0, ahead of any items already in the adapter.
                mArrayObjectAdapter.addAll(0,classicCardViewModels);
                if(classicCardViewModels.size()>0){
                    ClassicCardViewModel model = classicCardViewModels.get(0);
                    //调整listView的highHeight
                    int cardWidth = CardSizeUtil.getCardItemWidth(SeriesActivity.this,model.getCardVisibleOnScreen());
                    // Cards are 3:2 tall, so a width of 200 px gives 300 px, plus the safe
                    // vertical margin for the row height.
                    int cardHeight = cardWidth*3/2;
                    binding.gridView.getLayoutParams().height = cardHeight+getResources()
                            .getDimensionPixelSize(R.dimen.margin_vertical_safe);
                    // Recording the first card here stops it from fading in a second time when it
                    // first gains focus.
                    mCardViewModel = model;
                    animationUp(model);
                }
            }
        });
        viewModel.errorEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Moves focus to the retry button so a remote-control user can retry at once.
                binding.layoutViewStatus.retryButton.requestFocus();
            }
        });
    }

    @Override
    public void initMobileLayout() {
        super.initMobileLayout();
        // Phones use a horizontal LinearLayoutManager for the row.
        binding.gridView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        binding.gridView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                super.getItemOffsets(outRect, itemPosition, parent);
                // Adds item spacing on the right of every card but the last.
                if(itemPosition!=parent.getAdapter().getItemCount()-1)
                    outRect.right = getResources().getDimensionPixelSize(R.dimen.item_spacing);
            }
        });
    }

    @NonNull
    @Override
    public SeriesViewModel initViewModel() {
        // The factory supplies the view model with its repository.
        return ViewModelProviders.of(this,
                AppViewModelFactory.getInstance(getApplication()))
                .get(SeriesViewModel.class);
    }

    public static void newInstance(Context context, VideoSubCategory v){
        Intent intent = new Intent(context,SeriesActivity.class);
        intent.putExtra(VIDEO_PARAM,v.getParam());
        context.startActivity(intent);
    }
    /**
     * Fades the image and text layout in from 0 to 1 together over 1000 ms; the new text and image
     * are set when the fade starts, so they appear as the alpha rises from 0. The image request is
     * sized to the view's current width and height, with a transparent drawable as placeholder and
     * on error.
     */
    private void animationUp(ClassicCardViewModel model){
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator_imageView = ObjectAnimator.ofFloat(binding.imageView,"alpha",0,1);
        ObjectAnimator animator_textView = ObjectAnimator.ofFloat(binding.layout,"alpha",0,1);
        animatorSet.playTogether(animator_imageView,animator_textView);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                viewModel.title.set(model.title.get());
                viewModel.subtitle.set(model.subTitle.get());
                viewModel.summary.set(model.description.get());
                Glide.with(SeriesActivity.this)
                        .load(model.getVideo().getBackground())
                        .override(binding.imageView.getWidth(),binding.imageView.getHeight())
                        .placeholder(R.drawable.transparent_bg)
                        .error(R.drawable.transparent_bg)
                        .into(binding.imageView);
            }
        });
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    private void getBackground(ClassicCardViewModel model){
        String img = model.getVideo().getBackground();
        PaletteValue paletteValue = RepositoryModule.provideDemoRepository().getPalette(img);
        long start = System.currentTimeMillis();
        if(paletteValue!=null){
            android.graphics.drawable.Drawable drawable = GradientUtils.getGradientDrawable(
                    paletteValue.getMostDarkRgb(),
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    5,
                    3);
            binding.placeholderView.setBackground(drawable);
            binding.overlayView.setVisibility(View.VISIBLE);
            binding.progressView.setVisibility(View.VISIBLE);
            getWindow().getDecorView().setBackgroundColor(paletteValue.getMostDarkRgb());
            return;
        }
        Glide.with(this).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(img)
                .override(ScreenUtils.getRelativelyLargeSize(this),ScreenUtils.getRelativelySmallSize(this))
                .apply(new RequestOptions())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        //get the palette of color
                        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                            @Override
                            public void onGenerated(@Nullable Palette palette) {
                                //get the normal gradientDrawable
                                android.graphics.drawable.Drawable drawable = GradientUtils
                                        .getPaletteGradientDrawable(palette,img, GradientDrawable.Orientation.LEFT_RIGHT, 5, 3);
                                binding.placeholderView.setBackground(drawable);
                                binding.overlayView.setVisibility(View.VISIBLE);
                                binding.progressView.setVisibility(View.VISIBLE);
                                //background
                                Palette.Swatch[] swatches = GradientUtils.getMostAndSecondDarkSwatch(palette);
                                if(swatches!=null&&swatches.length>0){
                                    getWindow().getDecorView().setBackgroundColor(swatches[0].getRgb());
                                }
                            }
                        });
                    }
                });
    }

    private void initSeriesList(){
        binding.gridView.setHorizontalSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing));
        // Keeps the focused card 10% in from the row's start edge.
        binding.gridView.setWindowAlignmentOffsetPercent(10F);
        StandedCardPresenter standedCardPresenter = new StandedCardPresenter();
        mArrayObjectAdapter = new ArrayObjectAdapter(standedCardPresenter);
        BaseItemBridgeAdapter adapter = new BaseItemBridgeAdapter(mArrayObjectAdapter) {
            @Override
            public OnItemFocusChangedListener getOnItemFocusChangedListener() {
                return new BaseItemBridgeAdapter.OnItemFocusChangedListener() {
                    @Override
                    public void onItemFocusChanged(View itemView, Presenter.ViewHolder viewHolder, Object item, boolean hasFocus, int position) {
                        ClassicCardViewModel model = (ClassicCardViewModel)item;
                        // A card is new when nothing is recorded yet or its title differs from the
                        // recorded one; only a gained focus animates, but the recorded card is
                        // updated on every focus change.
                        if(mCardViewModel==null||!TextUtils.equals(model.title.get(),mCardViewModel.title.get())){
                            if(hasFocus) animationUp(model);
                        }
                        mCardViewModel = model;
                    }
                };
            }

            @Override
            public ItemViewClickedListener getOnItemViewClickedListener() {
                // No click listener is returned for the row.
                return null;
            }

        };
        binding.gridView.setAdapter(adapter);
    }
}
