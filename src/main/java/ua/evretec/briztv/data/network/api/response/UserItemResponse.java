/*
 * Reply wrapping one UserItem that Gson reads from the nested user object; the item is null when
 * that object is absent.
 */
package ua.evretec.briztv.data.network.api.response;

import com.google.gson.annotations.SerializedName;

import ua.evretec.briztv.entities.UserItem;

public class UserItemResponse {
    @SerializedName(value = "user")
    private UserItem userItem;

    public UserItem getUserItem() {
        return userItem;
    }
}
