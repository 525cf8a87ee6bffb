/*
 * Static no-op hooks for ads loader events: each method takes a listener and event data and
 * returns without touching either, so none of them ever calls the listener.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

/**
 * Only static members and no fields, so no state is shared between calls.
 */
public final class AdsLoaderEventHelper {

  /** Does nothing. */
  public static void onAdLoaderStarted(AdsLoader.EventListener listener) {
    return;
  }

  /** Does nothing. */
  public static void onAdPlaybackStateUpdated(
      AdsLoader.EventListener listener, AdPlaybackState adPlaybackState) {
    return;
  }

  /** Does nothing. */
  public static void onAdLoadError(
      AdsLoader.EventListener listener, AdsMediaSource.AdLoadException error, DataSpec dataSpec) {
  }

  /** Does nothing. */
  public static void onAdLoaderStopped(AdsLoader.EventListener listener) {}
}
