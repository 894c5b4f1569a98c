/*
 * Reply with a single boolean data flag read by Gson; it is false when the key is absent.
 */
package ua.evretec.briztv.data.network.api.response;

import com.google.gson.annotations.SerializedName;

public class CheckUserNetworkResponse {
    @SerializedName(value = "data")
    private boolean data;

    public boolean isData() {
        return data;
    }
}
