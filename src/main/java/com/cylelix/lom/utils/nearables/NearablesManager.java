/*
 * Its static initialize takes a Context and has an empty body.
 */
package com.cylelix.lom.utils.nearables;

import android.content.Context;

public class NearablesManager
{
    public static void initialize(Context context) {}
}
