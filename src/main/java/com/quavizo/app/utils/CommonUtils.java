/*
 * Small helpers: isNetworkUrl delegates to URLUtil, and formatTime renders epoch milliseconds with
 * a pattern in the default locale and time zone.
 */
package com.quavizo.app.utils;

import android.webkit.URLUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtils {

    /**
     * True for an http or https address.
     */
    public static boolean isNetworkUrl(String url) {
        return URLUtil.isNetworkUrl(url);
    }

    public static String formatTime(long millis, String pattern) {
        // A new SimpleDateFormat is made per call because instances are not thread-safe. An
        // invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
