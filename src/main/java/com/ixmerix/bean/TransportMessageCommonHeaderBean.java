/*
 * Holds a header for a transport message listing, with start and end address, a tip text and a
 * count. It is built either all at once or empty and then filled through setters.
 */
package com.ixmerix.bean;

import java.io.Serializable;

public class TransportMessageCommonHeaderBean implements Serializable {

	private String beginAddress;  //起始地
	private String endAddress;    //目的地
	private String tips;          //提示语
	/**
	 * count is text, so callers must parse it before doing any arithmetic.
	 */
	private String count;         //数量
	
	public TransportMessageCommonHeaderBean(String beginAddress,
			String endAddress, String tips, String count) {
		super();
		this.beginAddress = beginAddress;
		this.endAddress = endAddress;
		this.tips = tips;
		this.count = count;
	}

	/**
	 * Leaves all four fields null until their setters run.
	 */
	public TransportMessageCommonHeaderBean() {
		super();
	}

	public String getBeginAddress() {
		return beginAddress;
	}

	public void setBeginAddress(String beginAddress) {
		this.beginAddress = beginAddress;
	}

	public String getEndAddress() {
		return endAddress;
	}

	public void setEndAddress(String endAddress) {
		this.endAddress = endAddress;
	}

	public String getTips() {
		return tips;
	}

	public void setTips(String tips) {
		this.tips = tips;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}
	
	
}
