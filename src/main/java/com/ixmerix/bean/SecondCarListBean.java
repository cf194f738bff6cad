/*
 * Holds one entry of a second-hand car listing along with the posting user's id, nick and company,
 * as a Serializable object of plain fields with paired getters and setters. Each setter stores its
 * argument unchecked and each getter returns it, so unset ints read 0 and unset Strings read null.
 * The only logic is toString, which builds a readable line from 17 of the 24 fields.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, any change to the field list alters the derived value and
 * stops older serialized instances from being read back.
 */
public class SecondCarListBean implements Serializable {

    /**
     * An unset id or userId reads as 0, which this class cannot distinguish from a real 0.
     */
    private int id;
    private int userId;
    private String userNick;
    private String company;
    private String carBack;
    private String carProfile;
    private String carCab;
    private String carFront;
    private String carBrand;
    private String carAddress;
    private String carBuyTime;
    private String carMileage;
    private String carPrice;
    private String carCapacity;
    /**
     * carType is a String here, while SecondCarReleaseBean declares it as an int, so moving the
     * value between the two beans needs a conversion.
     */
    private String carType;
    private String carLength;
    private String carPower;
    private String carWheel;
    private String carCarVehicle;
    private String carEmissionStandard;
    private String colCreateTime;
    private String carViewCount;
    /**
     * sumCount sits on each instance as a String and is set and read like any other field; nothing
     * here computes it from the other fields.
     */
    private String sumCount;
    private String carContact;

    /**
     * Accessors are not grouped in field order, so look up a property by name rather than by
     * position; every field has both a getter and a setter.
     */
    public String getSumCount() {
        return sumCount;
    }

    public void setSumCount(String sumCount) {
        this.sumCount = sumCount;
    }

    public String getCarContact() {
        return carContact;
    }

    public void setCarContact(String carContact) {
        this.carContact = carContact;
    }

    public String getColCreateTime() {
        return colCreateTime;
    }

    public void setColCreateTime(String colCreateTime) {
        this.colCreateTime = colCreateTime;
    }

    public String getCarViewCount() {
        return carViewCount;
    }

    public void setCarViewCount(String carViewCount) {
        this.carViewCount = carViewCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarAddress(String carAddress) {
        this.carAddress = carAddress;
    }

    public String getCarAddress() {
        return carAddress;
    }

    public void setCarBuyTime(String carBuyTime) {
        this.carBuyTime = carBuyTime;
    }

    public String getCarBuyTime() {
        return carBuyTime;
    }

    public void setCarMileage(String carMileage) {
        this.carMileage = carMileage;
    }

    public String getCarMileage() {
        return carMileage;
    }

    /**
     * getUserId and setUserId are far apart in the source, with the carBack, carProfile and carCab
     * accessors between them.
     */
    public int getUserId() {
        return userId;
    }

    public String getCarBack() {
        return carBack;
    }

    public void setCarBack(String carBack) {
        this.carBack = carBack;
    }

    public String getCarProfile() {
        return carProfile;
    }

    public void setCarProfile(String carProfile) {
        this.carProfile = carProfile;
    }

    public String getCarCab() {
        return carCab;
    }

    public void setCarCab(String carCab) {
        this.carCab = carCab;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setCarPrice(String carPrice) {
        this.carPrice = carPrice;
    }

    public String getCarPrice() {
        return carPrice;
    }

    public void setCarCapacity(String carCapacity) {
        this.carCapacity = carCapacity;
    }

    public String getCarCapacity() {
        return carCapacity;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarPower(String carPower) {
        this.carPower = carPower;
    }

    public String getCarPower() {
        return carPower;
    }

    public void setCarWheel(String carWheel) {
        this.carWheel = carWheel;
    }

    public String getCarWheel() {
        return carWheel;
    }

    public void setCarCarVehicle(String carCarVehicle) {
        this.carCarVehicle = carCarVehicle;
    }

    public String getCarCarVehicle() {
        return carCarVehicle;
    }

    public void setCarEmissionStandard(String carEmissionStandard) {
        this.carEmissionStandard = carEmissionStandard;
    }

    public String getCarEmissionStandard() {
        return carEmissionStandard;
    }

    public void setCarFront(String carFront) {
        this.carFront = carFront;
    }

    public String getCarFront() {
        return carFront;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompany() {
        return company;
    }

    /**
     * Leaves out carBack, carProfile, carCab, colCreateTime, carViewCount, sumCount and
     * carContact, so log lines built from it will not show those values. A maintainer who needs
     * them in the output must add them here.
     */
    @Override
    public String toString() {
        // A null String field prints as the text null inside the quotes, as in carBrand='null',
        // because string concatenation converts a null reference that way. The two int fields
        // print unquoted.
        return "SecondCarListBean{" +
                "id=" + id +
                ", userId=" + userId +
                ", userNick='" + userNick + '\'' +
                ", carBrand='" + carBrand + '\'' +
                ", carAddress='" + carAddress + '\'' +
                ", carBuyTime='" + carBuyTime + '\'' +
                ", carMileage='" + carMileage + '\'' +
                ", carPrice='" + carPrice + '\'' +
                ", carCapacity='" + carCapacity + '\'' +
                ", carType='" + carType + '\'' +
                ", carLength='" + carLength + '\'' +
                ", carPower='" + carPower + '\'' +
                ", carWheel='" + carWheel + '\'' +
                ", carCarVehicle='" + carCarVehicle + '\'' +
                ", carEmissionStandard='" + carEmissionStandard + '\'' +
                ", carFront='" + carFront + '\'' +
                ", company='" + company + '\'' +
                '}';
    }
}
