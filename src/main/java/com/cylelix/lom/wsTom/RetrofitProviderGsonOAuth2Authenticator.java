/*
 * Adds a bearer-token authenticator to the Gson provider's client; the token is read from
 * LoginManager at the moment of each challenge.
 */
package com.cylelix.lom.wsTom;

import com.cylelix.lom.utils.LoginManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class RetrofitProviderGsonOAuth2Authenticator extends RetrofitProviderGson
{
    public static final RetrofitProviderGsonOAuth2Authenticator INSTANCE = new RetrofitProviderGsonOAuth2Authenticator();

    protected Retrofit.Builder builder(OkHttpClient.Builder client)
    {
        return super.builder(client.authenticator((route, response) -> {
            String accessToken = LoginManager.sharedInstance().getAccessToken();
            // Returns null, so OkHttp passes the 401 on, when no token is cached or when this
            // response already follows an earlier retry, which ends the retry loop for a rejected
            // token.
            if (accessToken == null || response.priorResponse() != null) return null;
            return response.request().newBuilder().header("Authorization", "Bearer " + accessToken).build();
        }));
    }
}
