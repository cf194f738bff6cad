/*
 * Describes one waybill together with paging and ordering values, in one mutable object built by
 * the implicit no-argument constructor and filled only through setters. Numeric fields start at 0
 * and String fields at null. An unset int or long therefore looks the same as a real 0. Unlike
 * TransportInfoDetialBean, id, userId and carUseType are ints here, and each address also carries
 * long codes and coordinates.
 */
package com.ixmerix.bean;

import java.io.Serializable;

public class TransportMessageDetailBean implements Serializable{
	/**
	 * page, pageSize and startPage are independent ints, and nothing here derives one from
	 * another. For example, setting page to 3 and pageSize to 20 leaves startPage at 0 or at
	 * whatever was last set.
	 */
	private int page;  // 请求的页码
	private int pageSize;  // 每页返回的条数
	private int startPage;  // 起始页数

	/**
	 * Both values are single Strings. The bean does not split, validate or parse them.
	 */
	private String baseBlockCodeList;
	private String orderFileds;

	
	private int id;
	private int userId;
	/**
	 * carUseType is an int here, while TransportInfoDetialBean keeps a field of the same name as a
	 * String. Copying between the two types needs a conversion.
	 */
	private int carUseType;
	private String addressStart;
	/**
	 * Each address has a text value, a long code and a long parent code, and each is set on its
	 * own. Nothing in this class keeps the three consistent with each other.
	 */
	private long addressStartCode;
	private long addressStartParentCode;
	private String addressStartDetail;
	private String addressEnd;
	private long addressEndCode;
	private long addressEndParentCode;
	private String addressEndDetail;
	private String carLength; // 车长
	/**
	 * distance is plain text, and no unit is attached to it in this class.
	 */
	private String distance;
	private String carType;  // 车型

	
	private String goodsType; // 货物种类
	private String goodsWeight; // 重量
	private String goodsCube; // 体积

	/**
	 * goodsMoney and colCreateTime are plain text, and no currency or date parsing happens here.
	 */
	private String goodsMoney;
	private String goodsTime; //发货时间
	private String colCreateTime;
	private String remark; //备注
	private String loadingType; //装卸类型
	private String payMethod; //付款方式
	/**
	 * waybillStatus and waybillState are two separate int fields with separate accessors. Setting
	 * one never changes the other, and both default to 0.
	 */
	private int waybillStatus; // 单子状态值
	private int waybillState;
	/**
	 * Coordinates are Strings, so callers must parse them before any distance math. Each point is
	 * split over two fields that are set independently.
	 */
	private String startLat; //起始地经度纬度
	private String startLon;
	private String endLat;  //目的地经度纬度
	private String endLon;

    /**
     * type is read and written only through its own accessors. The bean gives it no fixed set of
     * allowed values.
     */
    private String type;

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

	public void setCarUseType(int carUseType) {
		this.carUseType = carUseType;
	}

	public int getCarUseType() {
		return carUseType;
	}

	public void setAddressStart(String addressStart) {
		this.addressStart = addressStart;
	}

	public String getAddressStart() {
		return addressStart;
	}

	public void setAddressStartCode(long addressStartCode) {
		this.addressStartCode = addressStartCode;
	}

	public long getAddressStartCode() {
		return addressStartCode;
	}

	public void setAddressStartParentCode(long addressStartParentCode) {
		this.addressStartParentCode = addressStartParentCode;
	}

	public long getAddressStartParentCode() {
		return addressStartParentCode;
	}

	public void setAddressStartDetail(String addressStartDetail) {
		this.addressStartDetail = addressStartDetail;
	}

	public String getAddressStartDetail() {
		return addressStartDetail;
	}

	public void setAddressEnd(String addressEnd) {
		this.addressEnd = addressEnd;
	}

	public String getAddressEnd() {
		return addressEnd;
	}

	public void setAddressEndCode(long addressEndCode) {
		this.addressEndCode = addressEndCode;
	}

	public long getAddressEndCode() {
		return addressEndCode;
	}

	public void setAddressEndParentCode(long addressEndParentCode) {
		this.addressEndParentCode = addressEndParentCode;
	}

	public long getAddressEndParentCode() {
		return addressEndParentCode;
	}

	public void setAddressEndDetail(String addressEndDetail) {
		this.addressEndDetail = addressEndDetail;
	}

	public String getAddressEndDetail() {
		return addressEndDetail;
	}

	public void setCarLength(String carLength) {
		this.carLength = carLength;
	}

	public String getCarLength() {
		return carLength;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getDistance() {
		return distance;
	}

	public void setCarType(String carType) {
		this.carType = carType;
	}

	public String getCarType() {
		return carType;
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

	public void setGoodsTime(String goodsTime) {
		this.goodsTime = goodsTime;
	}

	public String getGoodsTime() {
		return goodsTime;
	}

	public void setColCreateTime(String colCreateTime) {
		this.colCreateTime = colCreateTime;
	}

	public String getColCreateTime() {
		return colCreateTime;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	public void setLoadingType(String loadingType) {
		this.loadingType = loadingType;
	}

	public String getLoadingType() {
		return loadingType;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setWaybillStatus(int waybillStatus) {
		this.waybillStatus = waybillStatus;
	}

	public int getWaybillStatus() {
		return waybillStatus;
	}

	public void setWaybillState(int waybillState) {
		this.waybillState = waybillState;
	}

	public int getWaybillState() {
		return waybillState;
	}

	public void setStartLat(String startLat) {
		this.startLat = startLat;
	}

	public String getStartLat() {
		return startLat;
	}

	public void setStartLon(String startLon) {
		this.startLon = startLon;
	}

	public String getStartLon() {
		return startLon;
	}

	public void setEndLat(String endLat) {
		this.endLat = endLat;
	}

	public String getEndLat() {
		return endLat;
	}

	public void setEndLon(String endLon) {
		this.endLon = endLon;
	}

	public String getEndLon() {
		return endLon;
	}

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
