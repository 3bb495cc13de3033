/*
 * Keeps one static list for the process, appending each registered strategy object in call order,
 * duplicates included.
 */
package com.cylelix.lom.utils.unlockConditions;

import java.util.ArrayList;
import java.util.List;

public class UnlockConditionManager
{
    private static final List<Object> strategies = new ArrayList<>();

    public static void registerStrategy(Object strategy)
    {
        strategies.add(strategy);
    }
}
