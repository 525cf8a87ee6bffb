package unnamed;

import com.tv.june.bean.LiveChannel;

/**
 * EventBus event: play this channel on the live screen that is already open.
 */
public class LiveChannelEvent {
    private final LiveChannel liveChannel;

    public LiveChannelEvent(LiveChannel liveChannel) {
        this.liveChannel = liveChannel;
    }

    public LiveChannel getLiveChannel() {
        return liveChannel;
    }
}
