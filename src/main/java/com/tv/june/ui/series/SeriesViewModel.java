/*
 * Loads the first 100 videos of a subcategory in one request and turns them into card view models
 * published through seriesList. Status moves to loading on subscribe, then to complete when cards
 * are published or to error. The title, subtitle and summary fields are filled by SeriesActivity
 * from the focused card, not by this class.
 */
package com.tv.june.ui.series;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seajoy.app.R;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.Video;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.Observer2;
import io.reactivex.disposables.Disposable;
import unnamed.ClassicCardViewModel;
import unnamed.DataRepository;
import unnamed.ObjectUtils;

public class SeriesViewModel extends BaseCustomViewModel<DataRepository> {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> summary = new ObservableField<>();
    public final ObservableField<String> background = new ObservableField<>();
    /**
     * A single-delivery event; SeriesActivity adds each delivered list to its adapter.
     */
    public SingleLiveEvent<List<ClassicCardViewModel>> seriesList = new SingleLiveEvent<>();
    public SeriesViewModel(@NonNull Application application, DataRepository repos) {
        super(application,repos);
    }
    public void getSeriesDetail(String param){
        // An empty param makes no request and leaves the status unchanged.
        if(ObjectUtils.isEmpty(param)) return;
        // Asks for page 1 with size 100, so only the first 100 videos of the subcategory are
        // shown.
        repository.getVideosBySubCategory(param,1,100).subscribe(new Observer2<BaseResponse<List<Video>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
                setLoadingStatus(getString(R.string.getting_data));
            }

            @Override
            public void onNext(BaseResponse<List<Video>> listBaseResponse) {
                // A null or failed response and an empty list both report no_data; the response
                // message is not shown.
                if(listBaseResponse!=null&&listBaseResponse.isOk()){
                    List<Video> videos = listBaseResponse.getData();
                    if(videos!=null&&!videos.isEmpty()){
                        List<ClassicCardViewModel> cards = new ArrayList<>();
                        for(int i=0;i<videos.size();i++){
                            Video video = videos.get(i);
                            final ClassicCardViewModel classicCardViewModel = new ClassicCardViewModel();
                            classicCardViewModel.setCardAspectRatio(1);
                            classicCardViewModel.setCardVisibleOnScreen(6);
                            // Every card holds the same full video list.
                            classicCardViewModel.setSeriesVideos(videos);
                            bindVideo(classicCardViewModel,video);
                            cards.add(classicCardViewModel);
                        }
                        // Cards are published before complete status is set.
                        seriesList.setValue(cards);
                        setCompleteStatus();
                    }else {
                        setErrorStatus(getString(R.string.no_data));
                    }
                }else {
                    setErrorStatus(getString(R.string.no_data));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parse errors go to the error status with the throwable itself.
                setErrorStatus(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
