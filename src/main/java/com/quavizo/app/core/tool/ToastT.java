/*
 * Shows short or long toasts. The overloads without a context use App.getInstance(), so they need
 * App.onCreate to have run and, like any toast, a thread with a Looper.
 */
package com.quavizo.app.core.tool;

import android.content.Context;
import android.widget.Toast;

import com.quavizo.app.App;

public class ToastT {

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(String msg) {
        showShort(App.getInstance(), msg);
    }

    public static void showLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showLong(String msg) {
        showLong(App.getInstance(), msg);
    }
}
