/*
 * Stand-in for OkGo's DownloadManager, its table of downloads: one row per task tag, kept in
 * memory.
 */
package com.lzy.okgo.db;

import android.content.ContentValues;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.IOUtils;

import java.util.HashMap;
import java.util.Map;

public class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    /**
     * Rows live only in memory, six fields each, while OkGo stores every Progress field in SQLite.
     */
    private final Map<String, ContentValues> rows = new HashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public synchronized void save(Progress progress) {
        ContentValues values = new ContentValues();
        values.put("tag", progress.tag);
        values.put("url", progress.url);
        values.put("folder", progress.folder);
        values.put("fileName", progress.fileName);
        values.put("extra1", IOUtils.toByteArray(progress.extra1));
        values.put("extra2", IOUtils.toByteArray(progress.extra2));
        rows.put(progress.tag, values);
    }

    public synchronized boolean update(ContentValues values, String tag) {
        ContentValues row = rows.get(tag);
        if (row == null) {
            return false;
        }
        row.putAll(values);
        return true;
    }

    public synchronized void delete(String tag) {
        rows.remove(tag);
    }
}
