/*
 * Result envelope with an integer code, a message, and a data payload kept as a raw string, so its
 * caller must parse the payload separately.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * 请求结果 (Utils.getResultBean 解析)
 */
public class RequestResultlBean implements Serializable {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
