/*
 * Its static initialize takes a Context and has an empty body.
 */
package com.cylelix.lom.utils.typefaces;

import android.content.Context;

public class TypefacesManager
{
    public static void initialize(Context context) {}
}
