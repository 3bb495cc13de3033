/*
 * A class with no fields or methods; only its type identifies it.
 */
package com.cylelix.lom.utils.unlockConditions.strategies.regular;

public class UnlockConditionManagerStrategyDefault
{
}
