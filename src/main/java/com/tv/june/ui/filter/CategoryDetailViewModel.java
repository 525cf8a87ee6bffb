/*
 * Runs a category detail screen. It loads the sub-categories of the given VideoCategory, selects
 * the first one, and fills a card list with either paged videos (30 per page) or, when the
 * sub-category type is 100, its child categories. Results reach the view through SingleLiveEvents
 * and observable fields. Each content load first shows cached JSON, then shows the server result
 * and writes it back to the cache. Content loads share the inherited disposable field, so starting
 * one disposes the one before it.
 */
package com.tv.june.ui.filter;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.leanback.widget.ArrayObjectAdapter;

import com.seajoy.app.R;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.Search;
import com.tv.june.bean.Video;
import com.tv.june.bean.VideoCategory;
import com.tv.june.bean.VideoSubCategory;
import com.tv.june.data.source.local.LocalDataSourceImpl;
import com.tv.june.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.ClassicCardViewModel;
import unnamed.DataRepository;
import unnamed.Logger2;
import unnamed.Observer2;
import unnamed.SubCategoryItemViewModel;
import unnamed.AppManager;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

public class CategoryDetailViewModel extends BaseCustomViewModel<DataRepository> {


    public ObservableField<Drawable> backgroundDrawable = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * Each value is the list of cards from one load. For videos that is one page, and an empty
     * list is posted when the selection changes.
     */
    public final SingleLiveEvent<List<ClassicCardViewModel>> videoCardsEvent = new SingleLiveEvent<>();
    public final ObservableField<View.OnClickListener> onSearchClick = new ObservableField<>(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens search on whichever activity AppManager reports as current when the click
            // happens.
            SearchActivity.newInstance(AppManager.getAppManager().currentActivity());
        }
    });

    public final ObservableField<View.OnClickListener> onFilterClick = new ObservableField<>(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads videoCategory at click time, so the filter screen gets the category this view
            // model was set up with.
            FilterActivity.newInstance(AppManager.getAppManager().currentActivity(),videoCategory);
        }
    });

    /**
     * Posts the full sub-category list each time it is rebuilt, including an empty list when the
     * server returns none.
     */
    public final SingleLiveEvent<List<SubCategoryItemViewModel>> subCategoriesEvent = new SingleLiveEvent<>();
    /**
     * Must be set through setVideoCategory before onCreate, which reads it without a null check.
     */
    public VideoCategory videoCategory;

    /**
     * Replaced by a new list on every sub-category response. It stays null until the first one
     * arrives, which retry uses to decide what to reload.
     */
    public List<SubCategoryItemViewModel> subCategoryViewModels;
    /**
     * Also works as a guard: submitGetSubCategoryContent does nothing when asked for the object
     * already stored here.
     */
    public SubCategoryItemViewModel selectedSubCategoryViewModel;

    public CategoryDetailViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        title.set(videoCategory.getNameByLanguage());
        // The title is set before the network call, so it shows even if loading fails.
        getSubCategoryList();
    }

    private void getCategoryBySubCategory(VideoSubCategory subCategory) {

        // Disposes the previous content load so that its late results cannot replace the cards of
        // the new selection.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // The child-category cache is keyed only by sub-category id, so every visit to the same
        // sub-category reads and overwrites one file.
        String cacheFileName = LocalDataSourceImpl.getVm3FileName(String.valueOf(subCategory.getId()));

        // show the cached child categories first, then load them from the server
        repository.getVideoSubCategoryByParentIdFromCache(cacheFileName)
                .flatMap(new Function<BaseResponse<List<VideoSubCategory>>, ObservableSource<BaseResponse<List<VideoSubCategory>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<VideoSubCategory>>> apply(BaseResponse<List<VideoSubCategory>> response) throws Exception {
                        // Cached data is shown at once. Without it the screen shows the loading
                        // message. In both cases the server request below runs next.
                        if (response.isOk() && response.getData() != null && !response.getData().isEmpty()) {
                            setCompleteStatus();
                            List<VideoSubCategory> subCategories = response.getData();
                            if (subCategories != null && !subCategories.isEmpty()) {
                                List<ClassicCardViewModel> classicCardViewModelList = new ArrayList<>();

                                for (int i = 0; i < subCategories.size(); ++i) {
                                    VideoSubCategory videoSubCategory = subCategories.get(i);
                                    ClassicCardViewModel classicCardViewModel = new ClassicCardViewModel();
                                    // Square cards, six visible across the screen, the same as in
                                    // the server branch, so cached and fresh cards line up.
                                    classicCardViewModel.setCardAspectRatio(1);
                                    classicCardViewModel.setCardVisibleOnScreen(6);

                                    bindVideoSubCategory(classicCardViewModel, videoSubCategory, i);

                                    classicCardViewModelList.add(classicCardViewModel);
                                }

                                videoCardsEvent.setValue(classicCardViewModelList);
                            }
                        } else {
                            setLoadingStatus(getString(R.string.getting_data));
                        }

                        return repository.getVideoSubCategoryByParentId(subCategory.getId());
                    }
                })
                .subscribe(new Observer2<BaseResponse<List<VideoSubCategory>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the shared field so the next content load can dispose it. It is
                        // also registered through addSubscription.
                        disposable = d;
                        addSubscription(disposable);
                    }

                    @Override
                    public void onNext(BaseResponse<List<VideoSubCategory>> response) {

                        List<ClassicCardViewModel> classicCardViewModelList = new ArrayList<>();
                        List<VideoSubCategory> subCategories = response.getData();

                        // Only a non-empty server result rewrites the cache and replaces the
                        // cards. An empty one shows no_data, even over cached cards already on
                        // screen.
                        if (subCategories != null && !subCategories.isEmpty()) {

                            String cacheFileName = LocalDataSourceImpl.getVm3FileName(String.valueOf(subCategory.getId()));
                            repository.saveJsonToCache(gson.toJson(response), cacheFileName);

                            for (int i = 0; i < subCategories.size(); ++i) {
                                VideoSubCategory videoSubCategory = subCategories.get(i);
                                ClassicCardViewModel classicCardViewModel = new ClassicCardViewModel();
                                classicCardViewModel.setCardAspectRatio(1);
                                classicCardViewModel.setCardVisibleOnScreen(6);

                                bindVideoSubCategory(classicCardViewModel, videoSubCategory, i);

                                classicCardViewModelList.add(classicCardViewModel);
                            }

                            setCompleteStatus();
                            videoCardsEvent.setValue(classicCardViewModelList);

                        } else {
                            setErrorStatus(getString(R.string.no_data));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        setErrorStatus(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void getSubCategoryList() {

        // This request does not use the shared disposable, so starting a content load never
        // cancels it.
        repository.getVideoSubCategoryByParentId(videoCategory.getId())
                .subscribe(new Observer2<BaseResponse<List<VideoSubCategory>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                        setLoadingStatus(getString(R.string.getting_categories));
                    }

                    @Override
                    public void onNext(BaseResponse<List<VideoSubCategory>> response) {
                        List<VideoSubCategory> data = response.getData();
                        if (data != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // removeIf needs API 24. On older devices, entries with showArea 1
                                // stay in the list.
                                data.removeIf(videoSubCategory -> videoSubCategory.getShowArea() == 1);
                            }
                            // Runs before the empty check, so the view still gets an empty
                            // sub-category list when everything was filtered out.
                            processSubCategoryListData(data);
                            if (data.isEmpty()) {
                                setErrorStatus(getString(R.string.no_data));
                                return;
                            }
                            // processSubCategoryListData has just set the selection to the first
                            // item, so this is the first sub-category.
                            VideoSubCategory firstSubCategory = selectedSubCategoryViewModel.getVideoSubCategory();
                            // type 100 holds child categories instead of videos
                            if (firstSubCategory.getType() != 100) {
                                getVideosBySubCategory(selectedSubCategoryViewModel);
                            } else {
                                getCategoryBySubCategory(firstSubCategory);
                            }
                            // Marks the sub-category stage complete. The content load started
                            // above then sets its own status from the cache or the server.
                            setCompleteStatus();
                        } else {
                            setErrorStatus(getString(R.string.no_data));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setErrorStatus(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void processSubCategoryListData(List<VideoSubCategory> data) {

        subCategoryViewModels = new ArrayList<>();

        for (int i = 0; i < data.size(); ++i) {
            VideoSubCategory subCategory = data.get(i);
            SubCategoryItemViewModel itemViewModel = new SubCategoryItemViewModel();
            itemViewModel.id.set(subCategory.getId());
            itemViewModel.title.set(subCategory.getNameByLanguage());
            // Title and subtitle get the same localized name.
            itemViewModel.subTitle.set(subCategory.getNameByLanguage());
            itemViewModel.setVideoSubCategory(subCategory);
            if (i == 0) {
                selectedSubCategoryViewModel = itemViewModel;
            }
            subCategoryViewModels.add(itemViewModel);
        }
        subCategoriesEvent.setValue(subCategoryViewModels);
    }


    private void getVideosBySubCategory(SubCategoryItemViewModel subCategoryViewModel) {

        VideoSubCategory videoSubCategory = subCategoryViewModel.getVideoSubCategory();

        HashMap<String, Object> map = new HashMap<>();
        // Server query parameters come from the sub-category's own param and menu order.
        map.put("param", videoSubCategory.getParam());
        map.put("order_type", videoSubCategory.getMenuOrder());

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        int perPage = 30;
        // The cache name includes the page number and page size, but only page 1 is read back for
        // display and only page 1 is written.
        String vlFileName = LocalDataSourceImpl.getVlFileName(String.valueOf(videoSubCategory.getId()), currentPage, perPage);

        // on the first page show the cached videos first, then load the page from the server
        repository.getVideoByParamFromCache(vlFileName)
                .flatMap(new Function<BaseResponse<List<Video>>, ObservableSource<BaseResponse<List<Video>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<Video>>> apply(BaseResponse<List<Video>> response) throws Exception {

                        // Later pages skip the cache display and go straight to the server.
                        if (currentPage == 1) {
                            if (response.isOk() && response.getData() != null && !response.getData().isEmpty()) {
                                setCompleteStatus();
                                pageInfo = new Search.PageInfo();
                                pageInfo.setTotalCount(response.count);
                                // Page count is the total rounded up. For example, a count of 95
                                // at 30 per page gives ceil(3.17) = 4 pages.
                                pageInfo.setPageCount((int) Math.ceil(response.count / (double) perPage));
                                pageInfo.setCurrentPage(currentPage);

                                List<Video> datas = response.getData();
                                if (datas != null && !datas.isEmpty()) {
                                    processVideoDatas(datas, videoSubCategory);
                                }
                            } else {
                                setLoadingStatus(getString(R.string.getting_data));
                            }
                        }

                        // The server request uses currentPage as it stands when the cache item
                        // arrives.
                        return repository.getVideoByParam(map, currentPage, perPage);
                    }
                })
                .subscribe(new Observer2<BaseResponse<List<Video>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Marks a page load as in flight. nextPage ignores calls until this is
                        // cleared.
                        enabled = true;
                        disposable = d;
                        addSubscription(disposable);
                    }

                    @Override
                    public void onNext(BaseResponse<List<Video>> response) {

                        if (response.isOk()) {

                            // The total and page count are rebuilt only from the first page's
                            // response. Later pages reuse them and only update the current page.
                            if (currentPage == 1) {
                                pageInfo = new Search.PageInfo();
                                pageInfo.setTotalCount(response.count);
                                pageInfo.setPageCount((int) Math.ceil(response.count / (double) perPage));
                            }

                            pageInfo.setCurrentPage(currentPage);

                            List<Video> datas = response.getData();
                            if (datas != null && !datas.isEmpty()) {

                                if (currentPage == 1) {
                                    // Only the first page is saved, matching the only page that is
                                    // ever shown from the cache.
                                    repository.saveJsonToCache(gson.toJson(response), vlFileName);
                                }

                                processVideoDatas(datas, videoSubCategory);
                                setCompleteStatus();
                            } else {
                                // An ok response with no videos, on any page, shows no_data.
                                setErrorStatus(getString(R.string.no_data));
                            }

                            // The in-flight flag is cleared only on an ok response. After an error
                            // or a non-ok response, nextPage stays blocked until
                            // submitGetSubCategoryContent resets it.
                            enabled = false;

                        } else {
                            // Shows the server's own message when the response is not ok.
                            setErrorStatus(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setErrorStatus(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Requests the next page of the selected sub-category. It does nothing while a page is
     * loading, before any page info exists, or on the last page. With 4 pages, calls advance
     * currentPage from 1 up to 4 and then stop.
     */
    public void nextPage() {

        Logger2.d("CategoryDetailViewModel", "nextPage: ");

        if (enabled) {
            return;
        }

        if (pageInfo != null && currentPage < pageInfo.getPageCount()) {
            ++currentPage;
            getVideosBySubCategory(selectedSubCategoryViewModel);
        }
    }

    /**
     * Builds one card per video for the current page and posts only those cards. An empty or null
     * list posts nothing.
     */
    private void processVideoDatas(List<Video> datas, VideoSubCategory videoSubCategory) {

        List<ClassicCardViewModel> classicCardViewModels = new ArrayList<>();

        if (datas == null || datas.isEmpty()) {
            return;
        }

        for (int i = 0; i < datas.size(); ++i) {

            Video video = datas.get(i);
            ClassicCardViewModel classicCardViewModel = new ClassicCardViewModel();

            // Each card keeps a reference to its sub-category, so the card knows where it came
            // from.
            classicCardViewModel.setVideoSubCategory(videoSubCategory);
            classicCardViewModel.setCardAspectRatio(1);
            classicCardViewModel.setCardVisibleOnScreen(6);

            bindVideo(classicCardViewModel, video, i);

            classicCardViewModels.add(classicCardViewModel);
        }

        videoCardsEvent.setValue(classicCardViewModels);
    }

    /**
     * If the sub-category list never loaded, it is fetched again. Otherwise the selection is
     * cleared so the equality guard in submitGetSubCategoryContent does not skip reloading the
     * same sub-category.
     */
    public void retry() {
        if (subCategoryViewModels == null || subCategoryViewModels.isEmpty()) {
            getSubCategoryList();
        } else {
            SubCategoryItemViewModel current = selectedSubCategoryViewModel;
            selectedSubCategoryViewModel = null;
            submitGetSubCategoryContent(current);
        }
    }

    /**
     * Switching sub-categories resets paging to page 1, drops page info, clears the in-flight
     * flag, and empties the card list before loading. Type 100 loads child categories and any
     * other type loads videos. Passing the current selection again is a no-op.
     */
    public void submitGetSubCategoryContent(SubCategoryItemViewModel subCategoryViewModel) {

        if (selectedSubCategoryViewModel == subCategoryViewModel) {
            return;
        }

        // Clears the inherited hint text left over from the previous selection.
        hint.set("");

        currentPage = 1;
        pageInfo = null;
        enabled = false;
        // Posting an empty list clears the old cards before the new ones arrive.
        videoCardsEvent.setValue(new ArrayList<>());
        selectedSubCategoryViewModel = subCategoryViewModel;
        VideoSubCategory videoSubCategory = subCategoryViewModel.getVideoSubCategory();

        // type 100 holds child categories instead of videos
        if (videoSubCategory.getType() != 100) {
            getVideosBySubCategory(subCategoryViewModel);
        } else {
            getCategoryBySubCategory(videoSubCategory);
        }
    }


    public SubCategoryItemViewModel getSelectedSubCategoryViewModel() {
        return selectedSubCategoryViewModel;
    }

    public void setVideoCategory(VideoCategory videoCategory) {
        this.videoCategory = videoCategory;
    }

    public VideoCategory getVideoCategory() {
        return videoCategory;
    }

    public int getPage() {
        return currentPage;
    }

    /**
     * Changes the page that the next video request and its cache name use. It does not start a
     * load.
     */
    public void setPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Swaps cards into the adapter in place, position by position, only when the adapter is
     * non-empty and has exactly as many items as the new list. Otherwise it returns false and
     * leaves the adapter untouched. Positions that do not hold a ClassicCardViewModel keep their
     * item.
     */
    public boolean updateFristPage(ArrayObjectAdapter mVideoAdapter, List<ClassicCardViewModel> classicCardViewModelList) {
        if (mVideoAdapter.size() == 0 || mVideoAdapter.size() != classicCardViewModelList.size()) {
            return false;
        }
        for (int i = 0; i < mVideoAdapter.size(); i++) {
            if (mVideoAdapter.get(i) instanceof ClassicCardViewModel) {
                mVideoAdapter.replace(i, classicCardViewModelList.get(i));
            }
        }
        return true;
    }
}
