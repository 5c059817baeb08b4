/*
 * Carries a download log id, a type and two time values as a serializable object. Every field
 * stays zero until its setter runs.
 */
package com.quavizo.app.core.data.model.game;

import java.io.Serializable;

/**
 * Attached to a download task as extra2: its download log and the time spent downloading.
 */
public class GameDownloadTimeExtraVo implements Serializable {

    private int id;

    private int type;

    /**
     * No unit is fixed here; callers set both time fields and must agree on one.
     */
    private long download_time;

    private long last_refresh_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDownload_time() {
        return download_time;
    }

    public void setDownload_time(long download_time) {
        this.download_time = download_time;
    }

    public long getLast_refresh_time() {
        return last_refresh_time;
    }

    public void setLast_refresh_time(long last_refresh_time) {
        this.last_refresh_time = last_refresh_time;
    }
}
