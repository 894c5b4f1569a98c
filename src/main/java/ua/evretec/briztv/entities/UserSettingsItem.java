/*
 * Holds the user's stored choices under the listed Gson JSON names: a channel id and genre,
 * whether Apple HLS is enabled, and the player resize mode. Field initialisers set the defaults on
 * construction, so JSON that omits a key leaves that field at its default after parsing.
 */
package ua.evretec.briztv.entities;

import static com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT;

import com.google.gson.annotations.SerializedName;

public class UserSettingsItem {
    @SerializedName(value = "channelId")
    private int channelId;

    @SerializedName(value = "genre")
    private String genre;

    @SerializedName(value = "appleHlsEnabled")
    private boolean appleHlsEnabled = true;

    /**
     * The JSON key is spelled "ascectRatio"; changing it would stop previously stored values from
     * being read back into this field.
     */
    @SerializedName(value = "ascectRatio")
    private int aspectRatio = RESIZE_MODE_FIT;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelIdParam) {
        this.channelId = channelIdParam;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(final String genreParam) {
        this.genre = genreParam;
    }

    public boolean isAppleHlsEnabled() {
        return appleHlsEnabled;
    }

    public void setAppleHlsEnabled(boolean appleHlsEnabled) {
        this.appleHlsEnabled = appleHlsEnabled;
    }

    public int getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /**
     * Restores only the HLS and aspect-ratio defaults; channel id and genre keep their current
     * values.
     */
    public void resetDefaultSettings() {
        appleHlsEnabled = true;
        aspectRatio = RESIZE_MODE_FIT;
    }
}
