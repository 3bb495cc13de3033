/*
 * Sends analytics to Firebase Analytics: initialize gets the instance for the Context, and each
 * event is logged under the name "category_event", e.g. "App_Start", with no parameters; either
 * call before initialize throws a NullPointerException.
 */
package com.cylelix.lom.utils.analytics.strategies;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cylelix.lom.utils.analytics.EventsTrackingManagerStrategy;

public enum EventsTrackingManagerStrategyFirebase implements EventsTrackingManagerStrategy
{
    INSTANCE;

    private FirebaseAnalytics analytics;

    public void initialize(Context context)
    {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public void setUserId(String userId)
    {
        analytics.setUserId(userId);
    }

    public void trackEvent(String event, String category)
    {
        analytics.logEvent(category + "_" + event, null);
    }
}
