/*
 * Shows one video category as two panes on a TV screen: a list of sub-categories and a five-column
 * grid of video cards. initData reads the category and a starting sub-category id from the intent
 * extras, sizes both panes, and builds their adapters. The observers in initViewObservable fill
 * the adapters whenever the view model emits sub-category lists or pages of cards. Focusing a
 * sub-category row clears the grid and asks the view model for that row's content, and the grid's
 * loadMore callback asks for the next page. onKeyDown steers D-pad focus between the filter,
 * search and retry buttons and the two lists, and MENU opens the filter screen.
 */
package com.tv.june.ui.filter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.OnChildSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.base.BaseCustomActivity;
import com.tv.june.bean.VideoCategory;
import com.tv.june.databinding.ActivityCategoryDetailBinding;
import com.tv.june.presenter.BaseItemBridgeAdapter;
import com.tv.june.presenter.card.StandedCardPresenter;
import com.tv.june.presenter.filter.SubCategoryPresenter;
import com.tv.june.view.BaseVerticalGridView;
import com.tv.june.view.SearchVerticalGridView;

import java.util.List;

import unnamed.AnimatedGradientDrawable;
import unnamed.AppConfig;
import unnamed.AppManager;
import unnamed.CardSizeUtil;
import unnamed.ClassicCardViewModel;
import unnamed.ScreenUtils;
import unnamed.SubCategoryItemViewModel;

public class CategoryDetailAcitivity extends BaseCustomActivity<ActivityCategoryDetailBinding, CategoryDetailViewModel> {
    private static final String TAG = "CategoryDetailAcitivity";
    private ArrayObjectAdapter mCategoryArrayObjectAdapter;
    private ArrayObjectAdapter mContentArrayObjectAdapter;
    /**
     * Pixel width of the card pane, computed in initData before either list is built; the
     * sub-category pane gets the rest of the screen width.
     */
    private int mContentListWidth;
    public static final String KEY_SUB_CATEGORY = "SUB_CATEGORY";
    public static final String KEY_VIDEO_CATEGORY = "VIDEO_CATEGORY";
    /**
     * Sub-category id passed in by the caller; the row with this id gets focus once the list
     * arrives, and it stays 0 when there are no extras.
     */
    int initSubId = 0;
    /**
     * Built when the activity is created and handed to the view model as its background in
     * initData.
     */
    Drawable drawable = new AnimatedGradientDrawable(AppConfig.getInstance().getCustom().getShowModel());

    public static void newInstance(Context context, VideoCategory videoCategory) {
        // Opens the screen without a preferred sub-category, so the sub-category id is 0.
        newInstance(context, videoCategory, 0);
    }

    private void initFilterContentList() {
        // Depends on mContentListWidth, so this must run after initData has computed it, or the
        // pane would get a width of 0.
        binding.contentLayout.getLayoutParams().width = mContentListWidth;

        // The five columns match the five card widths summed into mContentListWidth.
        binding.contentGridView.setNumColumns(5);
        binding.contentGridView.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing));
        binding.contentGridView.setHorizontalSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing));
        mContentArrayObjectAdapter = new ArrayObjectAdapter(new StandedCardPresenter());
        ItemBridgeAdapter videoItemBridgeAdapter = new ItemBridgeAdapter(mContentArrayObjectAdapter);
        FocusHighlightHelper.setupBrowseItemFocusHighlight(videoItemBridgeAdapter, FocusHighlight.ZOOM_FACTOR_SMALL, false);
        binding.contentGridView.setAdapter(videoItemBridgeAdapter);
        binding.contentGridView.setListener(new SearchVerticalGridView.SearchGridListener() {
            @Override
            public void focusOutFromLeft() {

            }

            @Override
            public void levaingToTop() {

            }

            @Override
            public void loadMore() {
                // Only loadMore does any work; it forwards to the view model's paging, and the
                // other grid callbacks are left empty.
                viewModel.nextPage();
            }

            @Override
            public void loadPreview() {

            }

            @Override
            public void scrollToTop() {

            }
        });
        binding.contentGridView.setOnItemSelectedListener(new BaseVerticalGridView.OnItemSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView recyclerview, RecyclerView.ViewHolder viewholder, int position, int subposition) {
                // Passes the selected card's position so the view model can refresh its hint.
                viewModel.updateHint(position);
            }
        });

    }


    private void initSubCategoryList() {
        // The category pane fills what the card pane leaves, e.g. a size of 1920 px less a 1398 px
        // card pane leaves 522 px.
        binding.categoryGridView.getLayoutParams().width = ScreenUtils.getRelativelyLargeSize(this) - mContentListWidth;
        mCategoryArrayObjectAdapter = new ArrayObjectAdapter(new SubCategoryPresenter());
        BaseItemBridgeAdapter categoeyAdapter = new BaseItemBridgeAdapter(mCategoryArrayObjectAdapter) {
            @Nullable
            @Override
            public OnItemFocusChangedListener getOnItemFocusChangedListener() {
                return new OnItemFocusChangedListener() {
                    @Override
                    public void onItemFocusChanged(View focusView, Presenter.ViewHolder itemViewHolder, Object data, boolean isFocused, int position) {
                        // Content loads on focus gain, not on click. The reference check skips
                        // reloading when focus comes back to the row that is already selected,
                        // which would otherwise wipe and refetch the same cards.
                        if (isFocused) {
                            SubCategoryItemViewModel selected = viewModel.getSelectedSubCategoryViewModel();
                            SubCategoryItemViewModel clicked = (SubCategoryItemViewModel) data;
                            if (selected == clicked) {
                                return;
                            }
                            // Clearing first keeps the old sub-category's cards from showing while
                            // the new content is fetched.
                            mContentArrayObjectAdapter.clear();
                            viewModel.submitGetSubCategoryContent(clicked);
                        }
                    }
                };
            }

            @Nullable
            @Override
            public ItemViewClickedListener getOnItemViewClickedListener() {
                // No click listener is returned, so rows react only to focus.
                return null;
            }
        };
        binding.categoryGridView.setAdapter(categoeyAdapter);


        // Keeps the selected state on at most one row: the previous row is cleared before the new
        // one is marked.
        binding.categoryGridView.setOnChildSelectedListener(new OnChildSelectedListener() {
            public View selectedView;

            @Override
            public void onChildSelected(ViewGroup parent, View view, int position, long id) {
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                if (view != null) {
                    view.setSelected(true);
                }
                selectedView = view;
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_category_detail;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            VideoCategory videoCategory = (VideoCategory) bundle.getSerializable(KEY_VIDEO_CATEGORY);
            viewModel.setVideoCategory(videoCategory);
            // The id was stored with putSerializable as a boxed Integer; getInt reads it back, and
            // a missing key gives 0.
            initSubId = bundle.getInt(KEY_SUB_CATEGORY);
        }
        viewModel.backgroundDrawable.set(drawable);
        // Five cards sized for a six-per-row layout, plus five spacings and a safe margin. For
        // example, a card of 250 px, spacing of 20 px and margin of 48 px give 1250 + 100 + 48 =
        // 1398 px.
        mContentListWidth = CardSizeUtil.getCardItemWidth(this, 6) * 5 + getResources().getDimensionPixelSize(R.dimen.item_spacing) * 5 + getResources().getDimensionPixelSize(R.dimen.margin_vertical_safe);
        // Must come after the width calculation, because the category pane's width is derived from
        // mContentListWidth.
        initSubCategoryList();
        initFilterContentList();
    }

    @Override
    public void initMobileLayout() {
        super.initMobileLayout();
        // On mobile both lists get plain RecyclerView layout managers. The grid keeps five
        // columns, and each item gets only a bottom gap through the decoration.
        binding.categoryGridView.setLayoutManager(new LinearLayoutManager(this));
        binding.contentGridView.setLayoutManager(new GridLayoutManager(this, 5));
        binding.contentGridView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.item_spacing);
            }
        });
        // The key hint is hidden in this layout.
        binding.keyHintView.setVisibility(View.GONE);
    }

    @Override
    public boolean backgroundChangesWithItem() {
        return true;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.clickEvent.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                viewModel.retry();
            }
        });
        viewModel.subCategoriesEvent.observe(this, new Observer<List<SubCategoryItemViewModel>>() {
            @Override
            public void onChanged(List<SubCategoryItemViewModel> subCategories) {
                // Each emission replaces the whole sub-category list.
                mCategoryArrayObjectAdapter.clear();
                mCategoryArrayObjectAdapter.addAll(0, subCategories);
                // Starts at row 0 and picks the last row whose id equals initSubId, skipping null
                // entries. For ids [3, 7, 9] and initSubId 7, the index is 1.
                int index = 0;
                for (int i = 0; i < subCategories.size(); i++) {
                    if (subCategories.get(i) == null) {
                        continue;
                    }
                    if (subCategories.get(i).id.get() == initSubId) {
                        index = i;
                    }
                }
                // Scrolling first brings the row into the layout. The posted lookup runs after
                // layout and may still find no holder, in which case nothing is focused. When it
                // does focus the row, the focus listener above loads that row's content.
                binding.categoryGridView.scrollToPosition(index);
                int finalIndex = index;
                binding.categoryGridView.post(() -> {
                    RecyclerView.ViewHolder viewHolder = binding.categoryGridView.findViewHolderForAdapterPosition(finalIndex);
                    if (viewHolder != null) {
                        viewHolder.itemView.requestFocus();
                    }
                });

            }
        });
        viewModel.videoCardsEvent.observe(this, new Observer<List<ClassicCardViewModel>>() {
            @Override
            public void onChanged(List<ClassicCardViewModel> videoCards) {
                // On page 1, updateFristPage may update the adapter in place and return true.
                // Otherwise the old cards are cleared before the page is added. Later pages are
                // appended after the current last card.
                if (viewModel.getPage() == 1) {
                    if (viewModel.updateFristPage(mContentArrayObjectAdapter, videoCards)) {
                        return;
                    }
                    mContentArrayObjectAdapter.clear();
                }
                mContentArrayObjectAdapter.addAll(mContentArrayObjectAdapter.size(), videoCards);

            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // A right press from the filter or search button goes to the retry button when the
                // view model reports an error. It is swallowed when the grid is empty, so focus
                // does not move into an empty pane.
                if (binding.filterButton.isFocused() || binding.searchButton.isFocused()) {
                    if (viewModel.isErrorStatus()) {
                        binding.statusLayout.retryButton.requestFocus();
                        return true;
                    }
                    //判断是否有内容
                    if (mContentArrayObjectAdapter.size() == 0) {
                        return true;
                    }
                }

                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                //左移到错误状态的button
                if (binding.statusLayout.retryButton.isFocused()) {
                    binding.filterButton.requestFocus();
                    return true;
                }
                break;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                // A down press from the filter button goes to the category list, or is swallowed
                // when that list is empty.
                if (binding.filterButton.isFocused()) {
                    if (mCategoryArrayObjectAdapter.size() == 0) {
                        return true;
                    }
                    binding.categoryGridView.requestFocus();
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_MENU:
                // Opens the filter screen for the same category from the current foreground
                // activity. As the last case, the key still reaches super.onKeyDown.
                FilterActivity.newInstance(AppManager.getAppManager().currentActivity(), viewModel.getVideoCategory());
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void newInstance(Context context, VideoCategory videoCategory, int subId) {
        Intent intent = new Intent(context, CategoryDetailAcitivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_VIDEO_CATEGORY, videoCategory);
        // Stored as a Serializable, which initData reads back with getInt.
        bundle.putSerializable(KEY_SUB_CATEGORY, subId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public CategoryDetailViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The view model comes from the app's shared factory, scoped to this activity.
        return ViewModelProviders.of(this, factory).get(CategoryDetailViewModel.class);
    }

}
