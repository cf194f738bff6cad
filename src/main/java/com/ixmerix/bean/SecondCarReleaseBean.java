package com.ixmerix.bean;

import java.io.Serializable;

/**
 * Holds the input for a second-hand car release. The fields have package access rather than
 * private, so other classes in com.ixmerix.bean can read and write them without going through the
 * accessors. There is no toString, so logging an instance shows only the class name and hash. It
 * is Serializable with no declared serialVersionUID, so any field change alters the derived one.
 */
public class SecondCarReleaseBean implements Serializable{

    String carFront;
    String carBack;
    String carProfile;
    String carCab;
    //车辆品牌
    String carBrand;
    //购买日期
    String carBuyTime;
    //行驶里程
    String carMileage;
    //价格
    String carPrice;
    //载重
    String carCapacity;
    //车厢长度
    String carLength;
    //功率
    String carPower;
    //轮胎数量
    String carWheel;
    //车辆识别代码
    String carCarVehicle;
    //车牌号
    String carNumber;
    //联系人
    String carContact;
    //联系电话
    String carTel;
    //车辆简介
    String remark;
    //排放标准
    String carEmissionStandard;
    //车辆类型
    int carType;

    /**
     * carType is an int here, while the detail and list beans keep it as a String. An unset type
     * reads as 0.
     */
    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getCarFront() {
        return carFront;
    }

    public void setCarFront(String carFront) {
        this.carFront = carFront;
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

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarBuyTime() {
        return carBuyTime;
    }

    public void setCarBuyTime(String carBuyTime) {
        this.carBuyTime = carBuyTime;
    }

    public String getCarMileage() {
        return carMileage;
    }

    public void setCarMileage(String carMileage) {
        this.carMileage = carMileage;
    }

    public String getCarPrice() {
        return carPrice;
    }

    public void setCarPrice(String carPrice) {
        this.carPrice = carPrice;
    }

    public String getCarCapacity() {
        return carCapacity;
    }

    public void setCarCapacity(String carCapacity) {
        this.carCapacity = carCapacity;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getCarPower() {
        return carPower;
    }

    public void setCarPower(String carPower) {
        this.carPower = carPower;
    }

    public String getCarCarVehicle() {
        return carCarVehicle;
    }

    public void setCarCarVehicle(String carCarVehicle) {
        this.carCarVehicle = carCarVehicle;
    }

    public String getCarEmissionStandard() {
        return carEmissionStandard;
    }

    public void setCarEmissionStandard(String carEmissionStandard) {
        this.carEmissionStandard = carEmissionStandard;
    }

    public String getCarWheel() {
        return carWheel;
    }

    public void setCarWheel(String carWheel) {
        this.carWheel = carWheel;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarContact() {
        return carContact;
    }

    public void setCarContact(String carContact) {
        this.carContact = carContact;
    }

    public String getCarTel() {
        return carTel;
    }

    public void setCarTel(String carTel) {
        this.carTel = carTel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
