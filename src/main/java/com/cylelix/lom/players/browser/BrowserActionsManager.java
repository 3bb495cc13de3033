package com.cylelix.lom.players.browser;

public enum BrowserActionsManager
{
    INSTANCE;

    public static BrowserActionsManager sharedInstance()
    {
        return INSTANCE;
    }

    public void registerAction(Object action) {}
}
