/*
 * Sends analytics through a Google Analytics tracker built from the ga_trackingId string resource;
 * the user id is set as the tracker's "&uid" field, so it goes out with every later hit.
 */
package com.cylelix.lom.utils.analytics.strategies;

import android.content.Context;
import com.cylelix.lom.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import java.util.Map;
import com.cylelix.lom.utils.analytics.EventsTrackingManagerStrategy;

public enum EventsTrackingManagerStrategyGoogleAnalytics implements EventsTrackingManagerStrategy
{
    INSTANCE;

    private Tracker tracker;

    public void initialize(Context context)
    {
        tracker = GoogleAnalytics.getInstance(context).newTracker(context.getString(R.string.ga_trackingId));
    }

    public void setUserId(String userId)
    {
        tracker.set("&uid", userId);
    }

    public void trackEvent(String event, String category)
    {
        // Builds an event hit with type "&t" set to event, category "&ec" and action "&ea"; Map.of
        // throws NullPointerException if either argument is null.
        tracker.send(Map.of("&t", "event", "&ec", category, "&ea", event));
    }
}
