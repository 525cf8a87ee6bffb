/*
 * The second argument of every method, whether a boolean, a CMCD configuration factory or a
 * subtitle parser factory, is never read. A call therefore only returns its first argument, and
 * chaining these helpers leaves the factory's settings as they were.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.extractor.text.SubtitleParser;

/**
 * Helpers that hand back the given factory unchanged.
 */
public final class MediaSourceFactoryUtils {

  @UnstableApi
  public static MediaSource.Factory withOption(
      MediaSource.Factory factory,boolean b){
    return factory;
  }

  @UnstableApi
  public static MediaSource.Factory withCmcdConfiguration(MediaSource.Factory mediaSourceFactory,
                                                         CmcdConfiguration.Factory factory) {
    return mediaSourceFactory;
  }

  @UnstableApi
  public static MediaSource.Factory withSubtitleParserFactory(MediaSource.Factory mediaSourceFactory,
                                                         SubtitleParser.Factory factory) {
    return mediaSourceFactory;
  }

}
