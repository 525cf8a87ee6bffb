/*
 * Routes Lottie log messages to Logcat under the LOTTIE tag. Debug and error output appear only
 * while L.DBG is set, while warnings always print, each distinct message only once.
 */
package unnamed;

import com.airbnb.lottie.L;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class LogcatLogger implements DebugLogger
{
    /**
     * This set is static, so the once-per-message rule holds across every instance for the life of
     * the process.
     */
    public final static Set<String> loggedWarnings = new HashSet<>();

    @Override
    public void debug(String message)
    {
        debug(message, null);
    }

    @Override
    public void error(String message, Throwable e)
    {
        if (L.DBG)
        {
            Log.d("LOTTIE", message, e);
        }
    }

    @Override
    public void warning(String message)
    {
        warning(message, null);
    }

    @Override
    public void debug(String message, Throwable e)
    {
        if (!L.DBG)
        {
            return;
        }
        Log.d("LOTTIE", message, e);
    }

    // Each distinct warning is logged only once
    @Override
    public void warning(String message, Throwable e)
    {
        // The message text alone is the key, so the same text with a different Throwable is still
        // suppressed.
        if (loggedWarnings.contains(message))
        {
            return;
        }
        Log.w("LOTTIE", message, e);
        loggedWarnings.add(message);
    }
}
