/*
 * Keeps one shared instance whose getDownloadDir asks the application for its external downloads
 * folder and creates that folder, with any missing parents, before returning it.
 */
package com.quavizo.app.utils.sdcard;

import android.os.Environment;

import com.quavizo.app.App;

import java.io.File;

public class SdCardManager {

    private static final SdCardManager INSTANCE = new SdCardManager();

    public static SdCardManager getInstance() {
        return INSTANCE;
    }

    /**
     * The folder that downloads go to, made when missing.
     */
    public File getDownloadDir() {
        File folder = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        folder.mkdirs();
        return folder;
    }
}
