/*
 * Declares one GET of users/{userId}, with the id URL-encoded into the path, parsed into a
 * UserItemResponse.
 */
package ua.evretec.briztv.data.network.api.retrofit;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

import ua.evretec.briztv.data.network.api.response.UserItemResponse;

public interface UserApiInterface {

    @GET("users/{userId}")
    Single<UserItemResponse> loadUserDetails(@Path("userId") String userId);

}
