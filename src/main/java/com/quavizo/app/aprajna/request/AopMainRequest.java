/*
 * Fetches several market and wall pages from the one URL.appIndex() endpoint, choosing the page by
 * the "api" form field. Each public method builds a parameter map, posts it through the inherited
 * okHttpUtils with a TypeToken naming the BaseMessage payload type, and subscribes so the decoded
 * reply goes to a listener. On success the data goes to onSuccess; otherwise onError gets the
 * message or a fallback text. The returned Disposable is the caller's handle on that subscription.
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

public class AopMainRequest extends AuditRequest {

    /**
     * Sent as the "api" parameter. Every request posts to the same URL.appIndex(), so this value
     * is what tells the pages apart.
     */
    public static final String MAIN_PAGE = "marketv2_recommend_page";
    public static final String SERVER_PAGE = "marketv2_kaifu";
    public static final String TRADE_PAGE = "marketv2_trading_page";
    public static final String VIDEO_PAGE = "marketv2_shiping_page";
    public static final String GROUP_PAGE = "marketv2_game_group";
    public static final String MAIN_PAGE2 = "marketv2_tuku_index";
    /**
     * Private, so this list name is only sent by getPicListData.
     */
    private static final String PIC_LIST = "marketv2_tuku_list";

    /**
     * Posts api=MAIN_PAGE and decodes the reply as BaseMessage<MainPage>. The listener is called
     * later from the subscription; disposing the returned Disposable stops those calls.
     */
    public Disposable getRecommendList(final OnMainPageDataGet listener) {
        Map<String, String> params = new TreeMap<>();
        params.put("api", MAIN_PAGE);
        return okHttpUtils.post(
                new TypeToken<BaseMessage<MainPage>>() {
                }, URL.appIndex(), params)
                .subscribe(result -> {
                    // Only the success flag picks the branch; data goes to the listener as
                    // decoded, with no null check.
                    if (result.isSuccess()) {
                        listener.onSuccess(result.data);
                    } else {
                        // TextUtils.isEmpty is true for null as well as "", so a failure with no
                        // text still gets one. With message null, BAD_SERVER's text is written
                        // back into result.message and then reported.
                        if (TextUtils.isEmpty(result.message)) {
                            result.message = OKHTTPUtil.ErrorInfo.BAD_SERVER.getErrorMessage();
                        }
                        // Stream errors go to the lambda after this one, which also sends the
                        // BAD_SERVER text. An empty server message and a stream failure therefore
                        // reach the listener as the same string.
                        listener.onError(result.message);
                    }
                }, throwable -> listener.onError(OKHTTPUtil.ErrorInfo.BAD_SERVER.getErrorMessage()));
    }

    /**
     * Same post-and-route flow with api=SERVER_PAGE, decoded as ServerPage.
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
     * Same flow with api=VIDEO_PAGE, decoded as VideoPage.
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
     * The only page request with extra fields, hot=1 and new=1. Because params is a TreeMap,
     * entries iterate in key order (api, hot, new), whatever the order of the puts.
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
     * Reuses OnMainPageDataGet and the MainPage type, so a listener that handles getRecommendList
     * also takes this result; only the api value differs.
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
     * Builds params in a LinkedHashMap, so they iterate in insertion order rather than sorted by
     * key.
     */
    public Disposable getMainData(final OnMainPageDataCallBack listener) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("api", MAIN_PAGE2);
        // Called directly before the post is issued, so it precedes any result callback for this
        // request.
        listener.onStart();
        return okHttpUtils.post(new TypeToken<BaseMessage<WallMainPage>>() {
        }, URL.appIndex(), params).subscribe(result -> {
            if (result.isSuccess()) {
                listener.onSuccess(result.data);
            } else {
                // The fallback here is a fixed literal rather than the BAD_SERVER text. Stream
                // errors go to CustomError::record, not to the listener.
                if (TextUtils.isEmpty(result.message)) {
                    result.message = "服务异常！";
                }
                listener.onError(result.message);
            }
        }, CustomError::record);
    }

    /**
     * The page number is sent as given, with no range check, and the page size is fixed at 8. For
     * page 3 the map holds api, page=3, pagecount=8, in that insertion order.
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
                // As in getMainData, stream errors go to CustomError::record. After onStart, a
                // stream failure brings this listener no further call.
                if (TextUtils.isEmpty(result.message)) {
                    result.message = "服务异常！";
                }
                listener.onError(result.message);
            }
        }, CustomError::record);
    }

    /**
     * Contract for getMainData: onStart comes first, then onSuccess or onError for a decoded
     * reply.
     */
    public interface OnMainPageDataCallBack {
        void onSuccess(WallMainPage data);

        void onError(String msg);

        void onStart();
    }

    /**
     * Shared by getRecommendList and getGroupList, both of which deliver a MainPage.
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
     * Contract for getPicListData: onSuccess receives the decoded PicData list for the requested
     * page.
     */
    public interface OnPicListDataCallBack {
        void onSuccess(List<PicData> list);

        void onStart();

        void onError(String msg);
    }
}
