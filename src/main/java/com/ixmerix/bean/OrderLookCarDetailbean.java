/*
 * Serializable detail record of one buy order tied to a car entry through carInfoId, holding the
 * budget and payment terms, buyer name and phone, a remark, an int order status and the
 * application time. Every accessor passes values straight in and out with no checks, and nothing
 * is calculated.
 */
package com.ixmerix.bean;

import java.io.Serializable;

public class OrderLookCarDetailbean  implements Serializable {



	/**
	 * id, userId and carInfoId are ints, so unset ones read 0, which can't be told apart from a
	 * stored 0.
	 */
	private  int id;
	private  int userId;
	private  int carInfoId;
	private   String buyBudget;   //求购预算
	private int  buyType;  //求购方式
	private String carPrice;  //汽车报价
	private   String budgetRatio;  //预算比例
	/**
	 * Like buyType, an int that reads 0 when never set.
	 */
	private   int  repaymentMonths;  //还款月数
	private   String downPayment;  //首付金额
	private   String repayment;  //月还款
	private String  buyerName;  //求购人姓名
	private String buyerTel;  //求购人手机号
	private String remark;  //备注
	/**
	 * An int here, while OrderRecordBean keeps orderStatus as a String, so any conversion between
	 * them happens outside these classes.
	 */
	private int  orderStatus;  //订单状态
	/**
	 * A plain String with no parsing, so its format is whatever the source supplied.
	 */
	private  String  createTime;  //申请时间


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
	public void setCarInfoId(int carInfoId) {
		this.carInfoId = carInfoId;
	}
	public int getCarInfoId() {
		return carInfoId;
	}

	public void setBuyBudget(String buyBudget) {
		this.buyBudget = buyBudget;
	}
	public String getBuyBudget() {
		return buyBudget;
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

	public void setBuyerName(String buyerName) {
		this.buyerName = buyerName;
	}
	public String getBuyerName() {
		return buyerName;
	}

	public void setBuyerTel(String buyerTel) {
		this.buyerTel = buyerTel;
	}
	public String getBuyerTel() {
		return buyerTel;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getRemark() {
		return remark;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}
	public int getOrderStatus() {
		return orderStatus;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getCreateTime() {
		return createTime;
	}

}
