package unnamed;

import com.kk.taurus.playerbase.entity.TimedTextSource;

import java.util.Locale;

/**
 * The language of a subtitle source as the code that the play settings save and compare with
 * (NavigationConfig.getSubtitleLanguage).
 */
public final class LanguageCodeUtils {

    private LanguageCodeUtils() {
    }

    /**
     * The source's language code in lower case ("zh", "en"...); "" when it has none.
     */
    public static String convertLanguageCode(TimedTextSource source) {
        String language = source.getLanguage();
        return language == null ? "" : language.toLowerCase(Locale.ROOT);
    }
}
