/*
 * Serializable record of one application entry: a numeric id, a driver's name and photo URL, and a
 * user phone number. The fields are private and exposed only through getters; no constructor or
 * setter assigns them.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * 申请记录 (user/applyList)
 */
public class ApplyListBean implements Serializable {
    private int id;
    private String driverName;
    private String driverPhotoUrl;
    private String userTel;

    public int getId() {
        return id;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhotoUrl() {
        return driverPhotoUrl;
    }

    public String getUserTel() {
        return userTel;
    }
}
