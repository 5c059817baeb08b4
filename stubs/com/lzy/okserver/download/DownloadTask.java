/*
 * Stand-in for OkServer's DownloadTask: fetches one URL into a file through okhttp on a thread of
 * its own, and reports start, progress, finish or error to its listeners on the main thread.
 */
package com.lzy.okserver.download;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Response;

public class DownloadTask {

    private final Progress progress = new Progress();

    private final Request<?> request;
    private final Map<Object, DownloadListener> listeners = new ConcurrentHashMap<>();
    private volatile Call call;

    public DownloadTask(String tag, Request<?> request) {
        this.request = request;
        progress.tag = tag;
        progress.url = request.getUrl();
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public DownloadTask extra2(Serializable extra2) {
        progress.extra2 = extra2;
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        listeners.put(listener.tag, listener);
        return this;
    }

    public void unRegister(String tag) {
        listeners.remove(tag);
    }

    public DownloadTask save() {
        DownloadManager.getInstance().save(progress);
        return this;
    }

    public void start() {
        if (progress.fileName == null || progress.fileName.isEmpty()) {
            progress.fileName = android.net.Uri.parse(progress.url).getLastPathSegment();
        }
        progress.filePath = new File(progress.folder, progress.fileName).getPath();
        post(Progress.WAITING, 0, listener -> listener.onStart(progress));
        call = OkGo.client().newCall(request.generateRequest());
        // Each start gets a new thread here, while OkServer queues its tasks on its own thread
        // pool.
        new Thread(this::download, "download-" + progress.tag).start();
    }

    private void download() {
        File file = new File(progress.filePath);
        // Each start fetches the whole file from byte zero and overwrites it, while OkServer's
        // task resumes a partial file with a Range header.
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + progress.url);
            }
            long totalSize = response.body().contentLength();
            long currentSize = 0;
            file.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    currentSize += read;
                    // Progress goes only to the listeners here, while OkServer's task also writes
                    // it to its database row.
                    post(Progress.LOADING, totalSize > 0 ? (float) currentSize / totalSize : 0, listener -> listener.onProgress(progress));
                }
            }
            post(Progress.FINISH, 1, listener -> listener.onFinish(file, progress));
        } catch (IOException e) {
            progress.exception = e;
            post(Progress.ERROR, progress.fraction, listener -> listener.onError(progress));
        }
    }

    /**
     * Stops the transfer, drops the task and its row, deletes the file when asked, then reports
     * the removal to the listeners still registered.
     */
    public void remove(boolean isDeleteFile) {
        if (call != null) {
            call.cancel();
        }
        if (isDeleteFile && progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        DownloadManager.getInstance().delete(progress.tag);
        OkDownload.getInstance().removeTask(progress.tag);
        post(progress.status, progress.fraction, listener -> listener.onRemove(progress));
    }

    /**
     * Reports an event on the main thread, where the progress takes the event's status and
     * fraction first, so that listeners see each event's own state.
     */
    private void post(int status, float fraction, java.util.function.Consumer<DownloadListener> event) {
        OkGo.runOnMain(() -> {
            progress.status = status;
            progress.fraction = fraction;
            for (DownloadListener listener : listeners.values()) {
                event.accept(listener);
            }
        });
    }
}
