/*
 * Runs paged video searches through the repository with a parameter map and 96 results per page,
 * turning each page into card view models posted on cardsLiveData. newSearch resets to page 1 and
 * stores the map, and nextPage reuses the stored map for the following page. The inherited enabled
 * flag marks a request in flight so nextPage ignores calls until the response or error arrives.
 * Page totals in pageInfo come from the first page's count only.
 */
package com.tv.june.ui.filter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seajoy.app.R;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.Search;
import com.tv.june.bean.Video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.ClassicCardViewModel;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.Observer2;

public class ParamFilterViewModel extends BaseCustomViewModel<DataRepository> {
    public final ObservableField<String> keyword = new ObservableField<>();
    public final SingleLiveEvent<List<ClassicCardViewModel>> cardsLiveData = new SingleLiveEvent<>();
    public HashMap<String, Object> params;

    public ParamFilterViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    private void search(HashMap<String, Object> params) {
        DataRepository dataRepository = model;
        // The page size 96 here must match the divisor used for the page count in onNext.
        dataRepository.getVideoByParam(params, currentPage, 96).subscribe(new Observer2<BaseResponse<List<Video>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Set before the response arrives so nextPage returns early while this request is
                // pending; onNext and onError clear it again.
                enabled = true;
                ParamFilterViewModel.this.disposable = disposable;
                addSubscription(disposable);
                // The loading indicator appears only on a fresh search, not while appending later
                // pages.
                if (currentPage == 1) {
                    setLoadingStatus(getString(R.string.getting_data));
                }
            }

            @Override
            public void onNext(BaseResponse<List<Video>> listResponse) {
                if (listResponse.isOk()) {
                    if (currentPage == 1) {
                        // Rebuilt only for page 1, so later pages keep the totals from the first
                        // response.
                        pageInfo = new Search.PageInfo();
                        pageInfo.setTotalCount(listResponse.count);
                        // Floating division rounds partial pages up: a count of 200 gives 200 /
                        // 96.0 ≈ 2.08, so 3 pages, where integer division would give 2.
                        pageInfo.setPageCount((int) Math.ceil(listResponse.count / 96.0));
                    }
                    pageInfo.setCurrentPage(currentPage);
                    List<Video> data = listResponse.getData();
                    if (data != null && data.size() > 0) {
                        processSearchDatas(data);
                        setCompleteStatus();
                    } else {
                        // An empty page counts as an error, and no cards are posted.
                        setErrorStatus(getString(R.string.no_data));
                    }
                } else {
                    setErrorStatus(listResponse.getMsg());
                }
                enabled = false;
            }

            @Override
            public void onError(Throwable e) {
                setErrorStatus(e);
                enabled = false;
            }

            @Override
            public void onComplete() {

            }
        });

    }

    private void processSearchDatas(List<Video> videos) {
        if (videos != null && videos.size() > 0) {
            List<ClassicCardViewModel> list = new ArrayList<>();
            for (int i = 0; i < videos.size(); i++) {
                Video video = videos.get(i);
                ClassicCardViewModel viewModel = new ClassicCardViewModel();
                // Every card is square and sized so that six fit on one screen.
                viewModel.setCardAspectRatio(1);
                viewModel.setCardVisibleOnScreen(6);
                BaseCustomViewModel.bindVideo(viewModel, video);
                list.add(viewModel);
            }
            // postValue hands the list to observers on the main thread whatever thread this
            // callback runs on.
            cardsLiveData.postValue(list);
        }
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void newSearch(HashMap<String, Object> params) {
        currentPage = 1;
        this.params = params;
        search(params);
    }

    public void nextPage() {
        if (enabled) return;
        // Paging stops when no successful first page has built pageInfo, or on the last page: with
        // 3 pages and currentPage 3 it returns.
        if (pageInfo == null || currentPage >= pageInfo.getPageCount()) return;
        currentPage++;
        search(params);
    }
}
