/*
 * Declares nothing, so only the type distinguishes its instances.
 */
package com.cylelix.lom.utils.unlockConditions.strategies.pinCode;

public class UnlockConditionManagerStrategyPin
{
}
