/*
 * Sends analytics to Facebook App Events: initialize creates a logger for the Context, the user id
 * is set statically so it needs no logger, and each event is logged as "category_event" with no
 * parameters.
 */
package com.cylelix.lom.utils.analytics.strategies;

import android.content.Context;
import com.facebook.appevents.AppEventsLogger;
import com.cylelix.lom.utils.analytics.EventsTrackingManagerStrategy;

public enum EventsTrackingManagerStrategyFacebook implements EventsTrackingManagerStrategy
{
    INSTANCE;

    private AppEventsLogger logger;

    public void initialize(Context context)
    {
        logger = AppEventsLogger.newLogger(context);
    }

    public void setUserId(String userId)
    {
        AppEventsLogger.setUserID(userId);
    }

    public void trackEvent(String event, String category)
    {
        logger.logEvent(category + "_" + event, null);
    }
}
