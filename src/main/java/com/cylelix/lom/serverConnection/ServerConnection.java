/*
 * Resolves the base server URL: a stored "ZONE" preference wins, otherwise the bundled server_url
 * string resource is used; initialize must store a Context first, because the fallback reads
 * through it.
 */
package com.cylelix.lom.serverConnection;

import android.content.Context;
import com.cylelix.lom.R;
import com.cylelix.lom.utils.preferences.PreferencesUtils;

public class ServerConnection
{
    private static Context context;

    public static void initialize(Context context)
    {
        ServerConnection.context = context;
    }

    public static String getServerUrl()
    {
        String zone = PreferencesUtils.getString("ZONE");
        return zone != null ? zone : context.getString(R.string.server_url);
    }
}
