/*
 * Reply of an auth call as Gson reads it: access and refresh tokens plus the user id, all
 * read-only; a key absent from the JSON leaves its getter returning null.
 */
package ua.evretec.briztv.data.network.api.response;

import com.google.gson.annotations.SerializedName;

public class AuthResponse {
    @SerializedName(value = "access_token")
    private String accessToken;

    @SerializedName(value = "refresh_token")
    private String refreshToken;

    @SerializedName(value = "user_id")
    private String userId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserId() {
        return userId;
    }
}
