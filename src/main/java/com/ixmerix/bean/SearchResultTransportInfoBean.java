/*
 * The outer class has no fields; its nested Data class holds one cargo search result.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * 货源搜索结果 (cargoInfo/shipperWayBillList), 字段名同 TransportInfoDetialBean
 */
public class SearchResultTransportInfoBean implements Serializable {

    /**
     * One result: route start and end, contact phone, vehicle length and type, goods type and
     * weight, a remark, the shipper's name and photo URL, and a creation time. Every field is a
     * string read through a getter, with no parsing or validation.
     */
    public static class Data implements Serializable {
        private String id;
        private String addressStart;
        private String addressEnd;
        private String userTel;
        private String carLength;
        private String carType;
        private String goodsType;
        private String goodsWeight;
        private String remark;
        private String shipperPhotoUrl;
        private String shipperName;
        private String colCreateTime;

        public String getId() {
            return id;
        }

        public String getAddressStart() {
            return addressStart;
        }

        public String getAddressEnd() {
            return addressEnd;
        }

        public String getUserTel() {
            return userTel;
        }

        public String getCarLength() {
            return carLength;
        }

        public String getCarType() {
            return carType;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public String getRemark() {
            return remark;
        }

        public String getShipperPhotoUrl() {
            return shipperPhotoUrl;
        }

        public String getShipperName() {
            return shipperName;
        }

        public String getColCreateTime() {
            return colCreateTime;
        }
    }
}
