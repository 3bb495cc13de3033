/*
 * Its static clearDrawableCache has an empty body and changes no state.
 */
package com.cylelix.lom.utils;

public class DrawableUtils
{
    public static void clearDrawableCache() {}
}
