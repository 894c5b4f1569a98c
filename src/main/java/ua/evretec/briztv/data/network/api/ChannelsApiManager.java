/*
 * Passes user and channel ids straight through to the channel Retrofit interface. It covers the
 * channel list, the stream link, the programme guide and favorites. Every call takes userId first
 * and returns a Single that only reaches the network when subscribed, so the caller chooses
 * threads and disposal.
 */
package ua.evretec.briztv.data.network.api;

import io.reactivex.Single;

import retrofit2.Retrofit;

import ua.evretec.briztv.data.network.api.request.ChannelFavoriteBody;
import ua.evretec.briztv.data.network.api.response.ChannelFavoriteResponse;
import ua.evretec.briztv.data.network.api.response.ChannelListResponse;
import ua.evretec.briztv.data.network.api.response.ChannelUrlResponse;
import ua.evretec.briztv.data.network.api.response.EpgListResponse;
import ua.evretec.briztv.data.network.api.retrofit.ChannelsApiInterface;

public class ChannelsApiManager extends BaseApiManager<ChannelsApiInterface> {

    public ChannelsApiManager(Retrofit retrofit) {
        super(retrofit, ChannelsApiInterface.class);
    }

    public Single<ChannelListResponse> loadUserChannels(String userId) {
        return apiInterface.loadUserChannels(userId);
    }

    public Single<ChannelUrlResponse> loadChannelUrl(String userId, String channelId) {
        return apiInterface.loadChannelUrl(userId, channelId);
    }

    /**
     * startStamp and endStamp are sent exactly as given, with no formatting or range check here,
     * so the caller must build them.
     */
    public Single<EpgListResponse> loadTodayEpgList(String userId, String channelId, String startStamp, String endStamp) {
        return apiInterface.loadTodayEpgList(userId, channelId, startStamp, endStamp);
    }

    /**
     * Hits the same guide path as above, but with a fixed next=1 query and no time range.
     */
    public Single<EpgListResponse> loadChannelCurrentEpg(String userId, String channelId) {
        return apiInterface.loadChannelCurrentEpg(userId, channelId);
    }

    /**
     * Adding wraps the channel id in a request body, while deleting below puts it in the path;
     * both answer with ChannelFavoriteResponse.
     */
    public Single<ChannelFavoriteResponse> addFavoriteChannel(String userId, String tvChannelId) {
        return apiInterface.addFavoriteChannel(userId, new ChannelFavoriteBody(tvChannelId));
    }

    public Single<ChannelFavoriteResponse> deleteFavoriteChannel(String userId, String channelId) {
        return apiInterface.deleteFavoriteChannel(userId, channelId);
    }
}
