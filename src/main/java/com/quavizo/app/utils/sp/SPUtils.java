/*
 * Wraps one private SharedPreferences file named by the caller, with the App instance as the
 * default context, and offers boolean and string reads and writes. Writes use apply, so this
 * object's reads see a new value at once while the disk write finishes in the background.
 */
package com.quavizo.app.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavizo.app.App;

public class SPUtils {

    private final SharedPreferences sp;

    public SPUtils(String name) {
        this(App.getInstance(), name);
    }

    public SPUtils(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * The stored string, or null when none is stored.
     */
    public String getString(String key) {
        return sp.getString(key, null);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
