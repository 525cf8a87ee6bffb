/*
 * Supplies no media description: getMediaDescription ignores the adapter and the player and
 * returns null, as its Nullable mark allows.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;

public final class NotificationDescriptionHelper {
    @Nullable
    public static CharSequence getMediaDescription(PlayerNotificationManager.MediaDescriptionAdapter notificationManager, Player player) {
        return null;
    }
}
