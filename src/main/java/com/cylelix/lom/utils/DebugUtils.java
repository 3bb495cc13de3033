/*
 * Deletes the "debug" folder, and everything inside it, from the app's external files directory.
 */
package com.cylelix.lom.utils;

import android.content.Context;
import com.cylelix.framework.utils.FileUtils;
import java.io.File;

public enum DebugUtils
{
    INSTANCE;

    public void clearDebugFolder(Context context)
    {
        FileUtils.deleteFile(new File(context.getExternalFilesDir(null), "debug"));
    }
}
