/*
 * Requests several market and wall pages from the single URL.appIndex() endpoint, with the "api"
 * form field selecting which page. Every public method fills a parameter map, posts it via the
 * okHttpUtils client inherited from AuditRequest, passing a TypeToken for the BaseMessage payload,
 * and subscribes to route the decoded reply to a listener. A successful reply hands its data to
 * onSuccess; a failed one sends its message, or a fallback, to onError. Callers keep the returned
 * Disposable to end that subscription.
 */
package com.quavizo.app.aprajna.request;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.quavizo.app.aprajna.data.MainPage;
import com.quavizo.app.aprajna.data.ServerPage;
import com.quavizo.app.aprajna.data.TransPage;
import com.quavizo.app.aprajna.data.VideoPage;
import com.quavizo.app.aprajna.data.wall.PicData;
import com.quavizo.app.aprajna.data.wall.WallMainPage;
import com.quavizo.app.config.URL;
import com.quavizo.app.crash.CustomError;
import com.quavizo.app.network.OKHTTPUtil;
import com.quavizo.app.network.request.AuditRequest;
import com.quavizo.app.network.request.BaseMessage;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AopMainRequest1 extends AuditRequest {

    /**
     * Value of the "api" field. All calls share URL.appIndex(), so this string alone separates the
     * pages.
     */
    public static final String MAIN_PAGE = "marketv2_recommend_page";
    public static final String SERVER_PAGE = "marketv2_kaifu";
    public static final String TRADE_PAGE = "marketv2_trading_page";
    public static final String VIDEO_PAGE = "marketv2_shiping_page";
    public static final String GROUP_PAGE = "marketv2_game_group";
    public static final String MAIN_PAGE2 = "marketv2_tuku_index";
    /**
     * Kept private, so only getPicListData sends this list name.
     */
    private static final String PIC_LIST = "marketv2_tuku_list";

    /**
     * Sends api=MAIN_PAGE and expects BaseMessage<MainPage>. Callbacks run from the subscription
     * after the reply; once the returned Disposable is disposed they stop.
     */
    public Disposable getRecommendList(final OnMainPageDataGet listener) {
        Map<String, String> params = new TreeMap<>();
        params.put("api", MAIN_PAGE);
        return okHttpUtils.post(
                new TypeToken<BaseMessage<MainPage>>() {
                }, URL.appIndex(), params)
                .subscribe(result -> {
                    // The branch depends only on isSuccess; data is passed on as decoded and is
                    // not checked for null.
                    if (result.isSuccess()) {
                        listener.onSuccess(result.data);
                    } else {
                        // isEmpty covers both null and "". For example, a failed reply whose
                        // message is "" has it replaced by BAD_SERVER's text before onError.
                        if (TextUtils.isEmpty(result.message)) {
                            result.message = OKHTTPUtil.ErrorInfo.BAD_SERVER.getErrorMessage();
                        }
                        // Failures of the stream itself reach the next lambda, which sends the
                        // BAD_SERVER text as well, so the listener sees one string for both an
                        // empty server message and a stream error.
                        listener.onError(result.message);
                    }
                }, throwable -> listener.onError(OKHTTPUtil.ErrorInfo.BAD_SERVER.getErrorMessage()));
    }

    /**
     * Same flow with api=SERVER_PAGE; the payload type is ServerPage.
     */
    public Disposable getServerList(final OnServerPageDataGet listener) {
        Map<String, String> params = new TreeMap<>();
        params.put("api", SERVER_PAGE);
        return okHttpUtils.post(
                new TypeToken<BaseMessage<ServerPage>>() {
                }, URL.appIndex(), params).
                subscribe(result -> {
                    if (result.isSuccess()) {
                        listener.onSuccess(result.data);
                    } else {
                        if (TextUtils.isEmpty(result.message)) {
                            result.message = OKHTTPUtil.ErrorInfo.BAD_SERVER.getErrorMessage();
                        }
                        listener.onError(result.message);
                    }
                }, throwable -> listener.onError(OKHTTPUtil.ErrorInfo.BAD_SERVER.getErrorMessage()));
    }

    /**
     * Same flow with api=VIDEO_PAGE; the payload type is VideoPage.
     */
    public Disposable getVideoList(final OnVideoPageDataGet listener) {
        Map<String, String> params = new TreeMap<>();
        params.put("api", VIDEO_PAGE);
        return okHttpUtils.post(
                new TypeToken<BaseMessage<VideoPage>>() {
                }, URL.appIndex(), params).
                subscribe(result -> {
                    if (result.isSuccess()) {
                        listener.onSuccess(result.data);
                    } else {
                        if (TextUtils.isEmpty(result.message)) {
                            result.message = OKHTTPUtil.ErrorInfo.BAD_SERVER.getErrorMessage();
                        }
                        listener.onError(result.message);
                    }
                }, throwable -> listener.onError(OKHTTPUtil.ErrorInfo.BAD_SERVER.getErrorMessage()));
    }

    /**
     * Adds hot=1 and new=1, which no other page request sends. A TreeMap iterates by sorted key,
     * so the order is api, hot, new regardless of insertion.
     */
    public Disposable getTradePage(final OnTradePageDataGet listener) {
        Map<String, String> params = new TreeMap<>();
        params.put("api", TRADE_PAGE);
        params.put("hot", String.valueOf(1));
        params.put("new", String.valueOf(1));
        return okHttpUtils.post(
                new TypeToken<BaseMessage<TransPage>>() {
                }, URL.appIndex(), params).
                subscribe(result -> {
                    if (result.isSuccess()) {
                        listener.onSuccess(result.data);
                    } else {
                        if (TextUtils.isEmpty(result.message)) {
                            result.message = OKHTTPUtil.ErrorInfo.BAD_SERVER.getErrorMessage();
                        }
                        listener.onError(result.message);
                    }
                }, throwable -> listener.onError(OKHTTPUtil.ErrorInfo.BAD_SERVER.getErrorMessage()));
    }

    /**
     * Takes the same listener type and MainPage payload as getRecommendList; the two differ only
     * in the api value sent.
     */
    public Disposable getGroupList(final OnMainPageDataGet listener) {
        Map<String, String> params = new TreeMap<>();
        params.put("api", GROUP_PAGE);
        return okHttpUtils.post(
                new TypeToken<BaseMessage<MainPage>>() {
                }, URL.appIndex(), params)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        listener.onSuccess(result.data);
                    } else {
                        if (TextUtils.isEmpty(result.message)) {
                            result.message = OKHTTPUtil.ErrorInfo.BAD_SERVER.getErrorMessage();
                        }
                        listener.onError(result.message);
                    }
                }, throwable -> listener.onError(OKHTTPUtil.ErrorInfo.BAD_SERVER.getErrorMessage()));
    }

    /**
     * LinkedHashMap keeps params in the order they were put, not sorted.
     */
    public Disposable getMainData(final OnMainPageDataCallBack listener) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("api", MAIN_PAGE2);
        // Invoked synchronously before posting, so it comes ahead of every result callback for
        // this call.
        listener.onStart();
        return okHttpUtils.post(new TypeToken<BaseMessage<WallMainPage>>() {
        }, URL.appIndex(), params).subscribe(result -> {
            if (result.isSuccess()) {
                listener.onSuccess(result.data);
            } else {
                // The fallback is the fixed literal, not the BAD_SERVER text. Errors from the
                // stream are passed to CustomError::record and never reach the listener.
                if (TextUtils.isEmpty(result.message)) {
                    result.message = "服务异常！";
                }
                listener.onError(result.message);
            }
        }, CustomError::record);
    }

    /**
     * The page number goes out unchanged and unchecked; the page size is always 8. Page 1 gives
     * api, page=1, pagecount=8, in insertion order.
     */
    public Disposable getPicListData(int page, final OnPicListDataCallBack listener) {
        int count = 8;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("api", PIC_LIST);
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(count));
        listener.onStart();
        return okHttpUtils.post(new TypeToken<BaseMessage<List<PicData>>>() {
        }, URL.appIndex(), params).subscribe(result -> {
            if (result.isSuccess()) {
                listener.onSuccess(result.data);
            } else {
                // Like getMainData, the fallback is the literal text and stream errors go to
                // CustomError::record. After onStart, this listener hears nothing if the stream
                // fails.
                if (TextUtils.isEmpty(result.message)) {
                    result.message = "服务异常！";
                }
                listener.onError(result.message);
            }
        }, CustomError::record);
    }

    /**
     * Listener for getMainData: onStart is called before the request, then onSuccess or onError
     * once a reply is decoded.
     */
    public interface OnMainPageDataCallBack {
        void onSuccess(WallMainPage data);

        void onError(String msg);

        void onStart();
    }

    /**
     * Used by both getRecommendList and getGroupList, which each deliver a MainPage.
     */
    public interface OnMainPageDataGet {
        void onSuccess(MainPage result);

        void onStart();

        void onError(String msg);
    }

    public interface OnServerPageDataGet {
        void onSuccess(ServerPage data);

        void onStart();

        void onError(String msg);
    }

    public interface OnTradePageDataGet {
        void onSuccess(TransPage data);

        void onStart();

        void onError(String msg);
    }

    public interface OnVideoPageDataGet {
        void onSuccess(VideoPage data);

        void onStart();

        void onError(String msg);
    }

    /**
     * Listener for getPicListData: onSuccess gets the decoded PicData list for the page asked for.
     */
    public interface OnPicListDataCallBack {
        void onSuccess(List<PicData> list);

        void onStart();

        void onError(String msg);
    }
}
