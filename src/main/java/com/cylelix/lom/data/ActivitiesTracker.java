/*
 * Single-instance enum whose initializeTracker takes a Context and has an empty body.
 */
package com.cylelix.lom.data;

import android.content.Context;

public enum ActivitiesTracker
{
    INSTANCE;

    public void initializeTracker(Context context) {}
}
