/*
 * Stand-in for OkGo's Progress: the state of one download, as its task reports it.
 */
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String fileName;
    public String filePath;
    public float fraction;
    public int status = NONE;
    public Throwable exception;
    public Serializable extra1;
    public Serializable extra2;
}
