/*
 * Starts the system installer on a downloaded package file, reached through ApkProvider's content
 * uri.
 */
package com.quavizo.app.core.tool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class AppUtil {

    /**
     * Hands a downloaded package file to the system installer, through ApkProvider.
     */
    public static void installApk(Context context, File file) {
        Uri uri = ApkProvider.uriFor(context, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, ApkProvider.APK_TYPE);
        // The read grant lets the installer open the content uri. NEW_TASK is required when the
        // context is not an Activity, such as the Application.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
