/*
 * Success and failure callback that also reports a dismissal through onDismissCallBack.
 */
package com.ixmerix.interfaces;

/**
 * @note 带消失的回调
 */

public interface DismissAllCallBack<T> extends AllCallBack<T> {


    void onDismissCallBack();

}
