/*
 * Turns per-activity lifecycle callbacks into app-wide events by counting created and started
 * activities and reporting to the Listener whenever either count moves from 0 to 1 or back to 0.
 * The constructor registers with the application it is given, which must also be the Listener.
 */
package com.cylelix.lom.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ApplicationStateTracker implements Application.ActivityLifecycleCallbacks
{
    public interface Listener
    {
        void onApplicationStarted();

        void onApplicationGoesToForeground();

        void onApplicationGoesToBackground();

        void onApplicationFinished();
    }

    private final Listener listener;
    private int createdActivities;
    private int startedActivities;

    public <T extends Application & Listener> ApplicationStateTracker(T application)
    {
        listener = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void onActivityCreated(Activity activity, Bundle state)
    {
        if (createdActivities++ == 0) listener.onApplicationStarted();
    }

    public void onActivityStarted(Activity activity)
    {
        // Switching from one activity to another starts the new one before the old one stops, so
        // the count goes 1, 2, 1 and no background event fires.
        if (startedActivities++ == 0) listener.onApplicationGoesToForeground();
    }

    public void onActivityStopped(Activity activity)
    {
        if (--startedActivities == 0) listener.onApplicationGoesToBackground();
    }

    public void onActivityDestroyed(Activity activity)
    {
        if (--createdActivities == 0) listener.onApplicationFinished();
    }

    public void onActivityResumed(Activity activity) {}

    public void onActivityPaused(Activity activity) {}

    public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
}
