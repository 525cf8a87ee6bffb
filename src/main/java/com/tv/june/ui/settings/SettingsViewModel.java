/*
 * Drives the settings screens. In the top-level Settings mode it builds a list of group entries.
 * In each sub-screen mode it builds the selectable items for one group (interface language, speech
 * language, VIP, simple mode, navigation style) or a text-entry item for feedback.
 * setSettingsGroupType must run before onCreate, because onCreate branches on that mode. Results
 * reach the view through the SingleLiveEvent fields and the title field, and clicks come back
 * through the group listeners and settingsItemClick, which record the pending choice. The
 * isXxxChange methods compare that choice with the value captured on entry and, if it differs,
 * show a confirmation dialog that stores the setting and restarts the task.
 */
package com.tv.june.ui.settings;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seajoy.app.R;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.Feedback;
import com.tv.june.bean.Upgrade;
import com.tv.june.dialog.AlertDialogViewModel;
import com.tv.june.presenter.settings.SettingsGroupType;
import com.tv.june.presenter.settings.SettingsItemType;
import com.tv.june.ui.login.LoginActivity;
import com.tv.june.ui.main.MainActivity;
import com.tv.june.ui.main.SimpleHomeActivity;
import com.tv.june.ui.migration.AccountMigrationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.Observer2;
import io.reactivex.disposables.Disposable;
import unnamed.UpdateHelper;
import unnamed.SpannableUtils;
import unnamed.DeviceConfig;
import unnamed.LanguageManager;
import unnamed.NavigationConfig;
import unnamed.AppManager;
import unnamed.ToastUtils;
import unnamed.AppConfig;
import unnamed.FeedbackItem;
import unnamed.DataRepository;
import unnamed.SettingsGroupModel;
import unnamed.ObjectUtils;
import unnamed.AlertDialog;
import unnamed.SettingsItem;

/**
 * The items field is shared state for the current sub-screen. Each updateXxx method replaces it
 * before posting, and settingsItemClick and groupItemSelected then read it, so the list the view
 * shows and the list clicks are matched against must be the same instance.
 */
public class SettingsViewModel extends BaseCustomViewModel<DataRepository> {
    /**
     * Screen mode for this instance, set through setSettingsGroupType. It must be non-null before
     * settingsItemClick runs, because a switch on a null enum throws NullPointerException;
     * onCreate only builds content for the listed modes.
     */
    public SettingsGroupType groupType;
    /**
     * Posted once by initSettingsGroupData with the ordered group list for the master pane.
     */
    public final SingleLiveEvent<List<SettingsGroupModel>> groupsEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Object> finishEvent = new SingleLiveEvent<>();
    /**
     * Posted by every updateXxx list builder and by groupItemSelected with the list the view
     * should show.
     */
    public final SingleLiveEvent<List<SettingsItem>> itemsEvent = new SingleLiveEvent<>();
    /**
     * Carries the text-entry item for the feedback and account-migration screens, and the feedback
     * item of a selected Feedback group.
     */
    public final SingleLiveEvent<FeedbackItem> detailEvent = new SingleLiveEvent<>();
    /**
     * Index in the last posted item list that the view should focus: the upgrade action, or the
     * checked language.
     */
    public final SingleLiveEvent<Integer> selectedIndexEvent = new SingleLiveEvent<>();
    /**
     * Last group handled by groupItemSelected; a later selection of the same group type is
     * ignored.
     */
    public SettingsGroupModel selectedGroup;
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * True when a VIP password is stored, false when it is empty; the view decides what to show
     * from this.
     */
    public final SingleLiveEvent<Boolean> vipPasswordEvent = new SingleLiveEvent<>();
    /**
     * Built lazily on the first upgrade click and reused by both settingGroupClick and
     * settingsItemClick.
     */
    public UpdateHelper updateChecker;
    public List<SettingsItem> items;

    /**
     * Locale in effect when this view model was created; isLanguageChange compares the chosen item
     * against it.
     */
    public final Locale initialLocale;
    /**
     * Null until the user clicks a language item; isLanguageChange does nothing while it is null.
     */
    public SettingsItem selectedLanguageItem;
    /**
     * Pending VIP choice, changed by clicks; initialVipOpen keeps the stored value read by
     * updateVpiItems.
     */
    public boolean selectedVipOpen;
    public boolean initialVipOpen;
    /**
     * Orientation captured at construction and unboxed in isNavigationStyleChange, so it must not
     * be null there.
     */
    public Boolean verticalNavigation;
    public SettingsItem selectedNavigationItem;
    /**
     * Pending simple-mode choice; initialSimpleModel keeps the stored value read by
     * updateSimpleModelItems.
     */
    public boolean selectedSimpleModel;
    public boolean initialSimpleModel;

    /**
     * Captures the current language locale and navigation orientation once, so later comparisons
     * measure only changes made during this screen's lifetime.
     */
    public SettingsViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        initialLocale = LanguageManager.getInstance().getLanguageLocale();
        verticalNavigation = NavigationConfig.getCategoryVerticalNavigation();
    }


    public SettingsGroupType getSettingsGroupType() {
        return groupType;
    }

    /**
     * Fills the detail pane when a group in the master list is selected. A group whose type
     * matches the previous selection returns early, so repeated focus events do not rebuild or
     * re-post the lists.
     */
    public void groupItemSelected(SettingsGroupModel groupModel) {
        if ((selectedGroup == null || selectedGroup.getType() != groupModel.getType())) {
            selectedGroup = groupModel;
        } else {
            return;
        }
        // The title is set from the group name first; the Language and SpeechLanguage branches
        // then overwrite it inside their update methods. Groups of other types change only the
        // title.
        final String groupTitle = groupModel.name.get();
        title.set(groupTitle);
        switch (groupModel.getType()) {
            case Feedback:
                FeedbackItem feedbackItem = groupModel.getFeedbackItemViewModel();
                detailEvent.setValue(feedbackItem);
                break;
            case Upgrade:
                // Upgrade items are prebuilt by getUpdateGroupViewModel, where the checkUpgrade
                // item is third, so the loop posts index 2 for focus.
                List<SettingsItem> itmes = groupModel.getItemViewModels();
                itemsEvent.setValue(itmes);
                for (int i = 0; i < itmes.size(); i++) {
                    SettingsItem item = itmes.get(i);
                    if (item.getType() == SettingsItemType.checkUpgrade) {
                        selectedIndexEvent.setValue(i);
                        break;
                    }
                }
                break;
            case Language:
            case SpeechLanguage:
                // Both update methods rebuild this.items and post itemsEvent themselves. The group
                // then keeps that same list and it is posted again, followed by a focus index.
                if (groupModel.getType() == SettingsGroupType.Language) {
                    updateLanguageSettingsItems();
                } else {
                    updateSpeechLanguageSettingsItems();
                }
                groupModel.setItemViewModels(this.items);
                List<SettingsItem> items = groupModel.getItemViewModels();
                itemsEvent.setValue(items);
                // Focuses the first checked item. The update methods always check at least one
                // item, so an index is always posted for a non-empty list.
                for (int i = 0; i < items.size(); i++) {
                    SettingsItem item = items.get(i);
                    if (item.checked.get()) {
                        selectedIndexEvent.setValue(i);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Builds the top-level list. The order of the add calls is the display order: Language, then
     * SpeechLanguage on non-phone devices, SimpleModel when the custom config enables it, Upgrade,
     * VIP when the custom config controls VIP mode, and AccountRecharge when
     * DeviceConfig.getLoginType() returns 1.
     */
    public void initSettingsGroupData() {
        title.set(getString(R.string.settings));
        //设置界面
        List<SettingsGroupModel> groups = new ArrayList<>();
        //语言
        groups.add(getLanguageGroupViewModel());
        //语音识别
        if (!DeviceConfig.isPhone()) {
            groups.add(getSpeechLanguageGroupViewModel());
        }
        if (AppConfig.getInstance().getCustom().isSimpleHomeOpen()) {
            groups.add(getSimpleModelViewModel());
        }
        //应用升级
        groups.add(getUpdateGroupViewModel());
        if (AppConfig.getInstance().getCustom().isControlVipModel()) {
            //vip模式
            groups.add(getVipGroupViewModel());
        }
        if (DeviceConfig.getLoginType() == 1) {
            groups.add(getAccountRechargeViewModel());
        }
        if (!DeviceConfig.isPhone() && !AppConfig.getInstance().getCustom().isOpenVipModel()) {
            DeviceConfig.getLoginType();
        }

        // Each group gets a listener that routes to settingGroupClick. The loop variable is a
        // fresh effectively-final local on each pass, so every listener captures its own group.
        for (int i = 0; i < groups.size(); i++) {
            SettingsGroupModel group = groups.get(i);
            group.onClickListener.set(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    settingGroupClick(group);
                }
            });
        }
        groupsEvent.setValue(groups);
    }

    /**
     * Handles a click on a top-level group. Most types open a SettingsActivity in the sub-screen
     * mode of the same type. Upgrade checks for an update in place, Vip posts whether a password
     * exists, and Logout and AccountMigration start other activities. A null type returns first,
     * because a switch on null throws.
     */
    private void settingGroupClick(SettingsGroupModel group) {
        if (group.getType() == null) {
            return;
        }
        switch (group.getType()) {
            case Feedback:
                SettingsActivity.newInstance(AppManager.getAppManager().currentActivity(), SettingsGroupType.Feedback);
                break;
            case Upgrade:
                // The helper is bound to whatever activity is current at the first click. Later
                // clicks reuse it, including clicks from settingsItemClick's Upgrade branch.
                if (updateChecker == null) {
                    updateChecker = new UpdateHelper().
                            setShowHint(true).
                            build(AppManager.getAppManager().currentActivity()).
                            setActivity(AppManager.getAppManager().currentActivity()).
                            setUpdateBean(JuneTvApplication.getInstance().getUpdateBean());
                }
                updateChecker.checkUpdate();

                break;
            case SpeechLanguage:
                SettingsActivity.newInstance(AppManager.getAppManager().currentActivity(), SettingsGroupType.SpeechLanguage);
                break;
            case Vip:
                // ObjectUtils.isEmpty decides the flag: a stored password posts true, an empty one
                // posts false.
                vipPasswordEvent.setValue(!ObjectUtils.isEmpty(NavigationConfig.getVipPassword()));
                break;
            case Language:
                SettingsActivity.newInstance(AppManager.getAppManager().currentActivity(), SettingsGroupType.Language);
                break;
            case AccountRecharge:
                AccountRechargeActivity.newInstance(AppManager.getAppManager().currentActivity());
                break;
            case Logout:
                // Auto-login is switched off before LoginActivity is started.
                DeviceConfig.setAutoLogin(false);
                Intent intent = new Intent(AppManager.getAppManager().currentActivity(), LoginActivity.class);
                // NEW_TASK with CLEAR_TASK drops the existing back stack, so Back from the login
                // screen cannot return here; finish() then closes this screen as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                AppManager.getAppManager().currentActivity().startActivity(intent);
                finish();
                break;
            case AccountMigration:
                Intent accountMigrationIntent = new Intent(AppManager.getAppManager().currentActivity(), AccountMigrationActivity.class);
                AppManager.getAppManager().currentActivity().startActivity(accountMigrationIntent);
                break;
            case SimpleModel:
                SettingsActivity.newInstance(AppManager.getAppManager().currentActivity(), SettingsGroupType.SimpleModel);
                break;
        }
    }

    /**
     * Branches once on the mode set by setSettingsGroupType. Settings builds the group list, and
     * each other listed mode builds its own items and title. A mode not listed here posts nothing.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        SettingsGroupType groupType = getSettingsGroupType();
        if (groupType == SettingsGroupType.Settings) {
            initSettingsGroupData();
        } else if (groupType == SettingsGroupType.Language) {
            //语言设置
            updateLanguageSettingsItems();
        } else if (groupType == SettingsGroupType.SpeechLanguage) {
            //语音识别设置
            updateSpeechLanguageSettingsItems();
        } else if (groupType == SettingsGroupType.Feedback) {
            //反馈建议
            updateFeedbackItems();
        } else if (groupType == SettingsGroupType.Vip) {
            //vip设置
            updateVpiItems();
        } else if (groupType == SettingsGroupType.AccountMigration) {
            //账号迁移
            updateAccountMigrationItems();
        } else if (groupType == SettingsGroupType.NavigationStyle) {
            updateVerticalNavigationItems();
        } else if (groupType == SettingsGroupType.SimpleModel) {
            updateSimpleModelItems();
        }
    }


    public void setSettingsGroupType(SettingsGroupType groupType) {
        this.groupType = groupType;
    }

    /**
     * Builds six language items in a fixed order: follow-system first, then Simplified Chinese,
     * Traditional Chinese, US English, Korean and Japanese. The fallback below relies on
     * follow-system being at index 0. The stored language and country decide which item is
     * checked.
     */
    private void updateLanguageSettingsItems() {
        title.set(getString(R.string.language_setting));
        items = new ArrayList<>();
        //跟随系统
        SettingsItem settingsItem = new SettingsItem().buildLanguageItem(SettingsItemType.LanguageFollowSystem,
                getString(R.string.follow_the_system), LanguageManager.getSystemLocal());
        items.add(settingsItem);
        //简体中文
        items.add(new SettingsItem().buildLanguageItem("简体中文", Locale.SIMPLIFIED_CHINESE));
        //繁体中文
        items.add(new SettingsItem().buildLanguageItem("繁體中文", Locale.TRADITIONAL_CHINESE));
        //English
        items.add(new SettingsItem().buildLanguageItem(Locale.US.getDisplayLanguage(Locale.US), Locale.US));
        //한국어
        items.add(new SettingsItem().buildLanguageItem(Locale.KOREA.getDisplayLanguage(Locale.KOREA), Locale.KOREA));
        //日本語
        items.add(new SettingsItem().buildLanguageItem(Locale.JAPAN.getDisplayLanguage(Locale.JAPAN), Locale.JAPAN));
        // Becomes true once any item is checked by the rules below; if it stays false, the
        // fallback applies.
        boolean isCurrentChecked = false;
        // The Locale constructor lowercases the language and uppercases the country, so the stored
        // pair compares in the same case as the item locales.
        Locale selectedLocale = new Locale(NavigationConfig.getLanguage(), NavigationConfig.getCountry());
        for (int i = 0; i < items.size(); i++) {
            SettingsItem item = items.get(i);
            SettingsItemType type = item.getType();
            Locale mLocale = item.getLocale();

            // In follow-system mode only the follow-system item is checked. Otherwise an item
            // matching the stored language and country is checked, except the follow-system item.
            // Example: stored zh/CN with a zh_CN system locale; the follow-system item also
            // matches but is set false, and only Simplified Chinese is checked.
            if (LanguageManager.getInstance().isFollowSystem()) {
                item.checked.set(type == SettingsItemType.LanguageFollowSystem);
                isCurrentChecked = true;
            } else if (TextUtils.equals(selectedLocale.getLanguage(),
                    mLocale.getLanguage()) && TextUtils.equals(selectedLocale.getCountry(),
                    mLocale.getCountry())) {
                item.checked.set(type != SettingsItemType.LanguageFollowSystem);
                isCurrentChecked = true;
            } else {
                item.checked.set(false);
            }
        }
        //异常情况默认为第一项。
        if (!isCurrentChecked) {
            items.get(0).checked.set(true);
        }
        itemsEvent.setValue(items);
    }

    /**
     * Builds three speech-recognition items: US English, mainland Chinese and a Hong Kong locale.
     * The stored speech language and country decide which one is checked. Unlike interface
     * language, a click on one of these items is stored at once by settingsItemClick.
     */
    private void updateSpeechLanguageSettingsItems() {
        //语音识别设置
        title.set(getString(R.string.speech_language));
        items = new ArrayList<>();
        Locale hkLocale;
        // The Hong Kong language code is "zh" up to Android 10 (API 29) and "yue" above. Example:
        // a stored yue/HK matches on Android 12. On Android 10 the item is zh/HK, so nothing
        // matches and the fallback checks index 0 (US English).
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            hkLocale = new Locale("zh", "HK");
        } else {
            hkLocale = new Locale("yue", "HK");
        }
        List<SettingsItem> languages = new ArrayList<>();
        // Each label is the locale's display language written in that same locale.
        languages.add(new SettingsItem().buildSpeechLanguageItem(Locale.US.getDisplayLanguage(Locale.US), Locale.US));
        languages.add(new SettingsItem().buildSpeechLanguageItem(Locale.CHINA.getDisplayLanguage(Locale.CHINA), Locale.CHINA));
        languages.add(new SettingsItem().buildSpeechLanguageItem(hkLocale.getDisplayLanguage(hkLocale), hkLocale));
        SettingsItem settingsItem;
        items.addAll(languages);
        Locale selectedLocale = new Locale(NavigationConfig.getSpeechLanguage(),
                NavigationConfig.getSpeechCountry());
        boolean isCurrentChecked = false;
        for (int i = 0; i < items.size(); i++) {
            settingsItem = items.get(i);
            Locale mLocale = settingsItem.getLocale();
            if (TextUtils.equals(selectedLocale.getLanguage(),
                    mLocale.getLanguage()) && TextUtils.equals(selectedLocale.getCountry(),
                    mLocale.getCountry())) {
                settingsItem.checked.set(true);
                isCurrentChecked = true;
            } else {
                settingsItem.checked.set(false);
            }
        }
        //异常情况默认为第一项。
        if (!isCurrentChecked) {
            items.get(0).checked.set(true);
        }
        itemsEvent.setValue(items);
    }

    /**
     * Builds the VIP screen with "open" at index 0 and "close" at index 1. settingsItemClick maps
     * index 0 to open, so this order must be kept. Setting the selected value equal to the initial
     * one makes isVipChange return false until the user picks the other item.
     */
    private void updateVpiItems() {
        title.set("VIP");
        initialVipOpen = NavigationConfig.isOpenVip();
        selectedVipOpen = initialVipOpen;
        items = new ArrayList<>();
        items.add(new SettingsItem().buildVipItem(getString(R.string.open), NavigationConfig.isOpenVip()));
        items.add(new SettingsItem().buildVipItem(getString(R.string.close), !NavigationConfig.isOpenVip()));
        itemsEvent.setValue(items);
    }

    /**
     * Builds the feedback screen as a single text-entry item posted through detailEvent. Its click
     * listener ignores empty text, otherwise it sends the text with the localized "feedback" type
     * and the default locale string (for example "en_US").
     */
    private void updateFeedbackItems() {
        title.set(getString(R.string.feedback));
        final FeedbackItem item = new FeedbackItem();
        item.onClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.feedback.get())) {
                    return;
                }
                Feedback feedback = new Feedback();
                feedback.setChannelId(0);
                feedback.setError_content(item.feedback.get());
                feedback.setError_type(getString(R.string.feedback));
                feedback.setClient_language(Locale.getDefault().toString());
                model.feedBack(feedback).subscribe(new Observer2<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        // On success the server's message is shown as a toast.
                        ToastUtils.showShort(stringBaseResponse.getMsg());

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e);
                    }

                    // In RxJava onComplete does not follow onError, so after a failure the typed
                    // text is kept. After success the text is cleared and the counter reset to
                    // "0/160".
                    @Override
                    public void onComplete() {
                        item.feedback.set("");
                        item.count.set("0/160");
                    }
                });
            }
        });
        detailEvent.setValue(item);
    }

    /**
     * Builds the account-migration screen with the same text-entry item and submission flow as
     * updateFeedbackItems. It sends through model.feedBack with the same feedback type string.
     */
    private void updateAccountMigrationItems() {
        title.set(getString(R.string.account_migration));
        final FeedbackItem item = new FeedbackItem();
        item.onClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(item.feedback.get())) {
                    return;
                }
                Feedback feedback = new Feedback();
                feedback.setChannelId(0);
                feedback.setError_content(item.feedback.get());
                feedback.setError_type(getString(R.string.feedback));
                feedback.setClient_language(Locale.getDefault().toString());
                model.feedBack(feedback).subscribe(new Observer2<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        ToastUtils.showShort(stringBaseResponse.getMsg());

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e);
                    }

                    @Override
                    public void onComplete() {
                        item.feedback.set("");
                        item.count.set("0/160");
                    }
                });
            }
        });
        detailEvent.setValue(item);
    }

    /**
     * Builds the vertical and horizontal items and checks one from the stored orientation.
     * isNavigationStyleChange compares against the orientation captured in the constructor, not
     * against this stored read.
     */
    private void updateVerticalNavigationItems() {
        title.set(getString(R.string.navigation_style));
        items = new ArrayList<>();
        items.add(new SettingsItem().buildVerticalNavigationItem(getString(R.string.vertical), SettingsItemType.VerticalNavigation));
        items.add(new SettingsItem().buildVerticalNavigationItem(getString(R.string.horizontal), SettingsItemType.HorizatalNavigation));
        for (int i = 0; i < items.size(); i++) {
            SettingsItem settingsItem = items.get(i);
            if (settingsItem.getType() == SettingsItemType.VerticalNavigation) {
                settingsItem.checked.set(NavigationConfig.getCategoryVerticalNavigation());
            }
            if (settingsItem.getType() == SettingsItemType.HorizatalNavigation) {
                settingsItem.checked.set(!NavigationConfig.getCategoryVerticalNavigation());
            }
        }
        itemsEvent.setValue(items);
    }

    /**
     * Same two-item pattern as updateVpiItems: "open" at index 0, "close" at index 1, built with
     * buildVipItem, with selected set equal to initial until a click.
     */
    private void updateSimpleModelItems() {
        title.set(getString(R.string.simple_mode));
        initialSimpleModel = NavigationConfig.isSimpleHomeOpen();
        selectedSimpleModel = initialSimpleModel;
        items = new ArrayList<>();
        items.add(new SettingsItem().buildVipItem(getString(R.string.open), NavigationConfig.isSimpleHomeOpen()));
        items.add(new SettingsItem().buildVipItem(getString(R.string.close), !NavigationConfig.isSimpleHomeOpen()));
        itemsEvent.setValue(items);
    }

    /**
     * Builds the Upgrade group with three items: version name, version code and the checkUpgrade
     * action, which is last. The action's label is the "latest version" text unless an update is
     * known.
     */
    private SettingsGroupModel getUpdateGroupViewModel() {
        SettingsGroupModel updateGroupViewModel = new SettingsGroupModel();
        updateGroupViewModel.setType(SettingsGroupType.Upgrade);
        updateGroupViewModel.name.set(getString(R.string.application_upgrade));
        updateGroupViewModel.icon.set(getDrawable(R.drawable.icon_update));
        List<SettingsItem> items = new ArrayList<>();
        items.add(new SettingsItem(getString(R.string.version_name) + ":1.5.9"));
        items.add(new SettingsItem(getString(R.string.version_code) + ":59"));
        String upgrade = getString(R.string.latest_version);
        Upgrade updateBean = JuneTvApplication.getInstance().getUpdateBean();
        // An update is shown only when the update bean exists and its version code is above 59.
        // Example: getVersionCode() returns 60, so 59 < 60 and the label becomes the discovery
        // hint followed by the version name in parentheses. A null bean keeps the "latest version"
        // label.
        if (updateBean != null && 59 < updateBean.getVersionCode()) {
            upgrade = getString(R.string.discovering_version_hint) + "(" + updateBean.getVersionName() + ")";
        }
        items.add(new SettingsItem().buildUpgradeItem(upgrade));
        updateGroupViewModel.setItemViewModels(items);
        return updateGroupViewModel;
    }

    /**
     * Group factories like this one set only type, name and icon. Items for these groups are built
     * when the group is selected or its sub-screen opens.
     */
    private SettingsGroupModel getSpeechLanguageGroupViewModel() {
        SettingsGroupModel genderViewModel = new SettingsGroupModel();
        genderViewModel.setType(SettingsGroupType.SpeechLanguage);
        genderViewModel.name.set(getString(R.string.speech_language));
        genderViewModel.icon.set(getDrawable(R.drawable.icon_spatial_audio_off));
        return genderViewModel;
    }

    private SettingsGroupModel getLanguageGroupViewModel() {
        SettingsGroupModel genderViewModel = new SettingsGroupModel();
        genderViewModel.setType(SettingsGroupType.Language);
        genderViewModel.name.set(getString(R.string.language_setting));
        genderViewModel.icon.set(getDrawable(R.drawable.icon_settings_language));
        return genderViewModel;
    }


    private SettingsGroupModel getFeedbackGroupViewModel() {
        SettingsGroupModel feedbackGroupViewModel = new SettingsGroupModel();
        feedbackGroupViewModel.setType(SettingsGroupType.Feedback);
        feedbackGroupViewModel.name.set(getString(R.string.feedback));
        feedbackGroupViewModel.icon.set(getDrawable(R.drawable.icon_feedback));
        return feedbackGroupViewModel;
    }


    private SettingsGroupModel getVipGroupViewModel() {
        SettingsGroupModel viewModel = new SettingsGroupModel();
        viewModel.setType(SettingsGroupType.Vip);
        viewModel.name.set("VIP");
        viewModel.icon.set(getDrawable(R.drawable.icon_vip));
        return viewModel;
    }

    private SettingsGroupModel getSimpleModelViewModel() {
        SettingsGroupModel viewModel = new SettingsGroupModel();
        viewModel.setType(SettingsGroupType.SimpleModel);
        viewModel.name.set(getString(R.string.simple_mode));
        viewModel.icon.set(getDrawable(R.drawable.icon_simple));
        return viewModel;
    }

    private SettingsGroupModel getAccountMigrationGroupViewModel() {
        SettingsGroupModel viewModel = new SettingsGroupModel();
        viewModel.setType(SettingsGroupType.AccountMigration);
        viewModel.name.set(getString(R.string.account_migration));
        viewModel.icon.set(getDrawable(R.drawable.icon_transform));
        return viewModel;
    }

    private SettingsGroupModel getLogoutGroupViewModel() {
        SettingsGroupModel viewModel = new SettingsGroupModel();
        viewModel.setType(SettingsGroupType.Logout);
        viewModel.name.set(getString(R.string.logout));
        viewModel.icon.set(getDrawable(R.drawable.icon_logout));
        return viewModel;
    }

    private SettingsGroupModel getAccountRechargeViewModel() {
        SettingsGroupModel accountRechargeViewModel = new SettingsGroupModel();
        accountRechargeViewModel.setType(SettingsGroupType.AccountRecharge);
        accountRechargeViewModel.name.set(getString(R.string.account_recharge));
        accountRechargeViewModel.icon.set(getDrawable(R.drawable.icon_account_recharge));
        return accountRechargeViewModel;
    }

    /**
     * Handles a click on an item of the current sub-screen. The switch uses this screen's mode,
     * not the item's type, and anything that is not a SettingsItem is ignored. Language, VIP,
     * simple mode and navigation only record a pending choice for the isXxxChange methods, while
     * speech language is stored at once.
     */
    public void settingsItemClick(Object item) {
        if (!(item instanceof SettingsItem)) {
            return;
        }
        SettingsItem settingsItem = (SettingsItem) item;
        switch (groupType) {

            case Language:
                // indexOf relies on SettingsItem equality. An item missing from items gives -1, so
                // every item is unchecked and selectedLanguageItem keeps its previous value.
                int selectedIndex = items.indexOf(settingsItem);
                for (int i = 0; i < items.size(); i++) {
                    SettingsItem simpleItem = items.get(i);
                    boolean select = selectedIndex == i;

                    simpleItem.checked.set(select);
                    if (select) {
                        selectedLanguageItem = simpleItem;
                    }
                }
                break;
            case SpeechLanguage:
                //语音识别
                int selectedNavigation = items.indexOf(settingsItem);
                for (int i = 0; i < items.size(); i++) {
                    SettingsItem simpleItem = items.get(i);
                    boolean select = selectedNavigation == i;

                    simpleItem.checked.set(select);
                    if (select) {
                        // The speech locale is stored immediately, with no confirmation step.
                        NavigationConfig.setSpeechLanguage(simpleItem.getLocale().getLanguage());
                        NavigationConfig.setSpeechCountry(simpleItem.getLocale().getCountry());
                    }
                }
                break;
            case Upgrade:
                if (settingsItem.getType() == SettingsItemType.checkUpgrade) {
                    if (updateChecker == null) {
                        updateChecker = new UpdateHelper().
                                setShowHint(true).
                                build(AppManager.getAppManager().currentActivity()).
                                setActivity(AppManager.getAppManager().currentActivity()).
                                setUpdateBean(JuneTvApplication.getInstance().getUpdateBean());
                    }
                    updateChecker.checkUpdate();
                }
                break;
            case Vip:
                int currentVipIndex = items.indexOf(settingsItem);
                for (int i = 0; i < items.size(); i++) {
                    if (currentVipIndex == i) {
                        items.get(i).checked.set(true);
                    } else {
                        items.get(i).checked.set(false);
                    }
                    // Index 0 is "open": clicking "close" at index 1 sets selectedVipOpen to
                    // false. The assignment gives the same value on every pass of the loop.
                    selectedVipOpen = (currentVipIndex == 0);
                }
                break;
            case SimpleModel:
                int currentSimpleIndex = items.indexOf(settingsItem);
                for (int i = 0; i < items.size(); i++) {
                    if (currentSimpleIndex == i) {
                        items.get(i).checked.set(true);
                    } else {
                        items.get(i).checked.set(false);
                    }
                    // Index 0 enables simple mode, following the order built in
                    // updateSimpleModelItems.
                    selectedSimpleModel = (currentSimpleIndex == 0);

                }
                break;

            case NavigationStyle:
                int selectedNavigationIndex = items.indexOf(settingsItem);
                for (int i = 0; i < items.size(); i++) {
                    if (selectedNavigationIndex == i) {
                        // Records the clicked item for isNavigationStyleChange; the loop only
                        // moves the checked mark.
                        selectedNavigationItem = settingsItem;
                        items.get(i).checked.set(true);
                    } else {
                        items.get(i).checked.set(false);

                    }
                }
                break;
        }
    }

    /**
     * Returns true when a confirmation dialog was shown, and false when there is nothing to
     * confirm. The chosen locale is compared with initialLocale by language and country. Example:
     * initial zh_CN with follow-system picked on a zh_CN system gives no change, so the choice is
     * stored silently; picking en_US gives a change and shows the dialog.
     */
    public boolean isLanguageChange() {
        if (selectedLanguageItem == null) {
            return false;
        }
        Locale selectedLocale = selectedLanguageItem.getLocale();
        boolean isNotChange = TextUtils.equals(initialLocale.getLanguage(), selectedLocale.getLanguage())
                && TextUtils.equals(initialLocale.getCountry(), selectedLocale.getCountry());
        // On no change the choice is still written, so switching between follow-system and the
        // matching explicit language is stored without a restart.
        if (isNotChange) {
            NavigationConfig.setLanguage(selectedLocale.getLanguage());
            NavigationConfig.setCountry(selectedLocale.getCountry());
            LanguageManager.getInstance().setFollowSystem(selectedLanguageItem.getType() == SettingsItemType.LanguageFollowSystem);
            return false;
        }
        AlertDialogViewModel viewModel = new AlertDialogViewModel(getApplication());
        String temp = getString(R.string.modify_system_language);
        final AlertDialog dialog = new AlertDialog(AppManager.getAppManager().currentActivity(), viewModel);
        viewModel.title.set(temp);
        String mLanguage = getString(R.string.language_changed_hint);
        // The message joins the hint and the chosen item's label; the label gets a leading space
        // so the two parts do not run together.
        String mName = " " + selectedLanguageItem.text.get();
        SpannableStringBuilder messageBuilder = SpannableUtils.getSpannableString(new String[]{mLanguage, mName},
                mName);
        viewModel.message.set(messageBuilder);

        // Confirm stores the language, country and follow-system flag, then restarts at
        // MainActivity in a cleared task. Cancel dismisses the dialog and closes the screen
        // without storing anything.
        viewModel.positiveListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationConfig.setLanguage(selectedLocale.getLanguage());
                NavigationConfig.setCountry(selectedLocale.getCountry());
                LanguageManager.getInstance().setFollowSystem(selectedLanguageItem.getType() == SettingsItemType.LanguageFollowSystem);
                dialog.dismiss();
                Activity activity = AppManager.getAppManager().currentActivity();
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
        });
        viewModel.negativeListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
        return true;
    }

    /**
     * The && binds tighter than ||, so the first test returns false when nothing was picked or
     * when vertical was picked while the start state was already vertical. The second test covers
     * horizontal while the start state was horizontal. Any remaining case is a real change that
     * needs confirmation.
     */
    public boolean isNavigationStyleChange() {
        if (selectedNavigationItem == null
                || selectedNavigationItem.getType() == SettingsItemType.VerticalNavigation
                && verticalNavigation) {
            return false;
        }
        if (selectedNavigationItem.getType() == SettingsItemType.HorizatalNavigation
                && !verticalNavigation) {
            return false;
        }
        AlertDialogViewModel viewModel = new AlertDialogViewModel(getApplication());
        String temp = getString(R.string.modify_navigation_style);
        final AlertDialog dialog = new AlertDialog(AppManager.getAppManager().currentActivity(), viewModel);
        viewModel.title.set(temp);
        String mNavigation = getString(R.string.modify_navigation_hint);
        String mName = " " + selectedNavigationItem.text.get();
        SpannableStringBuilder messageBuilder = SpannableUtils.getSpannableString(new String[]{mNavigation, mName},
                mName);
        viewModel.message.set(messageBuilder);

        viewModel.positiveListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Storing the negation of the captured orientation gives the picked orientation,
                // because only a differing pick reaches this dialog. Example: the start state was
                // vertical (true) and horizontal was picked, so false is stored.
                NavigationConfig.setCategoryVerticalNavigation(!verticalNavigation);
                dialog.dismiss();
                Activity activity = AppManager.getAppManager().currentActivity();
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
        });
        viewModel.negativeListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
        return true;
    }

    /**
     * Shows a confirmation only when the pending simple-mode choice differs from the stored value
     * read on entry, and returns true when the dialog is shown.
     */
    public boolean isSimpleModelChange() {
        if (initialSimpleModel == selectedSimpleModel) {
            return false;
        }
        AlertDialogViewModel viewModel = new AlertDialogViewModel(getApplication());
        String temp = getString(R.string.modify_simple_mode);
        final AlertDialog dialog = new AlertDialog(AppManager.getAppManager().currentActivity(), viewModel);
        viewModel.title.set(temp);
        String mVip = getString(R.string.simpled_mode_changed_hint);
        String mName = getString(selectedSimpleModel ? R.string.open : R.string.close);
        SpannableStringBuilder messageBuilder = SpannableUtils.getSpannableString(new String[]{mVip, mName},
                mName);
        viewModel.message.set(messageBuilder);
        viewModel.positiveListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationConfig.setSimpleHomeOpen(selectedSimpleModel);
                dialog.dismiss();
                Activity activity = AppManager.getAppManager().currentActivity();
                // After the new value is stored, the restart target follows it: SimpleHomeActivity
                // when simple mode is on, MainActivity when it is off.
                Intent intent = selectedSimpleModel ? new Intent(activity, SimpleHomeActivity.class) :
                        new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
        });
        viewModel.negativeListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
        return true;
    }


    /**
     * Same confirm-or-return-false flow as isSimpleModelChange. On confirm the VIP flag is stored
     * and the app restarts at MainActivity in a cleared task.
     */
    public boolean isVipChange() {
        if (initialVipOpen == selectedVipOpen) {
            return false;
        }
        AlertDialogViewModel viewModel = new AlertDialogViewModel(getApplication());
        String temp = getString(R.string.modify_vip_mode);
        final AlertDialog dialog = new AlertDialog(AppManager.getAppManager().currentActivity(), viewModel);
        viewModel.title.set(temp);
        String mVip = getString(R.string.vip_changed_hint);
        String mName = getString(selectedVipOpen ? R.string.open : R.string.close);
        SpannableStringBuilder messageBuilder = SpannableUtils.getSpannableString(new String[]{mVip, mName},
                mName);
        viewModel.message.set(messageBuilder);
        viewModel.positiveListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationConfig.setOpenVip(selectedVipOpen);
                dialog.dismiss();
                Activity activity = AppManager.getAppManager().currentActivity();
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
        });
        viewModel.negativeListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
        return true;
    }
}
