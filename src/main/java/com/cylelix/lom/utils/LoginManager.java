/*
 * Enum singleton that copies the stored "ACCESS_TOKEN" preference when initialize runs;
 * getAccessToken returns that snapshot, which is null before initialize or when no token is
 * stored.
 */
package com.cylelix.lom.utils;

import com.cylelix.lom.utils.preferences.PreferencesUtils;

public enum LoginManager
{
    INSTANCE;

    private String accessToken;

    public static LoginManager sharedInstance()
    {
        return INSTANCE;
    }

    public void initialize()
    {
        accessToken = PreferencesUtils.getString("ACCESS_TOKEN");
    }

    public String getAccessToken()
    {
        return accessToken;
    }
}
