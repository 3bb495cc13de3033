/*
 * A class with no members; only its type tells it apart.
 */
package com.cylelix.lom.utils.unlockConditions.strategies.date;

public class UnlockConditionManagerStrategyDate
{
}
