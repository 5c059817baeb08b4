package com.quavizo.app;

public class Setting {

    /**
     * 1 shows the install guide before the first install; any other value installs directly.
     */
    public static int installGuide = 1;
}
