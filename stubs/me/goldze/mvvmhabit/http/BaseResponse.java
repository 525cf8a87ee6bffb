package me.goldze.mvvmhabit.http;

/**
 * Stand-in for MVVMHabit's BaseResponse: the envelope of every API answer. code 0 means success,
 * msg explains a failure, data is the payload. count is the total number of matches of a listing
 * (for paging), day the days left on the account, server the CDN address and server_data the
 * streaming server of the answer, when the call carries them.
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

    public int getCount() {
        return count;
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setServer_data(ServerData server_data) {
        this.server_data = server_data;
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
