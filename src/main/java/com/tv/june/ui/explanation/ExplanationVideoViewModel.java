/*
 * Loads the videos for the vertical pager by param in pages of 10 and passes each page on through
 * videoListEvent. An optional first video is put at index 0 and emitted before the first request,
 * then left out of each fetched page by id. The activity sets position, which indexes videos. The
 * loading flag keeps to one page request at a time, and currentPage steps back by one when a later
 * page fails, so the next call retries that page.
 */
package com.tv.june.ui.explanation;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.Search;
import com.tv.june.bean.Video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.ObjectUtils;
import unnamed.Observer2;
import unnamed.ToastUtils;

public class ExplanationVideoViewModel extends BaseCustomViewModel<DataRepository> {
    /**
     * Index of the selected page; written by the activity on page selection and read by getVideo
     * and by the activity's key, back and timer handlers.
     */
    public int position = 0;
    public String param = "";
    /**
     * Every kept video in order; the activity adds one fragment per emitted video, so indexes here
     * match the pager.
     */
    public final List<Video> videos = new ArrayList<>();
    public Video firstVideo;
    /**
     * True while a page request is in flight; nextPage does nothing meanwhile.
     */
    public boolean loading = false;
    public final SingleLiveEvent<List<Video>> videoListEvent = new SingleLiveEvent<>();

    public ExplanationVideoViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    private void getExplanationData(String param) {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (!ObjectUtils.isEmpty(param)) {
            hashMap.put("param", param);
        }
        // Requests page currentPage with 10 items; loading is raised in onSubscribe, when the
        // request actually starts.
        this.repository.getVideoByParam(hashMap, this.currentPage, 10).subscribe(new Observer2<BaseResponse<List<Video>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                ExplanationVideoViewModel.this.loading = true;
                ExplanationVideoViewModel.this.disposable = disposable;
                ExplanationVideoViewModel.this.addSubscription(disposable);
            }

            @Override
            public void onNext(BaseResponse<List<Video>> baseResponse) {
                if (baseResponse != null) {
                    if (ExplanationVideoViewModel.this.currentPage == 1) {
                        ExplanationVideoViewModel.this.pageInfo = new Search.PageInfo();
                        ExplanationVideoViewModel.this.pageInfo.setTotalCount(baseResponse.count);
                        // The page count is set only from the first page's total: a count of 23
                        // gives ceil(23 / 10) = 3 pages.
                        ExplanationVideoViewModel.this.pageInfo.setPageCount((int) Math.ceil(((double) baseResponse.count) / 10.0d));
                    }
                    ExplanationVideoViewModel.this.pageInfo.setCurrentPage(ExplanationVideoViewModel.this.currentPage);
                    List<Video> data = baseResponse.getData();
                    if (data != null && !data.isEmpty()) {
                        // only the videos kept in the list are passed on, so pages stay aligned with it
                        List<Video> added = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            Video video = data.get(i);
                            // A fetched video with the same id as the first video is skipped, so
                            // that video does not appear twice.
                            if (ExplanationVideoViewModel.this.firstVideo == null || video.getId() != ExplanationVideoViewModel.this.firstVideo.getId()) {
                                ExplanationVideoViewModel.this.videos.add(video);
                                added.add(video);
                            }
                        }
                        ExplanationVideoViewModel.this.videoListEvent.setValue(added);
                    }
                }
                // Cleared even for a null or empty response, which emits nothing, so nextPage can
                // run again.
                ExplanationVideoViewModel.this.loading = false;
            }

            @Override
            public void onError(Throwable th) {
                ExplanationVideoViewModel.this.loading = false;
                // A failed first page sets the error status; a failed later page rolls currentPage
                // back so the next nextPage asks for it again, and only a toast is shown.
                if (ExplanationVideoViewModel.this.currentPage == 1) {
                    ExplanationVideoViewModel.this.setErrorStatus(th);
                    return;
                }
                ExplanationVideoViewModel.this.currentPage--;
                ToastUtils.showShort(th);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public int getPosition() {
        return this.position;
    }

    public Video getVideo() {
        // Throws if position is outside the list, for example before any video has been added.
        return this.videos.get(this.position);
    }

    public void initExplantionVideoData(String param, Video video) {
        this.currentPage = 1;
        this.param = param;
        if (video != null) {
            this.firstVideo = video;
            this.videos.add(0, video);
            // The whole list is emitted so the first video's page exists before any request
            // returns.
            this.videoListEvent.setValue(this.videos);
        }
        getExplanationData(param);
    }

    public void nextPage() {
        if (!this.loading) {
            this.currentPage++;
            getExplanationData(this.param);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
