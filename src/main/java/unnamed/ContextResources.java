package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Keeps the app's text sizes independent of the system font size setting.
 */
public class ContextResources {

    /**
     * The given resources with a font scale of 1 (reset in place when the system scale differs).
     */
    public static Resources getResources(Resources resources) {
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }
}
