/*
 * Carries one transport listing as plain strings. A constructor fills sixteen fields at once, and
 * getters and setters read or replace each field. toString renders those sixteen constructor
 * fields as one line of text. The four fields declared after shipperPhotoUrl get a value only
 * through their setters.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * Every field is a String, and String is Serializable, so Java serialization can write all of an
 * instance's state.
 */
public class TransportInfoDetialBean implements Serializable{
	 
	/**
	 * Identifiers are kept as text here. Nothing in this class turns them into numbers or checks
	 * their format.
	 */
	private String id;
	private String userId;
	private String addressStart;
	private String addressStartDetail;
	private String addressEnd;
	private String carLength;
	private String goodsType;
	/**
	 * goodsWeight, goodsCube, goodsMoney and goodsTime are stored as whatever text the caller
	 * passes, so units and number formats come from the caller. Nothing here parses or
	 * range-checks them.
	 */
	private String goodsWeight;
	private String goodsCube;
	private String goodsMoney;
	private String goodsTime;
	private String colCreateTime;
	private String remark;
	private String userTel;
	private String shipperName;
	private String shipperPhotoUrl;
	
	/**
	 * carType, payMethod, carUseType and loadingType are not constructor parameters. They stay
	 * null on every new instance until their setters run, and toString leaves them out.
	 */
	private String carType;
	private String payMethod;
	private String carUseType;
	private String loadingType;
	
	
	
	/**
	 * Assigns each argument to the field of the same name, in parameter order. Every parameter is
	 * a String, so two swapped arguments at a call site still compile and land in the wrong
	 * fields. This is the only constructor, so each instance needs all sixteen values, or nulls,
	 * up front.
	 */
	public TransportInfoDetialBean(String id, String userId,
			String addressStart, String addressStartDetail, String addressEnd,
			String carLength, String goodsType, String goodsWeight,
			String goodsCube, String goodsMoney, String goodsTime,
			String colCreateTime, String remark, String userTel,
			String shipperName, String shipperPhotoUrl) {
		super();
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
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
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
	public String getCarLength() {
		return carLength;
	}
	public void setCarLength(String carLength) {
		this.carLength = carLength;
	}
	public String getGoodsType() {
		return goodsType;
	}
	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}
	public String getGoodsWeight() {
		return goodsWeight;
	}
	public void setGoodsWeight(String goodsWeight) {
		this.goodsWeight = goodsWeight;
	}
	public String getGoodsCube() {
		return goodsCube;
	}
	public void setGoodsCube(String goodsCube) {
		this.goodsCube = goodsCube;
	}
	public String getGoodsMoney() {
		return goodsMoney;
	}
	public void setGoodsMoney(String goodsMoney) {
		this.goodsMoney = goodsMoney;
	}
	public String getGoodsTime() {
		return goodsTime;
	}
	public void setGoodsTime(String goodsTime) {
		this.goodsTime = goodsTime;
	}
	public String getColCreateTime() {
		return colCreateTime;
	}
	public void setColCreateTime(String colCreateTime) {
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
	public String getCarType() {
		return carType;
	}
	public void setCarType(String carType) {
		this.carType = carType;
	}
	public String getPayMethod() {
		return payMethod;
	}
	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}
	public String getCarUseType() {
		return carUseType;
	}
	public void setCarUseType(String carUseType) {
		this.carUseType = carUseType;
	}
	public String getLoadingType() {
		return loadingType;
	}
	public void setLoadingType(String loadingType) {
		this.loadingType = loadingType;
	}
	@Override
	public String toString() {
		// Builds the text by concatenation and wraps each value in single quotes. A null field
		// prints as 'null': with id null and userId "5" the result starts
		// TransportInfoDetialBean{id='null', userId='5', and quotes inside values appear as they
		// are.
		return "TransportInfoDetialBean{id='" + id + "', userId='" + userId
				+ "', addressStart='" + addressStart + "', addressStartDetail='"
				+ addressStartDetail + "', addressEnd='" + addressEnd
				+ "', carLength='" + carLength + "', goodsType='" + goodsType
				+ "', goodsWeight='" + goodsWeight + "', goodsCube='" + goodsCube
				+ "', goodsMoney='" + goodsMoney + "', goodsTime='" + goodsTime
				+ "', colCreateTime='" + colCreateTime + "', remark='" + remark
				+ "', userTel='" + userTel + "', shipperName='" + shipperName
				+ "', shipperPhotoUrl='" + shipperPhotoUrl + "'}";
	}
	
	
	
}
