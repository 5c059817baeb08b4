package com.quavizo.app.core.inner;

import com.quavizo.app.core.data.model.BaseVo;

/**
 * Receives the answer of a request on the main thread.
 */
public interface OnBaseCallback<T extends BaseVo> {

    void onSuccess(T data);
}
