/*
 * Stand-in for MVVMHabit's BaseResponse (me.goldze.mvvmhabit.http), which is not served: the
 * envelope of every API answer.
 */
package me.goldze.mvvmhabit.http;

/**
 * code 0 means success, msg explains a failure, data is the payload. count is the total number of
 * matches of a listing (for paging), day the days left on the account, server the CDN address and
 * server_data the streaming server of the answer, when the call carries them. Gson fills the fields.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;
    public int count;
    private int day;
    private String server;
    private ServerData server_data;

    public boolean isOk() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getDay() {
        return day;
    }

    public String getServer() {
        return server;
    }

    public ServerData getServer_data() {
        return server_data;
    }

    /**
     * A streaming server: its host, its HTTP port and its UDP port.
     */
    public static class ServerData {
        public String host;
        public int port;
        public int port_u;

        public String getHost() {
            return host;
        }

        public int getPort() {
            return port;
        }

        public int getPort_u() {
            return port_u;
        }
    }
}
