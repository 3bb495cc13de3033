/*
 * Enum singleton: zoneAlreadySet is true once any "ZONE" preference string is stored, and
 * reloadConfigurationDependantClasses passes the call on to the running application, cast to
 * LOMCoreApplication.
 */
package com.cylelix.lom.utils.instances;

import com.cylelix.lom.LOMCoreApplication;
import com.cylelix.lom.utils.preferences.PreferencesUtils;

public enum InstancesManager
{
    INSTANCE;

    public static InstancesManager sharedInstance()
    {
        return INSTANCE;
    }

    public boolean zoneAlreadySet()
    {
        return PreferencesUtils.getString("ZONE") != null;
    }

    public void reloadConfigurationDependantClasses()
    {
        ((LOMCoreApplication) LOMCoreApplication.get()).updateApplicationConfigurationDependantClasses();
    }
}
