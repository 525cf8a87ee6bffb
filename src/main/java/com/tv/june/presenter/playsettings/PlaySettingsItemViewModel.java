/*
 * Carries one play-settings option: a display name, an observable selected flag, and the single
 * value the option applies, such as a decoding plan id, aspect ratio, subtitle size, colour or
 * typeface, or a play speed. Every constructor records the group type. For aspect ratio, decoding
 * plan and play speed, the constructor also works out whether the option starts selected.
 * PlaySettingsGroupPresenter reads these values on click and then fires
 * onPlaySettingsItemClickEvent.
 */
package com.tv.june.presenter.playsettings;

import android.graphics.Typeface;

import androidx.databinding.ObservableField;

import com.kk.taurus.playerbase.config.DecodingPlans;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.tv.june.app.JuneTvApplication;

import java.io.Serializable;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.EpisodeViewModel;
import unnamed.NavigationConfig;

public class PlaySettingsItemViewModel implements Serializable {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * These are the values for getType(), kept apart from the group type. Every constructor leaves
     * mType at 0, which is PLAY_SETTINGS_ITEM_TYPE_UNDEFINE, until setType is called.
     * PlaySettingsGroupPresenter tests the two subtitle types when handling the subtitle-language
     * group.
     */
    public static final int PLAY_SETTINGS_ITEM_TYPE_UNDEFINE = 0;
    public static final int PLAY_SETTINGS_ITEM_TYPE_SUBTITLE_SETTING = 1;
    public static final int PLAY_SETTINGS_ITEM_TYPE_SUBTITLE_SWITCH = 2;
    public int getPlanId() {
        return mPlanId;
    }

    public void setPlanId(int planId) {
        mPlanId = planId;
    }

    private int mPlanId;

    public int getAskId() {
        return mAskId;
    }

    public void setAskId(int askId) {
        mAskId = askId;
    }

    private int mAskId;

    public String getSubtitlePath() {
        return mSubtitlePath;
    }

    public void setSubtitlePath(String subtitlePath) {
        mSubtitlePath = subtitlePath;
    }

    private String mSubtitlePath;

    public float getPlaySpeed() {
        return mPlaySpeed;
    }

    public void setPlaySpeed(float playSpeed) {
        mPlaySpeed = playSpeed;
    }

    private float mPlaySpeed;

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    private int mType;

    public AspectRatio getAspectRatio() {
        return mAspectRatio;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        mAspectRatio = aspectRatio;
    }

    private AspectRatio mAspectRatio;

    public EpisodeViewModel getEpisodeViewModel() {
        return mEpisodeViewModel;
    }

    public void setEpisodeViewModel(EpisodeViewModel episodeViewModel) {
        mEpisodeViewModel = episodeViewModel;
    }

    private EpisodeViewModel mEpisodeViewModel;

    public String getAudioTrackId() {
        return mAudioTrackId;
    }

    public void setAudioTrackId(String audioTrackId) {
        mAudioTrackId = audioTrackId;
    }

    private String mAudioTrackId;


    public int getSrtIndex() {
        return mSrtIndex;
    }

    public void setSrtIndex(int srtIndex) {
        mSrtIndex = srtIndex;
    }

    /**
     * Starts at -1, unlike the other int fields, which keep Java's default of 0.
     */
    private int mSrtIndex = -1;

    public int getAudioTrackIndex() {
        return mAudioTrackIndex;
    }

    public void setAudioTrackIndex(int audioTrackIndex) {
        mAudioTrackIndex = audioTrackIndex;
    }

    private int mAudioTrackIndex;

    public String getSubtitleLanguage() {
        return mSubtitleLanguage;
    }

    public void setSubtitleLanguage(String subtitleLanguage) {
        mSubtitleLanguage = subtitleLanguage;
    }

    private String mSubtitleLanguage;

    public int getSubtitleSize() {
        return mSubtitleSize;
    }

    public void setSubtitleSize(int subtitleSize) {
        mSubtitleSize = subtitleSize;
    }

    private int mSubtitleSize;


    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    private Typeface mTypeface;


    public int getSubtitleColor() {
        return mSubtitleColor;
    }

    public void setSubtitleColor(int subtitleColor) {
        mSubtitleColor = subtitleColor;
    }

    private int mSubtitleColor;

    /**
     * PlaySettingsGroupPresenter sets this with the item itself as the value after it updates the
     * selection.
     */
    public final SingleLiveEvent<PlaySettingsItemViewModel> onPlaySettingsItemClickEvent = new SingleLiveEvent<>();

    /**
     * Set by every constructor. The group presenter switches on the group view model's type, not
     * on this field.
     */
    private int mGroupType;

    public int getGroupType() {
        return mGroupType;
    }

    public void setGroupType(int groupType) {
        mGroupType = groupType;
    }

    public PlaySettingsItemViewModel(int type) {
        mGroupType = type;
    }

    /**
     * Argument order picks the overload: (type, colour, name) lands here, while (type, name, int)
     * goes to the decoding-plan constructor, so swapping the last two arguments changes the
     * meaning.
     */
    public PlaySettingsItemViewModel(int type, int subtitleColor, String name) {
        mGroupType = type;
        mSubtitleColor = subtitleColor;
        this.name.set(name);
    }

    public PlaySettingsItemViewModel(int type, String name) {
        mGroupType = type;
        this.name.set(name);
    }

    /**
     * Starts selected when the ratio is the same reference as NavigationConfig.getAspectRatio().
     */
    public PlaySettingsItemViewModel(int type, String name, AspectRatio aspectRatio) {
        mGroupType = type;
        this.selected.set(NavigationConfig.getAspectRatio() == aspectRatio);
        this.name.set(name);
        this.mAspectRatio = aspectRatio;

    }

    public PlaySettingsItemViewModel(int type, String name, String subtitlePath) {
        mGroupType = type;
        this.name.set(name);
        this.mSubtitlePath = subtitlePath;

    }

    public PlaySettingsItemViewModel(int type, String name, Typeface typeface) {
        mGroupType = type;
        this.name.set(name);
        this.mTypeface = typeface;

    }

    /**
     * When isLivePlayer() is true, the option starts selected if planId equals
     * NavigationConfig.getLiveDecoding(). Otherwise planId is compared with
     * DecodingPlans.getDefaultPlanId().
     */
    public PlaySettingsItemViewModel(int type, String name, int planId) {
        JuneTvApplication application = JuneTvApplication.getInstance();
        int draftSetting = application.isLivePlayer() ? NavigationConfig.getLiveDecoding() : DecodingPlans.getDefaultPlanId();
        mGroupType = type;
        this.selected.set(draftSetting == planId);
        this.name.set(name);
        this.mPlanId = planId;

    }

    /**
     * Only an exact 1f is preselected. An int third argument, as in (type, name, 1), resolves to
     * the int planId constructor instead, so speeds must be passed as floats such as 1f or 1.5f.
     */
    public PlaySettingsItemViewModel(int type, String name, float playSpeed) {
        mGroupType = type;
        this.selected.set(playSpeed == 1f);
        this.name.set(name);
        this.mPlaySpeed = playSpeed;
    }
}
