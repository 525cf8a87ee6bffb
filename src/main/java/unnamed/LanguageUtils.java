package unnamed;

import com.github.liuyueyi.quick.transfer.ChineseUtils;

import java.util.Locale;

/**
 * Questions about the app's current language (LanguageManager's locale), and conversion of Chinese
 * text to the script that language uses.
 */
public class LanguageUtils {

    private static Locale locale() {
        return LanguageManager.getInstance().getLanguageLocale();
    }

    public static boolean isChinese() {
        return "zh".equals(locale().getLanguage());
    }

    /**
     * Chinese as written in Hong Kong or Macau.
     */
    public static boolean isHk() {
        String country = locale().getCountry();
        return isChinese() && ("HK".equals(country) || "MO".equals(country));
    }

    /**
     * Chinese as written in Taiwan.
     */
    public static boolean isTw() {
        return isChinese() && "TW".equals(locale().getCountry());
    }

    public static boolean isJapanese() {
        return "ja".equals(locale().getLanguage());
    }

    public static boolean isKorean() {
        return "ko".equals(locale().getLanguage());
    }

    /**
     * Chinese text in the script of the current language: Hong Kong or Taiwan traditional, else
     * simplified.
     */
    public static String covertZhStr(String text) {
        if (isHk()) {
            return ChineseUtils.s2hk(text);
        } else if (isTw()) {
            return ChineseUtils.s2tw(text);
        }
        return ChineseUtils.t2s(text);
    }

    /**
     * Traditional Chinese text in simplified script.
     */
    public static String coverT2s(String text) {
        return ChineseUtils.t2s(text);
    }
}
