/*
 * Static methods that take a DownloadManager.Listener, the manager and the arguments of each
 * listener callback. Every body is empty, so a call neither reaches the listener nor changes the
 * manager or any download.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.Requirements;

/**
 * No-op handlers for the {@link DownloadManager.Listener} callbacks.
 */
public final class DownloadListenerNotifier {
   public static void notifyInitialized(DownloadManager.Listener listener, DownloadManager downloadManager) {
   }

   public static void notifyIdle(DownloadManager.Listener listener, DownloadManager downloadManager) {
   }

   /**
    * finalException may be null. It is accepted and ignored like the other arguments.
    */
   public static void notifyDownloadChanged(DownloadManager.Listener listener, DownloadManager downloadManager, Download download, @Nullable Exception finalException) {
   }

   public static void notifyDownloadRemoved(DownloadManager.Listener listener, DownloadManager downloadManager, Download download) {
   }

   /**
    * notMetRequirements is accepted as an int flag value and ignored along with the Requirements
    * object.
    */
   public static void notifyRequirementsStateChanged(DownloadManager.Listener listener, DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
   }

   public static void notifyWaitingForRequirementsChanged(DownloadManager.Listener listener, DownloadManager downloadManager, boolean waitingForRequirements) {
   }

   public static void notifyDownloadsPausedChanged(DownloadManager.Listener listener, DownloadManager downloadManager, boolean downloadsPaused) {
   }

}
