// Stand-in for Firebase Analytics (not served): logs each call.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics
{
    public static FirebaseAnalytics getInstance(Context context)
    {
        // New object per call; the real getInstance returns a singleton.
        return new FirebaseAnalytics();
    }

    public void setUserId(String id)
    {
        Log.i("FirebaseAnalytics", "setUserId " + id);
    }

    public void logEvent(String name, Bundle parameters)
    {
        Log.i("FirebaseAnalytics", "logEvent " + name + " " + parameters);
    }
}
