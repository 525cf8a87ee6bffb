/*
 * Drives a catch-up programme guide dialog for one channel. startEpg builds the date list from
 * dates already handed in, or fetches them first, then posts one item per date through
 * epgDateListEvent. Choosing a date calls requestEpgContent, which serves that day's programmes
 * from a per-channel, per-date cache or requests them. refreshEpgContent then turns the programmes
 * into rows marked as finished or currently airing in Asia/Shanghai time and posts epgListEvent.
 * setEpgChannel has to come before requestEpgContent, which reads the channel's rid, and
 * playChannel lets only finished programmes through, posting the row's index.
 */
package com.tv.june.dialog;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.EpgChannel;
import com.tv.june.bean.EpgContentBody;
import com.tv.june.bean.EpgDate;
import com.tv.june.bean.EpgItem;
import com.tv.june.presenter.epg.EpgDateViewModel;
import com.tv.june.presenter.epg.EpgViewModel;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.DataRepository;
import unnamed.ToastUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * 回看播放模块
 */
public class EpgDialogViewModel extends BaseCustomViewModel<DataRepository> {

    public final ObservableField<String> channelName = new ObservableField<>();

    public final SingleLiveEvent<List<EpgDateViewModel>> epgDateListEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<EpgViewModel>> epgListEvent = new SingleLiveEvent<>();
    /**
     * Carries the index of the row chosen in playChannel, taken from the current epgViewModels
     * list.
     */
    public final SingleLiveEvent<Integer> selectedIndexEvent = new SingleLiveEvent<>();

    public EpgChannel channel;
    /**
     * Keyed by channel rid, then by the date string the date item carries; only non-empty
     * successful responses are stored.
     */
    public Map<Integer, Map<String, List<EpgItem>>> epgCache = new HashMap<>();
    public List<EpgDate> epgDates;
    public List<EpgViewModel> epgViewModels;

    public EpgDialogViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    private static String formatDate(EpgDate epgDate) {
        // Below API 26 java.time is unavailable, so the raw date string is shown; otherwise an ISO
        // yyyy-MM-dd date is reformatted as MM/dd.
        boolean isApiPass26 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        if (isApiPass26) {
            return LocalDate.parse(epgDate.getDate()).format(DateTimeFormatter.ofPattern("MM/dd"));
        }
        return epgDate.getDate();
    }

    /**
     * 获取节目日期列表
     */
    private void initEpgDates() {
        model.getEpgDates()
                .subscribe(new Observer<BaseResponse<List<EpgDate>>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // This subscription is not stored in disposable, so a content request
                        // never cancels the date fetch.
                        addSubscription(disposable);
                    }

                    @Override
                    public void onNext(BaseResponse<List<EpgDate>> epgDateBaseResponse) {
                        // A response that is not ok posts nothing, so no date list appears.
                        if (epgDateBaseResponse.isOk()) {
                            setEpgDates(epgDateBaseResponse.getData());
                            initEpgs();
                        }
                    }
                });
    }

    /**
     * 初始化节目单日期
     */
    private void initEpgs() {
        List<EpgDateViewModel> dates = new ArrayList<>();
        for (EpgDate date : epgDates) {
            EpgDateViewModel viewModel = new EpgDateViewModel(getApplication());
            viewModel.dateTitle.set(date.getW());
            viewModel.dateSubtitle.set(formatDate(date));
            viewModel.setDateParam(date.getDate());
            dates.add(viewModel);
        }
        epgDateListEvent.setValue(dates);
    }

    /**
     * 重新整理节目单
     */
    private void refreshEpgContent(List<EpgItem> items) {
        epgViewModels = new ArrayList<>();
        for (EpgItem item : items) {
            EpgViewModel viewModel = new EpgViewModel();
            viewModel.title.set(item.getName());
            viewModel.setEpgChannel(channel);
            viewModel.setEpgItem(item);

            // Below API 26 the subtitle stays empty and the selected and expanded flags are never
            // set.
            String subtitle = "";
            boolean isApiPass26 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
            if (isApiPass26) {
                subtitle = LocalDateTime.parse(item.getStime()).format(DateTimeFormatter.ofPattern("HH:mm"));
            }
            viewModel.subtitle.set(subtitle);

            if (isApiPass26) {
                LocalDateTime endDateTime = LocalDateTime.parse(item.getEtime());
                LocalDateTime now = LocalDateTime.now(ZoneId.of("Asia/Shanghai"));
                // Selected marks programmes that have already ended; isAfter is strict, so a
                // programme whose end equals now is not yet selected.
                viewModel.selected.set(now.isAfter(endDateTime));
            }

            if (isApiPass26) {
                LocalDateTime startDateTime = LocalDateTime.parse(item.getStime());
                LocalDateTime endDateTime = LocalDateTime.parse(item.getEtime());
                LocalDateTime now = LocalDateTime.now(ZoneId.of("Asia/Shanghai"));
                // Both ends are inclusive: for a 20:00 to 21:00 programme, now at 21:00 gives
                // expanded true while selected stays false.
                if (now.isEqual(startDateTime) || now.isEqual(endDateTime) || (now.isAfter(startDateTime) && now.isBefore(endDateTime))) {
                    viewModel.expanded.set(true);
                }
            }

            epgViewModels.add(viewModel);
        }
        epgListEvent.setValue(epgViewModels);
    }

    public EpgChannel getChannel() {
        return channel;
    }

    public List<EpgDate> getEpgDates() {
        return epgDates;
    }

    public List<EpgViewModel> getEpgViewModels() {
        return epgViewModels;
    }

    /**
     * 播放频道
     */
    public void playChannel(EpgViewModel viewModel) {
        EpgChannel selectedChannel = viewModel.getEpgChannel();
        EpgItem epg = viewModel.getEpgItem();
        // The channel's programme name is set before the time check, so it changes even when
        // playback is refused.
        selectedChannel.setEpgName(epg.getName());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A programme that has not yet ended cannot be replayed: a toast is shown and no index
            // is posted.
            if (LocalDateTime.now(ZoneId.of("Asia/Shanghai")).isBefore(LocalDateTime.parse(epg.getEtime()))) {
                ToastUtils.showShort("暂时不能播放");
                return;
            }
        }
        // indexOf gives -1 if the row is not in the list most recently built by refreshEpgContent.
        selectedIndexEvent.setValue(epgViewModels.indexOf(viewModel));
    }

    /**
     * 请求节目单内容
     */
    public void requestEpgContent(EpgDateViewModel dateViewModel) {
        Map<String, List<EpgItem>> channelCache = epgCache.get(channel.getRid());
        if (channelCache != null) {
            List<EpgItem> epg = channelCache.get(dateViewModel.getDateParam());
            if (epg != null) {
                // A cache hit still cancels any in-flight request, since a late response would
                // otherwise replace the list with another date's programmes.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                refreshEpgContent(epg);
                return;
            }
        } else {
            // Creating the channel's map here lets onNext store the response without a null check.
            epgCache.put(channel.getRid(), new HashMap<>());
        }

        if (disposable != null && !disposable.isDisposed()) //如果有之前的请求，取消之前的请求
        {
            disposable.dispose();
        }

        EpgContentBody body = new EpgContentBody();
        body.setRid(channel.getRid());
        body.setDate(dateViewModel.getDateParam());
        model.getEpgContent(body)
                .subscribe(new Observer<BaseResponse<List<EpgItem>>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows an empty list, which is not cached, so the date
                        // is requested again next time.
                        refreshEpgContent(new ArrayList<>());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in disposable so the next requestEpgContent call can cancel this
                        // request.
                        disposable = d;
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(BaseResponse<List<EpgItem>> listBaseResponse) {
                        if (listBaseResponse.isOk()) {
                            // An empty or missing list is neither shown nor cached, so the rows
                            // shown before stay on screen.
                            if (listBaseResponse.getData() != null && !listBaseResponse.getData().isEmpty()) {
                                refreshEpgContent(listBaseResponse.getData());
                                epgCache.get(channel.getRid())
                                        .put(dateViewModel.getDateParam(), listBaseResponse.getData());
                            }
                        }
                    }
                });
    }

    public void setEpgChannel(EpgChannel channel) {
        this.channel = channel;
    }

    public void setEpgDates(List<EpgDate> epgDates) {
        this.epgDates = epgDates;
    }

    public void startEpg() {
        // Dates handed in through setEpgDates skip the network fetch.
        if (epgDates != null) {
            initEpgs();
        } else {
            initEpgDates();
        }
    }
}
