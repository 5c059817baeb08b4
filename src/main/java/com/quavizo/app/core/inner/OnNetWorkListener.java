package com.quavizo.app.core.inner;

/**
 * Follows a request on the main thread: onBefore, then onSuccess or onFailure, then onAfter.
 */
public interface OnNetWorkListener<T> {

    void onSuccess(T data);

    void onFailure(String msg);

    void onBefore();

    void onAfter();
}
