/*
 * Subscriber record that Gson reads from the keys id, fname, mac and tariff_plan. All four fields
 * are strings with getters and no setters, so the values come only from parsing.
 */
package ua.evretec.briztv.entities;

import com.google.gson.annotations.SerializedName;

public class UserItem {
    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "fname")
    private String fname;

    @SerializedName(value = "mac")
    private String mac;

    @SerializedName(value = "tariff_plan")
    private String tariffPlan;

    public String getId() {
        return id;
    }

    public String getFname() {
        return fname;
    }

    public String getMac() {
        return mac;
    }

    public String getTariffPlan() {
        return tariffPlan;
    }
}
