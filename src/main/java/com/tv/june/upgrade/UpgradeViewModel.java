/*
 * Holds observable state for an app upgrade screen: a loading flag, title, description, download
 * progress values, download URL, APK path and a styled version hint. Fields are public so a
 * data-binding layout can read them and other code can set them. Only loading starts with a value
 * (false); every other field is null until set.
 */
package com.tv.june.upgrade;

import android.app.Application;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seajoy.app.R;
import com.tv.june.base.BaseCustomViewModel;

import unnamed.SpannableUtils;

public class UpgradeViewModel extends BaseCustomViewModel {

    public final ObservableField<Boolean> loading = new ObservableField<>(false);

    public final ObservableField<SpannableStringBuilder> versionHint = new ObservableField<>();

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    /**
     * progress and maxProgress have no range check here and both start null, so callers must set
     * both before a bound progress view reads them.
     */
    public final ObservableField<Integer> progress = new ObservableField<>();
    public final ObservableField<Integer> maxProgress = new ObservableField<>();
    /** Download percentage text, e.g. "42%". */
    public final ObservableField<String> progressStr = new ObservableField<>();
    /** Downloaded and total size, e.g. "3.1 MB / 7.4 MB". */
    public final ObservableField<String> fileSizeProgress = new ObservableField<>();
    public final ObservableField<String> downloadUrl = new ObservableField<>();
    public final ObservableField<String> apkPath = new ObservableField<>();

    public UpgradeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds the hint from four pieces: the localized version label with " : ", the update
     * version, an arrow and the latest version. The two version strings are passed again as the
     * extra arguments to SpannableUtils.getSpannableString. The result replaces versionHint, and
     * ObservableField.set notifies bound views.
     */
    public void updateVersionHint(String updateVersion, String latestVersion) {
        SpannableStringBuilder stringBuilder = SpannableUtils.getSpannableString(
                new String[]{getString(R.string.version) + " : ", updateVersion, " → ", latestVersion},
                updateVersion,
                latestVersion
        );
        versionHint.set(stringBuilder);
    }
}
