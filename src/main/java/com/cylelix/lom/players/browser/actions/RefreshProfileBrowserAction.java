/*
 * A class with no members; instances differ only by their type.
 */
package com.cylelix.lom.players.browser.actions;

public class RefreshProfileBrowserAction
{
}
