/*
 * Shows a category's filter screen: a grid of filter-type rows above a grid of video cards, with
 * the category passed in through intent extras. initData copies the extras into the view model and
 * builds both grids, and initViewObservable connects the view model's live data to them. When rows
 * arrive, the type grid is refilled and resized and only then is content requested; when cards
 * arrive, page 1 replaces the content and later pages append to it. The observers use both
 * adapters, so data must not be delivered before initData has created them.
 */
package com.tv.june.ui.filter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.ListRow;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.base.BaseCustomActivity;
import com.tv.june.bean.VideoCategory;
import com.tv.june.bean.VideoParameter;
import com.tv.june.databinding.ActivityFilterBinding;
import com.tv.june.presenter.NoTitleListRowPresenter;
import com.tv.june.presenter.card.CompactCardPresenter;
import com.tv.june.view.BaseVerticalGridView;
import com.tv.june.view.FilterTypeVerticalGridView;

import java.util.List;

import unnamed.AnimatedGradientDrawable;
import unnamed.AppConfig;
import unnamed.ClassicCardViewModel;
import unnamed.DeviceConfig;
import unnamed.ScreenUtils;

public class FilterActivity extends BaseCustomActivity<ActivityFilterBinding, FilterViewModel> {

    private static final String TAG = FilterActivity.class.getSimpleName();

    /**
     * newInstance writes the extras and initData reads them back under these keys, so both sides
     * must use the same names.
     */
    private static final String KEY_VIDEO_PARAM = "videoParam";
    private static final String KEY_CATEGORY_NAME = "categoryName";
    private static final String KEY_PARAM_MAIN = "paramMain";


    /**
     * Built once with the activity and given to the view model as its background in initData.
     */
    Drawable drawable = new AnimatedGradientDrawable(AppConfig.getInstance().getCustom().getShowModel());
    /**
     * Not private so FocusTypeRunnable can read its size to select the last row.
     */
    ArrayObjectAdapter mTypeArrayObjectAdapter;
    private ArrayObjectAdapter mContentArrayObjectAdapter;

    private void initFilterContentList() {
        // Six columns; initMobileLayout installs a GridLayoutManager with the same span.
        binding.contentGrid.setNumColumns(6);
        binding.contentGrid.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing));
        binding.contentGrid.setHorizontalSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing));
        CompactCardPresenter presenter = new CompactCardPresenter();
        mContentArrayObjectAdapter = new ArrayObjectAdapter(presenter);
        ItemBridgeAdapter adapter = new ItemBridgeAdapter(mContentArrayObjectAdapter);
        // Focused cards zoom by the small factor; the false argument turns the dimmer off.
        FocusHighlightHelper.setupBrowseItemFocusHighlight(adapter, FocusHighlight.ZOOM_FACTOR_SMALL, false);
        binding.contentGrid.setAdapter(adapter);
        binding.contentGrid.setListener(new ContentListener(this));
        binding.contentGrid.setOnItemSelectedListener(new BaseVerticalGridView.OnItemSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder selectedChild, int position, int subposition) {
                // The selected card's adapter position is passed to the view model's hint.
                viewModel.updateHint(position);
            }
        });
    }

    private void initFilterTypeList() {
        int space;
        // Phones use the smaller text padding as spacing; refreshFilterTypeListHeight repeats this
        // choice, and its height formula depends on the two matching.
        if (DeviceConfig.isPhone()){
            space = getResources().getDimensionPixelSize(R.dimen.text_padding);
        }
        else {
            space = getResources().getDimensionPixelSize(R.dimen.item_spacing);
        }
        binding.typeGrid.setVerticalSpacing(space);
        NoTitleListRowPresenter presenter = new NoTitleListRowPresenter();
        presenter.setShadowEnabled(false);
        presenter.setSelectEffectEnabled(false);
        presenter.setKeepChildForeground(false);
        mTypeArrayObjectAdapter = new ArrayObjectAdapter(presenter);
        ItemBridgeAdapter adapter = new ItemBridgeAdapter(mTypeArrayObjectAdapter);
        binding.typeGrid.setAdapter(adapter);
        binding.typeGrid.setListener(new FilterTypeVerticalGridView.FilterTypeListener() {
            @Override
            public boolean focusOutFromBottom() {
                // Focus goes to the content grid only when it has cards, and in error status the
                // filter button is requested afterwards, so it ends up focused; true is returned
                // in every case.
                if (mContentArrayObjectAdapter.size() > 0) {
                    binding.contentGrid.requestFocus();
                }
                if (viewModel.isErrorStatus()){
                    binding.filterButton.requestFocus();
                }
                return true;
            }
        });
    }

    public static void newInstance(Context context, VideoCategory category) {
        Intent intent = new Intent(context, FilterActivity.class);
        // initData reads this back with getSerializableExtra and casts it to VideoParameter.
        intent.putExtra(KEY_VIDEO_PARAM, category.getParam());
        intent.putExtra(KEY_CATEGORY_NAME, category.getNameByLanguage());
        intent.putExtra(KEY_PARAM_MAIN, category.getParamMain());
        context.startActivity(intent);
    }

    @Override
    public boolean backgroundChangesWithItem() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_filter;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FilterViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(FilterViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.rowsLiveData.observe(this, new Observer<List<ListRow>>() {
            @Override
            public void onChanged(List<ListRow> rows) {
                // Clearing before adding replaces the rows; the height is recalculated from the
                // new count, and content is requested only once filter rows exist.
                mTypeArrayObjectAdapter.clear();
                mTypeArrayObjectAdapter.addAll(0, rows);
                refreshFilterTypeListHeight();

                viewModel.newGetFilterContent();
            }
        });

        viewModel.cardsLiveData.observe(this, new Observer<List<ClassicCardViewModel>>() {
            @Override
            public void onChanged(List<ClassicCardViewModel> cardViewModels) {
                // Page 1 starts a fresh result list, so old cards are dropped and focus returns to
                // the type grid; later pages append, e.g. 12 cards arriving with 18 shown take
                // positions 18 to 29.
                if (viewModel.getPage() == 1) {
                    mContentArrayObjectAdapter.clear();
                    binding.typeGrid.requestFocus();
                }
                mContentArrayObjectAdapter.addAll(mContentArrayObjectAdapter.size(), cardViewModels);
            }
        });
        viewModel.clickEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Any click event restarts loading through the view model.
                viewModel.retry();
            }
        });
        viewModel.errorEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Without parameter data, focus goes to the screen's filter button, and
                // pressing down from it leads to retry.
                if (!viewModel.isHasParamData()) {
                    // Pointing the button's down focus at the retry button lets the user reach
                    // retry from it.
                    binding.filterButton.requestFocus();
                    binding.filterButton.setNextFocusDownId(R.id.btn_retry);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        VideoParameter videoParameter = (VideoParameter) intent.getSerializableExtra(KEY_VIDEO_PARAM);
        String categoryName = intent.getStringExtra(KEY_CATEGORY_NAME);
        String paramMain = intent.getStringExtra(KEY_PARAM_MAIN);
        // The title is the localized filter label, a hyphen and the category name; a missing name
        // is concatenated as the text null.
        viewModel.title.set(getString(R.string.filter) + "-" + categoryName);
        viewModel.setVideoParam(videoParameter);
        viewModel.setParamMain(paramMain);
        viewModel.backgroundDrawable.set(drawable);
        // Both adapters are created here, and the observers rely on them.
        initFilterTypeList();
        initFilterContentList();
    }

    private void refreshFilterTypeListHeight(){
        binding.filterLayout.setVisibility(View.VISIBLE);
        int space;
        if (DeviceConfig.isPhone()){
            space = getResources().getDimensionPixelSize(R.dimen.text_padding);
        }
        else {
            space = getResources().getDimensionPixelSize(R.dimen.item_spacing);
        }
        ViewGroup.LayoutParams layoutParams = binding.typeGrid.getLayoutParams();
        int size = mTypeArrayObjectAdapter.size();
        int marginVertical = getResources().getDimensionPixelSize(R.dimen.margin_vertical_safe);
        // Height is button height times the row count plus spacing times the count plus two, and
        // the margin term adds nothing; with 80 px buttons, 5 rows and 20 px spacing that is 400 +
        // 140 = 540.
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.button_height) * size+ space * (size + 2) + marginVertical * 0;
    }

    @Override
    public void initMobileLayout() {
        super.initMobileLayout();
        // On phones the content grid takes the full real screen height and a six-span
        // GridLayoutManager.
        binding.contentGrid.getLayoutParams().height = ScreenUtils.getRealScreenHeight(this);
        binding.contentGrid.setLayoutManager(new GridLayoutManager(this,6));
        binding.contentGrid.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each card gets item_spacing below it as its row gap.
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.item_spacing);
            }
        });
    }
}
