package unnamed;

/**
 * EventBus event: the focused item asks the screen to take its image as background.
 */
public class BackgroundUpdateEvent {
    private final String imageUrl;

    public BackgroundUpdateEvent(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
