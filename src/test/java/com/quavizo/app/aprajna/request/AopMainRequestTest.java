/*
 * Checks, under Robolectric, that AopMainRequest and AopMainRequest1 turn server answers into the
 * right listener callbacks. One StandInServer with bundled data runs for the whole class, and
 * StandIn.start writes its address to the api.host property. Each test fires requests and then
 * runs the main looper through StandIn.waitFor until the Recorder holds the expected number of
 * events. The failure test points api.host first at a MockWebServer and then at a closed port. It
 * restores the old value in finally, so later tests still reach the StandInServer.
 */
package com.quavizo.app.aprajna.request;

import static org.junit.Assert.assertEquals;

import com.quavizo.app.StandIn;
import com.quavizo.app.aprajna.data.MainPage;
import com.quavizo.app.aprajna.data.ServerPage;
import com.quavizo.app.aprajna.data.TransPage;
import com.quavizo.app.aprajna.data.VideoPage;
import com.quavizo.app.aprajna.data.wall.PicData;
import com.quavizo.app.aprajna.data.wall.WallMainPage;
import com.quavizo.app.network.OKHTTPUtil;
import com.quavizo.standin.StandInServer;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AopMainRequestTest {

    /**
     * Started once for the class, before any test instance exists.
     */
    private static StandInServer server;

    private final AopMainRequest request = new AopMainRequest();

    /**
     * JUnit builds a new instance for each test method, so every test starts with an empty event
     * list.
     */
    private final Recorder recorder = new Recorder();

    @BeforeClass
    public static void startServer() throws Exception {
        // Passing null selects StandInServer.withBundledData on port 0, which takes a free port,
        // instead of JSON given as a string.
        server = StandIn.start(null);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Writes down each callback of every listener as a word. */
    private static class Recorder implements AopMainRequest.OnMainPageDataGet, AopMainRequest.OnServerPageDataGet,
            AopMainRequest.OnTradePageDataGet, AopMainRequest.OnVideoPageDataGet,
            AopMainRequest.OnMainPageDataCallBack, AopMainRequest.OnPicListDataCallBack,
            AopMainRequest1.OnMainPageDataGet, AopMainRequest1.OnServerPageDataGet,
            AopMainRequest1.OnTradePageDataGet, AopMainRequest1.OnVideoPageDataGet {

        /**
         * Every waitFor condition counts this list, so each callback adds exactly one entry.
         */
        final List<String> events = Collections.synchronizedList(new ArrayList<>());

        public void onSuccess(MainPage result) {
            events.add("MainPage");
        }

        public void onSuccess(ServerPage data) {
            events.add("ServerPage");
        }

        public void onSuccess(TransPage data) {
            events.add("TransPage");
        }

        public void onSuccess(VideoPage data) {
            events.add("VideoPage");
        }

        public void onSuccess(WallMainPage data) {
            events.add("WallMainPage");
        }

        public void onSuccess(List<PicData> list) {
            // Keeps the page size so paging can be checked; a full first page gives "pictures 8".
            events.add("pictures " + list.size());
        }

        public void onStart() {
            events.add("start");
        }

        public void onError(String msg) {
            events.add("error " + msg);
        }
    }

    @Test
    public void marketPagesReachOnSuccess() throws Exception {
        request.getRecommendList(recorder);
        request.getGroupList(recorder);
        request.getServerList(recorder);
        request.getVideoList(recorder);
        request.getTradePage(recorder);
        StandIn.waitFor(() -> recorder.events.size() == 5);
        // The five answers may arrive in any order, so a sorted copy is compared; two of the
        // answers are MainPage.
        List<String> events = new ArrayList<>(recorder.events);
        Collections.sort(events);
        assertEquals(Arrays.asList("MainPage", "MainPage", "ServerPage", "TransPage", "VideoPage"), events);
    }

    @Test
    public void wallpaperStartsFirstAndPagesPictures() throws Exception {
        request.getMainData(recorder);
        // getMainData reports onStart and then onSuccess(WallMainPage), which makes two events.
        StandIn.waitFor(() -> recorder.events.size() == 2);
        for (int page = 1; page <= 3; page++) {
            request.getPicListData(page, recorder);
            // Each page adds a start event and a result event: page 1 ends at 4 events, page 2 at
            // 6 and page 3 at 8.
            int events = 2 + 2 * page;
            StandIn.waitFor(() -> recorder.events.size() == events);
        }
        // Pages hold up to eight pictures, and the bundled pictures run out after 11: eight on
        // page 1, three on page 2 and none on page 3.
        assertEquals(Arrays.asList("start", "WallMainPage", "start", "pictures 8", "start", "pictures 3", "start", "pictures 0"), recorder.events);
        // dispose is called right after the request; onStart is already recorded, but no result
        // may follow it.
        request.getPicListData(1, recorder).dispose();
        // The sleep gives a late answer time to arrive, and the one idle pass below delivers
        // anything already queued before the last event is checked.
        Thread.sleep(300);
        StandIn.waitFor(() -> true);
        assertEquals("start", recorder.events.get(recorder.events.size() - 1));
    }

    @Test
    public void failuresReachOnErrorOrCustomError() throws Exception {
        // A MockWebServer gives scripted answers; the StandInServer address is kept so it can be
        // put back afterwards.
        MockWebServer mock = new MockWebServer();
        mock.start();
        String standIn = System.getProperty("api.host");
        System.setProperty("api.host", "http://127.0.0.1:" + mock.getPort());
        try {
            // A code of 500 with a message: the test expects onError to receive that message.
            mock.enqueue(new MockResponse().setBody("{\"code\": 500, \"message\": \"维护中\"}"));
            request.getTradePage(recorder);
            StandIn.waitFor(() -> recorder.events.contains("error 维护中"));
            // getTradePage posts a form body that names its api and its hot and new flags.
            assertEquals("api=marketv2_trading_page&hot=1&new=1", mock.takeRequest().getBody().readUtf8());

            // An empty message is expected to fall back to the BAD_SERVER error text.
            mock.enqueue(new MockResponse().setBody("{\"code\": 500, \"message\": \"\"}"));
            request.getRecommendList(recorder);
            StandIn.waitFor(() -> recorder.events.contains("error " + OKHTTPUtil.ErrorInfo.BAD_SERVER.getErrorMessage()));
            assertEquals("/index.php/App/index", mock.takeRequest().getPath());

            // With no message field at all, the picture list reports the fixed text "服务异常！".
            mock.enqueue(new MockResponse().setBody("{\"code\": 500}"));
            request.getPicListData(2, recorder);
            StandIn.waitFor(() -> recorder.events.contains("error 服务异常！"));
            // Page 2 is sent with pagecount=8, the same page size the wallpaper test sees.
            assertEquals("api=marketv2_tuku_list&page=2&pagecount=8", mock.takeRequest().getBody().readUtf8());

            // Cleared so that only getMainData's events are compared below.
            recorder.events.clear();
            // A body that is not JSON: getMainData still reports onStart, but it reports no error,
            // so the test waits for a log under the CustomError tag.
            mock.enqueue(new MockResponse().setBody("<html>not json</html>"));
            request.getMainData(recorder);
            StandIn.waitFor(() -> !ShadowLog.getLogsForTag("CustomError").isEmpty());
            assertEquals(Collections.singletonList("start"), recorder.events);

            // No server answers: each market page, in both request classes, reaches onError.
            int closedPort;
            // Binds port 0 to get a free port, then closes the socket so connections to that port
            // are refused.
            try (ServerSocket socket = new ServerSocket(0)) {
                closedPort = socket.getLocalPort();
            }
            System.setProperty("api.host", "http://127.0.0.1:" + closedPort);
            recorder.events.clear();
            AopMainRequest1 request1 = new AopMainRequest1();
            request.getRecommendList(recorder);
            request.getGroupList(recorder);
            request.getServerList(recorder);
            request.getVideoList(recorder);
            request.getTradePage(recorder);
            request1.getRecommendList(recorder);
            request1.getGroupList(recorder);
            request1.getServerList(recorder);
            request1.getVideoList(recorder);
            request1.getTradePage(recorder);
            // Ten requests, five for each class, all expected to end in the BAD_SERVER message.
            StandIn.waitFor(() -> recorder.events.size() == 10);
            assertEquals(Collections.nCopies(10, "error " + OKHTTPUtil.ErrorInfo.BAD_SERVER.getErrorMessage()), recorder.events);
        } finally {
            // System properties are shared by the whole JVM, so api.host is restored even when an
            // assertion fails.
            System.setProperty("api.host", standIn);
            mock.shutdown();
        }
    }
}
