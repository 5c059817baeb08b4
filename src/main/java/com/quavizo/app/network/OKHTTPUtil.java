/*
 * Posts form requests with OkHttp and parses the answers with Gson. post wraps a blocking call in
 * an Observable that runs on the io scheduler and delivers on the main looper. Each instance has
 * its own client and Gson. ErrorInfo holds a user-facing message for server failures.
 */
package com.quavizo.app.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OKHTTPUtil {

    private final OkHttpClient client = new OkHttpClient();

    private final Gson gson = new Gson();

    /**
     * Posts the params as form fields, in the map's own order, and parses the answer as type. The
     * result arrives on the main thread; disposing cancels the call.
     */
    public <T> Observable<T> post(TypeToken<T> type, String url, Map<String, String> params) {
        return Observable.<T>create(emitter -> {
            FormBody.Builder form = new FormBody.Builder();
            // An exception thrown here, such as from a null key, reaches the observer as onError
            // through Observable.create.
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            Call call = client.newCall(new Request.Builder().url(url).post(form.build()).build());
            // Registered before execute, so disposing during the blocking call cancels it and
            // execute throws. tryOnError then drops that error because the observer is already
            // disposed.
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                // The status code is not checked, so any body is parsed. A non-JSON body throws,
                // and an empty body parses to null.
                T result = gson.fromJson(response.body().string(), type.getType());
                if (result == null) {
                    // RxJava 2 rejects null in onNext, so a null result becomes an error instead.
                    throw new IOException("empty answer from " + url);
                }
                emitter.onNext(result);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post));
    }

    public enum ErrorInfo {
        BAD_SERVER("服务器开小差了，请稍后再试");

        private final String errorMessage;

        ErrorInfo(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
