/*
 * Enum singleton, reached through sharedInstance, that appends each registered action object to a
 * list in call order, keeping duplicates.
 */
package com.cylelix.lom.players.browser;

import java.util.ArrayList;
import java.util.List;

public enum BrowserActionsManager
{
    INSTANCE;

    public static BrowserActionsManager sharedInstance()
    {
        return INSTANCE;
    }

    private final List<Object> actions = new ArrayList<>();

    public void registerAction(Object action)
    {
        actions.add(action);
    }
}
