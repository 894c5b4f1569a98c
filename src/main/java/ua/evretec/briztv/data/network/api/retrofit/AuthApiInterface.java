package ua.evretec.briztv.data.network.api.retrofit;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ua.evretec.briztv.data.network.api.request.AuthLogPassBody;
import ua.evretec.briztv.data.network.api.request.RefreshTokenBody;
import ua.evretec.briztv.data.network.api.response.AuthResponse;

public interface AuthApiInterface {

    /**
     * Both methods post to the same "auth" path, so only the body type tells the two requests
     * apart.
     */
    @POST("auth")
    Single<AuthResponse> authLoginPass(@Body AuthLogPassBody requestBody);

    @POST("auth")
    Single<AuthResponse> refreshToken(@Body RefreshTokenBody requestBody);

}
