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

    public CustomProvider custom=new DefaultCustomProvider();

    public CustomProvider getCustom() {
        return custom;
    }

    public void setCustom(CustomProvider custom) {
        this.custom = custom;
    }


    public boolean isCplus(){
        return TextUtils.equals("com.example.app", "com.example.partner");
    }

}
