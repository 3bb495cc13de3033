/*
 * Static front for the default SharedPreferences, so initialize must run before any getter or
 * setter. A missing string reads as null and a missing int as 0, so a stored 0 can't be told from
 * no value; setters use apply, which updates memory at once and writes to disk later.
 */
package com.cylelix.lom.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesUtils
{
    private static SharedPreferences preferences;

    public static void initialize(Context context)
    {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getString(String key)
    {
        return preferences.getString(key, null);
    }

    public static void setString(String key, String value)
    {
        preferences.edit().putString(key, value).apply();
    }

    public static int getInt(String key)
    {
        return preferences.getInt(key, 0);
    }

    public static void setInt(String key, int value)
    {
        preferences.edit().putInt(key, value).apply();
    }
}
