// Stand-in for Realm, whose native engine won't load on the JVM: the default realm is one file.
package io.realm;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public class Realm
{
    private static File defaultConfiguration;

    public static void init(Context context)
    {
        defaultConfiguration = new File(context.getFilesDir(), "default.realm");
    }

    public static File getDefaultConfiguration()
    {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance()
    {
        return new Realm();
    }

    public static boolean deleteRealm(File configuration)
    {
        // Deletes one file; real Realm also removes lock and auxiliary files.
        return configuration.delete();
    }

    public void writeCopyTo(File destination)
    {
        try
        {
            defaultConfiguration.createNewFile();
            Files.copy(defaultConfiguration.toPath(), destination.toPath());
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public void close() {}
}
