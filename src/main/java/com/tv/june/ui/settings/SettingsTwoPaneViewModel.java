/*
 * Builds the rows shown by SettingsTwoPaneActivity and handles their actions. It pushes data to
 * the screen only through SingleLiveEvents and the bindable title. onCreate branches on groupType,
 * which the activity sets through setSettingsGroupType. It emits the five-entry group list, or
 * builds the rows for one group directly. Language and speech-language rows are rebuilt from the
 * values saved in NavigationConfig and kept in items. settingsItemClick then marks rows in that
 * same list. A speech-language pick is saved at once. A UI-language pick is only remembered in
 * selectedItem until isLanguageChange runs on Back, which saves it or asks the user before
 * restarting MainActivity. The feedback form sends its text through the repository and reports the
 * result in a toast.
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
import com.tv.june.ui.main.MainActivity;
import com.tv.june.ui.migration.AccountMigrationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.AlertDialog;
import unnamed.AppManager;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.FeedbackItem;
import unnamed.LanguageManager;
import unnamed.NavigationConfig;
import unnamed.Observer2;
import unnamed.SettingsGroupModel;
import unnamed.SettingsItem;
import unnamed.SpannableUtils;
import unnamed.ToastUtils;
import unnamed.UpdateHelper;

/**
 * Extends the project's base view model typed on DataRepository; repository, getString,
 * getDrawable and finish come from that base.
 */
public class SettingsTwoPaneViewModel extends BaseCustomViewModel<DataRepository> {

    /**
     * Heading text bound to the layout; each builder method sets it to the name of the group it
     * shows.
     */
    public final ObservableField<String> title = new ObservableField<>();

    /**
     * Each event carries one full replacement: group rows, a focus request, item rows, a single
     * form item, or the row index to select.
     */
    public final SingleLiveEvent<List<SettingsGroupModel>> groupListEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<Object> focusEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<SettingsItem>> itemListEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<FeedbackItem> singleItemEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<Integer> selectedPositionEvent = new SingleLiveEvent<>();

    /**
     * Locale active when this view model was built; isLanguageChange compares the user's pick
     * against it to decide whether a restart is needed.
     */
    public final Locale initialLocale;

    public SettingsTwoPaneViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        initialLocale = LanguageManager.getInstance().getLanguageLocale();
    }

    /**
     * Built lazily on the first upgrade request and reused afterwards, so it keeps the activity
     * that was current at that first build.
     */
    public UpdateHelper updateChecker;

    /**
     * Last UI-language row the user clicked in settingsItemClick; null means no language was
     * picked, and Back then closes without a prompt.
     */
    public SettingsItem selectedItem;

    private SettingsGroupModel getFeedbackGroupViewModel() {
        SettingsGroupModel settingsGroupViewModel = new SettingsGroupModel();
        settingsGroupViewModel.setType(SettingsGroupType.Feedback);
        settingsGroupViewModel.name.set(getString(R.string.feedback));
        settingsGroupViewModel.icon.set(getDrawable(R.drawable.icon_feedback));
        return settingsGroupViewModel;
    }

    private SettingsGroupModel getAccountMigrationGroupViewModel() {
        SettingsGroupModel settingsGroupViewModel = new SettingsGroupModel();
        settingsGroupViewModel.setType(SettingsGroupType.AccountMigration);
        settingsGroupViewModel.name.set(getString(R.string.account_migration));
        settingsGroupViewModel.icon.set(getDrawable(R.drawable.icon_transform));
        return settingsGroupViewModel;
    }

    /**
     * The upgrade group is the only group whose rows are built here up front. It shows the version
     * name, the version code and a check-for-update row whose text depends on the update info the
     * application holds.
     */
    private SettingsGroupModel getUpdateGroupViewModel() {
        SettingsGroupModel settingsGroupViewModel = new SettingsGroupModel();
        settingsGroupViewModel.setType(SettingsGroupType.Upgrade);
        settingsGroupViewModel.name.set(getString(R.string.application_upgrade));
        settingsGroupViewModel.icon.set(getDrawable(R.drawable.icon_update));

        List<SettingsItem> items = new ArrayList<>();
        items.add(new SettingsItem(getString(R.string.version_name) + ":1.5.9"));
        items.add(new SettingsItem(getString(R.string.version_code) + ":59"));
        String text;
        Upgrade upgradeBean = JuneTvApplication.getInstance().getUpdateBean();
        // The hint with the new version name shows only when update info exists and its version
        // code is greater than 59, the code shown in the row above. With no update info, the
        // latest-version text is used.
        if (upgradeBean != null && 59 < upgradeBean.getVersionCode()) {
            text = getString(R.string.discovering_version_hint) + "(" + upgradeBean.getVersionName() + ")";
        } else {
            text = getString(R.string.latest_version);
        }
        items.add(new SettingsItem().buildUpgradeItem(text));
        settingsGroupViewModel.setItemViewModels(items);
        return settingsGroupViewModel;
    }

    private SettingsGroupModel getLanguageGroupViewModel() {
        SettingsGroupModel settingsGroupViewModel = new SettingsGroupModel();
        settingsGroupViewModel.setType(SettingsGroupType.Language);
        settingsGroupViewModel.name.set(getString(R.string.language_setting));
        settingsGroupViewModel.icon.set(getDrawable(R.drawable.icon_settings_language));
        return settingsGroupViewModel;
    }

    private SettingsGroupModel getSpeechLanguageGroupViewModel() {
        SettingsGroupModel settingsGroupViewModel = new SettingsGroupModel();
        settingsGroupViewModel.setType(SettingsGroupType.SpeechLanguage);
        settingsGroupViewModel.name.set(getString(R.string.speech_language));
        settingsGroupViewModel.icon.set(getDrawable(R.drawable.icon_spatial_audio_off));
        return settingsGroupViewModel;
    }

    /**
     * Click handler for group rows. Language, SpeechLanguage and Feedback each open the
     * single-pane SettingsActivity for that type, AccountMigration opens its own screen, and
     * Upgrade runs the update check in place. A group with a null type does nothing.
     */
    private void settingGroupClick(SettingsGroupModel groupModel) {
        if (groupModel.getType() != null) {
            switch (groupModel.getType()) {
                case Language:
                    SettingsActivity.newInstance(AppManager.getAppManager().currentActivity(), SettingsGroupType.Language);
                    break;
                case SpeechLanguage:
                    SettingsActivity.newInstance(AppManager.getAppManager().currentActivity(), SettingsGroupType.SpeechLanguage);
                    break;
                case Feedback:
                    SettingsActivity.newInstance(AppManager.getAppManager().currentActivity(), SettingsGroupType.Feedback);
                    break;
                case Upgrade:
                    // The checker is created only once; later Upgrade clicks reuse it and call
                    // checkUpdate again.
                    if (updateChecker == null) {
                        updateChecker = new UpdateHelper().setShowHint(true).build(AppManager.getAppManager().currentActivity())
                                .setActivity(AppManager.getAppManager().currentActivity())
                                .setUpdateBean(JuneTvApplication.getInstance().getUpdateBean());
                    }
                    updateChecker.checkUpdate();
                    break;
                case AccountMigration:
                    AccountMigrationActivity.newInstance(AppManager.getAppManager().currentActivity());
                    break;
            }
        }
    }

    /**
     * Screen mode set by the activity from the intent extra. onCreate and settingsItemClick both
     * switch on it.
     */
    public SettingsGroupType groupType;

    public SettingsGroupType getSettingsGroupType() {
        return groupType;
    }

    /**
     * Most recent language or speech-language rows. Row clicks look up positions in this list, so
     * it must be the list currently on screen.
     */
    public List<SettingsItem> items;

    /**
     * Sets the account-migration title and publishes one form item through singleItemEvent. Its
     * submit listener works the same way as in updateFeedbackItems: empty text is ignored;
     * otherwise the text is sent as a Feedback, the server message or error is shown as a toast,
     * and the form is reset on completion.
     */
    private void updateAccountMigrationItems() {
        title.set(getString(R.string.account_migration));

        FeedbackItem feedbackItem = new FeedbackItem();
        feedbackItem.onClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent while the input is empty.
                if (TextUtils.isEmpty(feedbackItem.feedback.get())) {
                    return;
                }
                Feedback feedback = new Feedback();
                feedback.setChannelId(0);
                feedback.setError_content(feedbackItem.feedback.get());
                feedback.setError_type(getString(R.string.feedback));
                feedback.setClient_language(Locale.getDefault().toString());
                repository.feedBack(feedback).subscribe(new Observer2<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // After a successful send, the input and its length counter are reset so
                        // the form is ready again.
                        feedbackItem.feedback.set("");
                        feedbackItem.count.set("0/160");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        ToastUtils.showShort(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e);
                    }
                });
            }
        });
        singleItemEvent.setValue(feedbackItem);
    }

    /**
     * Publishes the feedback form as the single right-pane item. A submit with empty text is
     * ignored. Otherwise the text, the feedback label as its type and the default locale string
     * are sent through the repository, and the reply message or the error is toasted.
     */
    private void updateFeedbackItems() {
        title.set(getString(R.string.feedback));

        FeedbackItem feedbackItem = new FeedbackItem();
        feedbackItem.onClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(feedbackItem.feedback.get())) {
                    return;
                }
                Feedback feedback = new Feedback();
                feedback.setChannelId(0);
                feedback.setError_content(feedbackItem.feedback.get());
                feedback.setError_type(getString(R.string.feedback));
                feedback.setClient_language(Locale.getDefault().toString());
                repository.feedBack(feedback).subscribe(new Observer2<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        feedbackItem.feedback.set("");
                        feedbackItem.count.set("0/160");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        ToastUtils.showShort(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e);
                    }
                });
            }
        });
        singleItemEvent.setValue(feedbackItem);
    }

    /**
     * Builds the four UI-language rows: follow-system first, then Simplified Chinese, Traditional
     * Chinese and US English. It checks the one matching the saved setting and publishes the list.
     * The follow-system row carries the current system locale.
     */
    private void updateLanguageSettingsItems() {
        title.set(getString(R.string.language_setting));
        items = new ArrayList<>();
        items.add(new SettingsItem().buildLanguageItem(SettingsItemType.LanguageFollowSystem, getString(R.string.follow_the_system), LanguageManager.getSystemLocal()));
        items.add(new SettingsItem().buildLanguageItem("简体中文", Locale.SIMPLIFIED_CHINESE));
        items.add(new SettingsItem().buildLanguageItem("繁體中文", Locale.TRADITIONAL_CHINESE));
        Locale usLocale = Locale.US;
        items.add(new SettingsItem().buildLanguageItem(usLocale.getDisplayLanguage(usLocale), usLocale));

        // Locale rebuilt from the language and country last saved in NavigationConfig.
        Locale savedLocale = new Locale(NavigationConfig.getLanguage(), NavigationConfig.getCountry());
        boolean hasChoice = false;
        for (int index = 0; index < items.size(); index++) {
            SettingsItem item = items.get(index);
            boolean isFollowSystem = item.getType() == SettingsItemType.LanguageFollowSystem;
            // In follow-system mode, only the follow-system row is checked, whatever the saved
            // locale is.
            if (LanguageManager.getInstance().isFollowSystem()) {
                item.checked.set(isFollowSystem);
                hasChoice = true;
            } else {
                // A row matches when both language and country equal the saved locale. The
                // follow-system row can also match, when the system locale equals the saved one,
                // but !isFollowSystem keeps it unchecked. For example, with en_US saved and an
                // en_US system, only the US row is checked.
                if (TextUtils.equals(savedLocale.getLanguage(), item.getLocale().getLanguage()) &&
                        TextUtils.equals(savedLocale.getCountry(), item.getLocale().getCountry())) {
                    item.checked.set(!isFollowSystem);
                    hasChoice = true;
                } else {
                    item.checked.set(false);
                }
            }
        }

        // When nothing matched, the first row, follow-system, is checked, so exactly one row
        // always shows as selected.
        if (!hasChoice) {
            items.get(0).checked.set(true);
        }

        itemListEvent.setValue(items);
    }

    // The Hong Kong speech locale depends on the API level
    private void updateSpeechLanguageSettingsItems() {
        title.set(getString(R.string.speech_language));
        items = new ArrayList<>();
        Locale HKLocal;
        // API 29 and below get zh_HK; later versions get yue_HK.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            HKLocal = new Locale("zh", "HK");
        } else {
            HKLocal = new Locale("yue", "HK");
        }
        items.add(new SettingsItem().buildSpeechLanguageItem(Locale.US.getDisplayLanguage(Locale.US), Locale.US));
        items.add(new SettingsItem().buildSpeechLanguageItem(Locale.CHINA.getDisplayLanguage(Locale.CHINA), Locale.CHINA));
        items.add(new SettingsItem().buildSpeechLanguageItem(HKLocal.getDisplayLanguage(HKLocal), HKLocal));


        boolean hasItemChecked = false;
        // Speech locale last saved in NavigationConfig; rows are matched on both language and
        // country.
        Locale selectedLanguageLocal = new Locale(NavigationConfig.getSpeechLanguage(), NavigationConfig.getSpeechCountry());
        for (int index = 0; index < items.size(); index++) {
            SettingsItem item = items.get(index);
            if (TextUtils.equals(selectedLanguageLocal.getLanguage(), item.getLocale().getLanguage()) &&
                    TextUtils.equals(selectedLanguageLocal.getCountry(), item.getLocale().getCountry())) {
                item.checked.set(true);
                hasItemChecked = true;
            } else {
                item.checked.set(false);
            }
        }

        // With no match, for example an unsaved or unknown speech locale, the first row (US
        // English) is checked.
        if (!hasItemChecked) {
            items.get(0).checked.set(true);
        }

        itemListEvent.setValue(items);
    }

    /**
     * Called whenever a group gains focus. Work is skipped when the focused group has the same
     * type as the one already selected, so moving focus back and forth within one group does not
     * rebuild its rows. Only Feedback, Language, SpeechLanguage and Upgrade push content;
     * AccountMigration only updates selectedGroup and the title.
     */
    public void groupItemSelected(SettingsGroupModel group) {
        if (selectedGroup == null || selectedGroup.getType() != group.getType()) {
            selectedGroup = group;
            title.set(selectedGroup.name.get());
            switch (group.getType()) {
                case Feedback:
                    singleItemEvent.setValue(group.getFeedbackItemViewModel());
                    break;
                case Language:
                case SpeechLanguage:
                    if (group.getType() == SettingsGroupType.Language) {
                        updateLanguageSettingsItems();
                    } else {
                        updateSpeechLanguageSettingsItems();
                    }
                    // The freshly built rows are stored on the group and republished. The index of
                    // the first checked row is then sent, so the right pane opens scrolled to the
                    // current choice. For example, if Traditional Chinese is saved, index 2 is
                    // selected.
                    group.setItemViewModels(this.items);
                    List<SettingsItem> items = group.getItemViewModels();
                    itemListEvent.setValue(items);
                    for (int index = 0; index < items.size(); index++) {
                        SettingsItem item = items.get(index);
                        if (item.checked.get()) {
                            selectedPositionEvent.setValue(index);
                            break;
                        }
                    }
                    break;
                // For the upgrade group, the check-for-update row is selected; with the three rows
                // built in getUpdateGroupViewModel, that is index 2.
                case Upgrade:
                    itemListEvent.setValue(group.getItemViewModels());
                    List<SettingsItem> upgradeSettingsItems = group.getItemViewModels();
                    for (int index = 0; index < upgradeSettingsItems.size(); index++) {
                        SettingsItem item = upgradeSettingsItems.get(index);
                        if (item.getType() == SettingsItemType.checkUpgrade) {
                            selectedPositionEvent.setValue(index);
                            break;
                        }
                    }
                    break;
            }
        }
    }

    public SettingsGroupModel selectedGroup;


    /**
     * Emits the five groups in a fixed order: language, speech language, feedback, upgrade and
     * account migration. Each gets a click listener that routes to settingGroupClick. The list
     * index has no meaning beyond display order.
     */
    public void initSettingsGroupData() {
        title.set(getString(R.string.settings));

        List<SettingsGroupModel> groups = new ArrayList<>();
        groups.add(getLanguageGroupViewModel());
        groups.add(getSpeechLanguageGroupViewModel());
        groups.add(getFeedbackGroupViewModel());
        groups.add(getUpdateGroupViewModel());
        groups.add(getAccountMigrationGroupViewModel());
        for (int index = 0; index < groups.size(); index++) {
            SettingsGroupModel group = groups.get(index);
            // group is a fresh local variable on each pass, so each listener captures its own
            // group.
            group.onClickListener.set(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    settingGroupClick(group);
                }
            });
        }

        groupListEvent.setValue(groups);
    }

    /**
     * Handles activation of a right-pane row. Anything that is not a SettingsItem, such as the
     * feedback form, is ignored. In Language mode, the clicked row becomes the only checked one
     * and is remembered in selectedItem; nothing is saved until isLanguageChange runs. In
     * SpeechLanguage mode, the pick is saved to NavigationConfig immediately. In Upgrade mode,
     * only the check-for-update row starts a check.
     */
    public void settingsItemClick(Object item) {
        if (item instanceof SettingsItem) {
            SettingsItem settingsItem = (SettingsItem) item;
            switch (groupType) {
                case Language:
                    // indexOf uses the same list instance that was published. If the row is not in
                    // it, the position is -1 and every row ends up unchecked.
                    int position = items.indexOf(settingsItem);

                    for (int index = 0; index < items.size(); index++) {
                        SettingsItem languageItem = items.get(index);
                        languageItem.checked.set(position == index);
                        if (position == index) {
                            selectedItem = languageItem;
                        }
                    }
                    break;
                case SpeechLanguage:
                    position = items.indexOf(settingsItem);

                    for (int index = 0; index < items.size(); index++) {
                        SettingsItem speechItem = items.get(index);
                        speechItem.checked.set(position == index);

                        if (position == index) {
                            NavigationConfig.setSpeechLanguage(speechItem.getLocale().getLanguage());
                            NavigationConfig.setSpeechCountry(speechItem.getLocale().getCountry());
                        }
                    }
                    break;
                case Upgrade:
                    if (settingsItem.getType() == SettingsItemType.checkUpgrade) {
                        if (updateChecker == null) {
                            updateChecker = new UpdateHelper().setShowHint(true).build(AppManager.getAppManager().currentActivity())
                                    .setActivity(AppManager.getAppManager().currentActivity())
                                    .setUpdateBean(JuneTvApplication.getInstance().getUpdateBean());
                        }
                        updateChecker.checkUpdate();
                    }
                    break;
            }
        }
    }

    /**
     * Must be called before onCreate runs for the mode to take effect there.
     */
    public void setSettingsGroupType(SettingsGroupType type) {
        groupType = type;
    }

    /**
     * Returns true only when a dialog was shown and Back should be swallowed. With no pick, it
     * returns false. If the pick has the same language and country as initialLocale, the choice
     * and follow-system flag are saved silently and it returns false. Otherwise it asks for
     * confirmation: confirming saves the locale and restarts at MainActivity, and cancelling
     * closes the screen without saving.
     */
    public boolean isLanguageChange() {
        if (selectedItem != null) {
            Locale locale = selectedItem.getLocale();
            // Example: launched in zh_CN, the user picks follow-system while the system is zh_CN.
            // Both language and country match, so only the follow-system flag changes and no
            // restart is asked for.
            if (TextUtils.equals(initialLocale.getLanguage(), locale.getLanguage())) {
                if (TextUtils.equals(initialLocale.getCountry(), locale.getCountry())) {
                    NavigationConfig.setLanguage(locale.getLanguage());
                    NavigationConfig.setCountry(locale.getCountry());

                    LanguageManager.getInstance().setFollowSystem(selectedItem.getType() == SettingsItemType.LanguageFollowSystem);
                    return false;
                }
            }

            // The language differs from the current one: ask before restarting
            AlertDialogViewModel dialogViewModel = new AlertDialogViewModel(getApplication());
            AlertDialog dialog = new AlertDialog(AppManager.getAppManager().currentActivity(), dialogViewModel);

            dialogViewModel.title.set(getString(R.string.modify_system_language));
            String modifying = getString(R.string.language_changed_hint);

            // The leading space separates the hint from the language name. The name is passed both
            // as a text part and as the span to highlight.
            String language = " " + selectedItem.text.get();

            SpannableStringBuilder spannableString = SpannableUtils.getSpannableString(new String[]{modifying, language}, language);
            dialogViewModel.message.set(spannableString);

            dialogViewModel.positiveListener.set(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NavigationConfig.setLanguage(locale.getLanguage());
                    NavigationConfig.setCountry(locale.getCountry());

                    LanguageManager.getInstance().setFollowSystem(selectedItem.getType() == SettingsItemType.LanguageFollowSystem);
                    dialog.dismiss();

                    Activity activity = AppManager.getAppManager().currentActivity();
                    Intent intent = new Intent(activity, MainActivity.class);
                    // CLEAR_TASK together with NEW_TASK discards every activity in the task and
                    // starts MainActivity as the new root.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            });
            dialogViewModel.negativeListener.set(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Cancel dismisses the dialog and closes the screen without saving the picked
                    // language.
                    finish();
                }
            });
            dialog.show();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (groupType == SettingsGroupType.Settings) {
            initSettingsGroupData();
        } else if (groupType == SettingsGroupType.Language) {
            updateLanguageSettingsItems();
        } else if (groupType == SettingsGroupType.SpeechLanguage) {
            updateSpeechLanguageSettingsItems();
        } else if (groupType == SettingsGroupType.Feedback) {
            updateFeedbackItems();
        } else if (groupType == SettingsGroupType.AccountMigration) {
            updateAccountMigrationItems();
        }
    }
}
