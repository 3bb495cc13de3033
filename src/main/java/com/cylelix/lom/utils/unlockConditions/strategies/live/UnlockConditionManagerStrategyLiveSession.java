/*
 * A member-less class whose instances differ only by type.
 */
package com.cylelix.lom.utils.unlockConditions.strategies.live;

public class UnlockConditionManagerStrategyLiveSession
{
}
