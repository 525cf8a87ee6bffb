/*
 * Plain data holder of device, build and app attributes that Gson converts to and from JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo {

    @SerializedName(value = "m_key")
    public String mKey;

    public String osName;
    public String osBuild;
    @SerializedName(value = "h_model")
    public String hModel;
    @SerializedName(value = "h_brand")
    public String brand;
    public String manufacturer;
    public String product;
    @SerializedName(value = "h_serial")
    public String hSerial;

    @SerializedName(value = "h_cpu_abi")
    public String cpuAbi;
    public String deviceId;
    public int screenDensity;
    public int versionCode;
    public String networkOperator;
    @SerializedName(value = "android_sdk")
    public int androidSdk;
    /**
     * The key is matched exactly as spelled, so JSON that carries this value under any other key
     * leaves board null.
     */
    @SerializedName(value = "h_boarrd")
    public String board;
    @SerializedName(value = "auth_type")
    public int authType;
    public String fingerprint;
    public String bootloader;
    @SerializedName(value = "h_hardware")
    public String hardware;
    @SerializedName(value = "h_cpu_abi_2")
    public String cpuAbi2;
    @SerializedName(value = "h_id")
    public String buildId;
    @SerializedName(value = "wifi_mac")
    public String wifiMac;

}
