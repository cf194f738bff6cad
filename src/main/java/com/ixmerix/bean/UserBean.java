/*
 * Holds one user's account and profile data in a mutable object built by the implicit no-argument
 * constructor. Fields for every role sit side by side, so driver, shipper and company fields exist
 * on each instance whatever userType holds. The static labels are constants that callers can
 * compare userType against, but setUserType accepts any string, not only those labels.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserBean implements Serializable {
	/**
	 * The four labels are shared constants with Chinese text values and are not tied to any field.
	 * Compare them with equals, because == only matches when both sides are the same String
	 * instance.
	 */
	public static final String UserShipper = "货主";
	public static final String UserDriver = "司机";
	public static final String UserCompany = "货运公司";
	public static final String UserOthers = "其他";

	/**
	 * id is an int and reads 0 until setId runs, while every String field reads null until set.
	 */
	private int id;  // id
	private String loginName; //登录名
	private String password;  // 登录密码
	private String userNick;  //昵称
	private String userSex; // 性别
	private String userTel; // 手机号
	private String userHeaderUrl; // 头像URL
	private String userStatus; //状态
	private String userType; // 用户类型
	private String userAddress; // 地址
	private String userBirthday; // 生日

	/**
	 * The role-specific groups are not cleared when userType changes. A user switched from driver
	 * to shipper still returns the old driverName and driverCarId.
	 */
	private String driverName; //司机名称
	private String driverCarId; //车牌号

	private String shipperName; //货主名字
	private String shipperCompanyname; //货主公司名称

	private String companyName; //公司名
	private String companyTelphone; //电话

	private String companyContact; //公司联系人

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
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

	public void setUserTel(String userTel) {
		this.userTel = userTel;
	}

	public String getUserTel() {
		return userTel;
	}

	public void setUserHeaderUrl(String userHeaderUrl) {
		this.userHeaderUrl = userHeaderUrl;
	}

	public String getUserHeaderUrl() {
		return userHeaderUrl;
	}

	public void setUserStatus(String userStatus) {
		this.userStatus = userStatus;
	}

	public String getUserStatus() {
		return userStatus;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserAddress(String userAddress) {
		this.userAddress = userAddress;
	}

	public String getUserAddress() {
		return userAddress;
	}

	public void setUserBirthday(String userBirthday) {
		this.userBirthday = userBirthday;
	}

	public String getUserBirthday() {
		return userBirthday;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverCarId(String driverCarId) {
		this.driverCarId = driverCarId;
	}

	public String getDriverCarId() {
		return driverCarId;
	}

	public void setShipperName(String shipperName) {
		this.shipperName = shipperName;
	}

	public String getShipperName() {
		return shipperName;
	}

	public void setShipperCompanyname(String shipperCompanyname) {
		this.shipperCompanyname = shipperCompanyname;
	}

	public String getShipperCompanyname() {
		return shipperCompanyname;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyTelphone(String companyTelphone) {
		this.companyTelphone = companyTelphone;
	}

	public String getCompanyTelphone() {
		return companyTelphone;
	}

	public void setCompanyContact(String companyContact) {
		this.companyContact = companyContact;
	}

	public String getCompanyContact() {
		return companyContact;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
