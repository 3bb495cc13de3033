package com.cylelix.lom.data.blockUtils;

public enum BlocksActionsManager
{
    INSTANCE;

    public void registerAction(Object action) {}
}
