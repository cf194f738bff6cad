/*
 * Serializable record of one wish-to-buy post, with a title, the poster's avatar URL, a creation
 * time and a "totle" value, all stored as strings and read through getters.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * 买车意向 (oldCar/buyOptionList)
 */
public class EveryBodyWantBuyBean implements Serializable {
    private String totle;
    private String userHeaderUrl;
    private String title;
    private String colCreateTime;

    public String getTotle() {
        return totle;
    }

    public String getUserHeaderUrl() {
        return userHeaderUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getColCreateTime() {
        return colCreateTime;
    }
}
