/*
 * Wraps a search response as a code, a message and a single Data record. The record holds route
 * endpoints, a vehicle length, goods type, weight, volume, money and time, a creation date, a
 * remark and the shipper's contact details. Data is a non-static, package-private inner class, so
 * it is built as bean.new Data(...) from inside com.ixmerix.bean, then passed to the
 * three-argument constructor or to setData. Numeric fields use wrapper types, so each may be null.
 */
package com.ixmerix.bean;

import java.io.Serializable;
import java.util.Date;

public class DriverTransportMessageSerchBean implements Serializable {
    /**
     * Reads 0 when unset; this class gives no code a meaning.
     */
    int code;
    String message;
    Data data;

    public DriverTransportMessageSerchBean(int code, String message, Data data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public DriverTransportMessageSerchBean() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Offers only the sixteen-argument constructor, so every field must be given at creation, with
     * null passed for any that are unknown. Setters can change them afterwards.
     */
    class Data implements Serializable {
        /**
         * These Integer ids read null rather than 0 when null is passed in.
         */
        private Integer id;
        private Integer userId;
        private String addressStart;
        private String addressStartDetail;
        private String addressEnd;
        /**
         * Float keeps about seven significant decimal digits, so a value like 1234567.89 is stored
         * as 1234567.875. The same holds for weight, volume and money below.
         */
        private Float carLength;
        private String goodsType;
        private Float goodsWeight;
        private Float goodsCube;
        private Float goodsMoney;
        /**
         * goodsTime is a raw string, while colCreateTime below is a java.util.Date, so the two
         * times are held in different forms.
         */
        private String goodsTime;
        /**
         * The getter returns the stored Date itself and the setter keeps the caller's Date, so a
         * later setTime on either side shows up in this record.
         */
        private Date colCreateTime;
        private String remark;
        /**
         * Shipper contact fields are plain strings stored as given; their format is not checked.
         */
        private String userTel;
        private String shipperName;
        private String shipperPhotoUrl;

        /**
         * Parameters follow field declaration order exactly. Several neighboring parameters share
         * a type, so swapping two of them, e.g. goodsWeight and goodsCube, compiles without
         * complaint.
         */
        public Data(Integer id, Integer userId, String addressStart, String addressStartDetail, String addressEnd, Float carLength, String goodsType, Float goodsWeight, Float goodsCube, Float goodsMoney, String goodsTime, Date colCreateTime, String remark, String userTel, String shipperName, String shipperPhotoUrl) {
            this.id = id;
            this.userId = userId;
            this.addressStart = addressStart;
            this.addressStartDetail = addressStartDetail;
            this.addressEnd = addressEnd;
            this.carLength = carLength;
            this.goodsType = goodsType;
            this.goodsWeight = goodsWeight;
            this.goodsCube = goodsCube;
            this.goodsMoney = goodsMoney;
            this.goodsTime = goodsTime;
            this.colCreateTime = colCreateTime;
            this.remark = remark;
            this.userTel = userTel;
            this.shipperName = shipperName;
            this.shipperPhotoUrl = shipperPhotoUrl;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getAddressStart() {
            return addressStart;
        }

        public void setAddressStart(String addressStart) {
            this.addressStart = addressStart;
        }

        public String getAddressStartDetail() {
            return addressStartDetail;
        }

        public void setAddressStartDetail(String addressStartDetail) {
            this.addressStartDetail = addressStartDetail;
        }

        public String getAddressEnd() {
            return addressEnd;
        }

        public void setAddressEnd(String addressEnd) {
            this.addressEnd = addressEnd;
        }

        public Float getCarLength() {
            // Unboxing a null result, as in float len = getCarLength(), throws
            // NullPointerException.
            return carLength;
        }

        public void setCarLength(Float carLength) {
            this.carLength = carLength;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public Float getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(Float goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public Float getGoodsCube() {
            return goodsCube;
        }

        public void setGoodsCube(Float goodsCube) {
            this.goodsCube = goodsCube;
        }

        public Float getGoodsMoney() {
            return goodsMoney;
        }

        public void setGoodsMoney(Float goodsMoney) {
            this.goodsMoney = goodsMoney;
        }

        public String getGoodsTime() {
            return goodsTime;
        }

        public void setGoodsTime(String goodsTime) {
            this.goodsTime = goodsTime;
        }

        public Date getColCreateTime() {
            return colCreateTime;
        }

        public void setColCreateTime(Date colCreateTime) {
            this.colCreateTime = colCreateTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUserTel() {
            return userTel;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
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
    }
}
