/*
 * Holds one date entry of the EPG date strip. The title and subtitle are observable fields for the
 * layout to show, and a selection id and a date parameter are plain fields with getters and
 * setters.
 */
package com.tv.june.presenter.epg;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tv.june.base.BaseCustomViewModel;

public class EpgDateViewModel extends BaseCustomViewModel {

    /**
     * These two fields are not observable, so changing them does not refresh any bound view.
     */
    public int selectedId;
    public String dateParam;

    public final ObservableField<String> dateTitle = new ObservableField<>();
    public final ObservableField<String> dateSubtitle = new ObservableField<>();

    public EpgDateViewModel(@NonNull Application application) {
        super(application);
    }

    public String getDateParam() {
        return dateParam;
    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setDateParam(String dateParam) {
        this.dateParam = dateParam;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

}
