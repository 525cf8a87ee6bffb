/*
 * Builds and holds the view-model state for a player settings overlay and publishes it through
 * SingleLiveEvents. initSettingsData fills the main list of setting groups: an episode list,
 * aspect ratio, decoding, speed and feedback for on-demand playback, or optional time shift,
 * aspect ratio, decoding, feedback, operation and other groups for live playback. It also wires
 * each group's select and expand events to show or hide neighbouring groups. addSrtSubtitleData
 * later builds a separate list of audio, subtitle, size, color and typeface groups from the
 * player's tracks and subtitle sources, and preselects items from choices saved in
 * NavigationConfig. switchSubtitle, getCurrentSrtPath and the switchEpisode methods work on this
 * shared state. They rely on the order setDetailEpisodeViewModel, then initSettingsData, then
 * addSrtSubtitleData.
 */
package com.tv.june.player.cover.settings;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.kk.taurus.playerbase.entity.TimedTextSource;
import com.kk.taurus.playerbase.player.ImTrackInfo;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.seajoy.app.R;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.presenter.playsettings.PlaySettingsItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.AppConfig;
import unnamed.AppManager;
import unnamed.DetailEpisodeData;
import unnamed.DeviceConfig;
import unnamed.EpisodeViewModel;
import unnamed.LanguageCodeUtils;
import unnamed.NavigationConfig;
import unnamed.PlaySettingsGroupViewModel;

public class SettingsCoverViewModel extends BaseCustomViewModel {
    /**
     * Emitted once at the end of initSettingsData with the groupViewModels list object itself, so
     * later changes to that list are seen through the emitted value.
     */
    public final SingleLiveEvent<List<PlaySettingsGroupViewModel>> groupsLiveData = new SingleLiveEvent<>();
    /**
     * Emitted by addSrtSubtitleData only when at least one of the audio or subtitle groups was
     * built.
     */
    public final SingleLiveEvent<List<PlaySettingsGroupViewModel>> subtitleGroupsEvent = new SingleLiveEvent<>();
    /**
     * Emitted by switchSubtitle with the items the subtitle group should show: the two header
     * items alone when subtitles are off, or the headers followed by every subtitle entry when
     * they are on.
     */
    public final SingleLiveEvent<List<PlaySettingsItemViewModel>> subtitleItemsEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Pair<Integer, List<PlaySettingsGroupViewModel>>> indexedGroupsEvent = new SingleLiveEvent<>();
    /**
     * Carries the number of main groups at the moment subtitle data arrives, and is only emitted
     * when that number is positive.
     */
    public final SingleLiveEvent<Integer> groupCountEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> positionEvent = new SingleLiveEvent<>();
    /**
     * Stays -1 until addSrtSubtitleData runs. After that it holds the main group count at that
     * call, which is 0 if initSettingsData has not run yet.
     */
    public int subtitleGroupStart = -1;
    /**
     * Starts as true. It decides whether getSubtitleGroup puts subtitle entries into the visible
     * item list and which label the switch item gets. switchSubtitle flips it.
     */
    public ObservableField<Boolean> subtitleOpen = new ObservableField<>(true);

    /**
     * Read only by getSelectEpisodeGroup, so it must be set before initSettingsData for the
     * episode group to appear.
     */
    public DetailEpisodeData detailEpisodeViewModel;

    /**
     * Filled by initSettingsData in display order. showPreList, hidePreList, switchEpisode(int)
     * and backToFirst all rely on positions in this list.
     */
    public final List<PlaySettingsGroupViewModel> groupViewModels = new ArrayList<>();
    /**
     * Null until the first addSrtSubtitleData call. From then on the same list object is cleared
     * and refilled on each call.
     */
    public List<PlaySettingsGroupViewModel> subtitleSettingsGroups;
    /**
     * Holds every subtitle entry built by the last getSubtitleGroup call, whether subtitles are on
     * or off. switchSubtitle uses it to put the entries back when subtitles are turned on.
     */
    public List<PlaySettingsItemViewModel> subtitleItems;

    /*字体颜色选项*/
    public static final int[] COLORS = {Color.YELLOW, Color.WHITE, Color.GRAY, Color.RED,
            Color.GREEN, Color.BLUE, Color.BLACK, Color.CYAN, Color.MAGENTA};
    /**
     * The array order is the order of the typeface items. A saved choice is matched against each
     * entry's toString().
     */
    public static final Typeface[] typefaces = {Typeface.DEFAULT_BOLD,
            Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};

    /**
     * Points at the single episode item marked selected, so switchEpisode can clear it before
     * marking another one.
     */
    public PlaySettingsItemViewModel selectedEpisodeItem;

    public SettingsCoverViewModel(@NonNull Application application) {
        super(application);
    }

    public DetailEpisodeData getDetailEpisodeViewModel() {
        return detailEpisodeViewModel;
    }

    public void setDetailEpisodeViewModel(DetailEpisodeData detailEpisodeViewModel) {
        this.detailEpisodeViewModel = detailEpisodeViewModel;
    }

    /*显示前面的列表项*/
    private void showPreList(PlaySettingsGroupViewModel preViewModel) {
        // A group at index 0, or one not in the list (-1), changes nothing. Otherwise the group
        // just before it is made visible and its checkEvent fires. For example, a select on the
        // group at index 3 reveals index 2.
        int position = groupViewModels.indexOf(preViewModel);
        if (position > 0) {
            PlaySettingsGroupViewModel viewModel = groupViewModels.get(position - 1);
            viewModel.visible.set(true);
            viewModel.checkEvent.setValue(true);
        }
    }

    /*隐藏前面的列表项*/
    private void hidePreList(PlaySettingsGroupViewModel viewModel) {
        // Hides the given group together with every group before it, firing checkEvent on each,
        // because subList(0, position + 1) includes the group itself. With 5 groups, expanding
        // index 2 hides 0, 1 and 2, while expanding the last group (index 4) does nothing. A group
        // that is not found gives position -1 and an empty sublist.
        int position = groupViewModels.indexOf(viewModel);
        if (position < groupViewModels.size() - 1) {
            List<PlaySettingsGroupViewModel> viewModels = groupViewModels.subList(0, position + 1);
            for (int i = 0; i < viewModels.size(); i++) {
                PlaySettingsGroupViewModel groupViewModel = viewModels.get(i);
                groupViewModel.visible.set(false);
                groupViewModel.checkEvent.setValue(true);
            }
        }
    }

    /**
     * Groups are appended to whatever groupViewModels already holds; the list is not cleared
     * first.
     */
    public void initSettingsData(boolean live) {
        if (!live) {
            // This returns null when no episode data was set, so the episode group is simply left
            // out and aspect ratio becomes the first group.
            PlaySettingsGroupViewModel episodeViewModel = getSelectEpisodeGroup();
            if (episodeViewModel != null) {
                groupViewModels.add(episodeViewModel);
            }

            //比例
            groupViewModels.add(getAspectRatioGroup());
            //解码
            groupViewModels.add(getDecodingGroup());
            //播放速度
            groupViewModels.add(getPlaySpeedGroup());
            //反馈
            groupViewModels.add(getFeedbackGroup());
        } else {
            // The time shift group is added only when the custom config flag is on and the device
            // is not a phone.
            if (AppConfig.getInstance().getCustom().isRecentLiveChannelCycles() && !DeviceConfig.isPhone()) {
                groupViewModels.add(getTimeShiftGroup());
            }
            //比例
            groupViewModels.add(getAspectRatioGroup());
            //解码
            groupViewModels.add(getDecodingGroup());
            //反馈
            groupViewModels.add(getFeedbackGroup());
            //操作设置
            groupViewModels.add(getOperationSettingsGroup());
            //其它
            groupViewModels.add(getLiveOtherGroup());
        }

        // Each group's selectEvent is routed to showPreList and its expandEvent to hidePreList.
        // The observers are bound to the current activity's lifecycle, so that activity must
        // implement LifecycleOwner, or the cast throws ClassCastException.
        for (int i = 0; i < groupViewModels.size(); i++) {
            PlaySettingsGroupViewModel groupViewModel = groupViewModels.get(i);
            groupViewModel.selectEvent.observe((LifecycleOwner) AppManager.getAppManager().currentActivity(), new Observer<PlaySettingsGroupViewModel>() {
                @Override
                public void onChanged(PlaySettingsGroupViewModel viewModel) {
                    SettingsCoverViewModel.this.showPreList(viewModel);
                }
            });

            groupViewModel.expandEvent.observe((LifecycleOwner) AppManager.getAppManager().currentActivity(), new Observer<PlaySettingsGroupViewModel>() {
                @Override
                public void onChanged(PlaySettingsGroupViewModel viewModel) {
                    SettingsCoverViewModel.this.hidePreList(viewModel);
                }
            });
        }
        groupsLiveData.setValue(groupViewModels);
    }

    public List<PlaySettingsGroupViewModel> getGroupViewModels() {
        return groupViewModels;
    }

    /**
     * Builds a type-15 group holding one type-15 play item. Nothing is preselected.
     */
    private PlaySettingsGroupViewModel getTimeShiftGroup() {
        PlaySettingsGroupViewModel spinnerGroupViewModel = new PlaySettingsGroupViewModel();
        spinnerGroupViewModel.setType(15);
        spinnerGroupViewModel.title.set(getString(R.string.timeshift));
        spinnerGroupViewModel.icon.set(getDrawable(R.drawable.icon_timeshift_selector));

        List<PlaySettingsItemViewModel> settingsItemViewModels = new ArrayList<>();
        PlaySettingsItemViewModel playSettingsItemViewModel = new PlaySettingsItemViewModel(15,
                getString(R.string.play));
        settingsItemViewModels.add(playSettingsItemViewModel);
        spinnerGroupViewModel.setItemViewModels(settingsItemViewModels);
        return spinnerGroupViewModel;
    }

    /**
     * Builds three toggle items of types 11, 12 and 13. Each one's selected state is read from its
     * saved NavigationConfig flag.
     */
    private PlaySettingsGroupViewModel getOperationSettingsGroup() {
        PlaySettingsGroupViewModel spinnerGroupViewModel = new PlaySettingsGroupViewModel();
        spinnerGroupViewModel.setType(10);
        spinnerGroupViewModel.title.set(getString(R.string.operation_settings));
        spinnerGroupViewModel.icon.set(getDrawable(R.drawable.icon_merge_type));

        List<PlaySettingsItemViewModel> settingsItemViewModels = new ArrayList<>();

        PlaySettingsItemViewModel timeItem = new PlaySettingsItemViewModel(11,
                getString(R.string.display_time));
        timeItem.selected.set(NavigationConfig.getLiveShowTime());
        settingsItemViewModels.add(timeItem);

        PlaySettingsItemViewModel reversalItem = new PlaySettingsItemViewModel(12,
                getString(R.string.channel_change_flip));
        reversalItem.selected.set(NavigationConfig.getChannelReversal());
        settingsItemViewModels.add(reversalItem);

        PlaySettingsItemViewModel categoryItem = new PlaySettingsItemViewModel(13,
                getString(R.string.type_cross_selection));
        categoryItem.selected.set(NavigationConfig.getCategoryCrossSelection());
        settingsItemViewModels.add(categoryItem);

        spinnerGroupViewModel.setItemViewModels(settingsItemViewModels);
        return spinnerGroupViewModel;
    }

    /**
     * Uses group type 10, the same as the operation group, and holds one type-10 instructions
     * item.
     */
    private PlaySettingsGroupViewModel getLiveOtherGroup() {
        PlaySettingsGroupViewModel spinnerGroupViewModel = new PlaySettingsGroupViewModel();
        spinnerGroupViewModel.setType(10);
        spinnerGroupViewModel.title.set(getString(R.string.other));
        spinnerGroupViewModel.icon.set(getDrawable(R.drawable.icon_more));

        List<PlaySettingsItemViewModel> settingsItemViewModels = new ArrayList<>();
        PlaySettingsItemViewModel instructionItem = new PlaySettingsItemViewModel(10,
                getString(R.string.instructions));
        settingsItemViewModels.add(instructionItem);

        spinnerGroupViewModel.setItemViewModels(settingsItemViewModels);
        return spinnerGroupViewModel;
    }

    private PlaySettingsGroupViewModel getSelectEpisodeGroup() {
        // Returns null when there is no detail data or it has no episode list. An empty episode
        // list still produces a group, but with no items.
        if (detailEpisodeViewModel == null || detailEpisodeViewModel.getEpisodeViewModels() == null) {
            return null;
        }

        PlaySettingsGroupViewModel spinnerGroupViewModel = new PlaySettingsGroupViewModel();
        spinnerGroupViewModel.setType(5);
        spinnerGroupViewModel.title.set(getString(R.string.select_episode));
        spinnerGroupViewModel.icon.set(getDrawable(R.drawable.icon_playlist_play));

        List<PlaySettingsItemViewModel> settingsItemViewModels = new ArrayList<>();

        List<EpisodeViewModel> episodeViewModels = detailEpisodeViewModel.getEpisodeViewModels();
        // Builds one item per episode and copies its selected flag. If several episodes are
        // flagged, the last one is kept in selectedEpisodeItem. Each item keeps a reference to its
        // episode.
        for (int i = 0; i < episodeViewModels.size(); i++) {
            EpisodeViewModel episodeViewModel = episodeViewModels.get(i);
            PlaySettingsItemViewModel selectEpisodeItem = new PlaySettingsItemViewModel(5,
                    episodeViewModel.name.get());
            selectEpisodeItem.selected.set(episodeViewModel.selected.get());
            if (episodeViewModel.selected.get()) {
                selectedEpisodeItem = selectEpisodeItem;
            }
            selectEpisodeItem.setEpisodeViewModel(episodeViewModel);
            settingsItemViewModels.add(selectEpisodeItem);
        }

        spinnerGroupViewModel.setItemViewModels(settingsItemViewModels);
        return spinnerGroupViewModel;
    }

    /**
     * Builds eight speed items from 0.5 to 3.0 in rising order, each carrying its float rate. None
     * is preselected here.
     */
    private PlaySettingsGroupViewModel getPlaySpeedGroup() {
        PlaySettingsGroupViewModel spinnerGroupViewModel = new PlaySettingsGroupViewModel();
        spinnerGroupViewModel.setType(2);
        spinnerGroupViewModel.title.set(getString(R.string.play_speed));
        spinnerGroupViewModel.icon.set(getDrawable(R.drawable.icon_fast_forward));

        List<PlaySettingsItemViewModel> settingsItemViewModels = new ArrayList<>();
        PlaySettingsItemViewModel halvePlaySpeed = new PlaySettingsItemViewModel(2,
                getString(R.string.play_speed_0_5), 0.5f);
        settingsItemViewModels.add(halvePlaySpeed);

        PlaySettingsItemViewModel seventyfivePlaySpeed = new PlaySettingsItemViewModel(2,
                getString(R.string.play_speed_0_75), 0.75f);
        settingsItemViewModels.add(seventyfivePlaySpeed);

        PlaySettingsItemViewModel normalPlaySpeed = new PlaySettingsItemViewModel(2,
                getString(R.string.play_speed_1_0), 1.0f);
        settingsItemViewModels.add(normalPlaySpeed);

        PlaySettingsItemViewModel oneQuarterPlaySpeed = new PlaySettingsItemViewModel(2,
                getString(R.string.play_speed_1_25), 1.25f);
        settingsItemViewModels.add(oneQuarterPlaySpeed);

        PlaySettingsItemViewModel oneHalfPlaySpeed = new PlaySettingsItemViewModel(2,
                getString(R.string.play_speed_1_5), 1.5f);
        settingsItemViewModels.add(oneHalfPlaySpeed);

        PlaySettingsItemViewModel oneSeventyfivePlaySpeed = new PlaySettingsItemViewModel(2,
                getString(R.string.play_speed_1_75), 1.75f);
        settingsItemViewModels.add(oneSeventyfivePlaySpeed);

        PlaySettingsItemViewModel twoPlaySpeed = new PlaySettingsItemViewModel(2,
                getString(R.string.play_speed_2_0), 2.0f);
        settingsItemViewModels.add(twoPlaySpeed);

        PlaySettingsItemViewModel threePlaySpeed = new PlaySettingsItemViewModel(2,
                getString(R.string.play_speed_3_0), 3.0f);
        settingsItemViewModels.add(threePlaySpeed);

        spinnerGroupViewModel.setItemViewModels(settingsItemViewModels);
        return spinnerGroupViewModel;
    }

    /**
     * Builds six items, each carrying an AspectRatio constant, in the order 16:9, 4:3, fill, full,
     * auto, original. None is preselected here.
     */
    private PlaySettingsGroupViewModel getAspectRatioGroup() {
        PlaySettingsGroupViewModel spinnerGroupViewModel = new PlaySettingsGroupViewModel();
        spinnerGroupViewModel.setType(0);
        spinnerGroupViewModel.title.set(getString(R.string.aspect_ratio));
        spinnerGroupViewModel.icon.set(getDrawable(R.drawable.icon_aspect_ratio));

        List<PlaySettingsItemViewModel> settingsItemViewModels = new ArrayList<>();
        PlaySettingsItemViewModel aspectRatio169 = new PlaySettingsItemViewModel(0,
                getString(R.string.aspect_ratio_16_9), AspectRatio.AspectRatio_16_9);
        settingsItemViewModels.add(aspectRatio169);

        PlaySettingsItemViewModel aspectRatio43 = new PlaySettingsItemViewModel(0,
                getString(R.string.aspect_ratio_4_3), AspectRatio.AspectRatio_4_3);
        settingsItemViewModels.add(aspectRatio43);

        PlaySettingsItemViewModel aspectRatioFillParent = new PlaySettingsItemViewModel(0,
                getString(R.string.fill), AspectRatio.AspectRatio_FILL_PARENT);
        settingsItemViewModels.add(aspectRatioFillParent);

        PlaySettingsItemViewModel aspectRatioMatchParent = new PlaySettingsItemViewModel(0,
                getString(R.string.full), AspectRatio.AspectRatio_MATCH_PARENT);
        settingsItemViewModels.add(aspectRatioMatchParent);

        PlaySettingsItemViewModel aspectRatioFitParent = new PlaySettingsItemViewModel(0,
                getString(R.string.auto), AspectRatio.AspectRatio_FIT_PARENT);
        settingsItemViewModels.add(aspectRatioFitParent);

        PlaySettingsItemViewModel aspectRatioOrigin = new PlaySettingsItemViewModel(0,
                getString(R.string.original), AspectRatio.AspectRatio_ORIGIN);
        settingsItemViewModels.add(aspectRatioOrigin);

        spinnerGroupViewModel.setItemViewModels(settingsItemViewModels);
        return spinnerGroupViewModel;
    }

    /**
     * Builds the hardware, software and exo items with the values 0, 1 and 2, in that order.
     */
    private PlaySettingsGroupViewModel getDecodingGroup() {
        PlaySettingsGroupViewModel spinnerGroupViewModel = new PlaySettingsGroupViewModel();
        spinnerGroupViewModel.setType(1);
        spinnerGroupViewModel.title.set(getString(R.string.decoding));
        spinnerGroupViewModel.icon.set(getDrawable(R.drawable.icon_smart_display));

        List<PlaySettingsItemViewModel> settingsItemViewModels = new ArrayList<>();
        PlaySettingsItemViewModel hardwareDecoding = new PlaySettingsItemViewModel(1,
                getString(R.string.hardware), 0);
        settingsItemViewModels.add(hardwareDecoding);

        PlaySettingsItemViewModel softwareDecoding = new PlaySettingsItemViewModel(1,
                getString(R.string.software), 1);
        settingsItemViewModels.add(softwareDecoding);

        PlaySettingsItemViewModel exoDecoding = new PlaySettingsItemViewModel(1,
                getString(R.string.exo), 2);
        settingsItemViewModels.add(exoDecoding);

        spinnerGroupViewModel.setItemViewModels(settingsItemViewModels);
        return spinnerGroupViewModel;
    }

    /**
     * Ask ids 0 to 6 follow the list order. The customer service item uses item type 4 instead of
     * 3, which sets it apart from the other entries in this type-3 group.
     */
    private PlaySettingsGroupViewModel getFeedbackGroup() {
        PlaySettingsGroupViewModel spinnerGroupViewModel = new PlaySettingsGroupViewModel();
        spinnerGroupViewModel.setType(3);
        spinnerGroupViewModel.title.set(getString(R.string.feedback));
        spinnerGroupViewModel.icon.set(getDrawable(R.drawable.icon_settings_feedback_selector));

        List<PlaySettingsItemViewModel> items = new ArrayList<>();
        PlaySettingsItemViewModel playLagItem = new PlaySettingsItemViewModel(3,
                getString(R.string.play_lag));
        playLagItem.setAskId(0);
        items.add(playLagItem);

        PlaySettingsItemViewModel soundLessItem = new PlaySettingsItemViewModel(3,
                getString(R.string.soundless));
        soundLessItem.setAskId(1);
        items.add(soundLessItem);

        PlaySettingsItemViewModel imageBlurItem = new PlaySettingsItemViewModel(3,
                getString(R.string.fuzzy_image));
        imageBlurItem.setAskId(2);
        items.add(imageBlurItem);

        PlaySettingsItemViewModel soundDelayItem = new PlaySettingsItemViewModel(3,
                getString(R.string.sound_delay));
        soundDelayItem.setAskId(3);
        items.add(soundDelayItem);

        PlaySettingsItemViewModel playErrorItem = new PlaySettingsItemViewModel(3,
                getString(R.string.play_error));
        playErrorItem.setAskId(4);
        items.add(playErrorItem);

        PlaySettingsItemViewModel zhSubtitleItem = new PlaySettingsItemViewModel(3,
                getString(R.string.no_zh_subtitle));
        zhSubtitleItem.setAskId(5);
        items.add(zhSubtitleItem);

        PlaySettingsItemViewModel serviceItem = new PlaySettingsItemViewModel(4,
                getString(R.string.customer_service));
        serviceItem.setAskId(6);
        items.add(serviceItem);

        spinnerGroupViewModel.setItemViewModels(items);
        return spinnerGroupViewModel;
    }

    private PlaySettingsGroupViewModel getSubtitleSizeGroup() {
        PlaySettingsGroupViewModel spinnerGroupViewModel = new PlaySettingsGroupViewModel();
        spinnerGroupViewModel.setType(7);
        spinnerGroupViewModel.title.set(getString(R.string.subtitle_size));
        spinnerGroupViewModel.icon.set(getDrawable(R.drawable.icon_text_increase));

        List<PlaySettingsItemViewModel> items = new ArrayList<>();
        // Builds thirteen sizes from 16 to 40 in steps of 2. For example, i = 5 gives 26 and i =
        // 12 gives 40. An item is selected only when the saved size equals its value exactly, so a
        // saved 17 selects none.
        for (int i = 0; i < 13; i++) {
            int size = 16 + 2 * i;
            PlaySettingsItemViewModel sizeItem = new PlaySettingsItemViewModel(7,
                    size + "");
            sizeItem.selected.set(NavigationConfig.getSubtitleSize() == size);
            sizeItem.setSubtitleSize(size);
            items.add(sizeItem);
        }

        spinnerGroupViewModel.setItemViewModels(items);
        return spinnerGroupViewModel;
    }

    /**
     * Builds one item per COLORS entry, carrying the color int and its name. The item whose int
     * equals the saved color is selected.
     */
    private PlaySettingsGroupViewModel getSubtitleColorGroup() {
        PlaySettingsGroupViewModel spinnerGroupViewModel = new PlaySettingsGroupViewModel();
        spinnerGroupViewModel.setType(8);
        spinnerGroupViewModel.title.set(getString(R.string.subtitle_color));
        spinnerGroupViewModel.icon.set(getDrawable(R.drawable.icon_color_lens));
        List<PlaySettingsItemViewModel> items = new ArrayList<>();
        for (int i = 0; i < COLORS.length; i++) {
            PlaySettingsItemViewModel colorItem = new PlaySettingsItemViewModel(
                    8, COLORS[i], getColorName(COLORS[i]));
            colorItem.selected.set(NavigationConfig.getSubtitleColor() == COLORS[i]);
            items.add(colorItem);
        }
        spinnerGroupViewModel.setItemViewModels(items);

        return spinnerGroupViewModel;
    }

    private PlaySettingsGroupViewModel getSubtitleTypefaceGroup() {
        PlaySettingsGroupViewModel spinnerGroupViewModel = new PlaySettingsGroupViewModel();
        spinnerGroupViewModel.setType(9);
        spinnerGroupViewModel.title.set(getString(R.string.subtitle_typeface));
        spinnerGroupViewModel.icon.set(getDrawable(R.drawable.icon_format_size));
        List<PlaySettingsItemViewModel> items = new ArrayList<>();
        for (int i = 0; i < typefaces.length; i++) {
            PlaySettingsItemViewModel typefaceItem = new PlaySettingsItemViewModel(
                    9, getTypefaceName(typefaces[i]), typefaces[i]);
            // The saved typeface is stored as a string, so each entry is matched by its toString()
            // rather than by reference.
            typefaceItem.selected.set(TextUtils.equals(NavigationConfig.getSubtitleTypeface(), typefaces[i].toString()));
            items.add(typefaceItem);
        }
        spinnerGroupViewModel.setItemViewModels(items);
        return spinnerGroupViewModel;
    }

    private String getTypefaceName(Typeface typeface) {
        // Compares by reference against the four static typefaces. The "DEFAULT" branch is only
        // reached for a typeface outside those four, which the typefaces array never supplies.
        if (typeface == Typeface.DEFAULT_BOLD) {
            return getString(R.string.bold_typeface);
        } else if (typeface == Typeface.SANS_SERIF) {
            return getString(R.string.sans_serif_typeface);
        } else if (typeface == Typeface.SERIF) {
            return getString(R.string.serif_typeface);
        } else if (typeface == Typeface.MONOSPACE) {
            return getString(R.string.monospace_typeface);
        } else {
            return "DEFAULT";
        }
    }

    private String getColorName(int color) {
        // The default branch only applies to an int outside the nine cases. Every COLORS entry has
        // its own case.
        switch (color) {
            case Color.YELLOW:
                return getString(R.string.yellow);
            case Color.WHITE:
                return getString(R.string.white);
            case Color.GRAY:
                return getString(R.string.gray);
            case Color.RED:
                return getString(R.string.red);
            case Color.GREEN:
                return getString(R.string.green);
            case Color.BLUE:
                return getString(R.string.blue);
            case Color.BLACK:
                return getString(R.string.black);
            case Color.CYAN:
                return getString(R.string.cyan);
            case Color.MAGENTA:
                return getString(R.string.magenta);
            default:
                return getString(R.string.white);
        }
    }

    public void addSrtSubtitleData(List<TimedTextSource> timedTextSources, List<ImTrackInfo> imTrackInfoList) {
        // The same list object is kept, so any list handed out earlier through subtitleGroupsEvent
        // or getSubtitleSettingsGroupViewModels is cleared and refilled along with it.
        if (subtitleSettingsGroups == null) {
            subtitleSettingsGroups = new ArrayList<>();
        } else {
            subtitleSettingsGroups.clear();
        }

        // Records the main group count before any subtitle groups are built.
        subtitleGroupStart = groupViewModels.size();
        if (subtitleGroupStart > 0) {
            groupCountEvent.setValue(subtitleGroupStart);
        }

        PlaySettingsGroupViewModel audioGroup = getAudioGroup(imTrackInfoList);
        // timedTextSources must be non-null, since getSubtitleGroup calls size() on it. That call
        // also replaces subtitleItems even when this method then returns early.
        PlaySettingsGroupViewModel subtitleGroup = getSubtitleGroup(timedTextSources);
        // With neither group built, subtitleSettingsGroups stays empty after the clear above and
        // no event is emitted.
        if (subtitleGroup == null && audioGroup == null) {
            return;
        }

        // The order is audio first, then subtitle, size, color and typeface. The last three are
        // added only when there are subtitle sources.
        if (audioGroup != null) {
            subtitleSettingsGroups.add(audioGroup);
        }

        if (subtitleGroup != null) {
            subtitleSettingsGroups.add(subtitleGroup);

            subtitleSettingsGroups.add(getSubtitleSizeGroup());
            subtitleSettingsGroups.add(getSubtitleColorGroup());

            subtitleSettingsGroups.add(getSubtitleTypefaceGroup());
        }

        subtitleGroupsEvent.setValue(subtitleSettingsGroups);
    }

    private PlaySettingsGroupViewModel getAudioGroup(List<ImTrackInfo> imTrackInfoList) {
        // Returns null for a null track list. An empty list also ends in null through the check
        // after the loop.
        if (imTrackInfoList == null) {
            return null;
        }
        PlaySettingsGroupViewModel viewModel = new PlaySettingsGroupViewModel();
        viewModel.setType(14);
        viewModel.title.set(getString(R.string.audio));
        viewModel.icon.set(getDrawable(R.drawable.icon_subtitles));

        List<PlaySettingsItemViewModel> items = new ArrayList<>();
        for (int i = 0; i < imTrackInfoList.size(); i++) {
            ImTrackInfo imTrackInfo = imTrackInfoList.get(i);

            // The saved index is looked up with each track's own media id. A saved index past the
            // end is reset to 0. For example, with 3 tracks and a saved 5, the first track is
            // selected. A negative saved value is left as is and then matches no item.
            int lastAudioIndex = NavigationConfig.getAudioIndex(imTrackInfo.getMediaId());//记住最后一次选择的音轨
            if (lastAudioIndex > imTrackInfoList.size() - 1) {
                lastAudioIndex = 0;
            }
            PlaySettingsItemViewModel item = new PlaySettingsItemViewModel(14);
            item.name.set(imTrackInfo.getName());
            item.selected.set(lastAudioIndex == i);
            item.setAudioTrackId(imTrackInfo.getTrackId());
            item.setAudioTrackIndex(i);
            items.add(item);
        }

        if (!items.isEmpty()) {
            viewModel.setItemViewModels(items);
            return viewModel;
        } else {
            return null;
        }
    }

    private PlaySettingsGroupViewModel getSubtitleGroup(List<TimedTextSource> timedTextSources) {
        PlaySettingsGroupViewModel viewModel = new PlaySettingsGroupViewModel();
        viewModel.setType(6);
        viewModel.title.set(getString(R.string.subtitle));
        viewModel.icon.set(getDrawable(R.drawable.icon_subtitles));

        List<PlaySettingsItemViewModel> items = new ArrayList<>();
        // A fresh list is made on every call, so entries from earlier sources are dropped.
        subtitleItems = new ArrayList<>();
        PlaySettingsItemViewModel item = new PlaySettingsItemViewModel(6,
                getString(R.string.settings));
        item.setType(PlaySettingsItemViewModel.PLAY_SETTINGS_ITEM_TYPE_SUBTITLE_SETTING);

        PlaySettingsItemViewModel itemOpen = new PlaySettingsItemViewModel(6,
                getString(Boolean.TRUE.equals(subtitleOpen.get()) ? R.string.close : R.string.open));
        itemOpen.setType(PlaySettingsItemViewModel.PLAY_SETTINGS_ITEM_TYPE_SUBTITLE_SWITCH);

        String lastSubtitleLanguage = NavigationConfig.getSubtitleLanguage();//记住最后一次选择字幕
        for (int i = 0; i < timedTextSources.size(); i++) {
            TimedTextSource timedTextSource = timedTextSources.get(i);
            PlaySettingsItemViewModel subtitleItem = new PlaySettingsItemViewModel(
                    6, timedTextSource.getLable(), timedTextSource.getPath());
            subtitleItem.setSrtIndex(i);
            subtitleItem.setSubtitleLanguage(LanguageCodeUtils.convertLanguageCode(timedTextSource));
            // A source is preselected when its converted language code equals the last saved
            // subtitle language.
            subtitleItem.selected.set(TextUtils.equals(lastSubtitleLanguage, subtitleItem.getSubtitleLanguage()));
            // Every entry goes into subtitleItems, but the visible item list only gets them while
            // subtitles are on.
            if (Boolean.TRUE.equals(subtitleOpen.get())) {
                items.add(subtitleItem);
            }
            subtitleItems.add(subtitleItem);
        }

        // The two header items are inserted last so they always sit at indices 0 and 1. For
        // example, three sources with subtitles on give [settings, switch, s0, s1, s2], and with
        // subtitles off give [settings, switch]. With no sources the group is dropped.
        if (!subtitleItems.isEmpty()) {
            items.add(0, item);
            items.add(1, itemOpen);
            viewModel.setItemViewModels(items);
            return viewModel;
        } else {
            return null;
        }
    }

    public List<PlaySettingsGroupViewModel> getSubtitleSettingsGroupViewModels() {
        return subtitleSettingsGroups;
    }

    public String getCurrentSrtPath() {
        // Searches only the current item list of the type-6 group, not subtitleItems. It returns
        // the path of the first item whose language equals the saved one, and "" when there are no
        // groups or no match.
        if (subtitleSettingsGroups != null && subtitleSettingsGroups.size() > 0) {
            String lastSubtitleLanguage = NavigationConfig.getSubtitleLanguage();//记住最后一次选择字幕
            for (int i = 0; i < subtitleSettingsGroups.size(); i++) {
                PlaySettingsGroupViewModel subtitleSettingsGroup = subtitleSettingsGroups.get(i);
                if (subtitleSettingsGroup.getType() == 6) {
                    List<PlaySettingsItemViewModel> items = subtitleSettingsGroup.getItemViewModels();
                    if (items != null && !items.isEmpty()) {
                        for (int j = 0; j < items.size(); j++) {
                            PlaySettingsItemViewModel item = items.get(j);
                            if (TextUtils.equals(item.getSubtitleLanguage(), lastSubtitleLanguage)) {
                                return item.getSubtitlePath();
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    public void switchEpisode(int index) {
        // Expects group 0 to be the episode group, which holds only for on-demand playback with
        // episode data. An out-of-range index throws from List.get.
        PlaySettingsGroupViewModel selectEpisodeItem = groupViewModels.get(0);
        List<PlaySettingsItemViewModel> itemViewModels = selectEpisodeItem.getItemViewModels();
        PlaySettingsItemViewModel playSettingsItemViewModel = itemViewModels.get(index);
        switchEpisode(playSettingsItemViewModel);
    }

    public void switchEpisode(PlaySettingsItemViewModel playSettingsItemViewModel) {
        // Clears the previous selection before marking the new item, so at most one item tracked
        // here stays selected.
        if (selectedEpisodeItem != null) {
            selectedEpisodeItem.selected.set(false);
        }
        playSettingsItemViewModel.selected.set(true);
        selectedEpisodeItem = playSettingsItemViewModel;
    }

    public void backToFirst() {
        // Returns early on an empty list. Otherwise it makes every group visible again and fires
        // checkEvent on the first one.
        if (groupViewModels == null) {
            return;
        }
        if (groupViewModels.size() <= 0) {
            return;
        }
        for (int i = 0; i < groupViewModels.size(); i++) {
            PlaySettingsGroupViewModel playSettingsGroupViewModel = groupViewModels.get(i);
            playSettingsGroupViewModel.visible.set(true);
        }
        groupViewModels.get(0).checkEvent.setValue(true);
    }

    public boolean isSubtitleOpen() {
        return Boolean.TRUE.equals(subtitleOpen.get());
    }

    public boolean switchSubtitle() {
        // Needs addSrtSubtitleData to have run first, because subtitleSettingsGroups is
        // dereferenced without a null check.
        subtitleOpen.set(!subtitleOpen.get());
        for (int i = 0; i < subtitleSettingsGroups.size(); i++) {
            PlaySettingsGroupViewModel subtitleSettingsViewModel = subtitleSettingsGroups.get(i);
            if (subtitleSettingsViewModel.getType() == 6) {
                List<PlaySettingsItemViewModel> itemViewModels = subtitleSettingsViewModel.getItemViewModels();
                for (int j = 0; j < itemViewModels.size(); j++) {
                    PlaySettingsItemViewModel itemViewModel = itemViewModels.get(j);
                    if (itemViewModel.getType() == PlaySettingsItemViewModel.PLAY_SETTINGS_ITEM_TYPE_SUBTITLE_SWITCH) {
                        // The switch label is updated from the new state: "close" once subtitles
                        // are on, "open" once they are off.
                        itemViewModel.name.set(getString(subtitleOpen.get() ? R.string.close : R.string.open));
                    }
                }

                if (Boolean.TRUE.equals(subtitleOpen.get())) {
                    // Reopening replaces any entries after the two headers in the group's own item
                    // list with every subtitle entry kept in subtitleItems, then publishes that
                    // whole list.
                    itemViewModels.subList(2, itemViewModels.size()).clear();
                    subtitleSettingsViewModel.getItemViewModels().addAll(subtitleItems);
                    subtitleItemsEvent.setValue(subtitleSettingsViewModel.getItemViewModels());
                } else {
                    // subList returns a view of the first two entries. The group's own list is
                    // left untouched, so its subtitle entries stay there while subtitles are off.
                    List<PlaySettingsItemViewModel> items = subtitleSettingsViewModel.getItemViewModels().subList(0, 2);
                    subtitleItemsEvent.setValue(items);
                }
                // Only the first type-6 group is handled.
                break;
            }
        }
        // Returns the new on/off state.
        return Boolean.TRUE.equals(subtitleOpen.get());
    }
}
