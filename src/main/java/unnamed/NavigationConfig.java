package unnamed;

import android.graphics.Color;

import com.kk.taurus.playerbase.render.AspectRatio;

import java.util.Locale;

/**
 * The user's display, playback, language and live-TV choices, kept in the PreferenceStore. Each
 * getter answers its default until the matching setter has stored a value.
 */
public class NavigationConfig {
    private static PreferenceStore store() {
        return PreferenceStore.getInstance();
    }

    /**
     * Picture aspect ratio of the player; fits the view by default.
     */
    public static AspectRatio getAspectRatio() {
        String name = store().getString("aspect_ratio", AspectRatio.AspectRatio_FIT_PARENT.name());
        try {
            return AspectRatio.valueOf(name);
        } catch (IllegalArgumentException e) {
            return AspectRatio.AspectRatio_FIT_PARENT;
        }
    }

    public static void setAspectRatio(AspectRatio aspectRatio) {
        store().put("aspect_ratio", aspectRatio.name());
    }

    /**
     * Audio track index last chosen for the given media; 0 (the first track) by default.
     */
    public static int getAudioIndex(long mediaId) {
        return store().getInt("audio_index_" + mediaId, 0);
    }

    public static void setAudioIndex(int index, long mediaId) {
        store().put("audio_index_" + mediaId, index);
    }

    /**
     * Whether moving past the last channel of a live category goes on into the next category.
     */
    public static boolean getCategoryCrossSelection() {
        return store().getBoolean("category_cross_selection", false);
    }

    public static void setCategoryCrossSelection(boolean crossSelection) {
        store().put("category_cross_selection", crossSelection);
    }

    /**
     * Whether the home screen shows its category tabs in a vertical column.
     */
    public static boolean getCategoryVerticalNavigation() {
        return store().getBoolean("category_vertical_navigation", false);
    }

    public static void setCategoryVerticalNavigation(boolean vertical) {
        store().put("category_vertical_navigation", vertical);
    }

    /**
     * Whether the channel up and down keys are swapped.
     */
    public static boolean getChannelReversal() {
        return store().getBoolean("channel_reversal", false);
    }

    public static void setChannelReversal(boolean reversal) {
        store().put("channel_reversal", reversal);
    }

    /**
     * Country of the chosen app language; the system's by default.
     */
    public static String getCountry() {
        return store().getString("country", LanguageManager.getSystemLocal().getCountry());
    }

    public static void setCountry(String country) {
        store().put("country", country);
    }

    /**
     * The chosen app language; the system's by default.
     */
    public static String getLanguage() {
        return store().getString("language", LanguageManager.getSystemLocal().getLanguage());
    }

    public static void setLanguage(String language) {
        store().put("language", language);
    }

    /**
     * Decoder plan id for video on demand; 0 (the system player) by default.
     */
    public static int getDecoding() {
        return store().getInt("decoding", 0);
    }

    public static void setDecoding(int planId) {
        store().put("decoding", planId);
    }

    /**
     * Decoder plan id for live TV; 0 (the system player) by default.
     */
    public static int getLiveDecoding() {
        return store().getInt("live_decoding", 0);
    }

    public static void setLiveDecoding(int planId) {
        store().put("live_decoding", planId);
    }

    /**
     * Channel id played before the most recent one; -1 until one is stored.
     */
    public static int getLastLiveChannelId() {
        return store().getInt("last_live_channel_id", -1);
    }

    public static void setLastLiveChannelId(int channelId) {
        store().put("last_live_channel_id", channelId);
    }

    /**
     * Category index of the last channel; -1 until one is stored.
     */
    public static int getLastLiveCategoryIndex() {
        return store().getInt("last_live_category_index", -1);
    }

    public static void setLastLiveCategoryIndex(int categoryIndex) {
        store().put("last_live_category_index", categoryIndex);
    }

    /**
     * Channel id of the most recently played live channel; -1 until one is stored.
     */
    public static int getRecentLiveChannelId() {
        return store().getInt("recent_live_channel_id", -1);
    }

    public static void setRecentLiveChannelId(int channelId) {
        store().put("recent_live_channel_id", channelId);
    }

    /**
     * Category index of the most recent channel; -1 until one is stored.
     */
    public static int getRecentLiveCategoryIndex() {
        return store().getInt("recent_live_category_index", -1);
    }

    public static void setRecentLiveCategoryIndex(int categoryIndex) {
        store().put("recent_live_category_index", categoryIndex);
    }

    /**
     * Whether live TV shows the clock.
     */
    public static boolean getLiveShowTime() {
        return store().getBoolean("live_show_time", false);
    }

    public static void setLiveShowTime(boolean showTime) {
        store().put("live_show_time", showTime);
    }

    /**
     * Language of voice search; the system's by default.
     */
    public static String getSpeechLanguage() {
        return store().getString("speech_language", LanguageManager.getSystemLocal().getLanguage());
    }

    public static void setSpeechLanguage(String language) {
        store().put("speech_language", language);
    }

    public static String getSpeechCountry() {
        return store().getString("speech_country", LanguageManager.getSystemLocal().getCountry());
    }

    public static void setSpeechCountry(String country) {
        store().put("speech_country", country);
    }

    /**
     * The voice search locale, built from its stored language and country.
     */
    public static Locale getSpeechLocal() {
        return new Locale(getSpeechLanguage(), getSpeechCountry());
    }

    /**
     * Subtitle text colour; white by default.
     */
    public static int getSubtitleColor() {
        return store().getInt("subtitle_color", Color.WHITE);
    }

    public static void setSubtitleColor(int color) {
        store().put("subtitle_color", color);
    }

    /**
     * Language of the subtitle track last chosen; "" until one is chosen.
     */
    public static String getSubtitleLanguage() {
        return store().getString("subtitle_language", "");
    }

    public static void setSubtitleLanguage(String language) {
        store().put("subtitle_language", language);
    }

    /**
     * Subtitle offset from the bottom, 0 to 50; 0 by default.
     */
    public static int getSubtitlePosition() {
        return store().getInt("subtitle_position", 0);
    }

    public static void setSubtitlePosition(int position) {
        store().put("subtitle_position", position);
    }

    /**
     * Subtitle text size in sp; 24 by default.
     */
    public static int getSubtitleSize() {
        return store().getInt("subtitle_size", 24);
    }

    public static void setSubtitleSize(int size) {
        store().put("subtitle_size", size);
    }

    /**
     * Text form of the chosen subtitle typeface; "" until one is chosen.
     */
    public static String getSubtitleTypeface() {
        return store().getString("subtitle_typeface", "");
    }

    public static void setSubtitleTypeface(String typeface) {
        store().put("subtitle_typeface", typeface);
    }

    /**
     * Password that guards the VIP settings; "" until set.
     */
    public static String getVipPassword() {
        return store().getString("vip_password", "");
    }

    public static void setVipPassword(String password) {
        store().put("vip_password", password);
    }

    /**
     * Password asked for at start in VIP mode; "" until set.
     */
    public static String getVipModelPassword() {
        return store().getString("vip_model_password", "");
    }

    public static void setVipModelPassword(String password) {
        store().put("vip_model_password", password);
    }

    public static boolean isOpenVip() {
        return store().getBoolean("open_vip", false);
    }

    public static void setOpenVip(boolean open) {
        store().put("open_vip", open);
    }

    /**
     * Whether voice search shows its debug text.
     */
    public static boolean isOpenVoiceDebug() {
        return store().getBoolean("open_voice_debug", false);
    }

    public static void setOpenVoiceDebug(boolean open) {
        store().put("open_voice_debug", open);
    }

    /**
     * Whether the simple home screen replaces the full one; the build's default until chosen.
     */
    public static boolean isSimpleHomeOpen() {
        return store().getBoolean("simple_home_open", AppConfig.getInstance().getCustom().isSimpleHomeDefault());
    }

    public static void setSimpleHomeOpen(boolean open) {
        store().put("simple_home_open", open);
    }
}
