package com.quavizo.app.core.data.model.game;

import com.quavizo.app.core.data.model.BaseVo;

public class GameDownloadLogVo extends BaseVo {

    /** The id of the download log. */
    private int data;

    public int getData() {
        return data;
    }
}
