/*
 * Carries the data of one second-hand car listing together with the paging and ordering values of
 * the request that fetches it, as one Serializable object of plain fields with a getter and setter
 * each. Nothing is computed or checked. Each setter stores its argument as given, null included,
 * and each getter returns the stored value. The int fields start at 0 and the String fields at
 * null until set. No method reads another field, so callers may set them in any order.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and instances serialized before the change can then no
 * longer be read back.
 */
public class SecondCarDetailBean implements Serializable {
    /**
     * page, pageSize and startPage are independent: nothing here derives startPage from the other
     * two. A caller that changes page must also set startPage itself, or the stale value is kept.
     */
    private int page;
    private int pageSize;
    private int startPage;
    /**
     * An unset id reads as 0, which this class cannot tell apart from a real id of 0.
     */
    private int id;
    /**
     * Held as one String even though the name ends in List; any splitting into separate codes
     * happens outside this class.
     */
    private String baseBlockCodeList;
    /**
     * The field and its accessors are spelled orderFileds, so bean tools that map by property name
     * will look for that exact spelling.
     */
    private String orderFileds;
    // 发车人id
    private int userId;
    // 车辆品牌
    private String carBrand;
    // 车辆所在地
    private String carAddress;
    // 车牌号
    private String carNumber;
    // 购买日期
    private String carBuyTime;
    // 车龄
    private String carAge;
    // 行驶里程
    private String carMileage;
    // 价格
    private String carPrice;
    // 载重
    private String carCapacity;
    // 车厢长度
    private String carLength;
    // 功率
    private String carPower;
    // 轮胎数量
    private String carWheel;
    // 联系人
    private String carContact;
    // 联系电话
    private String carTel;
    // 车辆识别代码
    private String carCarVehicle;
    // 年审日期
    private String carYearCheckTime;
    // 保险日期
    private String carInsuranceTime;
    // 排放标准
    private String carEmissionStandard;
    // 车辆介绍
    private String remark;
    // 创建时间
    private String colCreateTime;
    /**
     * carFront, carBack, carProfile and carCab are four separate Strings with their own accessors,
     * and setting one leaves the others unchanged.
     */
    private String carFront;
    private String carBack;
    private String carProfile;
    private String carCab;
    private String carLevel;
    private String carType;
    /**
     * carStatus is the only car-prefixed field held as an int, so unlike the others it reads 0,
     * not null, when never set.
     */
    private int carStatus;
    /**
     * Kept as a String like the other car values. This class does no parsing, so any number
     * conversion, and its failure on null or non-numeric text, happens in the caller.
     */
    private String carViewCount;

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    public int getStartPage() {
        return startPage;
    }

    public void setBaseBlockCodeList(String baseBlockCodeList) {
        this.baseBlockCodeList = baseBlockCodeList;
    }

    public String getBaseBlockCodeList() {
        return baseBlockCodeList;
    }

    public void setOrderFileds(String orderFileds) {
        this.orderFileds = orderFileds;
    }

    public String getOrderFileds() {
        return orderFileds;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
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

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarBuyTime(String carBuyTime) {
        this.carBuyTime = carBuyTime;
    }

    public String getCarBuyTime() {
        return carBuyTime;
    }

    public void setCarAge(String carAge) {
        this.carAge = carAge;
    }

    public String getCarAge() {
        return carAge;
    }

    public void setCarMileage(String carMileage) {
        this.carMileage = carMileage;
    }

    public String getCarMileage() {
        return carMileage;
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

    public void setCarContact(String carContact) {
        this.carContact = carContact;
    }

    public String getCarContact() {
        return carContact;
    }

    public void setCarTel(String carTel) {
        this.carTel = carTel;
    }

    public String getCarTel() {
        return carTel;
    }

    public void setCarCarVehicle(String carCarVehicle) {
        this.carCarVehicle = carCarVehicle;
    }

    public String getCarCarVehicle() {
        return carCarVehicle;
    }

    public void setCarYearCheckTime(String carYearCheckTime) {
        this.carYearCheckTime = carYearCheckTime;
    }

    public String getCarYearCheckTime() {
        return carYearCheckTime;
    }

    public void setCarInsuranceTime(String carInsuranceTime) {
        this.carInsuranceTime = carInsuranceTime;
    }

    public String getCarInsuranceTime() {
        return carInsuranceTime;
    }

    public void setCarEmissionStandard(String carEmissionStandard) {
        this.carEmissionStandard = carEmissionStandard;
    }

    public String getCarEmissionStandard() {
        return carEmissionStandard;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * colCreateTime is a plain String, so its format is whatever the source supplies; this class
     * neither parses nor validates it.
     */
    public void setColCreateTime(String colCreateTime) {
        this.colCreateTime = colCreateTime;
    }

    public String getColCreateTime() {
        return colCreateTime;
    }

    public void setCarFront(String carFront) {
        this.carFront = carFront;
    }

    public String getCarFront() {
        return carFront;
    }

    public void setCarBack(String carBack) {
        this.carBack = carBack;
    }

    public String getCarBack() {
        return carBack;
    }

    public void setCarProfile(String carProfile) {
        this.carProfile = carProfile;
    }

    public String getCarProfile() {
        return carProfile;
    }

    public void setCarCab(String carCab) {
        this.carCab = carCab;
    }

    public String getCarCab() {
        return carCab;
    }

    public void setCarLevel(String carLevel) {
        this.carLevel = carLevel;
    }

    public String getCarLevel() {
        return carLevel;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarType() {
        return carType;
    }

    /**
     * Accepts any int, negative ones included, since no range is checked here.
     */
    public void setCarStatus(int carStatus) {
        this.carStatus = carStatus;
    }

    public int getCarStatus() {
        return carStatus;
    }

    public void setCarViewCount(String carViewCount) {
        this.carViewCount = carViewCount;
    }

    public String getCarViewCount() {
        return carViewCount;
    }
}
