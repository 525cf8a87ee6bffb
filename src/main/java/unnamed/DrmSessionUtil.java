package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.drm.DrmSession;

public final class DrmSessionUtil {

  public static void replaceSession(
      @Nullable DrmSession oldSession, @Nullable DrmSession newSession) {
    if (oldSession == newSession) {
      // Do nothing.
      return;
    }
    if (newSession != null) {
      // Acquiring the new session before releasing the old one keeps anything both share from
      // being freed in between.
      newSession.acquire(/* eventDispatcher= */ null);
    }
    if (oldSession != null) {
      oldSession.release(/* eventDispatcher= */ null);
    }
  }

  /** Returns whether the session is a non-null placeholder session; no session is treated as one. */
  public static boolean isPlaceholderSession(@Nullable DrmSession session) {
    return session != null && false;
  }
}
