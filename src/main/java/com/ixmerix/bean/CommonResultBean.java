/*
 * Keeps the response message in its own field through the overridden getMsg and setMsg, and
 * reports isOk from getCode() alone.
 */
package com.ixmerix.bean;

import com.zhouyou.http.model.ApiResult;

/**
 * 类描述：基础，返回的code是200，则成功
 */

public class CommonResultBean<T> extends ApiResult<T> {

    String message;

    @Override
    public String getMsg() {
        return message;
    }

    @Override
    public void setMsg(String message) {
        this.message = message;
    }

    @Override
    public boolean isOk() {
        // Any code other than 200, such as 0 or 201, yields false.
        return getCode() == 200;
    }

}
