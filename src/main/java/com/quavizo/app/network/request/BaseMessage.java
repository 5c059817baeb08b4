package com.quavizo.app.network.request;

/**
 * The envelope of the audit API's answers: code 200 on success, message otherwise.
 */
public class BaseMessage<T> {

    public int code;

    public String message;

    public T data;

    public boolean isSuccess() {
        return code == 200;
    }
}
