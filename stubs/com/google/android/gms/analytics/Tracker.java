// Stand-in for Google Analytics' tracker (not served): logs each hit.
package com.google.android.gms.analytics;

import android.util.Log;
import java.util.Map;

public class Tracker
{
    public void set(String key, String value)
    {
        Log.i("GoogleAnalytics", "set " + key + " " + value);
    }

    public void send(Map<String, String> hit)
    {
        // Only logs; the real tracker dispatches hits.
        Log.i("GoogleAnalytics", "send " + hit);
    }
}
