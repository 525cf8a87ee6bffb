/*
 * Static accessors over PreferenceStore for device metrics, login credentials and account state,
 * plus lookups of device identity. Most setters write one key to the store. The setters for
 * password, token, account, login type, device type and activation code also copy the value into
 * the matching AppConstants field, so that field stays in step with what is stored. getMac and
 * isPhone keep their answers in static fields, and later calls reuse those answers without
 * checking their sources again.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tv.june.app.JuneTvApplication;

import java.lang.reflect.Method;

/**
 * device config
 */
public class DeviceConfig {
    /**
     * Normalised MAC from getMac, lower-cased with colons removed. Null or empty means none has
     * been found yet, so the next getMac call runs the whole lookup again.
     */
    public static String cachedMac;
    /**
     * Boxed so that null can mean "not yet decided". isPhone sets it on the first call under the
     * automatic, fixed-box or fixed-phone mode and returns it unchanged after that.
     */
    public static Boolean cachedPhone;


    /**
     * stored screen density
     */
    public static float getDensity() {
        return PreferenceStore.getInstance().getFloat("density");
    }

    public static void setDensity(float density) {
        PreferenceStore.getInstance().put("density", density);
    }


    /**
     * stored horizontal dpi
     */
    public static float getXdpi() {
        return PreferenceStore.getInstance().getFloat("xdpi");
    }

    public static void setXdpi(float xdpi) {
        PreferenceStore.getInstance().put("xdpi", xdpi);
    }

    /**
     * stored scaled density
     */
    public static float getScaledDensity() {
        return PreferenceStore.getInstance().getFloat("ScaledDensity");
    }

    public static void setScaledDensity(float density) {
        PreferenceStore.getInstance().put("ScaledDensity", density);
    }

    /**
     * stored density dpi
     */
    public static int getDensityDpi() {
        return PreferenceStore.getInstance().getInt("DensityDpi");
    }

    public static void setDensityDpi(int densityDpi) {
        PreferenceStore.getInstance().put("DensityDpi", densityDpi);
    }

    /**
     * Returns false until something is stored under isSetDensity, which is the key setIsDensity
     * writes.
     */
    public static boolean isSetDensity() {
        return PreferenceStore.getInstance().getBoolean("isSetDensity", false);
    }

    public static void setIsDensity(boolean isDensity) {
        PreferenceStore.getInstance().put("isSetDensity", isDensity);
    }


    /**
     * @return SerialNo
     */
    public static String getSn() {
        // Stays empty if any reflective step fails, so callers get an empty string instead of an
        // exception.
        String SerialNo = "";
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection. The
            // SuppressLint annotation silences the lint warning for that lookup.
            @SuppressLint("PrivateApi") Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class, String.class);
            // get is static, so the receiver argument is ignored. The second argument is the
            // fallback returned when the property is unset, here "unknown".
            SerialNo = (String) method.invoke(clazz, "ro.boot.serialno", "unknown");
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable ignore) {
        }
        return SerialNo;
    }

    /**
     * Lower-case MAC without colons, taken from the first valid source, else from the
     * first 12 characters of the Android ID. Cached once found.
     */
    public static String getMac() {
        // Sources are tried in fixed order: Ethernet, then DeviceIds.getMac, then getEthMac2,
        // then the Android ID. The first that passes isValidMac wins.
        if (TextUtils.isEmpty(cachedMac)) {
            String mac = DeviceIds.getEthernetMac();
            if (!TextUtils.isEmpty(mac) && isValidMac(mac)) {
                Logger2.d("DevicesConfig", "getEthernetMac: " + mac);
                // Example: "AA:BB:CC:DD:EE:0F" becomes "aabbccddee0f". The assignment caches it
                // before it is returned, so later calls skip every source.
                return cachedMac = mac.replace(":", "").toLowerCase();
            }

            mac = DeviceIds.getMac();
            if (!TextUtils.isEmpty(mac) && isValidMac(mac)) {
                Logger2.d("DevicesConfig", "getMac: " + mac);
                return cachedMac = mac.replace(":", "").toLowerCase();
            }

            mac = DeviceIds.getEthMac2();
            if (!TextUtils.isEmpty(mac) && isValidMac(mac)) {
                Logger2.d("DevicesConfig", "getEthMac2: " + mac);
                return cachedMac = mac.replace(":", "").toLowerCase();
            }

            // The Android ID prefix is not passed through isValidMac, so the cached value need not
            // be hex pairs. replace(":", "") leaves it unchanged when it holds no colons.
            String androidId = DeviceUtils.getAndroidID().substring(0, 12);
            if (!TextUtils.isEmpty(androidId)) {
                Logger2.d("DevicesConfig", "getMac from AndroidId: " + androidId);
                return cachedMac = androidId.replace(":", "").toLowerCase();
            }

            return "";
        } else {
            return cachedMac;
        }
    }

    /**
     * Accepts exactly six colon-separated hex pairs in either case, e.g. "0a:1B:2c:3D:4e:5F".
     * Rejects 02:00:00:00:00:00 in any case, and rejects dashes or a missing colon.
     */
    private static boolean isValidMac(String mac) {
        return !TextUtils.isEmpty(mac)
                && !mac.equalsIgnoreCase("02:00:00:00:00:00")
                && mac.matches("([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}");
    }

    public static String getPassword() {
        return PreferenceStore.getInstance().getString("password");
    }

    public static void setPassword(String pwd) {
        PreferenceStore.getInstance().put("password", pwd);
        // Mirrors the stored value into AppConstants.password, so code reading that field sees the
        // change without going back to the store.
        AppConstants.password = pwd;
    }

    public static String getPlayPassword() {
        return PreferenceStore.getInstance().getString("play_password");
    }

    public static void updatePlayPassword() {
    }

    public static void setPlayPassword(String pwd) {
        PreferenceStore.getInstance().put("play_password", pwd);
    }

    public static String getToken() {
        return PreferenceStore.getInstance().getString("token");
    }

    public static void setToken(String token) {
        PreferenceStore.getInstance().put("token", token);
        AppConstants.token = token;
    }

    public static String getUserId() {
        return PreferenceStore.getInstance().getString("userId");
    }

    public static void setUserId(String id) {
        PreferenceStore.getInstance().put("userId", id);
    }

    public static int getEndTime() {
        // Returns -1 when nothing is stored, so callers can tell an unset end time from zero.
        return PreferenceStore.getInstance().getInt("endtime", -1);
    }

    public static void setEndTime(int endTime) {
        PreferenceStore.getInstance().put("endtime", endTime);
    }

    public static String getAccount() {
        return PreferenceStore.getInstance().getString("account", "");
    }

    public static void setAccount(String account) {
        PreferenceStore.getInstance().put("account", account);
        AppConstants.account = account;
    }

    public static boolean isAutoLogin() {
        // Auto-login counts as on until false is stored.
        return PreferenceStore.getInstance().getBoolean("autologin", true);
    }

    public static void setAutoLogin(boolean flags) {
        PreferenceStore.getInstance().put("autologin", flags);
    }

    /**
     * Returns 0 when unset, and 0 matches none of the four login-type checks below.
     */
    public static int getLoginType() {
        return PreferenceStore.getInstance().getInt("logintype", 0);
    }

    public static void setLoginType(int loginType) {
        PreferenceStore.getInstance().put("logintype", loginType);
        AppConstants.loginType = loginType;
    }

    public static int getDevType() {
        // Device type is 1 when nothing is stored.
        return PreferenceStore.getInstance().getInt("dev_type", 1);
    }

    public static void setDevType(int devType) {
        PreferenceStore.getInstance().put("dev_type", devType);
        AppConstants.devType = devType;
    }

    /**
     * The login-type codes are 1 auth, 2 MAC, 3 scan and 4 transfer. Each check reads the store
     * again rather than using AppConstants.loginType.
     */
    public static boolean isAuthLoginType() {
        return getLoginType() == 1;
    }

    public static boolean isMacLoginType() {
        return getLoginType() == 2;
    }

    public static boolean isScanLoginType() {
        return getLoginType() == 3;
    }

    public static boolean isTransferLoginType() {
        return getLoginType() == 4;
    }

    public static String getActivationCode() {
        return PreferenceStore.getInstance().getString("activation_code", "");
    }

    public static void setActivationCode(String activationCode) {
        PreferenceStore.getInstance().put("activation_code", activationCode);
        AppConstants.activationCode = activationCode;
    }

    /**
     * Devices, identified by MAC, that are never treated as phones.
     */
    private static boolean specailDevice() {
        // Calls getMac, so this can trigger the full MAC lookup and fill cachedMac. It matches
        // only the two listed normalised addresses.
        return getMac().equals("8788f1a90472") ||
                getMac().equals("2f2f1ec4bec3");
    }

    /**
     * The answer depends on AppConfig's custom device-type mode, checked in this order: automatic,
     * fixed box, fixed phone. Once cachedPhone is set, later calls return it even if the mode
     * changes.
     */
    public static boolean isPhone() {
        if (AppConfig.getInstance().getCustom().isAutoDeviceType()) {
            if (cachedPhone == null) {
                if (specailDevice()) {
                    return cachedPhone = false;
                }

                PackageManager pm = JuneTvApplication.getInstance().getPackageManager();
                // A device that reports HDMI-CEC is treated as a box. Otherwise it counts as a
                // phone only if it reports the IMS telephony feature, so a device with neither
                // feature is not a phone.
                if (pm.hasSystemFeature("android.hardware.hdmi.cec")) {
                    return cachedPhone = false;
                } else {
                    return cachedPhone = pm.hasSystemFeature("android.hardware.telephony.ims");
                }
            } else {
                return cachedPhone;
            }
        } else if (AppConfig.getInstance().getCustom().isFixedBoxDeviceType()) {
            if (cachedPhone == null) {
                return cachedPhone = false;
            } else {
                return cachedPhone;
            }
        } else {
            if (AppConfig.getInstance().getCustom().isFixedPhoneDeviceType()) {
                if (cachedPhone == null) {
                    return cachedPhone = true;
                } else {
                    return cachedPhone;
                }
            } else {
                // With no mode set, this returns whatever an earlier call cached and makes no new
                // decision.
                return cachedPhone;
            }
        }
    }

    public static Integer getRemainingDays() {
        return PreferenceStore.getInstance().getInt("RemainingDays");
    }

    public static void setRemainingDays(int remainingDays) {
        PreferenceStore.getInstance().put("RemainingDays", remainingDays);
    }

    public static void setBind(boolean isBind) {
        PreferenceStore.getInstance().put("isBind", isBind);
    }

    public static String getIp() {
        return PreferenceStore.getInstance().getString("ip");
    }

    public static void setIp(String ip) {
        PreferenceStore.getInstance().put("ip", ip);
    }

    public static boolean isBind() {
        return PreferenceStore.getInstance().getBoolean("isBind");
    }

    public static void setMobileAccount(String mobileAccount) {
        PreferenceStore.getInstance().put("mobileAccount", mobileAccount);
    }

    public static String getMobileAccount() {
        // Falls back to an empty string when unset, as getMobilePassword and getAccount do, unlike
        // the one-argument getString used for password and token.
        return PreferenceStore.getInstance().getString("mobileAccount", "");
    }

    public static void setMobilePassword(String MobilePassword) {
        PreferenceStore.getInstance().put("MobilePassword", MobilePassword);
    }

    public static String getMobilePassword() {
        return PreferenceStore.getInstance().getString("MobilePassword", "");
    }
}
