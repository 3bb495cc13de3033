/*
 * Wraps android.util.Log, adding an app-name prefix to each tag and, if configured, the current
 * thread's name to each message.
 */
package com.cylelix.framework.utils;

import android.util.Log;

public class LogUtils
{
    /**
     * Stays empty until configure runs, so earlier calls log under the bare tag; configure("LOM",
     * …) turns tag "x" into "LOM.x".
     */
    private static String prefix = "";
    private static boolean showThread;

    public static void configure(String appName, boolean showThreadName)
    {
        prefix = appName + ".";
        showThread = showThreadName;
    }

    public static void d(String tag, String message)
    {
        Log.d(prefix + tag, showThread ? Thread.currentThread().getName() + ": " + message : message);
    }

    public static void e(String tag, String message)
    {
        Log.e(prefix + tag, showThread ? Thread.currentThread().getName() + ": " + message : message);
    }
}
