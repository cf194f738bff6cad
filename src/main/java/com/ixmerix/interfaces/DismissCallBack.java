/*
 * Success callback with a dismissal notice, but no failure method.
 */
package com.ixmerix.interfaces;

/**
 * @note 带消失的回调
 */

public interface DismissCallBack<T> extends MCallBack<T> {


    void onDismissCallBack();

}
