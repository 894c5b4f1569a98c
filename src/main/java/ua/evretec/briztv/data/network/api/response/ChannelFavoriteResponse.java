/*
 * Reply to a favourite request: Gson maps the JSON results flag, which stays false when the key is
 * absent.
 */
package ua.evretec.briztv.data.network.api.response;

import com.google.gson.annotations.SerializedName;

public class ChannelFavoriteResponse {
    @SerializedName(value = "results")
    private boolean results;

    public boolean getResults() {
        return results;
    }
}
