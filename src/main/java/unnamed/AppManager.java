package unnamed;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the app's live activities, newest on top. BaseApplication pushes each activity when it
 * is created and removes it when it is destroyed.
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static volatile AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The newest activity, or null when none is alive.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * The activity below the newest one (the screen the current one was opened from), or null.
     */
    public Activity getSecondActivity() {
        return activityStack.size() < 2 ? null : activityStack.get(activityStack.size() - 2);
    }
}
