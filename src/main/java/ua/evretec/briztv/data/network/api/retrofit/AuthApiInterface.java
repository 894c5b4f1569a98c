/*
 * Declares the two token requests. Both POST to the same AUTH_ENDPOINT, so only the request body
 * type tells a password login apart from a token refresh.
 */
package ua.evretec.briztv.data.network.api.retrofit;

import static ua.evretec.briztv.data.NetworkConstants.AUTH_ENDPOINT;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.evretec.briztv.data.network.api.request.AuthLogPassBody;
import ua.evretec.briztv.data.network.api.request.RefreshTokenBody;
import ua.evretec.briztv.data.network.api.response.AuthResponse;

public interface AuthApiInterface {

    @POST(AUTH_ENDPOINT)
    Single<AuthResponse> authLoginPass(@Body AuthLogPassBody requestBody);

    @POST(AUTH_ENDPOINT)
    Single<AuthResponse> refreshToken(@Body RefreshTokenBody requestBody);

}
