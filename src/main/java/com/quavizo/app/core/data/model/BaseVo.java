package com.quavizo.app.core.data.model;

/**
 * The envelope of every answer of the app's API: state "ok" on success, msg otherwise.
 */
public class BaseVo {

    private String state;

    private String msg;

    public boolean isStateOK() {
        return "ok".equals(state);
    }

    public String getMsg() {
        return msg;
    }
}
