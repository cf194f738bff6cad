/*
 * Immutable serializable reminder built in code from a type, a time, a remaining time and a
 * purchase time, all strings. None of the fields change after the constructor.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * 车队管理提醒 (还款日、保险到期等)
 */
public class MangerEnoticeBean implements Serializable {
    private String type;
    private String time;
    private String restTime;
    private String buyTime;

    public MangerEnoticeBean(String type, String time, String restTime, String buyTime) {
        this.type = type;
        this.time = time;
        this.restTime = restTime;
        this.buyTime = buyTime;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getRestTime() {
        return restTime;
    }

    public String getBuyTime() {
        return buyTime;
    }
}
