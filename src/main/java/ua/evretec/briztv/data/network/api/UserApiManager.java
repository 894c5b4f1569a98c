/*
 * Passes a user id through to the user Retrofit interface and returns that user's details as a
 * Single, which sends the request only on subscribe.
 */
package ua.evretec.briztv.data.network.api;

import io.reactivex.Single;

import retrofit2.Retrofit;

import ua.evretec.briztv.data.network.api.response.UserItemResponse;
import ua.evretec.briztv.data.network.api.retrofit.UserApiInterface;

public class UserApiManager extends BaseApiManager<UserApiInterface> {

    public UserApiManager(Retrofit retrofit) {
        super(retrofit, UserApiInterface.class);
    }

    public Single<UserItemResponse> loadUserDetails(String userId) {
        return apiInterface.loadUserDetails(userId);
    }
}
