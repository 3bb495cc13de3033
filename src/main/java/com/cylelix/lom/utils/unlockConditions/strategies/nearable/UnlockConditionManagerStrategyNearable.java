/*
 * Has no members; its instances hold no state of their own.
 */
package com.cylelix.lom.utils.unlockConditions.strategies.nearable;

public class UnlockConditionManagerStrategyNearable
{
}
