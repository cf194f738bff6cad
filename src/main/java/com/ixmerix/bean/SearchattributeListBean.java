/*
 * Serializable set of three option lists: vehicle lengths, vehicle types with an id and name, and
 * goods types with an id and name. Getters return the stored lists themselves, which are null when
 * never filled.
 */
package com.ixmerix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 车长、车型、货物类型 (cargoInfo/carModel)
 */
public class SearchattributeListBean implements Serializable {
    private List<CarLengthList> carLengthList;
    private List<CarTypeList> carTypeList;
    private List<GoodsTypeList> goodsTypeList;

    public List<CarLengthList> getCarLengthList() {
        return carLengthList;
    }

    public List<CarTypeList> getCarTypeList() {
        return carTypeList;
    }

    public List<GoodsTypeList> getGoodsTypeList() {
        return goodsTypeList;
    }

    /**
     * A length option holds only its text.
     */
    public static class CarLengthList implements Serializable {
        private String carLength;

        public String getCarLength() {
            return carLength;
        }
    }

    /**
     * A vehicle type option pairs a string id with its display name.
     */
    public static class CarTypeList implements Serializable {
        private String id;
        private String typeName;

        public String getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }
    }

    /**
     * A goods type option pairs a string id with its display name.
     */
    public static class GoodsTypeList implements Serializable {
        private String id;
        private String goodsName;

        public String getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }
}
