// Stand-in for the MMKV key-value store (com.tencent.mmkv); the native library can't load here.
// Values are kept as text in the application's SharedPreferences file "mmkv.default" (like MMKV, a key
// read as another type than it was written gives a value instead of an error).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static Context appContext;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("MMKV not initialized");
        }
        return new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public String decodeString(String key) {
        return prefs.getString(key, null);
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putString(key, String.valueOf(value)).commit();
    }

    public boolean decodeBool(String key) {
        return Boolean.parseBoolean(prefs.getString(key, null));
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }
}
