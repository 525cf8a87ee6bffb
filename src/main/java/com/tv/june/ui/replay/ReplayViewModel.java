package com.tv.june.ui.replay;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.EpgChannel;
import com.tv.june.bean.EpgItem;
import com.tv.june.presenter.epg.EpgViewModel;
import com.tv.june.ui.timeshift.TimeShiftActivity;

import java.util.List;

import unnamed.DataRepository;

/**
 * Replay of finished programmes of a channel's programme guide. It holds the guide of the chosen
 * day and the programme playing, and builds the play address of a programme the same way the
 * time-shift screen builds one for a chosen window.
 */
public class ReplayViewModel extends BaseCustomViewModel<DataRepository> {

    public List<EpgViewModel> epgViewModels;
    public int index = -1;

    public ReplayViewModel(@NonNull Application application) {
        super(application);
    }

    public void setEpgViewModels(List<EpgViewModel> epgViewModels, int index) {
        this.epgViewModels = epgViewModels;
        this.index = index;
    }

    public EpgViewModel getCurrent() {
        if (index < 0 || index >= epgViewModels.size()) {
            return null;
        }
        return epgViewModels.get(index);
    }

    /**
     * The next programme of the day, or false when the playing one is the last.
     */
    public boolean moveToNext() {
        if (index + 1 >= epgViewModels.size()) {
            return false;
        }
        index++;
        return true;
    }

    /**
     * Channel name and programme name, e.g. "News 1 - Evening News".
     */
    public String getTitle(EpgViewModel epgViewModel) {
        return epgViewModel.getEpgChannel().getNameByLanguage() + " - " + epgViewModel.getEpgItem().getName();
    }

    /**
     * The channel's replay address (tempurl, else its url) with the programme's start and end, as
     * "?start=...&end=...", pointed at the local proxy port as the time-shift screen does it
     * (TimeShiftActivity.changeLocalTimeShiftUrl). An empty string when the channel has no address
     * or it cannot be parsed.
     */
    public String getPlayUrl(EpgViewModel epgViewModel) {
        EpgChannel channel = epgViewModel.getEpgChannel();
        EpgItem item = epgViewModel.getEpgItem();
        String prefix = !TextUtils.isEmpty(channel.getTempurl()) ? channel.getTempurl() : channel.getUrl();
        return TimeShiftActivity.changeLocalTimeShiftUrl(prefix + "?start=" + item.getStime() + "&end=" + item.getEtime());
    }
}
