/*
 * Sends the game requests and converts their answers. Each call takes a Flowable<BaseResponseVo>
 * from App.getApiService(). answer() subscribes on the io scheduler, delivers on the main looper
 * and re-parses the whole envelope into the wanted class through Gson. get648Coupon reports to an
 * OnNetWorkListener; the other two report success to an OnBaseCallback and send errors to
 * CustomError.record. Subscriptions are not kept, so nothing here can cancel a request.
 */
package com.quavizo.app.core.vm.game;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.quavizo.app.App;
import com.quavizo.app.core.data.model.BaseResponseVo;
import com.quavizo.app.core.data.model.BaseVo;
import com.quavizo.app.core.data.model.game.GameDownloadLogVo;
import com.quavizo.app.core.inner.OnBaseCallback;
import com.quavizo.app.core.inner.OnNetWorkListener;
import com.quavizo.app.core.view.main.market.bean.Market648CouponListVo;
import com.quavizo.app.crash.CustomError;

import java.util.Collections;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The game requests of the app, through App.getApiService(). Answers arrive on the main thread,
 * their data handed on to the typed value objects.
 */
public class GameViewModel {

    private final Gson gson = new Gson();

    /**
     * Each task is posted to a Handler on the main looper, so it runs on the main thread.
     */
    private final Scheduler mainThread = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    public void get648Coupon(OnNetWorkListener<Market648CouponListVo> listener) {
        // onBefore runs on the calling thread before the request starts. onAfter follows both
        // success and failure.
        listener.onBefore();
        answer(App.getApiService().marketAppCoupon648(gson.toJson(Collections.emptyMap())), Market648CouponListVo.class)
                .subscribe(listVo -> {
                    listener.onSuccess(listVo);
                    listener.onAfter();
                }, throwable -> {
                    // The message can be null, for example for exceptions created without one.
                    listener.onFailure(throwable.getMessage());
                    listener.onAfter();
                });
    }

    /**
     * Opens a download log (no id in params) or gives one its duration.
     */
    public void gameDownloadLog(Map<String, String> params, OnBaseCallback<GameDownloadLogVo> callback) {
        // On failure the error is only logged, and the callback is never called.
        answer(App.getApiService().gameDownloadLog(gson.toJson(params)), GameDownloadLogVo.class)
                .subscribe(callback::onSuccess, CustomError::record);
    }

    public void getCoupon(int couponId, OnBaseCallback<BaseVo> callback) {
        // The body is a JSON object holding the id as a string: couponId 12 gives
        // {"coupon_id":"12"}.
        Map<String, String> params = Collections.singletonMap("coupon_id", String.valueOf(couponId));
        answer(App.getApiService().userAssetsReceiveCoupon(gson.toJson(params)), BaseVo.class)
                .subscribe(callback::onSuccess, CustomError::record);
    }

    private <T> Flowable<T> answer(Flowable<BaseResponseVo> call, Class<T> type) {
        // The map comes after observeOn, so the Gson round trip runs on the main thread. Turning
        // the envelope into a tree and back fills the target class's typed data from the raw JSON,
        // and state and msg carry over by name. A parse failure reaches the error path.
        return call.subscribeOn(Schedulers.io())
                .observeOn(mainThread)
                .map(response -> gson.fromJson(gson.toJsonTree(response), type));
    }
}
