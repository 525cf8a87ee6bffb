/*
 * Gathers a snapshot of device, build, locale and account values into one object of public,
 * mutable fields. The constructor fills them once from android.os.Build, Locale.getDefault() and
 * the DeviceConfig and DeviceIds helpers. app_cache is the only field the constructor leaves
 * unset, so it stays null. toString lists every field except account and pwd.
 */
package com.tv.june.utils.encrypt;

import android.os.Build;

import java.util.Locale;

import unnamed.DeviceConfig;
import unnamed.DeviceIds;

public class MD_AES_PARAM {

    public String mac;
    public String wifi_mac;
    public String appid;
    public String tk;
    public String m_key;
    public String h_model;
    public String h_boarrd;
    public String h_brand;
    public String h_hardware;
    public String h_serial;
    public String h_cpu_abi;
    public String h_cpu_abi_2;
    public String h_id;
    public int android_sdk;
    /**
     * Seconds since the Unix epoch, not milliseconds, because the constructor divides
     * currentTimeMillis() by 1000.
     */
    public long time;
    public int ver;
    public String app_cache;
    public String gj;
    public String lag;
    public String account;
    public String pwd;

    /**
     * Every value is read at construction time, so a later change of locale, clock or device value
     * shows up only in a new instance.
     */
    public MD_AES_PARAM(int ver, String appid) {

        this.ver = ver;
        this.appid = appid;

        h_model = Build.MODEL;
        h_serial = DeviceConfig.getSn();
        h_boarrd = Build.BOARD;
        h_brand = Build.BRAND;
        h_cpu_abi = Build.CPU_ABI;
        h_cpu_abi_2 = Build.CPU_ABI2;
        h_hardware = Build.HARDWARE;
        h_id = Build.ID;
        android_sdk = Build.VERSION.SDK_INT;


        mac = DeviceConfig.getMac();//获取mac地址
        // account gets the same DeviceConfig.getMac() value as mac, through a second call.
        account = DeviceConfig.getMac();
        pwd = DeviceConfig.getPassword();
        tk = DeviceIds.GetTK();//获取标识号
        m_key = DeviceIds.GetKEY();//获取标识密钥
        wifi_mac = DeviceIds.getWifiMac();//获取wifi设备mac地址
        time = System.currentTimeMillis() / 1000;
        // gj holds the default locale's country code and lag its language code, e.g. "US" and "en"
        // for en-US. Either can be an empty string when the locale lacks that part.
        gj = Locale.getDefault().getCountry();
        lag = Locale.getDefault().getLanguage();

    }

    @Override
    public String toString() {
        return "MD_AES_PARAM{" +
                "mac='" + mac + '\'' +
                ", wifi_mac='" + wifi_mac + '\'' +
                ", appid='" + appid + '\'' +
                ", tk='" + tk + '\'' +
                ", m_key='" + m_key + '\'' +
                ", h_model='" + h_model + '\'' +
                ", h_boarrd='" + h_boarrd + '\'' +
                ", h_brand='" + h_brand + '\'' +
                ", h_hardware='" + h_hardware + '\'' +
                ", h_serial='" + h_serial + '\'' +
                ", h_cpu_abi='" + h_cpu_abi + '\'' +
                ", h_cpu_abi_2='" + h_cpu_abi_2 + '\'' +
                ", h_id='" + h_id + '\'' +
                ", app_cache='" + app_cache + '\'' +
                ", gj='" + gj + '\'' +
                ", lag='" + lag + '\'' +
                ", android_sdk=" + android_sdk +
                ", time=" + time +
                ", ver=" + ver +
                '}';
    }
}
