/*
 * Holds one traffic record as a Serializable object whose seven fields, id and userId included,
 * are all Strings with plain getters and setters. Nothing is parsed or checked, so every field is
 * null until set. Any number or flag conversion is left to callers.
 */
package com.ixmerix.bean;

import java.io.Serializable;

public class TrafficBean implements Serializable {

    private String id;
    private String userId;
    private String colCreateTime;
    /**
     * trafficLng and trafficLat are stored as text. Parsing them into numbers, and handling null
     * or malformed values, falls to the code that uses them.
     */
    private String trafficLng;
    private String trafficLat;
    private String trafficEvent;
    private String trafficIsvalid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getColCreateTime() {
        return colCreateTime;
    }

    public void setColCreateTime(String colCreateTime) {
        this.colCreateTime = colCreateTime;
    }

    public String getTrafficLng() {
        return trafficLng;
    }

    public void setTrafficLng(String trafficLng) {
        this.trafficLng = trafficLng;
    }

    public String getTrafficLat() {
        return trafficLat;
    }

    public void setTrafficLat(String trafficLat) {
        this.trafficLat = trafficLat;
    }

    public String getTrafficEvent() {
        return trafficEvent;
    }

    public void setTrafficEvent(String trafficEvent) {
        this.trafficEvent = trafficEvent;
    }

    public String getTrafficIsvalid() {
        return trafficIsvalid;
    }

    public void setTrafficIsvalid(String trafficIsvalid) {
        this.trafficIsvalid = trafficIsvalid;
    }
}
