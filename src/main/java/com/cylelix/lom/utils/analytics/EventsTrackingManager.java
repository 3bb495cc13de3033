/*
 * Sends each analytics call to every registered strategy in registration order; the LinkedHashSet
 * drops a strategy registered twice, so each receives every call once.
 */
package com.cylelix.lom.utils.analytics;

import android.content.Context;
import com.cylelix.lom.utils.preferences.PreferencesUtils;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class EventsTrackingManager
{
    private static final Set<EventsTrackingManagerStrategy> strategies = new LinkedHashSet<>();

    public static void registerStrategy(EventsTrackingManagerStrategy strategy)
    {
        strategies.add(strategy);
    }

    public static void initializeStrategies(Context context)
    {
        strategies.forEach(strategy -> strategy.initialize(context));
    }

    public static void updateInstallationUUID()
    {
        // Stores a random UUID only when none exists, so every later call hands the strategies the
        // same id; apply updates the in-memory preferences at once, so the next line already reads
        // it.
        if (PreferencesUtils.getString("UUID") == null) PreferencesUtils.setString("UUID", UUID.randomUUID().toString());
        strategies.forEach(strategy -> strategy.setUserId(PreferencesUtils.getString("UUID")));
    }

    public static void trackEvent(String event, String category)
    {
        strategies.forEach(strategy -> strategy.trackEvent(event, category));
    }
}
