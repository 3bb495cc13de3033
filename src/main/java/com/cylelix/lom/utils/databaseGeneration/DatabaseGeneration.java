/*
 * Copies the open realm to default.realm in external storage and returns true, or false on any
 * RuntimeException, including the one thrown when no realm is open.
 */
package com.cylelix.lom.utils.databaseGeneration;

import android.content.Context;
import com.cylelix.lom.data.realm.RealmManager;
import java.io.File;

public class DatabaseGeneration
{
    public static boolean generateDatabase(Context context)
    {
        File copy = new File(context.getExternalFilesDir(null), "default.realm");
        // Deletes any earlier copy first, because writing a copy over an existing file fails.
        copy.delete();
        try
        {
            RealmManager.getRealm().writeCopyTo(copy);
            return true;
        }
        catch (RuntimeException e)
        {
            return false;
        }
    }
}
