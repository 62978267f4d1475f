/*
 * Stores objects as Gson JSON in the default shared preferences under a key, and reads them back
 * into a given class. setContext must be called before getData or setData, since both use the
 * static context. A missing key reads as "{}", giving an object with default fields, not null.
 */
package com.mellatra.nearbuymobile.feature;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

public class PreferenceHelper<T> {
    private static Context mContext;

    public static Context getContext() {
        return mContext;
    }

    public static void setContext(Context mContext) {
        PreferenceHelper.mContext = mContext;
    }

    public static <T> T getData(String key, Class<T> c) {
        String json = PreferenceManager.getDefaultSharedPreferences(getContext()).getString(key, "{}");
        return parseJson(json, c);
    }

    public static void setData(String key, Object object) {
        String json = null;
        if (object != null) {
            json = getJson(object);
        }
        // Android treats putString with a null value as removing the key, so saving null clears
        // the entry.
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putString(key, json).apply();
    }

    public static String getJson(Object T) {
        Gson gson = new Gson();
        return gson.toJson(T);
    }

    public static <T> T parseJson(String sringItem, Class<T> c) {
        Gson gson = new Gson();
        return gson.fromJson(sringItem, c);
    }
}
