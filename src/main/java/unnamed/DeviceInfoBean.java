package unnamed;

/**
 * Device description of the handshake: credentials, hardware and locale values, all filled by
 * HttpDataSourceImpl.buildConnectBody.
 */
public class DeviceInfoBean {
    /** Auth type: 1 account, 2 device, 3 scan or transfer. */
    public int type;
    public String token;
    public String account;
    public String pwd;
    public String cust;
    public String mac;
    public String wifimac;
    public int screentype;
    public String tk;
    public String key;
    public String hm;
    public String sn;
    public String lang;
    public String iso;
    public String board;
    public String bandroid;
    public String hd;
    public String id;
    public String ab1;
    public String ab2;
    /** Unix time in seconds. */
    public int st;
    public int sdkv;
}
