// Stand-in for RxEasyHttp's CacheMode (accepted, no cache is kept).
package com.zhouyou.http.cache.model;

public enum CacheMode {
    NO_CACHE, FIRSTREMOTE, FIRSTCACHE
}
