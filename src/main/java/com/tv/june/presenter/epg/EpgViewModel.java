/*
 * Carries one EPG entry as a Parcelable. It holds the observable display state (title, subtitle,
 * and the selected, focused and expanded flags, which start false) together with the channel and
 * programme beans behind it. A Parcel is read back by position, so writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. CREATOR is what the platform uses to
 * rebuild instances from that stream.
 */
package com.tv.june.presenter.epg;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

import com.tv.june.bean.EpgChannel;
import com.tv.june.bean.EpgItem;

public class EpgViewModel implements Parcelable {
    public static final Creator<EpgViewModel> CREATOR = new Creator<EpgViewModel>() {
        @Override
        public EpgViewModel createFromParcel(Parcel in) {
            return new EpgViewModel(in);
        }

        @Override
        public EpgViewModel[] newArray(int size) {
            return new EpgViewModel[size];
        }
    };

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> focused = new ObservableField<>(false);
    public ObservableField<Boolean> expanded = new ObservableField<>(false);
    public EpgChannel epgChannel;
    public EpgItem epgItem;

    public EpgViewModel() {
    }

    @Override
    public int describeContents() {
        // Returning 0 states that the parcelled content holds no file descriptors.
        return 0;
    }

    public EpgChannel getEpgChannel() {
        return epgChannel;
    }

    public EpgItem getEpgItem() {
        return epgItem;
    }

    public void setEpgChannel(EpgChannel epgChannel) {
        this.epgChannel = epgChannel;
    }

    public void setEpgItem(EpgItem epgItem) {
        this.epgItem = epgItem;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ObservableField wrappers are written whole with writeValue, not their contents.
        // Reading them back replaces the default objects created at declaration.
        dest.writeValue(title);
        dest.writeValue(subtitle);
        dest.writeValue(selected);
        dest.writeValue(focused);
        dest.writeValue(expanded);
        // The channel goes through writeParcelable and must come back through readParcelable,
        // while epgItem uses writeValue and readValue. Changing the method or position of either
        // one on only one side would misread every value after it.
        dest.writeParcelable(epgChannel, flags);
        dest.writeValue(epgItem);
    }

    /**
     * Reads the seven values in exactly the order writeToParcel wrote them. Each readValue result
     * is cast back to its field type without a check.
     */
    public EpgViewModel(Parcel in) {
        title = (ObservableField<String>) in.readValue(ObservableField.class.getClassLoader());
        subtitle = (ObservableField<String>) in.readValue(ObservableField.class.getClassLoader());
        selected = (ObservableField<Boolean>) in.readValue(ObservableField.class.getClassLoader());
        focused = (ObservableField<Boolean>) in.readValue(ObservableField.class.getClassLoader());
        expanded = (ObservableField<Boolean>) in.readValue(ObservableField.class.getClassLoader());
        epgChannel = in.readParcelable(EpgChannel.class.getClassLoader());
        epgItem = (EpgItem) in.readValue(EpgItem.class.getClassLoader());
    }

}
