package ua.evretec.briztv.common;

import android.content.Context;

import ua.evretec.briztv.R;

public final class AspectRatioHelper {

    public static String getAspectRatioNameByIndex(Context context, int index) {
        switch (index) {
            case 0:
                return "4 : 3";
            case 3:
                return "16 : 9";
            case 4:
                return "18 : 9";
            default:
                return "";
        }
    }

    public static Integer getAspectRatioIndexByName(Context context, String name) {
        switch (name) {
            case "4 : 3":
                return 0;
            case "16 : 9":
                return 3;
            case "18 : 9":
                return 4;
            default:
                return 0;
        }
    }

    public static String[] getAspectRatioArrayNames(Context context) {
        return context.getResources().getStringArray(R.array.acpect_ratio_array);
    }
}
