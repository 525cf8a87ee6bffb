/*
 * Shows one video category as a vertical list of rows held in a Leanback ArrayObjectAdapter, with
 * the category passed in through the fragment arguments. The fragment-scoped ContentViewModel
 * loads the rows and sends LiveData events: the observers append rows, remove an empty
 * placeholder, and insert, replace or remove a favorite row at the top. The activity-scoped
 * MainViewModel receives tab, menu and dialog signals from the grid callbacks and from visibility
 * changes. The adapter is created in onViewCreated and the MainViewModel in onActivityCreated; the
 * observers and callbacks need both to exist before they fire. EventBus registration in initData
 * is paired with unregistration in onDestroy.
 */
package com.tv.june.ui.main;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.ListRow;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.base.BaseCustomFragment;
import com.tv.june.bean.VideoCategory;
import com.tv.june.databinding.FragmentContentBinding;
import com.tv.june.presenter.ContentPresenterSelector;
import com.tv.june.view.BaseVerticalGridView;
import com.tv.june.view.JuneVerticalGridView;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DeviceConfig;
import unnamed.NavigationConfig;
import org.greenrobot.eventbus.EventBus;
import unnamed.BackgroundUpdateEvent;
import org.greenrobot.eventbus.Subscribe;

public class ContentFragment extends BaseCustomFragment<FragmentContentBinding, ContentViewModel> {
    private static final String TAG = "ContentFragment";
    private static final String KEY_VIDEO_CATEGORY = "KEY_VIDEO_CATEGORY";
    /**
     * Backing list for the grid, created in onViewCreated; ContentPresenterSelector picks a
     * presenter for each item type.
     */
    private ArrayObjectAdapter mContentArrayObjectAdapter;
    /**
     * Scoped to the host activity, so it outlives this fragment; it stays null until
     * onActivityCreated runs.
     */
    private MainViewModel mMainViewModel;

    /**
     * The category is stored as a Serializable under KEY_VIDEO_CATEGORY and read back in initData.
     */
    public static ContentFragment newInstance(VideoCategory videoCategory){
        ContentFragment contentFragment = new ContentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_VIDEO_CATEGORY,videoCategory);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_content;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null){
            // With no arguments, the view model never gets a category, and fetchData passes
            // whatever getVideoCategory then returns.
            VideoCategory videoCategory = (VideoCategory) arguments.getSerializable(KEY_VIDEO_CATEGORY);
            viewModel.setVideoCategory(videoCategory);
        }

        // Top padding leaves room for the tab bar, for example 2*48 + 24 + 8 = 128 px with
        // tabs_height 48, margin_vertical_safe 24 and item_spacing 8.
        int padding = 2 * getResources().getDimensionPixelSize(R.dimen.tabs_height)
                + getResources().getDimensionPixelSize(R.dimen.margin_vertical_safe)
                + getResources().getDimensionPixelSize(R.dimen.item_spacing);
        binding.verticalGrid.setPadding(0, padding, 0, 0);


    }

    @Override
    public void initMobileLayout() {
        super.initMobileLayout();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.verticalGrid.getLayoutParams();
        // The negative top margin cancels out one item_spacing, the same amount the decoration
        // below adds under each item.
        layoutParams.topMargin = -getResources().getDimensionPixelSize(R.dimen.item_spacing);
        binding.verticalGrid.setLayoutParams(layoutParams);
        // Replaces the grid's own layout with a plain vertical list on mobile.
        binding.verticalGrid.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.verticalGrid.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.item_spacing);
            }
        });

        binding.verticalGrid.setBaseListener(new BaseVerticalGridView.BaseListener() {
            @Override
            public void loadPreview() {

            }

            @Override
            public void loadMore() {

            }

            @Override
            public void scrollToTop() {

            }

            @Override
            public void levaingToTop() {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each batch is added at the current end, so rows build up in the order the batches
        // arrive.
        viewModel.rowsEvent.observe(this, videoContentBeans -> {
            mContentArrayObjectAdapter.addAll(mContentArrayObjectAdapter.size(), videoContentBeans);
        });

        viewModel.emptyRowEvent.observe(this, videoEmptyBean -> {
            // When the adapter is empty there is nothing to remove; when it is not empty,
            // ArrayObjectAdapter.remove still does nothing if the placeholder is absent.
            if (mContentArrayObjectAdapter.size() > 0){
                mContentArrayObjectAdapter.remove(videoEmptyBean);
            }
        });

        viewModel.footClickEvent.observe(this, s -> {
            // Jumps back to the first row and shows the tabs again.
            binding.verticalGrid.scrollToPosition(0);
            showTabs(true);
        });

        viewModel.clickEvent.observe(this, s -> {
            // Signals the main view model first, then reloads this category's rows.
            mMainViewModel.exitDialogEvent.setValue(true);
            fetchData();
        });
        binding.verticalGrid.setListener(new JuneVerticalGridView.GridListener() {
            @Override
            public boolean onBackToTabs() {
                // With horizontal category navigation, focus goes back to the tabs. Otherwise a
                // menu click is posted, and the key is reported as handled either way.
                if (!NavigationConfig.getCategoryVerticalNavigation()) {
                    return requestTabsFocus(true);
                } else {
                    mMainViewModel.menuClickEvent.setValue(true);
                    return true;
                }
            }

            @Override
            public void onChildSelected(ViewGroup parent, View view, int position, long id) {
                mContentArrayObjectAdapter.size();
            }

            @Override
            public void onShowTabs(boolean show) {
                showTabs(show);
            }
        });
        // A null value means remove the favorite row, and a non-null value means show it. When no
        // favorite row exists, the new row is inserted at index 0. When one exists, index 0 is
        // replaced, since that is where the insert puts it.
        viewModel.favoriteRowEvent.observe(this, o -> {
            if (hasFavoriteCategory()) {
                if (o == null) {
                    // Removes only the first row whose header name matches the localized favorite
                    // string.
                    for (int i = 0; i < mContentArrayObjectAdapter.size(); i++) {
                        Object object = mContentArrayObjectAdapter.get(i);
                        if (object instanceof ListRow) {
                            ListRow listRow = (ListRow) object;
                            HeaderItem headerItem = listRow.getHeaderItem();
                            if (headerItem != null && headerItem.getName().equals(getString(R.string.favorite))) {
                                mContentArrayObjectAdapter.remove(listRow);
                                break;
                            }
                        }
                    }
                } else {
                    mContentArrayObjectAdapter.replace(0, o);
                }
            } else {
                if (o != null) {
                    mContentArrayObjectAdapter.add(0, o);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In vertical navigation mode the grid has no top margin and keeps a safe-area gap at the
        // bottom.
        if (NavigationConfig.getCategoryVerticalNavigation()){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.verticalGrid.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.margin_vertical_safe);
            binding.verticalGrid.setLayoutParams(layoutParams);
        }
        binding.verticalGrid.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.listrow_item_spacing));
        mContentArrayObjectAdapter = new ArrayObjectAdapter(new ContentPresenterSelector());
        ItemBridgeAdapter adapter = new ItemBridgeAdapter(mContentArrayObjectAdapter);
        binding.verticalGrid.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the activity as the owner, so this returns the same MainViewModel instance that any
        // other caller gets when it uses this activity and factory.
        mMainViewModel = ViewModelProviders.of(getActivity(), AppViewModelFactory.getInstance(getActivity().getApplication())).get(MainViewModel.class);
    }

    @Override
    public void fetchData() {
        // Requests the subcategories of this fragment's category; the results come back through
        // rowsEvent.
        viewModel.getSubCategoryByParentId(viewModel.getVideoCategory());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view model exists, so the request pause and resume steps
        // are skipped then.
        if (viewModel != null){
            if (isVisibleToUser){
                viewModel.resumeRequests();
                resumeImagePriority();
            }else{
                viewModel.pauseRequests();
                setImageLowPriority();
            }
        }
        if (DeviceConfig.isPhone()) {
            if (isVisibleToUser) {
                // If the view or the main view model is not ready yet, tabs are requested only
                // when they are hidden, and nothing else is checked.
                if (binding == null || binding.verticalGrid == null || mMainViewModel == null){
                    if (mMainViewModel != null && !mMainViewModel.isTabVisibility()){
                        mMainViewModel.upgradeDialogEvent.setValue(true);
                    }
                    return;
                }
                // When the grid is at the top, hidden tabs are shown. When it has scrolled, for
                // example by 300 px, visible tabs are hidden.
                if (binding.verticalGrid.computeVerticalScrollOffset() == 0){
                    if (!mMainViewModel.isTabVisibility()){
                        mMainViewModel.upgradeDialogEvent.setValue(true);
                    }
                } else {
                    if (mMainViewModel.isTabVisibility()){
                        mMainViewModel.upgradeDialogEvent.setValue(false);
                    }
                }
            }
        }
    }

    @Override
    public ContentViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(JuneTvApplication.getInstance());
        // Scoped to this fragment, so each category page gets its own ContentViewModel.
        return new ViewModelProvider(this, factory).get(ContentViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initData; without it, EventBus keeps a reference to the
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateBackground(BackgroundUpdateEvent event) {
    }

    /**
     * Does a linear scan of the rows for a header whose name equals the localized favorite string,
     * and returns false when the adapter is null or empty.
     */
    private boolean hasFavoriteCategory(){
        if (mContentArrayObjectAdapter != null && mContentArrayObjectAdapter.size() > 0){
            for (int i = 0;i < mContentArrayObjectAdapter.size();i++){
                Object object = mContentArrayObjectAdapter.get(i);
                if (object instanceof ListRow){
                    ListRow listRow = (ListRow) object;
                    HeaderItem headerItem = listRow.getHeaderItem();
                    if (headerItem != null && headerItem.getName().equals(getString(R.string.favorite))){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void setImageLowPriority() {

    }

    private void resumeImagePriority() {

    }

    /**
     * Returns true only when the main view model exists, after posting back2Top to
     * exitDialogEvent.
     */
    private boolean requestTabsFocus(boolean back2Top) {
        if (mMainViewModel != null) {
            mMainViewModel.exitDialogEvent.setValue(back2Top);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Posts show to upgradeDialogEvent. This assumes mMainViewModel is already set, which
     * onActivityCreated does.
     */
    private void showTabs(boolean show) {
        mMainViewModel.upgradeDialogEvent.setValue(show);
    }
}
