/*
 * Lazily builds one Retrofit per provider instance against ServerConnection's URL at build time,
 * so a changed zone applies only after updateRetrofitServer runs. Subclasses override builder to
 * add client settings or converters, calling super first so the base URL and client stay in place.
 */
package com.cylelix.lom.wsTom;

import com.cylelix.lom.serverConnection.ServerConnection;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class RetrofitProvider
{
    public static final RetrofitProvider INSTANCE = new RetrofitProvider();
    private Retrofit retrofit;

    public Retrofit getRetrofit()
    {
        if (retrofit == null) updateRetrofitServer();
        return retrofit;
    }

    public void updateRetrofitServer()
    {
        retrofit = builder(OkHttpProvider.INSTANCE.safeOkHttpClientBuilder()).build();
    }

    protected Retrofit.Builder builder(OkHttpClient.Builder client)
    {
        return new Retrofit.Builder().baseUrl(ServerConnection.getServerUrl()).client(client.build());
    }
}
