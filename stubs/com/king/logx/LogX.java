/*
 * Stand-in for LogX (com.github.jenly1314:logx), the logging library that zxing-lite and
 * camera-scan call; it is not served by the registry.
 */
package com.king.logx;

import android.util.Log;

/**
 * Only the members those libraries call: each call is written to android.util.Log under the tag
 * "LogX".
 */
public final class LogX {

    private static final String TAG = "LogX";

    private LogX() {
    }

    /** Logs a debug message; when args are given, the message is a String.format pattern. */
    public static void d(String msg, Object... args) {
        Log.d(TAG, format(msg, args));
    }

    /** Logs a warning with the throwable's stack trace. */
    public static void w(Throwable t) {
        Log.w(TAG, t);
    }

    /** Logs an error with the throwable's stack trace. */
    public static void e(Throwable t) {
        Log.e(TAG, Log.getStackTraceString(t));
    }

    /** Logs an error message with the throwable's stack trace. */
    public static void e(Throwable t, String msg, Object... args) {
        Log.e(TAG, format(msg, args), t);
    }

    private static String format(String msg, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(msg) : String.format(msg, args);
    }
}
