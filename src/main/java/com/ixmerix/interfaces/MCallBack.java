/*
 * Generic single-method callback that hands a typed result to its implementer.
 */
package com.ixmerix.interfaces;

/**
 * @note 回调
 */

public interface MCallBack<T> {

    /**
     * Receives the result; no failure method is declared.
     */
    void successCallBack(T t);
}
