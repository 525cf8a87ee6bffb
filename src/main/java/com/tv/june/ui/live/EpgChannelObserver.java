/*
 * Shows the EPG dialog for each channel posted to the observed LiveData, creating the dialog and
 * its view model on the first channel and reusing both afterwards. EpgShowListener is attached
 * once and reads activity and epgViewModel from here, so it can hide the list and call startEpg
 * each time the dialog shows.
 */
package com.tv.june.ui.live;

import androidx.lifecycle.Observer;

import com.tv.june.bean.EpgChannel;
import com.tv.june.dialog.EpgDialogViewModel;

import unnamed.EpgDialog;
import unnamed.LanguageUtils;
import unnamed.RepositoryModule;

class EpgChannelObserver implements Observer<EpgChannel> {
    final LiveActivity activity;
    private EpgDialog epgDialog;
    EpgDialogViewModel epgViewModel;

    public EpgChannelObserver(LiveActivity activity) {
        this.activity = activity;
    }

    private void showEpgDialog(EpgChannel channel){
        if(epgDialog==null){
            epgViewModel = new EpgDialogViewModel(activity.getApplication(), RepositoryModule.provideDemoRepository());
            epgViewModel.channelName.set(LanguageUtils.isChinese()? channel.getName() :channel.getNameEn());
            epgViewModel.setEpgChannel(channel);
            epgDialog = new EpgDialog(activity,epgViewModel);
            epgDialog.setOnShowListener(new EpgShowListener(this));
        }else{
            // Later channels only update the language-picked name and the channel on the existing
            // view model before show().
            epgViewModel.channelName.set(LanguageUtils.isChinese()? channel.getName() :channel.getNameEn());
            epgViewModel.setEpgChannel(channel);
        }
        epgDialog.show();
    }

    @Override
    public void onChanged(EpgChannel channel) {
        showEpgDialog(channel);
    }
}
