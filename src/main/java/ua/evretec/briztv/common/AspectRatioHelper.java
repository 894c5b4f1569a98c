/*
 * Converts between ExoPlayer resize-mode constants and the aspect-ratio labels shown to the user,
 * and loads the label list from resources; the two lookups are inverses for the three known modes.
 */
package ua.evretec.briztv.common;

import static com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL;
import static com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT;
import static com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM;

import android.content.Context;

import ua.evretec.briztv.R;

public final class AspectRatioHelper {

    /**
     * Maps a resize mode to its label, for example RESIZE_MODE_ZOOM gives "18 : 9"; any other
     * index yields an empty string rather than null.
     */
    public static String getAspectRatioNameByIndex(Context context, int index) {
        switch (index) {
            case RESIZE_MODE_FIT:
                return "4 : 3";
            case RESIZE_MODE_FILL:
                return "16 : 9";
            case RESIZE_MODE_ZOOM:
                return "18 : 9";
            default:
                return "";
        }
    }

    /**
     * Matches labels exactly, spaces included, so "16:9" falls to the default and returns
     * RESIZE_MODE_FIT; a null name throws, since a switch on a String dereferences it.
     */
    public static Integer getAspectRatioIndexByName(Context context, String name) {
        switch (name) {
            case "4 : 3":
                return RESIZE_MODE_FIT;
            case "16 : 9":
                return RESIZE_MODE_FILL;
            case "18 : 9":
                return RESIZE_MODE_ZOOM;
            default:
                return RESIZE_MODE_FIT;
        }
    }

    /**
     * Lookup by name only succeeds for entries of this array that are spelled exactly like the
     * labels above.
     */
    public static String[] getAspectRatioArrayNames(Context context) {
        return context.getResources().getStringArray(R.array.acpect_ratio_array);
    }
}
