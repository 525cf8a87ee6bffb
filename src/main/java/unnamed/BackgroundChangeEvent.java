package unnamed;

/**
 * EventBus event: focus reached the first card of a row, so the home screen resets its background.
 */
public class BackgroundChangeEvent {
}
