package com.cylelix.lom;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.cylelix.tom.hublot.insider";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "HublotInsider";
    public static final int VERSION_CODE = 25;
    public static final String VERSION_NAME = "1.6.10";
}
