package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * The app's display language: either the system's, or the language and country chosen in the
 * settings (NavigationConfig). Screens wrap their context with it in attachBaseContext.
 */
public class LanguageManager {
    private static volatile LanguageManager instance;

    private LanguageManager() {
    }

    public static LanguageManager getInstance() {
        if (instance == null) {
            synchronized (LanguageManager.class) {
                if (instance == null) {
                    instance = new LanguageManager();
                }
            }
        }
        return instance;
    }

    /**
     * Applies the app language to the application's own resources, so text read through the
     * application context follows it too.
     */
    public static void init(Context context) {
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(getInstance().getLanguageLocale());
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * A context whose resources use the app language.
     */
    public static Context attachBaseContext(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(getInstance().getLanguageLocale());
        return context.createConfigurationContext(configuration);
    }

    /**
     * The device's own language, whatever the app has chosen.
     */
    public static Locale getSystemLocal() {
        Configuration configuration = Resources.getSystem().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }

    /**
     * ISO 639 language code of a subtitle language type as the server numbers them: 1 Chinese,
     * 2 English, 3 Thai, 4 Vietnamese, 5 Japanese, 6 Korean; "und" (undetermined) otherwise.
     */
    public static String getSubtitleLanguage(int languageType) {
        switch (languageType) {
            case 1:
                return "zh";
            case 2:
                return "en";
            case 3:
                return "th";
            case 4:
                return "vi";
            case 5:
                return "ja";
            case 6:
                return "ko";
            default:
                return "und";
        }
    }

    /**
     * True (the default) while the app follows the system language.
     */
    public boolean isFollowSystem() {
        return PreferenceStore.getInstance().getBoolean("follow_system", true);
    }

    public void setFollowSystem(boolean followSystem) {
        PreferenceStore.getInstance().put("follow_system", followSystem);
    }

    /**
     * The system locale while following the system, else the chosen language and country.
     */
    public Locale getLanguageLocale() {
        if (isFollowSystem()) {
            return getSystemLocal();
        }
        return new Locale(NavigationConfig.getLanguage(), NavigationConfig.getCountry());
    }
}
