package ua.evretec.briztv.entities;

import com.google.gson.annotations.SerializedName;

/**
 * One programme of the guide; start and end are unix times in seconds.
 */
public class EpgItem {
    @SerializedName(value = "start")
    private long start;

    @SerializedName(value = "end")
    private long end;

    @SerializedName(value = "name")
    private String name;

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public String getName() {
        return name;
    }
}
