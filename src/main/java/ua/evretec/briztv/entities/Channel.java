package ua.evretec.briztv.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A TV channel of the user's list. Two channels are equal when their ids are, so a probe built
 * from an id finds the channel in a list.
 */
public class Channel {
    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "genre_id")
    private String genreId;

    /**
     * 1 marks a favourite channel.
     */
    @SerializedName(value = "favorite")
    private int favorite;

    public Channel(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGenreId() {
        return genreId;
    }

    public int getFavorite() {
        return favorite;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Channel && ((Channel) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
