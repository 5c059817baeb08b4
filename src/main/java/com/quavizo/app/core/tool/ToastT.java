package com.quavizo.app.core.tool;

import android.content.Context;
import android.widget.Toast;

import com.quavizo.app.App;

public class ToastT {

    public static void a(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void b(String msg) {
        a(App.getInstance(), msg);
    }

    public static void k(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void l(String msg) {
        k(App.getInstance(), msg);
    }
}
