package com.quavizo.app.config;

public class URL {

    /**
     * The API host, set by the system property "api.host"; read on every call.
     */
    public static String host() {
        return System.getProperty("api.host", "https://api.example");
    }

    public static String appIndex() {
        return host() + "/index.php/App/index";
    }
}
