package com.tv.june.ui.explanation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.kk.taurus.playerbase.entity.DataSource;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.Video;
import com.tv.june.player.core.XPort;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.DataRepository;
import unnamed.DeviceConfig;

public class ExplanationViewModel extends BaseCustomViewModel<DataRepository> {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> plot = new ObservableField<>();
    public final ObservableField<String> background = new ObservableField<>();
    public final ObservableField<Boolean> showPoster = new ObservableField<>(true);
    public Video video;
    public SingleLiveEvent<DataSource> dataSourceEvent = new SingleLiveEvent<>();

    public ExplanationViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    private String getPlayurl(String url) {
        // Replaces every "@" in url with the device account and play password joined by "/".
        return url.replace("@", DeviceConfig.getAccount() + "/" + DeviceConfig.getPlayPassword());
    }


    public Video getVideo() {
        return this.video;
    }

    public void initData(Video video) {
        this.video = video;
        this.name.set(video.getNameByLanguage());
        this.plot.set(video.getPlot());
        this.background.set(video.getBackground());
    }

    public void realPlay() {
        // The poster is hidden even when the URL is unusable and nothing is emitted.
        this.showPoster.set(false);
        String playUrl = this.video.getPlayUrl();
        String[] split = playUrl.split("@");
        if (split.length < 2) {
            return;
        }
        String xQLiveUrl = "http://127.0.0.1:" + XPort.getInstance().getmXQLivePort() + "/vod/" + split[0] + "/index.m3u8?src=" + split[1];
        DataSource dataSource = new DataSource();
        dataSource.setData(getPlayurl(xQLiveUrl));
        this.dataSourceEvent.setValue(dataSource);
    }

    public void setVideo(Video video) {
        this.video = video;
    }
}
