/*
 * Wipes and reopens the realm once for each stored "APPVERSION" and records it as
 * "MIGRATED_APPVERSION", so later calls return early; both keys read 0 when unset, so a fresh
 * install skips the wipe.
 */
package com.cylelix.lom.utils.platformMigration;

import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.utils.preferences.PreferencesUtils;

public class PlatformMigrationManager
{
    public static void executeMigrationIfNeeded()
    {
        int appVersion = PreferencesUtils.getInt("APPVERSION");
        if (PreferencesUtils.getInt("MIGRATED_APPVERSION") == appVersion) return;
        RealmManager.deleteRealm();
        RealmManager.openRealm();
        PreferencesUtils.setInt("MIGRATED_APPVERSION", appVersion);
    }
}
