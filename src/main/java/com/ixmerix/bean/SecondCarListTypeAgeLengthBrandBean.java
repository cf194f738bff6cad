package com.ixmerix.bean;

/**
 * 二手车筛选的车型和车长 (cargoInfo/carModel, 与 SearchattributeListBean 同一接口)
 */
public class SecondCarListTypeAgeLengthBrandBean extends SearchattributeListBean {
}
