package unnamed;

/**
 * EventBus event carrying search input from outside the search screen. Type 2 carries the text to
 * search (a String) in data.
 */
public class SearchEvent {
    public final int type;
    public final Object data;

    public SearchEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public String toString() {
        return "SearchEvent{type=" + type + ", data=" + data + "}";
    }
}
