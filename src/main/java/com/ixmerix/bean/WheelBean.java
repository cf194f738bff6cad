/*
 * Pairs an int id with the text shown for one wheel item. They start as 0 and null until their
 * setters run.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * 滚轮的class
 */
public class WheelBean implements Serializable {
	private int id; //滚轮项的ID
	private String wheelName; //滚轮上面显示的名字

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setWheelName(String wheelName) {
		this.wheelName = wheelName;
	}

	public String getWheelName() {
		return wheelName;
	}
}
