/*
 * Maps channel, guide and favorite calls to REST paths under users/{userId}. Retrofit URL-encodes
 * each path value before substituting it. Each method returns a Single that emits one parsed
 * response or an error, such as an HttpException for a non-2xx status.
 */
package ua.evretec.briztv.data.network.api.retrofit;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ua.evretec.briztv.data.network.api.request.ChannelFavoriteBody;
import ua.evretec.briztv.data.network.api.response.ChannelFavoriteResponse;
import ua.evretec.briztv.data.network.api.response.ChannelListResponse;
import ua.evretec.briztv.data.network.api.response.ChannelUrlResponse;
import ua.evretec.briztv.data.network.api.response.EpgListResponse;

public interface ChannelsApiInterface {

    @GET("users/{userId}/tv-channels")
    Single<ChannelListResponse> loadUserChannels(@Path("userId") String userId);

    @GET("users/{userId}/tv-channels/{channelId}/link")
    Single<ChannelUrlResponse> loadChannelUrl(@Path("userId") String userId, @Path("channelId") String channelId);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null startStamp or endStamp
     * drops from or to from the URL instead of sending an empty value.
     */
    @GET("users/{userId}/tv-channels/{channelId}/epg")
    Single<EpgListResponse> loadTodayEpgList(@Path("userId") String userId,
                                             @Path("channelId") String channelId,
                                             @Query("from") String startStamp,
                                             @Query("to") String endStamp);

    /**
     * The next=1 query is written into the relative URL itself, so this call always sends it and
     * takes no from or to range.
     */
    @GET("users/{userId}/tv-channels/{channelId}/epg?next=1")
    Single<EpgListResponse> loadChannelCurrentEpg(@Path("userId") String userId,
                                                  @Path("channelId") String channelId);

    /**
     * A favorite is added by POSTing the channel id in the body, but removed by naming it in the
     * path of the DELETE below; both calls parse a ChannelFavoriteResponse.
     */
    @POST("users/{userId}/tv-favorites")
    Single<ChannelFavoriteResponse> addFavoriteChannel(@Path("userId") String userId,
                                                                   @Body ChannelFavoriteBody requestBody);

    @DELETE("users/{userId}/tv-favorites/{channelId}")
    Single<ChannelFavoriteResponse> deleteFavoriteChannel(@Path("userId") String userId,
                                                                   @Path("channelId") String channelId);

}
