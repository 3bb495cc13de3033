package com.cylelix.lom.wsTom;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Adds Gson JSON conversion on top of the base builder; its own INSTANCE caches a Retrofit
 * separate from RetrofitProvider.INSTANCE's.
 */
public class RetrofitProviderGson extends RetrofitProvider
{
    public static final RetrofitProviderGson INSTANCE = new RetrofitProviderGson();

    protected Retrofit.Builder builder(OkHttpClient.Builder client)
    {
        return super.builder(client).addConverterFactory(GsonConverterFactory.create());
    }
}
