/*
 * Wraps a response as a code, a message and one Data payload. Data holds two arrays: Recommended
 * start-to-end pairs with parent codes, and Common routes with a sumCount. Unlike the string-based
 * CargoCommonBean, region codes here are Integer and sumCount is a primitive int, so incoming
 * values must be numeric to fit. Objects are built top down: the outer bean first, then Data and
 * the route elements through that bean.
 */
package com.ixmerix.bean;

import java.io.Serializable;

public class DriverTransportMessageCommonBean implements Serializable {
    /**
     * Plain int that reads 0 when unset; nothing in this class interprets it.
     */
    int code;
    String message;
    Data data;

    /**
     * Takes a ready Data, which must itself have been created from an existing
     * DriverTransportMessageCommonBean instance.
     */
    public DriverTransportMessageCommonBean(int code, String message, Data data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public DriverTransportMessageCommonBean() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data, Recommended and Common are package-private, non-static inner classes. Each instance
     * needs an enclosing bean and is created as outer.new Data(). Code outside com.ixmerix.bean
     * cannot name these types.
     */
    class Data implements Serializable {
        Recommended[] recommended;
        Common[] commonList;

        /**
         * Takes common first, then recommended, the reverse of the field declarations. The two
         * array types differ, so a call with swapped arguments fails to compile.
         */
        public Data(Common[] common, Recommended[] recommended) {
            this.recommended = recommended;
            this.commonList = common;
        }

        /**
         * Leaves both arrays null, not empty, so callers iterating getCommonList or getRecommended
         * must handle null.
         */
        public Data() {
        }

        public Common[] getCommonList() {
            return commonList;
        }

        public void setCommonList(Common[] commonList) {
            this.commonList = commonList;
        }

        public Recommended[] getRecommended() {
            return recommended;
        }

        public void setRecommended(Recommended[] recommended) {
            this.recommended = recommended;
        }
    }

    class Recommended implements Serializable {
        private String addressStart;
        /**
         * Integer rather than int, so an unset code reads null instead of 0. A nine-digit code
         * such as 110101001 still fits below the Integer limit of 2147483647, but unboxing a null
         * code throws NullPointerException.
         */
        private Integer addressStartCode;
        private Integer addressStartParentCode;
        private String addressEnd;
        private Integer addressEndCode;
        private Integer addressEndParentCode;

        /**
         * Takes six positional arguments, alternating names and codes for each side. Start and end
         * values are not checked against each other.
         */
        public Recommended(String addressStart, Integer addressStartCode, Integer addressStartParentCode, String addressEnd, Integer addressEndCode, Integer addressEndParentCode) {
            this.addressStart = addressStart;
            this.addressStartCode = addressStartCode;
            this.addressStartParentCode = addressStartParentCode;
            this.addressEnd = addressEnd;
            this.addressEndCode = addressEndCode;
            this.addressEndParentCode = addressEndParentCode;
        }

        public Recommended() {
        }

        public String getAddressStart() {
            return addressStart;
        }

        public void setAddressStart(String addressStart) {
            this.addressStart = addressStart;
        }

        public Integer getAddressStartCode() {
            return addressStartCode;
        }

        public void setAddressStartCode(Integer addressStartCode) {
            this.addressStartCode = addressStartCode;
        }

        public Integer getAddressStartParentCode() {
            return addressStartParentCode;
        }

        public void setAddressStartParentCode(Integer addressStartParentCode) {
            this.addressStartParentCode = addressStartParentCode;
        }

        public String getAddressEnd() {
            return addressEnd;
        }

        public void setAddressEnd(String addressEnd) {
            this.addressEnd = addressEnd;
        }

        public Integer getAddressEndCode() {
            return addressEndCode;
        }

        public void setAddressEndCode(Integer addressEndCode) {
            this.addressEndCode = addressEndCode;
        }

        public Integer getAddressEndParentCode() {
            return addressEndParentCode;
        }

        public void setAddressEndParentCode(Integer addressEndParentCode) {
            this.addressEndParentCode = addressEndParentCode;
        }
    }

    class Common implements Serializable {
        private String lineStart;
        private Integer startCode;
        private String lineEnd;
        private Integer endCode;
        /**
         * Primitive int, unlike the Integer codes beside it, so a Common built with the
         * no-argument constructor reports 0 rather than null.
         */
        private int sumCount;

        /**
         * sumCount is taken as int, so passing a null Integer here unboxes and throws
         * NullPointerException before the constructor body runs.
         */
        public Common(String lineStart, Integer startCode, String lineEnd, Integer endCode, int sumCount) {
            this.lineStart = lineStart;
            this.startCode = startCode;
            this.lineEnd = lineEnd;
            this.endCode = endCode;
            this.sumCount = sumCount;
        }

        /**
         * Leaves the name and code fields null and sumCount at 0 until setters run.
         */
        public Common() {
        }

        public String getLineStart() {
            return lineStart;
        }

        public void setLineStart(String lineStart) {
            this.lineStart = lineStart;
        }

        public Integer getStartCode() {
            return startCode;
        }

        public void setStartCode(Integer startCode) {
            this.startCode = startCode;
        }

        public String getLineEnd() {
            return lineEnd;
        }

        public void setLineEnd(String lineEnd) {
            this.lineEnd = lineEnd;
        }

        public Integer getEndCode() {
            return endCode;
        }

        public void setEndCode(Integer endCode) {
            this.endCode = endCode;
        }

        public int getSumCount() {
            return sumCount;
        }

        public void setSumCount(int sumCount) {
            this.sumCount = sumCount;
        }
    }
}
