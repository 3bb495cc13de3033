package com.cylelix.lom.wsTom;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public enum OkHttpProvider
{
    INSTANCE;

    public OkHttpClient.Builder safeOkHttpClientBuilder()
    {
        return new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS);
    }

    public OkHttpClient configureForFresco(OkHttpClient.Builder builder)
    {
        return builder.build();
    }
}
