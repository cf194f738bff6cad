/*
 * Serializable car brand record with a numeric id, a display name and a code, exposed through
 * getters only.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * 二手车品牌 (oldCar/brandList)
 */
public class CarBrandBean implements Serializable {
    private int id;
    private String brandName;
    private String brandCode;

    public int getId() {
        return id;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandCode() {
        return brandCode;
    }
}
