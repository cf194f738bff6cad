/*
 * Adds a failure callback with an error message to the success-only MCallBack.
 */
package com.ixmerix.interfaces;

/**
 * @note 带错误信息返回的CallBack
 */

public interface AllCallBack<T> extends MCallBack<T> {

    void onfailureCallBack(String errMsg);
}
