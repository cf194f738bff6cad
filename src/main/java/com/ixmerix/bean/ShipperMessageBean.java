/*
 * Holds a shipper's identity and profile values as a Serializable object. It is built either empty
 * or through a nine-argument constructor that sets every field in declaration order. There is no
 * validation and no toString, so each accessor simply stores or returns its field.
 */
package com.ixmerix.bean;

import java.io.Serializable;

public class ShipperMessageBean  implements Serializable{
    /**
     * userId is a boxed Integer, so it is null after the no-argument constructor. Unboxing it into
     * an int, as in int id = getUserId(), then throws NullPointerException.
     */
    private Integer userId;

    private String shipperName;
    private  String shipperPhotoUrl;
    private  String shipperIdcardUrl;
    private  String shipperLicenseUrl;
    private  String shipperCompanyname;
    private String shipperAddress;
    private  String shipperLocation;
    private String shipperIdNumber;

    /**
     * Eight of the nine parameters are Strings in a fixed order, so passing two of them swapped
     * still compiles and stores each in the other's field.
     */
    public ShipperMessageBean(Integer userId, String shipperName, String shipperPhotoUrl, String shipperIdcardUrl, String shipperLicenseUrl, String shipperCompanyname, String shipperAddress, String shipperLocation,String shipperIdNumber) {
        this.userId = userId;
        this.shipperName = shipperName;
        this.shipperPhotoUrl = shipperPhotoUrl;
        this.shipperIdcardUrl = shipperIdcardUrl;
        this.shipperLicenseUrl = shipperLicenseUrl;
        this.shipperCompanyname = shipperCompanyname;
        this.shipperAddress = shipperAddress;
        this.shipperLocation = shipperLocation;
        this.shipperIdNumber = shipperIdNumber;
    }

    /**
     * Leaves userId and every String field null until their setters run.
     */
    public ShipperMessageBean() {
    }

    /**
     * shipperIdNumber is the last constructor argument, but its accessors come first in the class.
     */
    public String getShipperIdNumber() {
        return shipperIdNumber;
    }

    public void setShipperIdNumber(String shipperIdNumber) {
        this.shipperIdNumber = shipperIdNumber;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getShipperPhotoUrl() {
        return shipperPhotoUrl;
    }

    public void setShipperPhotoUrl(String shipperPhotoUrl) {
        this.shipperPhotoUrl = shipperPhotoUrl;
    }

    public String getShipperIdcardUrl() {
        return shipperIdcardUrl;
    }

    public void setShipperIdcardUrl(String shipperIdcardUrl) {
        this.shipperIdcardUrl = shipperIdcardUrl;
    }

    public String getShipperLicenseUrl() {
        return shipperLicenseUrl;
    }

    public void setShipperLicenseUrl(String shipperLicenseUrl) {
        this.shipperLicenseUrl = shipperLicenseUrl;
    }

    public String getShipperCompanyname() {
        return shipperCompanyname;
    }

    public void setShipperCompanyname(String shipperCompanyname) {
        this.shipperCompanyname = shipperCompanyname;
    }

    public String getShipperAddress() {
        return shipperAddress;
    }

    public void setShipperAddress(String shipperAddress) {
        this.shipperAddress = shipperAddress;
    }

    public String getShipperLocation() {
        return shipperLocation;
    }

    public void setShipperLocation(String shipperLocation) {
        this.shipperLocation = shipperLocation;
    }
}
