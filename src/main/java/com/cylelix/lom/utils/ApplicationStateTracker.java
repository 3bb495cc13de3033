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
    private int startedActivities;

    public <T extends Application & Listener> ApplicationStateTracker(T application)
    {
        listener = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void onActivityStarted(Activity activity)
    {
        if (startedActivities++ == 0) listener.onApplicationGoesToForeground();
    }

    public void onActivityStopped(Activity activity)
    {
        if (--startedActivities == 0) listener.onApplicationGoesToBackground();
    }

    public void onActivityCreated(Activity activity, Bundle state) {}

    public void onActivityDestroyed(Activity activity) {}

    public void onActivityResumed(Activity activity) {}

    public void onActivityPaused(Activity activity) {}

    public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
}
