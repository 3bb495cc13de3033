/*
 * Its only member is a constructor that accepts a Context and discards it.
 */
package com.cylelix.lom.players.browser.actions;

import android.content.Context;

public class OpenURLDeeplinkBrowserAction
{
    public OpenURLDeeplinkBrowserAction(Context context) {}
}
