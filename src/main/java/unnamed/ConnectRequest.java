package unnamed;

/**
 * Handshake body sent to the local service before a local request: the device description and
 * the relay address the local service should connect to.
 */
public class ConnectRequest {
    public DeviceInfoBean device_info;
    public ServerAddressBean server_address;
}
