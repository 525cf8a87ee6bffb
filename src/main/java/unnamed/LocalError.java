package unnamed;

/**
 * Error answer of the local service: a code and its message.
 */
public class LocalError {
    public int code;
    public String msg;
}
