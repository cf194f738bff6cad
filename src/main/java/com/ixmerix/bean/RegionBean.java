/*
 * Serializable region entry that extends LitePal's LitePalSupport, so instances can be saved and
 * queried through LitePal's model methods. It carries a code, a name, perentId, reginonLevel,
 * parentNameEn and two boolean flags, isSelected and isOnlyCity. Accessors only assign and return,
 * and toString prints every field.
 */
package com.ixmerix.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class RegionBean extends LitePalSupport implements Serializable {
    private String id;
    private String regionCode;
    private String regionName;
    /**
     * perentId and reginonLevel are plain Strings with no parsing or checks.
     */
    private String perentId;
    private String reginonLevel;
    private String parentNameEn;
    /**
     * Booleans default to false, and their accessors drop the is prefix, so setSelected and
     * setOnlyCity write these fields.
     */
    private boolean isSelected;
    private boolean isOnlyCity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getPerentId() {
        return perentId;
    }

    public void setPerentId(String perentId) {
        this.perentId = perentId;
    }

    public String getReginonLevel() {
        return reginonLevel;
    }

    public void setReginonLevel(String reginonLevel) {
        this.reginonLevel = reginonLevel;
    }

    public String getParentNameEn() {
        return parentNameEn;
    }

    public void setParentNameEn(String parentNameEn) {
        this.parentNameEn = parentNameEn;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isOnlyCity() {
        return isOnlyCity;
    }

    public void setOnlyCity(boolean onlyCity) {
        isOnlyCity = onlyCity;
    }

    @Override
    public String toString() {
        // Strings print inside single quotes and booleans bare, for example regionName='X',
        // isSelected=false; a null String prints as 'null' inside the quotes.
        return "RegionBean{" +
                "id='" + id + '\'' +
                ", regionCode='" + regionCode + '\'' +
                ", regionName='" + regionName + '\'' +
                ", perentId='" + perentId + '\'' +
                ", reginonLevel='" + reginonLevel + '\'' +
                ", parentNameEn='" + parentNameEn + '\'' +
                ", isSelected=" + isSelected +
                ", isOnlyCity=" + isOnlyCity +
                '}';
    }
}
