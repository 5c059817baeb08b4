/*
 * Stand-in for OkGo's CacheMode: the one mode this app asks for, which caches nothing.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
