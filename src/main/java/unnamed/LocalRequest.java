package unnamed;

/**
 * Request forwarded through the local service: the remote path, its parameters and a timeout in
 * milliseconds.
 */
public class LocalRequest {
    public String path;
    public Object params;
    public int timeout;
}
