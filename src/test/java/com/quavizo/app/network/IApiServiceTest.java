/*
 * Checks the Retrofit interface IApiService, obtained from App.getApiService, against a
 * MockWebServer whose address is set as api.host. One test sends a form call, a multipart call and
 * a query call, then checks the method, path and encoded body and the parsed BaseResponseVo. The
 * other test invokes every declared method with filler arguments, so a method that Retrofit cannot
 * parse fails the test.
 */
package com.quavizo.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavizo.app.App;
import com.quavizo.app.core.data.model.BaseResponseVo;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IApiServiceTest {

    private static MockWebServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty("api.host", "http://127.0.0.1:" + server.getPort());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }


    @Test
    public void formMultipartAndQueryMethodsPostToTheirPaths() throws Exception {
        IApiService api = App.getApiService();
        server.enqueue(new MockResponse().setBody("{\"state\": \"ok\", \"msg\": \"done\", \"data\": [1]}"));
        // blockingFirst waits for the single response; the JSON argument is sent form-encoded as
        // the data field.
        BaseResponseVo form = api.marketAppCoupon648("{\"page\":1}").blockingFirst();
        assertTrue(form.isStateOK());
        assertEquals("done", form.getMsg());
        RecordedRequest sent = server.takeRequest();
        assertEquals("POST", sent.getMethod());
        // api_version is added to this path as a query parameter.
        assertEquals("/market_app/coupon648?api_version=20241113", sent.getPath());
        // URL-encoded: "{" becomes %7B, a quote becomes %22 and ":" becomes %3A.
        assertEquals("data=%7B%22page%22%3A1%7D", sent.getBody().readUtf8());

        server.enqueue(new MockResponse().setBody("{\"state\": \"error\", \"msg\": \"too big\"}"));
        RequestBody data = RequestBody.create("{}", MediaType.get("text/plain"));
        List<MultipartBody.Part> files = Collections.singletonList(
                MultipartBody.Part.createFormData("file", "a.png", RequestBody.create(new byte[]{1, 2}, MediaType.get("image/png"))));
        // An error state still parses, and its msg is returned.
        BaseResponseVo multipart = api.appIndexMultipart("upload", data, files).blockingFirst();
        assertEquals("too big", multipart.getMsg());
        sent = server.takeRequest();
        // The first argument becomes the api query value.
        assertEquals("/index.php/App/index?api=upload", sent.getPath());
        String body = sent.getBody().readUtf8();
        assertTrue(body.contains("name=\"data\"") && body.contains("filename=\"a.png\""));

        server.enqueue(new MockResponse().setBody("{\"state\": \"ok\"}"));
        assertTrue(api.appIndexQuery("marketv2_kaifu", "{}").blockingFirst().isStateOK());
        sent = server.takeRequest();
        assertEquals("/index.php/App/index?api=marketv2_kaifu", sent.getPath());
        assertEquals("data=%7B%7D", sent.getBody().readUtf8());
    }

    @Test
    public void everyMethodIsAcceptedByRetrofit() throws Exception {
        IApiService api = App.getApiService();
        for (Method method : IApiService.class.getDeclaredMethods()) {
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                // A String parameter gets "x", a List parameter gets an empty list, and any other
                // parameter gets a text RequestBody.
                args[i] = types[i] == String.class ? "x" : types[i] == List.class ? Collections.emptyList()
                        : RequestBody.create("x", MediaType.get("text/plain"));
            }
            // Retrofit parses a method's annotations when the method is first invoked and throws
            // if it cannot parse them; the test does not subscribe to or run the returned calls.
            method.invoke(api, args);
        }
    }
}
