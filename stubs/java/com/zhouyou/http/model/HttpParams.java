// Stand-in for RxEasyHttp's HttpParams: the form fields of a request.
package com.zhouyou.http.model;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Holds only string fields in this stub, unlike RxEasyHttp's HttpParams, which also keeps file
 * parameters.
 */
public class HttpParams implements Serializable {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    public void put(HttpParams params) {
        if (params != null) {
            urlParamsMap.putAll(params.urlParamsMap);
        }
    }

    public void remove(String key) {
        urlParamsMap.remove(key);
    }

    @Override
    public String toString() {
        return urlParamsMap.toString();
    }
}
