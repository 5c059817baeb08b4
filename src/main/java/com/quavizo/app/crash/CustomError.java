package com.quavizo.app.crash;

import android.util.Log;

public class CustomError {

    /**
     * Records an error that a request stream ended with.
     */
    public static void record(Throwable throwable) {
        Log.e("CustomError", String.valueOf(throwable.getMessage()), throwable);
    }
}
