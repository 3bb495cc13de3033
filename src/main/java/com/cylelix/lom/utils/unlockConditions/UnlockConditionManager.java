package com.cylelix.lom.utils.unlockConditions;

public class UnlockConditionManager
{
    public static void registerStrategy(Object strategy) {}
}
