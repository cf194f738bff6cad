/*
 * Holds one engine record as a serializable bean: a numeric id plus an engine code and name, each
 * with its own getter and setter.
 */
package com.ixmerix.bean;

import java.io.Serializable;

public class CarEngineBean implements Serializable {
	/**
	 * Primitive int, so it reads 0 until setId is called.
	 */
	private int id;
	private String engineCode;
	private String engineName;

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return this.id;
	}

	public void setEngineCode(String engineCode) {
		this.engineCode = engineCode;
	}

	public String getEngineCode() {
		return this.engineCode;
	}

	public void setEngineName(String engineName) {
		this.engineName = engineName;
	}

	public String getEngineName() {
		return this.engineName;
	}

}
