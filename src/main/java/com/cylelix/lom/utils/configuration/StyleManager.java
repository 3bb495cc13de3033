/*
 * Loads named colours from the style.json asset into the singleton's map, which getColorVariables
 * returns directly, so every caller shares and can change it.
 */
package com.cylelix.lom.utils.configuration;

import android.content.Context;
import android.graphics.Color;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public enum StyleManager
{
    INSTANCE;

    private final Map<String, Integer> colorVariables = new HashMap<>();

    public static StyleManager sharedInstance()
    {
        return INSTANCE;
    }

    public static void initialize(Context context)
    {
        try
        {
            JSONObject style = new JSONObject(new String(context.getAssets().open("style.json").readAllBytes()));
            // The cast turns keys() into a one-shot Iterable for the for-each; each value must
            // parse with Color.parseColor, e.g. "#FF0000", and any bad file, JSON or colour
            // becomes an IllegalStateException.
            for (String name : (Iterable<String>) style::keys) INSTANCE.colorVariables.put(name, Color.parseColor(style.getString(name)));
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    public Map<String, Integer> getColorVariables()
    {
        return colorVariables;
    }
}
