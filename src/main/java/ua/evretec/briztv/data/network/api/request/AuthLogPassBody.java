/*
 * Request body that Gson writes as a JSON object with login, password and grant_type keys; the
 * constructor sets all three, and no getters read them back.
 */
package ua.evretec.briztv.data.network.api.request;

import com.google.gson.annotations.SerializedName;

public class AuthLogPassBody {
    @SerializedName(value = "login")
    private String login;

    @SerializedName(value = "password")
    private String password;

    @SerializedName(value = "grant_type")
    private String grantType;

    public AuthLogPassBody(String login, String password, String grantType) {
        this.login = login;
        this.password = password;
        this.grantType = grantType;
    }
}
