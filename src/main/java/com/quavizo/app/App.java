/*
 * Sets up app-wide state when the process starts: onCreate stores the Application instance and
 * builds the single Retrofit IApiService that the static getters hand out. Both getters return
 * null until onCreate has run.
 */
package com.quavizo.app;

import android.app.Application;

import com.quavizo.app.config.URL;
import com.quavizo.app.network.IApiService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class App extends Application {

    private static App instance;

    private static IApiService apiService;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The trailing slash is added because Retrofit requires a base URL ending in "/".
        // URL.host() is read only once, here, so a later change to the api.host property does not
        // reach this service.
        apiService = new Retrofit.Builder()
                .baseUrl(URL.host() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(IApiService.class);
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * The one IApiService of the app, created in onCreate against the API host.
     */
    public static IApiService getApiService() {
        return apiService;
    }

    /**
     * The word the toasts use for downloading.
     */
    public static String getDownloadText() {
        return "下载";
    }
}
