package unnamed;

import android.provider.Settings;

/**
 * Device identifiers.
 */
public class DeviceUtils {

    /**
     * The device's Android ID, or "" when the system has none.
     */
    public static String getAndroidID() {
        String id = Settings.Secure.getString(CoreInitializer.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
