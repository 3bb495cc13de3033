/*
 * Its only member is a constructor that takes a Context and does not keep it.
 */
package com.cylelix.lom.players.browser.actions;

import android.content.Context;

public class OpenURLBrowserAction
{
    public OpenURLBrowserAction(Context context) {}
}
