package unnamed;

import android.text.TextUtils;

public class AppConfig {
    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock prevents two constructions.
     */
    public static AppConfig getInstance(){
        if (instance==null){
            synchronized (AppConfig.class){
                if (instance==null){
                    instance=new AppConfig();
                }
            }
        }
        return instance;
    }

    public volatile static AppConfig instance;

    public CustomProvider custom=new DefaultAppConfig();

    public CustomProvider getCustom() {
        return custom;
    }

    public void setCustom(CustomProvider custom) {
        this.custom = custom;
    }


    /**
     * Base URL of the API service, e.g. "http://127.0.0.1:18080/" (the server stand-in); set by
     * the launcher or a test, else read from the system property "june.api.base_url".
     */
    public String apiBaseUrl = System.getProperty("june.api.base_url");

    public String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public void setApiBaseUrl(String apiBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
    }

    public boolean isCplus(){
        return TextUtils.equals("com.example.app", "com.example.partner");
    }

}
