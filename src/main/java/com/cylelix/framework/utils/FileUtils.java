/*
 * Enum singleton whose static deleteFile removes a file or a whole directory tree, deepest entries
 * first; initialize takes a Context and does nothing with it.
 */
package com.cylelix.framework.utils;

import android.content.Context;
import java.io.File;

public enum FileUtils
{
    INSTANCE;

    public static FileUtils sharedInstance()
    {
        return INSTANCE;
    }

    public void initialize(Context context) {}

    public static void deleteFile(File file)
    {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteFile(child);
        file.delete();
    }
}
