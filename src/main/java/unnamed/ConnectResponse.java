package unnamed;

/**
 * Handshake answer of the local service. Code 0 means connected; any other code carries the
 * reason in msg.
 */
public class ConnectResponse {
    public int code;
    public String msg;
}
