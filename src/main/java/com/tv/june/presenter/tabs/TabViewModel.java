/*
 * Holds the data behind one tab: an observable title, subtitle and language flag for the layout,
 * plus a plain date string, category, channel and selected id set by whoever builds the tab.
 * isChinese is read from LanguageUtils once per instance, so a later language change does not
 * reach existing tabs unless the field is set again.
 */
package com.tv.june.presenter.tabs;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.EpgChannel;
import com.tv.june.bean.VideoCategory;

import unnamed.LanguageUtils;

public class TabViewModel extends BaseCustomViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    /**
     * Chooses the label: title in Chinese, subtitle (the English name) otherwise.
     */
    public final ObservableField<Boolean> isChinese = new ObservableField<>(LanguageUtils.isChinese());

    /**
     * These are plain fields with getters and setters, not observables, so changing them does not
     * refresh a bound view.
     */
    public String dateParam;
    public VideoCategory category;
    public EpgChannel channel;
    public int selectedId;

    public TabViewModel(@NonNull Application application) {
        super(application);
    }

    public VideoCategory getCategory() {
        return category;
    }

    public EpgChannel getChannel() {
        return channel;
    }

    public String getDateParam() {
        return dateParam;
    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setCategory(VideoCategory category) {
        this.category = category;
    }

    public void setChannel(EpgChannel channel) {
        this.channel = channel;
    }

    public void setDateParam(String dateParam) {
        this.dateParam = dateParam;
    }

    public void setSelectedId(int selectedId){
        this.selectedId = selectedId;
    }
}
