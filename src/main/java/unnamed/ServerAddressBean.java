package unnamed;

/**
 * Relay address handed to the local service in the handshake.
 */
public class ServerAddressBean {
    public String host;
    public int port;
    public String protocol;
}
