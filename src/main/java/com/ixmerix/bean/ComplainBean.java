/*
 * Records one complaint as four strings: its event text, status text, creation time and a touser
 * value, each set and read directly.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * <b>类名称：<b>ComplainBean<br>
 */

public class ComplainBean implements Serializable {

    /**
     * complainEvent : 我是恶意投诉
     * complainStatus : 投诉成功
     * colCreateTime : 2016-12-16T13:48:46.000+0000
     */

    private String complainEvent;
    private String complainStatus;
    /**
     * The time stays an unparsed string in the form shown above; converting it to a date is left
     * to callers.
     */
    private String colCreateTime;
    /**
     * Has no sample value above; like the other fields, it is null until set.
     */
    private String touser;

    public String getComplainEvent() {
        return complainEvent;
    }

    public void setComplainEvent(String complainEvent) {
        this.complainEvent = complainEvent;
    }

    public String getComplainStatus() {
        return complainStatus;
    }

    public void setComplainStatus(String complainStatus) {
        this.complainStatus = complainStatus;
    }

    public String getColCreateTime() {
        return colCreateTime;
    }

    public void setColCreateTime(String colCreateTime) {
        this.colCreateTime = colCreateTime;
    }

    public String getTouser() {
        return touser;
    }

    public void setTouser(String touser) {
        this.touser = touser;
    }
}
