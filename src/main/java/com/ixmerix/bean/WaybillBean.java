package com.ixmerix.bean;

import java.io.Serializable;

/**
 * 我的运单 (user/userCarriageList)
 */
public class WaybillBean implements Serializable {
    private String waybillId;
    private String addressStart;
    private String addressEnd;
    private String colCreateTime;
    private String goodsType;
    private String goodsWeight;
    private String goodsCube;
    private String goodsMoney;
    private String carriageStatus;

    public String getWaybillId() {
        return waybillId;
    }

    public String getAddressStart() {
        return addressStart;
    }

    public String getAddressEnd() {
        return addressEnd;
    }

    public String getColCreateTime() {
        return colCreateTime;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public String getGoodsCube() {
        return goodsCube;
    }

    public String getGoodsMoney() {
        return goodsMoney;
    }

    public String getCarriageStatus() {
        return carriageStatus;
    }
}
