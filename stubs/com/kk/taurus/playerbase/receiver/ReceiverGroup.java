/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * the set of covers that a video view shows and tells its events.
 */
package com.kk.taurus.playerbase.receiver;

import android.os.Bundle;
import android.widget.MediaController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Covers by key, in the order they were added, with the values they share.
 */
public class ReceiverGroup {

    /**
     * The video view's side: receiver events and added covers.
     */
    public interface Host {
        void onReceiverEvent(BaseCover sender, int eventCode, Bundle bundle);

        void onReceiverAdded(BaseCover cover);
    }

    private final PlayerContext groupValue;
    private final Map<String, BaseCover> receivers = new LinkedHashMap<>();
    private Host host;
    private MediaController.MediaPlayerControl playerControl;

    /**
     * @param playerContext the shared values; null gives the group a store of its own
     */
    public ReceiverGroup(PlayerContext playerContext) {
        this.groupValue = playerContext != null ? playerContext : new PlayerContext();
    }

    /**
     * Adds a cover under key (replacing the one there) and binds it to this group.
     */
    public void addReceiver(String key, BaseCover receiver) {
        BaseCover old = receivers.put(key, receiver);
        if (old != null && old != receiver) {
            old.unbindGroup();
        }
        receiver.bindGroup(this);
        if (host != null) {
            host.onReceiverAdded(receiver);
        }
    }

    public BaseCover getReceiver(String key) {
        return receivers.get(key);
    }

    public List<BaseCover> getReceivers() {
        return new ArrayList<>(receivers.values());
    }

    public PlayerContext getGroupValue() {
        return groupValue;
    }

    /**
     * Set by the video view that shows this group; null when it lets the group go.
     */
    public void attachHost(Host host, MediaController.MediaPlayerControl playerControl) {
        this.host = host;
        this.playerControl = playerControl;
    }

    MediaController.MediaPlayerControl getPlayerControl() {
        return playerControl;
    }

    void dispatchReceiverEvent(BaseCover sender, int eventCode, Bundle bundle) {
        for (BaseCover cover : getReceivers()) {
            if (cover != sender) {
                cover.onReceiverEvent(eventCode, bundle);
            }
        }
        if (host != null) {
            host.onReceiverEvent(sender, eventCode, bundle);
        }
    }

    Bundle dispatchPrivateEvent(String key, int eventCode, Bundle bundle) {
        BaseCover cover = receivers.get(key);
        return cover != null ? cover.onPrivateEvent(eventCode, bundle) : null;
    }

    public void dispatchPlayerEvent(int eventCode, Bundle bundle) {
        for (BaseCover cover : getReceivers()) {
            cover.onPlayerEvent(eventCode, bundle);
        }
    }

    public void dispatchErrorEvent(int eventCode, Bundle bundle) {
        for (BaseCover cover : getReceivers()) {
            cover.onErrorEvent(eventCode, bundle);
        }
    }

    public void dispatchTimerUpdate(int position, int duration, int bufferPercentage) {
        for (BaseCover cover : getReceivers()) {
            if (cover instanceof CoverEventListener) {
                ((CoverEventListener) cover).onTimerUpdate(position, duration, bufferPercentage);
            }
        }
    }
}
