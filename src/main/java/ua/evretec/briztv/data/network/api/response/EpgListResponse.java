/*
 * Guide reply: Gson maps the JSON epg array into a list of EpgItem, and leaves the list null when
 * the key is missing.
 */
package ua.evretec.briztv.data.network.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ua.evretec.briztv.entities.EpgItem;

public class EpgListResponse {
    @SerializedName(value = "epg")
    private List<EpgItem> epgList;

    public List<EpgItem> getEpgList() {
        return epgList;
    }
}
