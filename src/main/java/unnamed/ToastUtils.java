/*
 * Shows short toasts from any thread. A call already on the main thread shows at once, any other
 * call is posted to a handler on the main looper, and the error overload passes on the throwable's
 * message.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts from anywhere: shown on the main thread with the application context.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(final CharSequence text) {
        // Comparing loopers skips the post when already on the main thread, so the toast is
        // created right away.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(CoreInitializer.getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(CoreInitializer.getContext(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Shows the error's message.
     */
    public static void showShort(Throwable error) {
        // A null error or a null message is passed on as null text.
        showShort(error == null ? null : error.getMessage());
    }
}
