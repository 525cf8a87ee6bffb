package unnamed;

public class DeviceInfo {

    @JsonName(value = "m_key")
    public String mKey;

    public String osName;
    public String osBuild;
    @JsonName(value = "h_model")
    public String hModel;
    @JsonName(value = "h_brand")
    public String brand;
    public String manufacturer;
    public String product;
    @JsonName(value = "h_serial")
    public String hSerial;

    @JsonName(value = "h_cpu_abi")
    public String cpuAbi;
    public String deviceId;
    public int screenDensity;
    public int versionCode;
    public String networkOperator;
    @JsonName(value = "android_sdk")
    public int androidSdk;
    /**
     * The key string stays exactly as written here.
     */
    @JsonName(value = "h_boarrd")
    public String board;
    @JsonName(value = "auth_type")
    public int authType;
    public String fingerprint;
    public String bootloader;
    @JsonName(value = "h_hardware")
    public String hardware;
    @JsonName(value = "h_cpu_abi_2")
    public String cpuAbi2;
    @JsonName(value = "h_id")
    public String buildId;
    @JsonName(value = "wifi_mac")
    public String wifiMac;

}
