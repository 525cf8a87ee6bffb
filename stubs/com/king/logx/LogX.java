package com.king.logx;

import android.util.Log;

/**
 * Stand-in for LogX (com.github.jenly1314:logx), the logging library that zxing-lite and
 * camera-scan call; it is not served by the registry. Only the members those libraries call:
 * each call is written to android.util.Log, tagged with the simple name of the calling class.
 */
public final class LogX {

    private LogX() {
    }

    /** Logs a debug message; when args are given, the message is a String.format pattern. */
    public static void d(String msg, Object... args) {
        Log.d(callerTag(), format(msg, args));
    }

    /** Logs a warning with the throwable's stack trace. */
    public static void w(Throwable t) {
        Log.w(callerTag(), t);
    }

    /** Logs an error with the throwable's stack trace. */
    public static void e(Throwable t) {
        Log.e(callerTag(), Log.getStackTraceString(t));
    }

    /** Logs an error message with the throwable's stack trace. */
    public static void e(Throwable t, String msg, Object... args) {
        Log.e(callerTag(), format(msg, args), t);
    }

    private static String format(String msg, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(msg) : String.format(msg, args);
    }

    /** The simple name of the class that called LogX (the first stack frame outside this class). */
    private static String callerTag() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (!className.equals(LogX.class.getName())) {
                String name = className.substring(className.lastIndexOf('.') + 1);
                int inner = name.indexOf('$');
                return inner > 0 ? name.substring(0, inner) : name;
            }
        }
        return "LogX";
    }
}
