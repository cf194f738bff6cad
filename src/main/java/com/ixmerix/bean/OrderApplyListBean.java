/*
 * Serializable record of one buy request, with the requester's id, nick, sex and avatar, the
 * budget, method, quoted price, ratio, repayment months, down payment and monthly payment, plus a
 * buyer name, phone and remark. Every setter stores its argument unchanged and every getter
 * returns it, with no trimming or validation, and no field is computed from another.
 */
package com.ixmerix.bean;

import java.io.Serializable;

public class  OrderApplyListBean implements Serializable {



	/**
	 * Primitive ints default to 0, so an unset id, userId, buyType or repaymentMonths reads 0,
	 * never null.
	 */
	private  int id;//订单id
	private  int userId;//求购人
	private String userNick;//求购人
	private String userSex;//求购人性别
	private String userHeaderUrl;//求购人头像
	/**
	 * Money and ratio values are Strings, and downPayment and repayment are not derived here from
	 * carPrice, budgetRatio or repaymentMonths; whoever fills the bean supplies each one.
	 */
	private String   buyBudget;//求购预算
	private int   buyType;//求购方式
	private String  carPrice;//汽车报价
	private String  budgetRatio;//预算比例
	private int  repaymentMonths;//还款月数
	private String  downPayment;//首付金额
	private String  repayment;//月还款
	private String remark;//备注

	/**
	 * Buyer name and phone are separate from userNick and userId; setting one never changes the
	 * other.
	 */
	private String buyerName;//求购人姓名
	private String  buyerTel;//求购人手机号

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

	public void setUserNick(String userNick) {
		this.userNick = userNick;
	}
	public String getUserNick() {
		return userNick;
	}

	public void setUserSex(String userSex) {
		this.userSex = userSex;
	}
	public String getUserSex() {
		return userSex;
	}

	public void setUserHeaderUrl(String userHeaderUrl) {
		this.userHeaderUrl = userHeaderUrl;
	}
	public String getUserHeaderUrl() {
		return userHeaderUrl;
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

	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getRemark() {
		return remark;
	}

}
