/*
 * Holds a shipper's display details as a Serializable object. It is built either empty or through
 * a five-argument constructor that fills every field except shipperPhotoUrl. That field stays null
 * until setShipperPhotoUrl is called, and toString leaves it out as well.
 */
package com.ixmerix.bean;

import java.io.Serializable;

public class ShipperBean implements Serializable{

    private String shipperPhotoUrl;

    private String shipperName;
    private String shipperCompanyname;
    private String shipperLocation;
    private String userTel;

    /**
     * The arguments are positional Strings, so swapping any two still compiles and silently stores
     * the values in the wrong fields.
     */
    public ShipperBean(String shipperName, String shipperCompanyname, String shipperLocation, String userTel,String totle) {
        this.shipperName = shipperName;
        this.shipperCompanyname = shipperCompanyname;
        this.shipperLocation = shipperLocation;
        this.userTel = userTel;
        this.totle = totle;
    }

    /**
     * Leaves every field null until its setter runs.
     */
    public ShipperBean() {
    }

    public String getShipperPhotoUrl() {
        return shipperPhotoUrl;
    }

    public void setShipperPhotoUrl(String shipperPhotoUrl) {
        this.shipperPhotoUrl = shipperPhotoUrl;
    }

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getShipperCompanyname() {
        return shipperCompanyname;
    }

    public void setShipperCompanyname(String shipperCompanyname) {
        this.shipperCompanyname = shipperCompanyname;
    }

    public String getShipperLocation() {
        return shipperLocation;
    }

    public void setShipperLocation(String shipperLocation) {
        this.shipperLocation = shipperLocation;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    /**
     * It is declared after the constructor that assigns it, which Java allows because field
     * position in the class body does not matter for assignments inside constructors.
     */
    private String totle;

    public String getTotle() {
        return totle;
    }

    public void setTotle(String totle) {
        this.totle = totle;
    }

    /**
     * totle is printed without quotes, unlike the other String fields, so a null and the text null
     * look the same in the output.
     */
    @Override
    public String toString() {
        return "ShipperBean{" +
                "shipperName='" + shipperName + '\'' +
                ", shipperCompanyname='" + shipperCompanyname + '\'' +
                ", shipperLocation='" + shipperLocation + '\'' +
                ", userTel='" + userTel + '\'' +
                ", totle=" + totle +
                '}';
    }
}
