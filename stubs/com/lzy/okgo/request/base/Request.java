/*
 * Stand-in for OkGo's Request: a URL and its headers, turned into an okhttp request.
 */
package com.lzy.okgo.request.base;

import okhttp3.Headers;

public abstract class Request<T> {

    protected final String url;
    protected final Headers.Builder headers = new Headers.Builder();
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public Request<T> headers(String key, String value) {
        headers.set(key, value);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public abstract okhttp3.Request generateRequest();
}
