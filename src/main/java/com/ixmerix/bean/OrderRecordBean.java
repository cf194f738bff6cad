/*
 * Serializable row that joins order terms (buy type, price, budget, ratio, months, down and
 * monthly payment, status, application time) with the car's details: capacity, length, brand,
 * plate, age, power, drive, type and three photo strings. sumCount sits beside them as an extra
 * String. Accessors only assign and return, with no trimming, validation or derivation, so every
 * value appears exactly as the source gave it.
 */
package com.ixmerix.bean;

import java.io.Serializable;

public class OrderRecordBean  implements Serializable {



	/**
	 * id, carInfoId, buyType and repaymentMonths are ints and read 0 when never set; every other
	 * field is a String that reads null.
	 */
	private  int id;
	private  int carInfoId;
	/**
	 * An int code; no values are defined or checked here.
	 */
	private  int buyType;
	private String carPrice;//汽车报价
	private String   budgetRatio;//预算比例
	private int  repaymentMonths;//还款月数
	/**
	 * No unit or format is fixed for capacity and length; both are stored as raw Strings.
	 */
	private String  carCapacity;
	private String  carLength;
	private String  buyBudget;//求购预算
	private String  downPayment;//首付金额
	private String  repayment;//月还款
	/**
	 * A String in this class, so checks against it need String.equals, since == compares
	 * references.
	 */
	private String  orderStatus;//订单状态
	private  String createTime;//申请时间
	private  String carBrand;//汽车品牌
	private  String carNumber;//车牌号
	private  String carAge;//车龄
	private  String carPower;//动力形式
	private  String carWheel;//驱动形式
	private  String carType;//车型
	/**
	 * The three photo fields are Strings, and this class neither loads nor checks what they refer
	 * to.
	 */
	private  String carFront;//车辆正面照
	private  String carBack;//车辆背面照
	private  String carProfile;//车辆侧面照

	/**
	 * Filled only through setSumCount; nothing here computes it from the other fields.
	 */
	private String sumCount;

	public String getSumCount() {
		return sumCount;
	}

	public void setSumCount(String sumCount) {
		this.sumCount = sumCount;
	}

	public void setId(int id) {
		this.id = id;
	}
	public int getId() {
		return id;
	}
	public void setCarInfoId(int carInfoId) {
		this.carInfoId = carInfoId;
	}
	public int getCarInfoId() {
		return carInfoId;
	}

	public void setBuyType(int buyType) {
		this.buyType = buyType;
	}
	public int getBuyType() {
		return buyType;
	}

	public void setCarPrice(String carPrice) {
		this.carPrice = carPrice;
	}
	public String getCarPrice() {
		return carPrice;
	}

	public void setBudgetRatio(String budgetRatio) {
		this.budgetRatio = budgetRatio;
	}
	public String getBudgetRatio() {
		return budgetRatio;
	}

	public void setRepaymentMonths(int repaymentMonths) {
		this.repaymentMonths = repaymentMonths;
	}
	public int getRepaymentMonths() {
		return repaymentMonths;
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

	public void setBuyBudget(String buyBudget) {
		this.buyBudget = buyBudget;
	}
	public String getBuyBudget() {
		return buyBudget;
	}

	public void setDownPayment(String downPayment) {
		this.downPayment = downPayment;
	}
	public String getDownPayment() {
		return downPayment;
	}

	public void setRepayment(String repayment) {
		this.repayment = repayment;
	}
	public String getRepayment() {
		return repayment;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	public String getOrderStatus() {
		return orderStatus;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getCreateTime() {
		return createTime;
	}

	public void setCarBrand(String carBrand) {
		this.carBrand = carBrand;
	}
	public String getCarBrand() {
		return carBrand;
	}

	public void setCarNumber(String carNumber) {
		this.carNumber = carNumber;
	}
	public String getCarNumber() {
		return carNumber;
	}

	public void setCarAge(String carAge) {
		this.carAge = carAge;
	}
	public String getCarAge() {
		return carAge;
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

	public void setCarType(String carType) {
		this.carType = carType;
	}
	public String getCarType() {
		return carType;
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

}
