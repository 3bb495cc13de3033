// Stand-in for ColorUtils (not served): nothing here looks colours up by name, so it keeps none.
package com.nicolasgoutaland.colorUtils;

import java.util.Map;

public class ColorUtils
{
    public static void registerColor(String name, int color) {}

    public static void registerColors(Map<String, Integer> namedColors) {}
}
