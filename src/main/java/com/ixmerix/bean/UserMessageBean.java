/*
 * Serializable user profile record: ids and contact details, nickname, avatar, status and type,
 * company fields, sex, address, login name, password and a registration flag. The fields are
 * exposed only through getters, and nothing here assigns them.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * 登录返回的用户信息 (user/userLogin)
 */
public class UserMessageBean implements Serializable {
    private String id;
    private String userNick;
    private String userTel;
    private String userHeaderUrl;
    private String userStatus;
    private String userType;
    private String companyContact;
    private String companyName;
    private String userSex;
    private String userAddress;
    private String loginName;
    /**
     * The password is held as an ordinary string field of this serializable object and returned as
     * is by its getter.
     */
    private String password;
    /**
     * The only non-string field, stored and returned as an int.
     */
    private int registeFlag;

    public String getId() {
        return id;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getUserTel() {
        return userTel;
    }

    public String getUserHeaderUrl() {
        return userHeaderUrl;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getUserType() {
        return userType;
    }

    public String getCompanyContact() {
        return companyContact;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getPassword() {
        return password;
    }

    public int getRegisteFlag() {
        return registeFlag;
    }
}
