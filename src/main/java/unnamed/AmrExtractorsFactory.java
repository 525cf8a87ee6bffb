/*
 * Provides Media3 with extractors: the no-argument createExtractors() returns the array from
 * AmrExtractor.a(), and each of the other three overrides passes this factory and its arguments to
 * ExtractorsFactoryDelegate and returns that result unchanged.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.List;
import java.util.Map;

public final class AmrExtractorsFactory implements ExtractorsFactory {
  @Override
  public Extractor[] createExtractors() {
    return AmrExtractor.a();
  }

  @Override
  public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
    return ExtractorsFactoryDelegate.withTextTrackTranscoding(this, enabled);
  }

  @Override
  public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
    return ExtractorsFactoryDelegate.withSubtitleParserFactory(this, subtitleParserFactory);
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    // The URI and response headers are not read here; they go straight to the delegate together
    // with this factory.
    return ExtractorsFactoryDelegate.createExtractors(this, uri, responseHeaders);
  }
}
