/*
 * Groups five option lists into one serializable bean: brands, engines, car types, wheels and body
 * lengths. Each list has its own nested element class with an id and a name or code, except
 * lengths, whose elements carry only a string. The lists are set and read independently. Nothing
 * here checks their sizes or links entries across lists, and each list stays null until its setter
 * runs.
 */
package com.ixmerix.bean;

import java.io.Serializable;
import java.util.List;

public class CarLongShapeBrandWheel implements Serializable {
	private List<BrandList> brandList;
	private List<CarEngineList> carEngineList;
	private List<CarTypeList> carTypeList;
	private List<CarWheelList> carWheelList;
	/** 厢体梯度参数 */
	private List<CarLengthList> carLengthList;

	public void setBrandList(List<BrandList> brandList) {
		this.brandList = brandList;
	}

	public List<BrandList> getBrandList() {
		return this.brandList;
	}

	public void setCarEngineList(List<CarEngineList> carEngineList) {
		this.carEngineList = carEngineList;
	}

	public List<CarEngineList> getCarEngineList() {
		return this.carEngineList;
	}

	public void setCarTypeList(List<CarTypeList> carTypeList) {
		this.carTypeList = carTypeList;
	}

	public List<CarTypeList> getCarTypeList() {
		return this.carTypeList;
	}

	public void setCarWheelList(List<CarWheelList> carWheelList) {
		this.carWheelList = carWheelList;
	}

	public List<CarWheelList> getCarWheelList() {
		return this.carWheelList;
	}

	public void setCarLengthList(List<CarLengthList> carLengthList) {
		this.carLengthList = carLengthList;
	}

	public List<CarLengthList> getCarLengthList() {
		return this.carLengthList;
	}

	/**
	 * Declared static, unlike the other four nested classes, so an element can be built with new
	 * CarLengthList() without any enclosing bean.
	 */
	public static class CarLengthList implements Serializable {
		/**
		 * Kept as text exactly as supplied, with no numeric parsing in this class.
		 */
		private String carLength;

		public void setCarLength(String carLength) {
			this.carLength = carLength;
		}

		public String getCarLength() {
			return this.carLength;
		}

	}

	/**
	 * Non-static inner class, so each instance holds a reference to an enclosing
	 * CarLongShapeBrandWheel and must be created as outer.new CarWheelList(). The same holds for
	 * CarTypeList, CarEngineList and BrandList below.
	 */
	public class CarWheelList implements Serializable {
		private int id;
		private String wheelName;

		public void setId(int id) {
			this.id = id;
		}

		public int getId() {
			return this.id;
		}

		public void setWheelName(String wheelName) {
			this.wheelName = wheelName;
		}

		public String getWheelName() {
			return this.wheelName;
		}

	}

	public class CarTypeList implements Serializable {
		private int id;
		private String typeName;

		public void setId(int id) {
			this.id = id;
		}

		public int getId() {
			return this.id;
		}

		public void setTypeName(String typeName) {
			this.typeName = typeName;
		}

		public String getTypeName() {
			return this.typeName;
		}

	}

	/**
	 * Has the same fields as CarEngineBean but is a separate type, so values must be copied field
	 * by field to move between the two.
	 */
	public class CarEngineList implements Serializable {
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

	public class BrandList implements Serializable {
		private int id;
		private String brandName;
		private String brandCode;

		public void setId(int id) {
			this.id = id;
		}

		public int getId() {
			return this.id;
		}

		public void setBrandName(String brandName) {
			this.brandName = brandName;
		}

		public String getBrandName() {
			return this.brandName;
		}

		public void setBrandCode(String brandCode) {
			this.brandCode = brandCode;
		}

		public String getBrandCode() {
			return this.brandCode;
		}

	}
}
