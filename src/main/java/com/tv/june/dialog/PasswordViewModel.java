/*
 * Backs a password dialog whose behaviour depends on mode, chosen by whichever setup method was
 * called last. Modes 0 and 3 store a new VIP or VIP-model password, 1 unlocks a live category, and
 * 2, 4 and 5 check the input against the stored VIP, VIP-model or hidden-channel password. The
 * single click listener acts on the current mode: on success it posts the mode through resultEvent
 * and fires finishEvent, and modes 0 and 2 also open the VIP settings group. A wrong password
 * clears the input, while an empty new password does nothing.
 */
package com.tv.june.dialog;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seajoy.app.R;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.presenter.settings.SettingsGroupType;
import com.tv.june.ui.settings.SettingsActivity;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.AppConfig;
import unnamed.AppManager;
import unnamed.LiveCategoryViewModel;
import unnamed.NavigationConfig;
import unnamed.TextEncoder;

public class PasswordViewModel extends BaseCustomViewModel {

    public final SingleLiveEvent<Integer> resultEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> passwordText = new ObservableField<>();
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (mode == 0) {
                if (!TextUtils.isEmpty(passwordText.get())) {

                    NavigationConfig.setVipPassword(passwordText.get());

                    resultEvent.setValue(mode);

                    // currentActivity supplies the context for opening settings before this dialog
                    // finishes.
                    SettingsActivity.newInstance(AppManager.getAppManager().currentActivity(), SettingsGroupType.Vip);

                    finishEvent.call();

                }
            } else if (mode == 1) {

                // The category stores its password encoded, so the input is encoded before
                // comparing; the other checks compare plain text.
                if (TextUtils.equals(TextEncoder.encode(passwordText.get()), liveCategoryViewModel.getLiveCategory().getPassword())) {
                    liveCategoryViewModel.locked.set(false);
                    resultEvent.setValue(mode);
                    finishEvent.call();
                } else {
                    passwordText.set("");
                }
            } else if (mode == 2) {
                if (TextUtils.equals(passwordText.get(), NavigationConfig.getVipPassword())) {
                    resultEvent.setValue(mode);

                    SettingsActivity.newInstance(AppManager.getAppManager().currentActivity(), SettingsGroupType.Vip);

                    finishEvent.call();
                } else {
                    passwordText.set("");
                }
            } else if (mode == 3) {
                if (!TextUtils.isEmpty(passwordText.get())) {

                    NavigationConfig.setVipModelPassword(passwordText.get());

                    resultEvent.setValue(mode);
                    finishEvent.call();

                }
            } else if (mode == 4) {
                if (TextUtils.equals(passwordText.get(), NavigationConfig.getVipModelPassword())) {
                    resultEvent.setValue(mode);
                    finishEvent.call();
                } else {
                        passwordText.set("");
                }
            } else if (mode == 5) {
                if (TextUtils.equals(passwordText.get(), AppConfig.getInstance().getCustom().getHiddenLiveChannelPassword())) {
                    resultEvent.setValue(mode);
                    finishEvent.call();
                } else {
                    passwordText.set("");
                }
            }
        }
    };
    public LiveCategoryViewModel liveCategoryViewModel;
    /**
     * Defaults to 0, setting a new VIP password, until a setup method changes it.
     */
    public int mode = 0;

    public PasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveCategoryViewModel getLiveCategoryViewModel() {
        return liveCategoryViewModel;
    }

    public void setLiveCategoryViewModel(LiveCategoryViewModel liveCategoryViewModel) {
        this.liveCategoryViewModel = liveCategoryViewModel;
        // Supplying a category switches to unlock mode; titleText is left as it was.
        mode = 1;
    }

    public void setVipModel() {
        // Selects checking the VIP-model password without setting titleText, unlike
        // initVipModelPassword(true).
        mode = 4;
    }

    public void initPassword(Boolean hasPassword) {

        // For example, hasPassword true gives mode 2 with the input_password title, and false
        // gives mode 0 with set_password; a null Boolean throws on unboxing.
        mode = hasPassword ? 2 : 0;
        if (mode == 0) {
            titleText.set(getString(R.string.set_password));
        } else {
            titleText.set(getString(R.string.input_password));
        }

    }

    public void initVipModelPassword(Boolean hasPassword) {

        // Same pattern, with 4 for an existing VIP-model password and 3 for setting one.
        mode = hasPassword ? 4 : 3;
        if (mode == 3) {
            titleText.set(getString(R.string.set_password));
        } else {
            titleText.set(getString(R.string.input_password));
        }

    }

    public void initOpenHiddenChannelPassword() {
        mode = 5;
        titleText.set(getString(R.string.input_password));
    }
}
