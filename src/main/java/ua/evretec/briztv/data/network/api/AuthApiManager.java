/*
 * Wraps the auth Retrofit interface so callers pass plain strings instead of request bodies. Both
 * methods return a Single that sends nothing until subscribed, and a password login and a token
 * refresh both produce an AuthResponse.
 */
package ua.evretec.briztv.data.network.api;

import io.reactivex.Single;

import retrofit2.Retrofit;

import ua.evretec.briztv.data.network.api.request.AuthLogPassBody;
import ua.evretec.briztv.data.network.api.request.RefreshTokenBody;
import ua.evretec.briztv.data.network.api.response.AuthResponse;
import ua.evretec.briztv.data.network.api.retrofit.AuthApiInterface;

public class AuthApiManager extends BaseApiManager<AuthApiInterface> {

    public AuthApiManager(Retrofit retrofit) {
        super(retrofit, AuthApiInterface.class);
    }

    public Single<AuthResponse> authLoginPass(String login, String password) {
        // The third constructor argument is the fixed string "password" on every call; only login
        // and password vary.
        return apiInterface.authLoginPass(new AuthLogPassBody(login, password, "password"));
    }

    public Single<AuthResponse> authRefreshToken(String refreshToken) {
        return apiInterface.refreshToken(new RefreshTokenBody(refreshToken));
    }

}
