// Stand-in for Firebase Crashlytics (not served): logs each call.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics
{
    public static FirebaseCrashlytics getInstance()
    {
        // New per call; the real instance is shared.
        return new FirebaseCrashlytics();
    }

    public void setUserId(String id)
    {
        Log.i("FirebaseCrashlytics", "setUserId " + id);
    }

    public void log(String message)
    {
        Log.i("FirebaseCrashlytics", "log " + message);
    }
}
