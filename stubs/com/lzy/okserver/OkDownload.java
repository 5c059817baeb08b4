/*
 * Stand-in for OkServer's OkDownload (not served by a registry): the tasks of this process, by
 * tag.
 */
package com.lzy.okserver;

import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

public class OkDownload {

    private static final OkDownload INSTANCE = new OkDownload();

    private final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces any task already under this tag, while OkDownload returns the existing one.
     */
    public static DownloadTask request(String tag, Request<?> request) {
        DownloadTask task = new DownloadTask(tag, request);
        INSTANCE.tasks.put(tag, task);
        return task;
    }

    public DownloadTask getTask(String tag) {
        return tasks.get(tag);
    }

    public DownloadTask removeTask(String tag) {
        return tasks.remove(tag);
    }
}
