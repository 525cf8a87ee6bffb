/*
 * Builds the six tiles of the profile screen plus the device MAC label. onCreate reads the MAC
 * from DeviceConfig, then each init method fills a new ProfileItem with a gradient background,
 * icon, title and click handler and publishes it in its own observable field for the layout to
 * bind. Four tiles open SettingsActivity for a given SettingsGroupType, the upgrade tile checks
 * for an app update, and the help tile shows a customer service dialog. Every click finds its
 * target through AppManager's current activity at click time instead of holding an activity
 * reference.
 */
package com.tv.june.ui.settings;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seajoy.app.R;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.Login;
import com.tv.june.dialog.CustomerServiceViewModel;
import com.tv.june.presenter.settings.SettingsGroupType;

import unnamed.AppManager;
import unnamed.CustomerServiceDialog;
import unnamed.DataRepository;
import unnamed.DeviceConfig;
import unnamed.GradientUtils;
import unnamed.ProfileItem;
import unnamed.UpdateHelper;

public class ProfileViewModel extends BaseCustomViewModel<DataRepository> {

    public final ObservableField<String> macAddress = new ObservableField<>();

    public final ObservableField<ProfileItem> languageItem = new ObservableField<>();//语言设置
    public final ObservableField<ProfileItem> speechItem = new ObservableField<>();//语音语言
    public final ObservableField<ProfileItem> navigationItem = new ObservableField<>();//导航风格
    public final ObservableField<ProfileItem> feedbackItem = new ObservableField<>();//意见反馈
    public final ObservableField<ProfileItem> upgradeItem = new ObservableField<>();//应用更新
    public final ObservableField<ProfileItem> helpItem = new ObservableField<>();//帮助

    /**
     * A listener whose onClick does nothing; binding it gives a view a click handler with no
     * effect.
     */
    public final ObservableField<View.OnClickListener> emptyClickListener = new ObservableField<>(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    });

    /**
     * Created lazily on the first upgrade click and then reused, so later clicks keep the activity
     * and update bean captured that first time.
     */
    public UpdateHelper updateHelper;

    public ProfileViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The MAC is read once when the view model is created, so later changes in DeviceConfig do
        // not reach this field.
        macAddress.set(DeviceConfig.getMac());
        initFirstItem();
        initSecondItem();
        initThirdItem();
        initFourthItem();
        initFiveItem();
        initSixItem();
    }

    private void initFirstItem() {
        ProfileItem languageItem = new ProfileItem();
        languageItem.background.set(GradientUtils.randomRadianGradientDrawable(0, 2));
        languageItem.icon.set(getDrawable(R.drawable.icon_settings_language));
        languageItem.title.set(getString(R.string.language_setting));
        languageItem.onClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the activity on top of AppManager's stack at click time, so the settings
                // screen opens from whichever screen currently shows this tile.
                SettingsActivity.newInstance(AppManager.getAppManager().currentActivity(), SettingsGroupType.Language);
            }
        });
        // The this prefix is needed because the local ProfileItem shadows the field of the same
        // name; setting the field notifies bound views.
        this.languageItem.set(languageItem);
    }

    private void initSecondItem() {
        ProfileItem speechItem = new ProfileItem();
        speechItem.background.set(GradientUtils.randomRadianGradientDrawable(6, 2));
        speechItem.icon.set(getDrawable(R.drawable.icon_spatial_audio_off));
        speechItem.title.set(getString(R.string.speech_language));
        speechItem.onClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follows the same pattern as the language tile, with only the group type
                // changing: SpeechLanguage here, then NavigationStyle and Feedback in the next two
                // tiles.
                SettingsActivity.newInstance(AppManager.getAppManager().currentActivity(), SettingsGroupType.SpeechLanguage);
            }
        });
        this.speechItem.set(speechItem);
    }

    private void initThirdItem() {
        ProfileItem navigationItem = new ProfileItem();
        navigationItem.background.set(GradientUtils.randomRadianGradientDrawable(7, 6));
        navigationItem.icon.set(getDrawable(R.drawable.icon_navigation));
        navigationItem.title.set(getString(R.string.navigation_style));
        navigationItem.onClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingsActivity.newInstance(AppManager.getAppManager().currentActivity(), SettingsGroupType.NavigationStyle);
            }
        });
        this.navigationItem.set(navigationItem);
    }

    private void initFourthItem() {
        ProfileItem feedbackItem = new ProfileItem();
        feedbackItem.background.set(GradientUtils.randomRadianGradientDrawable(2, 3));
        feedbackItem.icon.set(getDrawable(R.drawable.icon_feedback));
        feedbackItem.title.set(getString(R.string.feedback));
        feedbackItem.onClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingsActivity.newInstance(AppManager.getAppManager().currentActivity(), SettingsGroupType.Feedback);
            }
        });
        this.feedbackItem.set(feedbackItem);
    }

    private void initFiveItem() {
        ProfileItem upgradeItem = new ProfileItem();
        upgradeItem.background.set(GradientUtils.randomRadianGradientDrawable(3, 4));
        upgradeItem.icon.set(getDrawable(R.drawable.icon_update));
        upgradeItem.title.set(getString(R.string.application_upgrade));
        upgradeItem.onClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (updateHelper == null) {
                    // setShowHint(true) is applied before build, and both build and setActivity
                    // use the activity that is current at this first click.
                    updateHelper = new UpdateHelper().setShowHint(true).build(AppManager.getAppManager().currentActivity())
                            .setActivity(AppManager.getAppManager().currentActivity())
                            .setUpdateBean(JuneTvApplication.getInstance().getUpdateBean());
                }
                // Runs on every click, including the first, using the helper built on that first
                // click.
                updateHelper.checkUpdate();
            }
        });
        this.upgradeItem.set(upgradeItem);
    }

    private void initSixItem() {
        ProfileItem helpItem = new ProfileItem();
        helpItem.background.set(GradientUtils.randomRadianGradientDrawable(6, 5));
        helpItem.icon.set(getDrawable(R.drawable.icon_help));
        helpItem.title.set(getString(R.string.help));
        helpItem.onClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The help tile depends on the customer service entry held by the application;
                // when that entry is null, the click does nothing.
                Login.AdsBean customerServiceBean = JuneTvApplication.getInstance().getCustomerServiceBean();
                if (customerServiceBean != null) {
                    // Each click creates a fresh view model and dialog, carrying the entry's
                    // ad_url as the dialog content.
                    CustomerServiceViewModel viewModel = new CustomerServiceViewModel(getApplication());
                    viewModel.serviceContent.set(customerServiceBean.getAd_url());
                    new CustomerServiceDialog(AppManager.getAppManager().currentActivity(), viewModel).show();
                }

            }
        });
        this.helpItem.set(helpItem);
    }
}
