/*
 * Parses an answer whose data carries the download address of a game's package. getData is null
 * when the answer has no data object.
 */
package com.quavizo.app.core.data.model.game;

import com.quavizo.app.core.data.model.BaseVo;

public class GameDownloadUrlVo extends BaseVo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String apk_url;

        public String getApk_url() {
            return apk_url;
        }
    }
}
