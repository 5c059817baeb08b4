package com.quavizo.app.core.tool.utilcode;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the file at the path; false when there was none.
     */
    public static boolean deleteFile(String filePath) {
        return filePath != null && new File(filePath).delete();
    }
}
