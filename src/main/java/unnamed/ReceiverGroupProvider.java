/*
 * Lazily created singleton that builds playerbase receiver groups of covers registered under
 * string keys. Each builder call creates a new ReceiverGroup with new cover instances, so no two
 * groups share a cover, and the one-argument forms pass a null player context. getReceiverGroup
 * registers six covers, getLiveReceiverGroup only loading, settings and gesture, and
 * getPlaybackReceiverGroup those three plus the controller cover.
 */
package unnamed;

import android.content.Context;

import com.kk.taurus.playerbase.receiver.PlayerContext;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

public class ReceiverGroupProvider {
    /**
     * Null until the first get(); public, so code reading it directly may see null.
     */
    public static ReceiverGroupProvider instance;

    private ReceiverGroupProvider() {
    }

    public static ReceiverGroupProvider get() {
        // The unlocked check skips synchronization once set; the recheck under the class lock
        // stops two racing threads from both constructing.
        if (instance == null) {
            synchronized (ReceiverGroupProvider.class) {
                if (instance == null) {
                    instance = new ReceiverGroupProvider();
                }
            }
        }
        return instance;
    }

    public ReceiverGroup getReceiverGroup(Context context) {
        // The null player context is passed straight to ReceiverGroup.
        return getReceiverGroup(context, null);
    }

    public ReceiverGroup getReceiverGroup(Context context, PlayerContext playerContext) {
        ReceiverGroup receiverGroup = new ReceiverGroup(playerContext);
        // Keys for the loading, settings and gesture covers are identical across all three
        // builders, so lookups by those keys work on any group built here.
        receiverGroup.addReceiver("loading_cover", new LoadingCover(context));
        receiverGroup.addReceiver("controller_cover", new ControllerCover(context));
        receiverGroup.addReceiver("setting_cover", new SettingsCover(context));
        receiverGroup.addReceiver("episode_cover", new EpisodeCover(context));
        receiverGroup.addReceiver("gesture_cover", new GestureCover(context));
        receiverGroup.addReceiver("subtitle_cover", new SubtitleCover(context));
        return receiverGroup;
    }


    public ReceiverGroup getLiveReceiverGroup(Context context) {
        return getLiveReceiverGroup(context, null);
    }

    public ReceiverGroup getLiveReceiverGroup(Context context, PlayerContext playerContext) {
        ReceiverGroup receiverGroup = new ReceiverGroup(playerContext);
        receiverGroup.addReceiver("loading_cover", new LoadingCover(context));
        receiverGroup.addReceiver("setting_cover", new SettingsCover(context));
        receiverGroup.addReceiver("gesture_cover", new GestureCover(context));
        return receiverGroup;
    }


    public ReceiverGroup getPlaybackReceiverGroup(Context context, PlayerContext playerContext) {
        ReceiverGroup receiverGroup = new ReceiverGroup(playerContext);
        receiverGroup.addReceiver("loading_cover", new LoadingCover(context));
        receiverGroup.addReceiver("controller_cover", new ControllerCover(context));
        receiverGroup.addReceiver("setting_cover", new SettingsCover(context));
        receiverGroup.addReceiver("gesture_cover", new GestureCover(context));
        return receiverGroup;
    }
}
