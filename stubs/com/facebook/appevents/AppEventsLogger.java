// Stand-in for Facebook's App Events, an ad-measurement service: logs each call.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppEventsLogger
{
    public static AppEventsLogger newLogger(Context context)
    {
        return new AppEventsLogger();
    }

    public static void setUserID(String userId)
    {
        Log.i("AppEventsLogger", "setUserID " + userId);
    }

    public void logEvent(String eventName, Bundle parameters)
    {
        // Logs only; the real logger queues the event for upload.
        Log.i("AppEventsLogger", "logEvent " + eventName + " " + parameters);
    }
}
