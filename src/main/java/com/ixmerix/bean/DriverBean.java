/*
 * Describes one driver as a name, a photo URL, a phone number and an integer totle, each with a
 * plain getter and setter.
 */
package com.ixmerix.bean;

import java.io.Serializable;

public class DriverBean implements Serializable {
	private String driverName;
	private String driverPhotoUrl;
	private String userTel;
	/**
	 * Primitive int, so it reads 0 when never set, while the three string fields read null.
	 */
	private int totle;

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public String getDriverName() {
		return this.driverName;
	}

	public void setDriverPhotoUrl(String driverPhotoUrl) {
		this.driverPhotoUrl = driverPhotoUrl;
	}

	public String getDriverPhotoUrl() {
		return this.driverPhotoUrl;
	}

	public void setUserTel(String userTel) {
		this.userTel = userTel;
	}

	public String getUserTel() {
		return this.userTel;
	}

	public void setTotle(int totle) {
		this.totle = totle;
	}

	public int getTotle() {
		return this.totle;
	}

}
