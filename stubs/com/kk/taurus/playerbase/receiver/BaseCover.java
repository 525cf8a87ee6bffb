/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * a cover, one layer of views over the picture that is told the player's events.
 */
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

/**
 * A cover: a view over the video, created at construction by {@link #createView(Context)} and
 * hidden until {@link #show()}. Once added to a {@link ReceiverGroup} it gets {@link #initView()}
 * and {@link #onReceiverBind()}, shares the group's values ({@link #getGroupValue()}), is told the
 * player, error and receiver events, and can ask the video view for things ({@link #requestSeek},
 * {@link #sendEvent}).
 * <p>
 * Covers are stacked by {@link #getCoverLevel()}: higher levels lie above lower ones.
 */
public abstract class BaseCover {

    private static final int LEVEL_LOW_START = 0;
    private static final int LEVEL_MEDIUM_START = 32;
    private static final int LEVEL_HIGH_START = 64;

    /** Asks the video view to seek to "int_data" ms. */
    public static final int REQUEST_SEEK = -66005;

    protected Context context;
    /**
     * Set by a cover while its hide animation runs; {@link #dismiss()} and {@link #show()} clear
     * it.
     */
    protected boolean dismissing;

    private final View coverView;
    private ReceiverGroup group;
    private boolean viewInitialized;

    public BaseCover(Context context) {
        this.context = context;
        this.coverView = createView(context);
        this.coverView.setVisibility(View.GONE);
    }

    /**
     * Builds the cover's view; called once, from the constructor.
     */
    public abstract View createView(Context context);

    public final View getView() {
        return coverView;
    }

    /**
     * Called once, when the cover is first added to a group, before {@link #onReceiverBind()}.
     */
    public void initView() {
    }

    public int getCoverLevel() {
        return levelLow(0);
    }

    /** A level in the lowest band (priority 0 to 31). */
    protected int levelLow(int priority) {
        return LEVEL_LOW_START + Math.max(0, Math.min(priority, 31));
    }

    /** A level in the middle band, above every low level. */
    protected int levelMedium(int priority) {
        return LEVEL_MEDIUM_START + Math.max(0, Math.min(priority, 31));
    }

    /** A level in the highest band, above every medium level. */
    protected int levelHigh(int priority) {
        return LEVEL_HIGH_START + Math.max(0, Math.min(priority, 31));
    }

    public void show() {
        dismissing = false;
        coverView.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        dismissing = false;
        coverView.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return coverView.getVisibility() == View.VISIBLE;
    }

    /**
     * The values shared by the group's covers. Only valid once the cover is in a group.
     */
    public PlayerContext getGroupValue() {
        return group.getGroupValue();
    }

    /**
     * The player of the video view the group is attached to, or null when it is attached to none.
     */
    protected MediaController.MediaPlayerControl getPlayerControl() {
        return group != null ? group.getPlayerControl() : null;
    }

    /**
     * Asks the video view to seek to the position under "int_data".
     */
    protected void requestSeek(Bundle bundle) {
        sendEvent(REQUEST_SEEK, bundle);
    }

    /**
     * Sends a receiver event: the video view's event handler and the group's other covers get it.
     */
    protected void sendEvent(int eventCode, Bundle bundle) {
        if (group != null) {
            group.dispatchReceiverEvent(this, eventCode, bundle);
        }
    }

    /**
     * Sends a private event to the cover of the group under key; returns its answer.
     */
    protected Bundle notifyPrivateEvent(String key, int eventCode, Bundle bundle) {
        return group != null ? group.dispatchPrivateEvent(key, eventCode, bundle) : null;
    }

    public void onReceiverBind() {
    }

    public abstract void onReceiverEvent(int eventCode, Bundle bundle);

    public abstract void onPlayerEvent(int eventCode, Bundle bundle);

    public abstract void onErrorEvent(int eventCode, Bundle bundle);

    /**
     * A private event sent to this cover alone; the answer goes back to the sender.
     */
    public Bundle onPrivateEvent(int eventCode, Bundle bundle) {
        return null;
    }

    /**
     * Called when the cover's view is taken off a video view.
     */
    public void onDetach() {
    }

    final void bindGroup(ReceiverGroup group) {
        this.group = group;
        if (!viewInitialized) {
            viewInitialized = true;
            initView();
        }
        onReceiverBind();
    }

    final void unbindGroup() {
        this.group = null;
    }
}
