package com.ixmerix.bean;

import java.io.Serializable;

/**
 * Both fields are package-private, so any class in com.ixmerix.bean can change them without going
 * through the setters. There is no no-argument constructor.
 */
public class TransportMessageCommonBodyBean implements Serializable{

	String beginAddress;
	String endAddredd;
	
	public TransportMessageCommonBodyBean(String beginAddress, String endAddredd) {
		super();
		this.beginAddress = beginAddress;
		this.endAddredd = endAddredd;
	}

	public String getEndAddredd() {
		return endAddredd;
	}

	public void setEndAddredd(String endAddredd) {
		this.endAddredd = endAddredd;
	}

	public String getBeginAddress() {
		return beginAddress;
	}

	public void setBeginAddress(String beginAddress) {
		this.beginAddress = beginAddress;
	}
	
}
