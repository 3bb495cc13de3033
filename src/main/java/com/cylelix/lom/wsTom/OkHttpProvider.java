/*
 * Enum singleton: safeOkHttpClientBuilder returns a fresh default builder on each call, and
 * configureForFresco only builds the builder it is given.
 */
package com.cylelix.lom.wsTom;

import okhttp3.OkHttpClient;

public enum OkHttpProvider
{
    INSTANCE;

    public OkHttpClient.Builder safeOkHttpClientBuilder()
    {
        return new OkHttpClient.Builder();
    }

    public OkHttpClient configureForFresco(OkHttpClient.Builder builder)
    {
        return builder.build();
    }
}
