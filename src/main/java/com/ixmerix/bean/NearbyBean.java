/*
 * Serializable record of one nearby user, with an easemobId, nickname, age, distance, address,
 * avatar URL and sex, all stored as strings and read through getters.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * 附近的人 (user/nearbyUser)
 */
public class NearbyBean implements Serializable {
    private String easemobId;
    private String userNick;
    private String userAge;
    /**
     * The distance is text, so it can be shown as is but must be parsed before any numeric
     * comparison.
     */
    private String distance;
    private String userAddress;
    private String userHeaderUrl;
    private String userSex;

    public String getEasemobId() {
        return easemobId;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getUserAge() {
        return userAge;
    }

    public String getDistance() {
        return distance;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserHeaderUrl() {
        return userHeaderUrl;
    }

    public String getUserSex() {
        return userSex;
    }
}
