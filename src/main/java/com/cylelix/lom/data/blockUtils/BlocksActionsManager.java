/*
 * Enum singleton that appends each registered action object to a list, in call order, duplicates
 * included.
 */
package com.cylelix.lom.data.blockUtils;

import java.util.ArrayList;
import java.util.List;

public enum BlocksActionsManager
{
    INSTANCE;

    private final List<Object> actions = new ArrayList<>();

    public void registerAction(Object action)
    {
        actions.add(action);
    }
}
