/*
 * Reads and writes typed values in one private SharedPreferences file named by the caller. Getters
 * fall back to an empty string, 0 or false when a key is absent, and each save puts one value and
 * applies it, which writes to disk asynchronously.
 */
package ua.evretec.briztv.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefes {

    private SharedPreferences appSharedPrefs;
    private SharedPreferences.Editor prefsEditor;

    public AppPrefes(Context context, String preferenceName) {
        this.appSharedPrefs = context.getSharedPreferences(preferenceName,
                Context.MODE_PRIVATE);
        // One editor is kept here and reused by every save call.
        this.prefsEditor = appSharedPrefs.edit();
    }

    public String getData(String key) {
        return appSharedPrefs.getString(key, "");
    }

    public Integer getIntData(String key) {
        return appSharedPrefs.getInt(key, 0);
    }

    public Boolean getBooleanData(String key) {
        return appSharedPrefs.getBoolean(key, false);
    }

    public void saveData(String key, String text) {
        prefsEditor.putString(key, text);
        prefsEditor.apply();
    }

    public void saveIntData(String key, int value) {
        prefsEditor.putInt(key, value);
        prefsEditor.apply();
    }

    public void saveBooleanData(String key, Boolean value) {
        prefsEditor.putBoolean(key, value);
        prefsEditor.apply();
    }

    public void deleteAll() {
        // A fresh editor replaces the kept one before clearing, and later saves go through this
        // new editor.
        this.prefsEditor = appSharedPrefs.edit();
        prefsEditor.clear();
        prefsEditor.apply();
    }

}
