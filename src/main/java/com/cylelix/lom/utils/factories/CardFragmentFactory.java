/*
 * Its static initialize takes a Context and has an empty body.
 */
package com.cylelix.lom.utils.factories;

import android.content.Context;

public class CardFragmentFactory
{
    public static void initialize(Context context) {}
}
