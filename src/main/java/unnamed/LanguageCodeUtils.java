package unnamed;

import android.text.TextUtils;

import com.kk.taurus.playerbase.entity.TimedTextSource;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Turns the language of a subtitle source into one code, so that "chi", "zho", "zh_tw",
 * "Chinese" and the like compare equal to what was saved: the ISO 639-1 code in lower case,
 * followed by "-" and the region in upper case when one is given ("zh-TW").
 */
public final class LanguageCodeUtils {

    /** ISO 639-2 bibliographic codes, which Locale does not know. */
    private static final String[][] BIBLIOGRAPHIC = {
            {"chi", "zh"}, {"fre", "fr"}, {"ger", "de"}, {"dut", "nl"}, {"gre", "el"},
            {"per", "fa"}, {"rum", "ro"}, {"cze", "cs"}, {"slo", "sk"}, {"alb", "sq"},
            {"arm", "hy"}, {"baq", "eu"}, {"bur", "my"}, {"geo", "ka"}, {"ice", "is"},
            {"mac", "mk"}, {"mao", "mi"}, {"may", "ms"}, {"tib", "bo"}, {"wel", "cy"}};

    private static Map<String, String> sCodes;

    private LanguageCodeUtils() {
    }

    /**
     * The code of the source's language, or of its label when it has no language; "" when
     * neither names one.
     */
    public static String convertLanguageCode(TimedTextSource source) {
        if (source == null) {
            return "";
        }
        String code = convertLanguageCode(source.getLanguage());
        if (TextUtils.isEmpty(code)) {
            code = convertLanguageCode(source.getLable());
        }
        return code;
    }

    public static String convertLanguageCode(String language) {
        if (language == null) {
            return "";
        }
        String value = language.trim().replace('_', '-');
        if (value.isEmpty()) {
            return "";
        }
        String base = value;
        String region = "";
        int dash = value.indexOf('-');
        if (dash > 0) {
            base = value.substring(0, dash);
            region = value.substring(dash + 1);
        }
        String code = codes().get(base.toLowerCase(Locale.ROOT));
        if (code == null) {
            // Not a code or a language name: keep the text as it is.
            return value;
        }
        if (!region.isEmpty()) {
            return code + "-" + region.toUpperCase(Locale.ROOT);
        }
        return code;
    }

    private static synchronized Map<String, String> codes() {
        if (sCodes == null) {
            Map<String, String> codes = new HashMap<>();
            for (String iso : Locale.getISOLanguages()) {
                Locale locale = new Locale(iso);
                codes.put(iso, iso);
                try {
                    codes.put(locale.getISO3Language(), iso);
                } catch (RuntimeException e) {
                    // No three-letter code for this language.
                }
                String englishName = locale.getDisplayLanguage(Locale.ENGLISH);
                if (!TextUtils.isEmpty(englishName)) {
                    codes.put(englishName.toLowerCase(Locale.ROOT), iso);
                }
            }
            for (String[] pair : BIBLIOGRAPHIC) {
                codes.put(pair[0], pair[1]);
            }
            sCodes = codes;
        }
        return sCodes;
    }
}
