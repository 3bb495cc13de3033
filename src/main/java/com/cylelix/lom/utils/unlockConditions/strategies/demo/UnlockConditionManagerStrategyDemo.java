/*
 * Declares no fields or methods, so instances carry no state.
 */
package com.cylelix.lom.utils.unlockConditions.strategies.demo;

public class UnlockConditionManagerStrategyDemo
{
}
