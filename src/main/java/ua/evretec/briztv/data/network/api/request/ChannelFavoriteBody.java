/*
 * Request body that Gson serializes as a single tv_channel_id field, set only by the constructor.
 */
package ua.evretec.briztv.data.network.api.request;

import com.google.gson.annotations.SerializedName;

public class ChannelFavoriteBody {
    @SerializedName(value = "tv_channel_id")
    private String tvChannelId;

    public ChannelFavoriteBody(String tvChannelId) {
        this.tvChannelId = tvChannelId;
    }
}
