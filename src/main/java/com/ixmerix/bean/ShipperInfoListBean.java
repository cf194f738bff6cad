/*
 * Carries one carriage entry, pairing its route and goods values with the driver's id, driverName,
 * driverPhotoUrl and userTel, as a Serializable object of plain fields. Every setter stores its
 * argument unchecked and every getter returns it, so unset ints read 0 and unset Strings read
 * null. toString prints all 16 fields, so it must be extended whenever a field is added.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or removing a field changes the derived value and
 * breaks deserializing instances saved before the change.
 */
public class ShipperInfoListBean implements Serializable {

    /**
     * id and carriageId are separate ints that this class never links. Both read 0 until set, so a
     * caller cannot tell an unset one from a real 0.
     */
    private int id;
    private int carriageId;
    private String colCreateTime;
    /**
     * carriageStatus is a String, so comparisons against status values must use equals on the
     * text, and it is null until set.
     */
    private String carriageStatus;
    private String addressStart;
    private String addressEnd;
    private String carLength;
    private String goodsType;
    /**
     * goodsWeight, goodsCube and goodsMoney are kept as Strings with no parsing. Unit handling and
     * number conversion, and their failure on null or malformed text, are left to callers.
     */
    private String goodsWeight;
    private String goodsCube;
    private String goodsMoney;
    private String sumCount;
    /**
     * driverUserId is an int while driverName and driverPhotoUrl are Strings. All three are set
     * independently, so a caller must set them together to keep them consistent.
     */
    private int driverUserId;
    private String driverName;
    private String driverPhotoUrl;
    private String userTel;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getCarriageId() {
        return carriageId;
    }

    public void setCarriageId(int carriageId) {
        this.carriageId = carriageId;
    }

    public void setColCreateTime(String colCreateTime) {
        this.colCreateTime = colCreateTime;
    }

    public String getColCreateTime() {
        return colCreateTime;
    }

    public void setCarriageStatus(String carriageStatus) {
        this.carriageStatus = carriageStatus;
    }

    public String getCarriageStatus() {
        return carriageStatus;
    }

    public void setAddressStart(String addressStart) {
        this.addressStart = addressStart;
    }

    public String getAddressStart() {
        return addressStart;
    }

    public void setAddressEnd(String addressEnd) {
        this.addressEnd = addressEnd;
    }

    public String getAddressEnd() {
        return addressEnd;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsCube(String goodsCube) {
        this.goodsCube = goodsCube;
    }

    public String getGoodsCube() {
        return goodsCube;
    }

    public void setGoodsMoney(String goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public String getGoodsMoney() {
        return goodsMoney;
    }

    public void setSumCount(String sumCount) {
        this.sumCount = sumCount;
    }

    public String getSumCount() {
        return sumCount;
    }

    public void setDriverUserId(int driverUserId) {
        this.driverUserId = driverUserId;
    }

    public int getDriverUserId() {
        return driverUserId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverPhotoUrl(String driverPhotoUrl) {
        this.driverPhotoUrl = driverPhotoUrl;
    }

    public String getDriverPhotoUrl() {
        return driverPhotoUrl;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getUserTel() {
        return userTel;
    }

    /**
     * carriageStatus is concatenated without quotes even though it is a String. A null shows as
     * carriageStatus=null, and an empty value shows as carriageStatus= with nothing after it.
     */
    @Override
    public String toString() {
        return "ShipperInfoListBean{" +
                "id=" + id +
                ", carriageId=" + carriageId +
                ", colCreateTime='" + colCreateTime + '\'' +
                ", carriageStatus=" + carriageStatus +
                ", addressStart='" + addressStart + '\'' +
                ", addressEnd='" + addressEnd + '\'' +
                ", carLength='" + carLength + '\'' +
                ", goodsType='" + goodsType + '\'' +
                ", goodsWeight='" + goodsWeight + '\'' +
                ", goodsCube='" + goodsCube + '\'' +
                ", goodsMoney='" + goodsMoney + '\'' +
                ", sumCount='" + sumCount + '\'' +
                ", driverUserId=" + driverUserId +
                ", driverName='" + driverName + '\'' +
                ", driverPhotoUrl='" + driverPhotoUrl + '\'' +
                ", userTel='" + userTel + '\'' +
                '}';
    }
}
