/*
 * Holds one static Realm handle, null until openRealm sets it from the default instance;
 * closeRealm closes and clears it, and deleteRealm closes it before deleting the default realm's
 * files.
 */
package com.cylelix.lom.data.realm;

import android.content.Context;
import io.realm.Realm;

public class RealmManager
{
    private static Realm realm;

    public static void initialize(Context context) {}

    public static Realm getRealm()
    {
        return realm;
    }

    public static void openRealm()
    {
        realm = Realm.getDefaultInstance();
    }

    public static void closeRealm()
    {
        if (realm != null) realm.close();
        realm = null;
    }

    public static void deleteRealm()
    {
        closeRealm();
        Realm.deleteRealm(Realm.getDefaultConfiguration());
    }
}
