/*
 * Serializable value holding one boolean flag, given at construction, readable through isClose and
 * changeable through setClose.
 */
package com.ixmerix.bean.eventBusObject;

import java.io.Serializable;

public class LoginEvent implements Serializable {

    boolean isClose;

    public LoginEvent( boolean isClose) {
        this.isClose = isClose;
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }
}
