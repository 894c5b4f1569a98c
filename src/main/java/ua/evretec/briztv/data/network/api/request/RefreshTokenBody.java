/*
 * Request body that Gson writes as a single refresh_token field, set only in the constructor.
 */
package ua.evretec.briztv.data.network.api.request;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenBody {
    @SerializedName(value = "refresh_token")
    private String refreshToken;

    public RefreshTokenBody(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
