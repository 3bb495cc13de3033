/*
 * Maps the BuildConfig.BUILD_TYPE string, upper-cased, onto these constants; a name that matches
 * none makes valueOf throw.
 */
package com.cylelix.lom;

public enum BuildType
{
    DEBUG, RELEASE, POPULATE;

    public static BuildType currentBuildType()
    {
        return valueOf(BuildConfig.BUILD_TYPE.toUpperCase());
    }
}
