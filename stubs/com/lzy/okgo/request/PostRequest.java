/*
 * Stand-in for OkGo's PostRequest: a form post whose answer reaches a StringCallback on the main
 * thread. Only CacheMode.NO_CACHE exists here, so nothing is cached and the cache key is unused.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

public class PostRequest<T> extends Request<T> {

    private final FormBody.Builder form = new FormBody.Builder();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * The key is ignored here; OkGo keeps it for its cache.
     */
    public PostRequest<T> cacheKey(String cacheKey) {
        return this;
    }

    /**
     * The mode is ignored and nothing is cached, while OkGo applies the mode it is given.
     */
    public PostRequest<T> cacheMode(CacheMode cacheMode) {
        return this;
    }

    public PostRequest<T> params(String key, String value) {
        form.add(key, value);
        return this;
    }

    @Override
    public okhttp3.Request generateRequest() {
        return new okhttp3.Request.Builder().url(url).headers(headers.build()).tag(tag).post(form.build()).build();
    }

    public void execute(StringCallback callback) {
        OkGo.client().newCall(generateRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkGo.runOnMain(() -> callback.onError(new Response<>(null)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String body = response.body().string();
                if (response.isSuccessful()) {
                    OkGo.runOnMain(() -> callback.onSuccess(new Response<>(body)));
                } else {
                    OkGo.runOnMain(() -> callback.onError(new Response<>(body)));
                }
            }
        });
    }
}
