/*
 * Its static resetConfiguration has an empty body, so calling it changes nothing.
 */
package com.cylelix.lom.data;

public class SessionDataManager
{
    public static void resetConfiguration() {}
}
