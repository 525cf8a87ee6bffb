/*
 * Builds device identifier strings from network hardware addresses and build properties.
 * getDeviceMac tries a chain of sources in turn: the eth0 interface, then the eth0 sysfs address
 * file, then the hardware address of an interface chosen by its IPv4 address. It returns the first
 * non-empty result as a lowercase hex string without separators. GetKEY hashes that MAC together
 * with a prefix built from field lengths. GetTK hashes the raw fields together with GetKEY's
 * output, so every call of GetTK computes GetKEY as well. Failures are printed and mostly turn
 * into empty or null results rather than being thrown.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceIds {

    @SuppressLint("NewApi")
    public static String GetKEY() {
        String prealKey = "";
        try {
            // The prefix is the literal "87" followed by the decimal lengths of the build fields
            // and the serial, joined as text. For example, lengths 5, 6 and 8 add "568". If any of
            // these lookups throws, the prefix stays empty and the MAC alone is hashed.
            prealKey = "87"+  android.os.Build.BOARD.length()+android.os.Build.DEVICE.length()+android.os.Build.ID.length()+
                    android.os.Build.BRAND.length()+android.os.Build.PRODUCT.length()+ android.os.Build.MODEL.length()+
                    AppConstants.getSn().length();
        } catch (Exception e) {
            // Fall back to an empty prefix.
        }
        String key = prealKey + DeviceIds.getDeviceMac();

        // get MessageDigest instance for MD5
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }

        // update MessageDigest using input key byte array
        messageDigest.update(key.getBytes(), 0, key.length());

        byte[] md5sum = messageDigest.digest();

        // output the md5 hashed value as 32 hex chars
        String pkey_key = new String();
        for(int i = 0 ; i < md5sum.length ; i++){
            // Masking turns the signed byte into 0..255. Values up to 15 get a leading "0", so
            // 0x0a becomes "0a" instead of "a". The 16 digest bytes therefore always give 32
            // characters, which are then uppercased.
            int v = md5sum[i] & 0xff;
            if (v <= 0x0f){
                pkey_key = pkey_key + "0";
            }
            pkey_key = pkey_key + Integer.toHexString(v);
        }
        pkey_key = pkey_key.toUpperCase();

        return pkey_key;
    }

    public static String GetTK() {
        String tk = "";
        try {
            // Uses the field values themselves, not their lengths, and appends "89" and the GetKEY
            // hash. If anything here throws, tk stays empty and the hash of the empty input is
            // returned.
            String prek = AppConstants.getSn()
                    +DeviceIds.getDeviceMac() + android.os.Build.MODEL+
                    android.os.Build.ID+android.os.Build.BOARD+android.os.Build.BRAND+
                    android.os.Build.DEVICE+"89" + GetKEY();
            tk = prek;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // get MessageDigest instance for MD5
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        // update MessageDigest using input key byte array
        messageDigest.update(tk.getBytes(), 0, tk.length());

        byte[] md5sum = messageDigest.digest();

        // output the md5 hashed value as 32 hex chars
        String ptk_key = new String();
        for(int i = 0 ; i < md5sum.length ; i++){
            int v = md5sum[i] & 0xff;
            if (v <= 0x0f){
                ptk_key = ptk_key + "0";
            }
            ptk_key = ptk_key + Integer.toHexString(v);
        }
        ptk_key = ptk_key.toUpperCase();

        return ptk_key;
    }

    /**
     * Returns the first non-loopback IPv4 address, or null if there is none.
     */
    public static InetAddress getLocalAddress() {
        InetAddress ip = null;
        try {
            //List all network interfaces of the device.
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            while (nis.hasMoreElements()) {
                NetworkInterface ni = nis.nextElement();
                Enumeration<InetAddress> ias = ni.getInetAddresses();
                while (ias.hasMoreElements()) {
                    ip = ias.nextElement();
                    // Any address whose text contains ':' is treated as IPv6 and skipped, as is
                    // loopback. If an interface's last address is rejected, ip is reset to null
                    // and the next interface is tried.
                    if (ip.isLoopbackAddress() || ip.getHostAddress().indexOf(":") != -1) {
                        ip = null;
                    } else {
                        //IPv4。
                        break;
                    }
                }
                // The inner break leaves ip holding the accepted IPv4 address, and this check then
                // stops the interface loop as well.
                if (ip != null) {
                    break;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ip;
    }

    public static String getDeviceMac() {
        return getDeviceMac(false);
    }

    public static String getDeviceMac(boolean forcedUseAndroidId) {
        // When forced, the network interfaces are not queried at all.
        if (forcedUseAndroidId) {
            return DeviceUtils.getAndroidID();
        }
        if (!TextUtils.isEmpty(getEthernetMac())) {
            return getEthernetMac();
        }
        if (!TextUtils.isEmpty(getEthMac2())) {
            // The sysfs file holds the address with colons. Stripping them and lowercasing gives
            // the same form as the other sources.
            return getEthMac2().replace(":", "").toLowerCase();
        }

        if (!TextUtils.isEmpty(getMac())) {
            return getMac();
        }
        return "";
    }

    public static final String getMac(){
        byte[] data = null;
        try {
            for (Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces(); interfaces != null
                    && interfaces.hasMoreElements();) {
                NetworkInterface networkInterface = interfaces.nextElement();
                for(Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();addresses.hasMoreElements();){
                    InetAddress address = addresses.nextElement();
                    if(!address.isAnyLocalAddress() && address instanceof Inet4Address && !address.isLoopbackAddress()){
                        // A site-local address records this interface's hardware address but keeps
                        // scanning, so a later match replaces it. A public address also records it
                        // and breaks. That break ends only this interface's address loop, so later
                        // interfaces can still replace data.
                        if(address.isSiteLocalAddress()){
                            data = networkInterface.getHardwareAddress();
                        }else if(address.isLinkLocalAddress()){
                            continue;
                        }else{
                            data = networkInterface.getHardwareAddress();
                            break;
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // The result is null when no interface qualified.
        return getMacString(data);
    }

    /**
     * Chooses the interface by the same IPv4 rules as getMac but returns its display name, or
     * null.
     */
    public static final String getNetName() {
        String netName = null;
        try {
            for (Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces(); interfaces != null
                    && interfaces.hasMoreElements();) {
                NetworkInterface networkInterface = interfaces.nextElement();
                for (Enumeration<InetAddress> addresses = networkInterface.getInetAddresses(); addresses
                        .hasMoreElements(); ) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isAnyLocalAddress() && address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        if (address.isSiteLocalAddress()) {
                            netName = networkInterface.getDisplayName();
                        } else if (address.isLinkLocalAddress()) {
                            continue;
                        } else {
                            netName = networkInterface.getDisplayName();
                            break;
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return netName;
    }




    private static String getMacString(byte[] mac) {
        if (null == mac) {
            return null;
        }

        String ret = null;
        StringBuffer buf = new StringBuffer();
        // The bytes are joined with no separators. For example, {0x0a, 0x1b} gives "0a1b".
        for (int i = 0; i < mac.length; i++) {
            buf.append(parseByte(mac[i]));
        }
        ret = buf.substring(0, buf.length());
        return ret.toLowerCase();
    }

    /**
     * Returns the byte as two hex digits.
     */
    private static String parseByte(byte b) {
        String hex = Integer.toHexString(b);
        String ret = "00";
        ret += hex;
        // Padding and then keeping the last two characters handles both signs. -128 gives
        // "ffffff80", which becomes "80", and 5 gives "5", which becomes "005" and then "05".
        return ret.substring(ret.length() - 2);
    }

    public static String getEthernetMac() {
        return getNetworkInterfaceMac("eth0");
    }


    public static String getEthMac2() {
        // Returns null if the file is missing. Otherwise it returns the file's first line
        // unchanged, which may itself be null for an empty file. Read errors are rethrown
        // unchecked.
        File f = new File("/sys/class/net/eth0/address");
        if (!f.exists()) return null;
        BufferedReader bfreader = null;
        try {
            bfreader = new BufferedReader(new InputStreamReader(new FileInputStream(f)));
            String line = bfreader.readLine();
            return line;
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            if (bfreader != null) {
                try {
                    bfreader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String getNetworkInterfaceMac(String net) {
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            NetworkInterface networkInterface = null;
            while (enumeration.hasMoreElements()) {
                networkInterface = enumeration.nextElement();
                // The name must match exactly. Resetting to null after each mismatch means a scan
                // that finds nothing ends with null.
                if (net.equals(networkInterface.getName())) {
                    break;
                }
                networkInterface = null;
            }
            if (networkInterface == null) {
                return "";
            }
            byte[] mac = networkInterface.getHardwareAddress();

            if (mac == null || mac.length == 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            sb.setLength(0);

            for (int i = 0; i < mac.length; i++) {
                // Bytes 0A 1B become "0A:1B:". The trailing colon is removed, the string is
                // lowercased with Locale.ENGLISH, and the colons are stripped, giving "0a1b".
                sb.append(String.format("%02X:", mac[i]));
            }

            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString().toLowerCase(Locale.ENGLISH).replaceAll(":","");
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Each of these wrappers returns "" when the named interface is absent or has no hardware
     * address.
     */
    public static String getWifiMac() {
        return getNetworkInterfaceMac("wlan0");
    }

    public static String getLoMac() {
        return getNetworkInterfaceMac("lo");
    }

    public static String getSit0Mac() {
        return getNetworkInterfaceMac("sit0");
    }

    public static String getIpVti0Mac() {
        return getNetworkInterfaceMac("ip_vti0");
    }

    public static String getIp6Vti0Mac() {
        return getNetworkInterfaceMac("ip6_vti0");
    }

    public static String getIp6tnl0Mac() {
        return getNetworkInterfaceMac("ip6tnl0");
    }

    public static String getTeql0Mac() {
        return getNetworkInterfaceMac("teql0");
    }

    public static String getP2pMac() {
        return getNetworkInterfaceMac("p2p0");
    }


    //本机电脑的mac地址，通過访问本地网络接口获取ip地址
    public static String getLocalMacIdFromIp(){

        String strMacAddr = "";

        try{

            //获取ip地址

            InetAddress ip = getLocalAddress();

            // The interface is looked up from the first non-loopback IPv4 address. Any exception
            // on the way leaves the result as "".
            byte[] b = NetworkInterface.getByInetAddress(ip).getHardwareAddress();

            StringBuffer buffer = new StringBuffer();

            for(int i=0; i<b.length; i++){

                //将十六进制byte转化为字符串

                String str =Integer.toHexString(b[i] & 0xFF);

                // 0 + str is string concatenation, so a single digit gets a leading zero: 0x7
                // gives "07".
                buffer.append(str.length() == 1 ? 0 + str : str);

            }

            strMacAddr = buffer.toString();

            strMacAddr = strMacAddr.toLowerCase();

        }catch (Exception e) {

            e.printStackTrace();

        }

        return strMacAddr;

    }
}
