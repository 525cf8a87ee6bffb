package unnamed;

/**
 * The build's custom settings (AppConfig.getCustom()); DefaultAppConfig gives the defaults.
 */
public interface CustomProvider {
    /** Password that shows the hidden live channels. */
    String getHiddenLiveChannelPassword();

    /** Display mode; 1 puts the default focus on the cancel button of the exit dialog. */
    int getShowModel();

    /** Whether the device type (phone or box) is detected. */
    boolean isAutoDeviceType();

    boolean isControlVipModel();

    /** Whether the app opens live TV after sign-in instead of the home screen. */
    boolean isFirstPageToLive();

    /** Whether the device is always treated as a box. */
    boolean isFixedBoxDeviceType();

    /** Whether the device is always treated as a phone. */
    boolean isFixedPhoneDeviceType();

    /** Whether a VIP password is asked for at start. */
    boolean isOpenVipModel();

    boolean isRecentLiveChannelCycles();

    /** Whether requests are answered by the local native library instead of the server. */
    boolean isRequestLocalSo();

    boolean isShowHomeMenuDialog();

    boolean isShowHomeRemainingDay();

    /** Whether the scrolling message line is shown. */
    boolean isShowScrollText();

    /** Whether the simple home screen is the default. */
    boolean isSimpleHomeDefault();

    boolean isSimpleHomeOpen();
}
