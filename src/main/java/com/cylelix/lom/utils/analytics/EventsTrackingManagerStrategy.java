/*
 * Contract for an analytics backend: it is initialized with a Context, then receives user ids and
 * events.
 */
package com.cylelix.lom.utils.analytics;

import android.content.Context;

public interface EventsTrackingManagerStrategy
{
    void initialize(Context context);

    void setUserId(String userId);

    void trackEvent(String event, String category);
}
