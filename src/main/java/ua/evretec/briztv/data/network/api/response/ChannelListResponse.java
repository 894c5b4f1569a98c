/*
 * Channel list reply; Gson fills channels from the JSON channels array and leaves it null when
 * that key is missing.
 */
package ua.evretec.briztv.data.network.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ua.evretec.briztv.entities.Channel;

public class ChannelListResponse {
    @SerializedName(value = "channels")
    private List<Channel> channels;

    public List<Channel> getChannels() {
        return channels;
    }
}
