package unnamed;

import android.content.Context;

/**
 * The app id and the signed-in device's credentials, kept in memory for the requests.
 * JuneTvApplication fills them at start from DeviceConfig; DeviceConfig's setters keep the
 * credential fields current.
 */
public class AppConstants {
    public static String APP_ID;
    public static String mac;
    public static String account;
    public static String password;
    public static String activationCode;
    public static String token;
    public static int devType;
    public static int loginType;
    private static String sn;

    public static void init(Context context, String packageName, String appId, int versionCode, String mac,
                            String account, String password, String activationCode, String token,
                            int devType, int loginType) {
        APP_ID = appId;
        AppConstants.mac = mac;
        AppConstants.account = account;
        AppConstants.password = password;
        AppConstants.activationCode = activationCode;
        AppConstants.token = token;
        AppConstants.devType = devType;
        AppConstants.loginType = loginType;
    }

    /**
     * The device serial number, read once.
     */
    public static String getSn() {
        if (sn == null) {
            sn = DeviceConfig.getSn();
        }
        return sn;
    }
}
