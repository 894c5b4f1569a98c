/*
 * Reply holding a channel's stream address, which Gson reads from the url key into channelUrl.
 */
package ua.evretec.briztv.data.network.api.response;

import com.google.gson.annotations.SerializedName;

public class ChannelUrlResponse {
    @SerializedName(value = "url")
    private String channelUrl;

    public String getChannelUrl() {
        return channelUrl;
    }
}
