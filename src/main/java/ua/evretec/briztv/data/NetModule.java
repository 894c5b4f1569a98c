/*
 * Wires the app's networking: one Gson, an OkHttp client that adds the stored access token to each
 * request and, on a 401, trades the refresh token for new tokens, and one Retrofit that sits on
 * that client. The three API managers all share that Retrofit. Tokens live in AppPrefes under the
 * two SP_KEY entries, so the header interceptor and the authenticator coordinate only through
 * those stored values. The constructor's base URL feeds Retrofit alone; the refresh call posts to
 * SERVER_URL plus AUTH_ENDPOINT.
 */
package ua.evretec.briztv.data;

import static ua.evretec.briztv.common.Constants.AUTHORIZATION_HEADER;
import static ua.evretec.briztv.common.Constants.SP_KEY_ACCESS_TOKEN;
import static ua.evretec.briztv.common.Constants.SP_KEY_REFRESH_TOKEN;
import static ua.evretec.briztv.data.NetworkConstants.AUTH_ENDPOINT;
import static ua.evretec.briztv.data.NetworkConstants.DEFAULT_SERVER_CONNECT_TIMEOUT;
import static ua.evretec.briztv.data.NetworkConstants.DEFAULT_SERVER_READ_TIMEOUT;
import static ua.evretec.briztv.data.NetworkConstants.SERVER_URL;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Authenticator;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ua.evretec.briztv.data.network.api.AuthApiManager;
import ua.evretec.briztv.data.network.api.ChannelsApiManager;
import ua.evretec.briztv.data.network.api.UserApiManager;
import ua.evretec.briztv.data.network.api.request.RefreshTokenBody;
import ua.evretec.briztv.data.network.api.response.AuthResponse;
import ua.evretec.briztv.utils.AppPrefes;

@Module
public class NetModule {

  private String baseUrl;

  public NetModule(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  @Provides
  @Singleton
  Gson provideGson() {
    GsonBuilder gsonBuilder = new GsonBuilder();
    // Only the Gson built here uses this pattern; the authenticator below parses its response with
    // a default new Gson().
    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

    return gsonBuilder.create();
  }

  @Provides
  @Singleton
  Authenticator provideAutenticator(AppPrefes sharedPreferences) {

    // OkHttp calls authenticate after a 401 response; returning a request retries with it, while
    // returning null gives up and passes the 401 to the caller.
    return new Authenticator() {

      @Override
      public Request authenticate(Route route, Response response) throws IOException {

        Response resp;
        String json;

        // With no stored refresh token there is no session to renew, so it gives up without a
        // network call.
        if (sharedPreferences.getData(SP_KEY_REFRESH_TOKEN).isEmpty()) {
          return null;
        }

        RefreshTokenBody body = new RefreshTokenBody(sharedPreferences.getData(SP_KEY_REFRESH_TOKEN));

        RequestBody requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            new Gson().toJson(body));



        // SERVER_URL ends in a slash and AUTH_ENDPOINT has none, so together they form one path
        // ending in /auth.
        Request request = new Request.Builder()
            .post(requestBody)
            .url(SERVER_URL+AUTH_ENDPOINT)
            .build();

        // A bare client has none of this module's interceptors or its authenticator, so the
        // refresh call carries no bearer header and a rejected refresh does not re-enter this
        // method.
        OkHttpClient client = new OkHttpClient();
        resp = client.newCall(request).execute();

        if (resp.isSuccessful()) {

          json = resp.body().string();

          AuthResponse token = new Gson().fromJson(json, AuthResponse.class);

          // A successful response that lacks an access token counts as a failed refresh, and both
          // stored tokens are cleared.
          if (token.getAccessToken() != null) {
            sharedPreferences.saveData(SP_KEY_REFRESH_TOKEN, token.getRefreshToken());
            sharedPreferences.saveData(SP_KEY_ACCESS_TOKEN, token.getAccessToken());

            // Replace the stale token instead of sending both
            return response.request()
                .newBuilder()
                .header(AUTHORIZATION_HEADER, "Bearer " + token.getAccessToken())
                .build();
          } else {
            sharedPreferences.saveData(SP_KEY_REFRESH_TOKEN, null);
            sharedPreferences.saveData(SP_KEY_ACCESS_TOKEN, null);

            return null;
          }
        } else {
          resp.close();
          // Both keys are cleared so that the rejected token pair is not sent again.
          sharedPreferences.saveData(SP_KEY_REFRESH_TOKEN, null);
          sharedPreferences.saveData(SP_KEY_ACCESS_TOKEN, null);

          return null;
        }
      }
    };
  }

  @Provides
  @Singleton
  OkHttpClient provideOkHttpClient(Authenticator authenticator, AppPrefes preferences) {
    OkHttpClient.Builder client = new OkHttpClient().newBuilder();
    client.readTimeout(DEFAULT_SERVER_READ_TIMEOUT, TimeUnit.SECONDS);
    client.connectTimeout(DEFAULT_SERVER_CONNECT_TIMEOUT, TimeUnit.SECONDS);
    client.authenticator(authenticator);
    client.addInterceptor(new NetworkErrorInterceptor());
    // Application interceptors run in the order they are added, so this one runs after
    // NetworkErrorInterceptor. The token is read on every request, so a token saved by the
    // authenticator applies to the next call without rebuilding the client.
    client.addInterceptor(chain -> {
      Request.Builder requestBuilder = chain.request()
          .newBuilder();
      String token = preferences.getData(SP_KEY_ACCESS_TOKEN);
      // An empty stored token sends the request with no Authorization header, for example before
      // login.
      if (!token.isEmpty()) {
        requestBuilder.addHeader(AUTHORIZATION_HEADER, "Bearer " + token);
      }
      return chain.proceed(requestBuilder.build());
    });

    // Headers and bodies carry tokens and credentials, so only request lines are logged
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    client.addInterceptor(loggingInterceptor);

    return client.build();
  }

  @Provides
  @Singleton
  Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {

    // Retrofit rejects a base URL that does not end in '/'; the SERVER_URL passed by App does end
    // in one.
    return new Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
  }

  /**
   * All three managers are built on the same singleton Retrofit, so they share its client, token
   * handling and converters.
   */
  @Singleton
  @Provides
  AuthApiManager provideAuthApiManager(Retrofit retrofit) {
    return new AuthApiManager(retrofit);
  }

  @Singleton
  @Provides
  ChannelsApiManager provideChannelsApiManager(Retrofit retrofit) {
    return new ChannelsApiManager(retrofit);
  }

  @Singleton
  @Provides
  UserApiManager provideUserApiManager(Retrofit retrofit) {
    return new UserApiManager(retrofit);
  }
}
