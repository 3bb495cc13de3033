/*
 * Sends analytics to Firebase Crashlytics: initialize fetches the shared instance, user ids go to
 * setUserId, and each event becomes a log line "category: event", e.g. "App: Start"; either call
 * before initialize throws a NullPointerException.
 */
package com.cylelix.lom.utils.analytics.strategies;

import android.content.Context;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.cylelix.lom.utils.analytics.EventsTrackingManagerStrategy;

public enum EventsTrackingManagerStrategyCrashlytics implements EventsTrackingManagerStrategy
{
    INSTANCE;

    private FirebaseCrashlytics crashlytics;

    public void initialize(Context context)
    {
        crashlytics = FirebaseCrashlytics.getInstance();
    }

    public void setUserId(String userId)
    {
        crashlytics.setUserId(userId);
    }

    public void trackEvent(String event, String category)
    {
        crashlytics.log(category + ": " + event);
    }
}
