/*
 * Holds a company registration form as ten strings. It can be filled all at once through the full
 * constructor, or field by field through setters after the empty constructor. Nothing here
 * validates or trims values; unset fields stay null, and toString prints them as null.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * <b>类名称：</b>CompanyRegisteBean<br>
 * <b>类描述：</b>公司注册信息的实体类<br>
 */

public class CompanyRegisteBean implements Serializable {
    /**
     * Printed by toString without quotes, unlike the other nine fields.
     */
    private String userId;
    private String companyName;
    private String companyAddress;
    private String companyDeatilAddress;//公司具体地址
    private String companyContact;
    private String companyTelphone;
    private String companyLicense;
    private String companyDisc;
    /**
     * Photo and ID card values are plain strings here; nothing in this class reads files or checks
     * their format.
     */
    private String companyCorporationPhoto;
    private String companyIdcard;

    /**
     * Parameters are positional and not in field order: companyContact comes fourth and
     * companyDeatilAddress fifth, while the fields and toString list the detail address first.
     * Swapping those two arguments still compiles because both are String, so callers must match
     * this order.
     */
    public CompanyRegisteBean(String userId, String companyName, String companyAddress, String companyContact, String companyDeatilAddress, String companyTelphone, String companyLicense, String companyDisc, String companyCorporationPhoto, String companyIdcard) {
        this.userId = userId;
        this.companyName = companyName;
        this.companyAddress = companyAddress;
        this.companyDeatilAddress = companyDeatilAddress;
        this.companyContact = companyContact;
        this.companyTelphone = companyTelphone;
        this.companyLicense = companyLicense;
        this.companyDisc = companyDisc;
        this.companyCorporationPhoto = companyCorporationPhoto;
        this.companyIdcard = companyIdcard;
    }

    /**
     * Leaves all ten fields null until setters fill them.
     */
    public CompanyRegisteBean() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyContact() {
        return companyContact;
    }

    public void setCompanyContact(String companyContact) {
        this.companyContact = companyContact;
    }

    public String getCompanyTelphone() {
        return companyTelphone;
    }

    public void setCompanyTelphone(String companyTelphone) {
        this.companyTelphone = companyTelphone;
    }

    public String getCompanyLicense() {
        return companyLicense;
    }

    public void setCompanyLicense(String companyLicense) {
        this.companyLicense = companyLicense;
    }

    public String getCompanyDisc() {
        return companyDisc;
    }

    public void setCompanyDisc(String companyDisc) {
        this.companyDisc = companyDisc;
    }

    public String getCompanyCorporationPhoto() {
        return companyCorporationPhoto;
    }

    public void setCompanyCorporationPhoto(String companyCorporationPhoto) {
        this.companyCorporationPhoto = companyCorporationPhoto;
    }

    public String getCompanyIdcard() {
        return companyIdcard;
    }

    public void setCompanyIdcard(String companyIdcard) {
        this.companyIdcard = companyIdcard;
    }

    /**
     * The detail-address accessors come after the ID card ones, out of field order; their position
     * has no effect on behavior.
     */
    public String getCompanyDeatilAddress() {
        return companyDeatilAddress;
    }

    public void setCompanyDeatilAddress(String companyDeatilAddress) {
        this.companyDeatilAddress = companyDeatilAddress;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order, which differs from the constructor's order at contact
        // and detail address. userId is unquoted, so an empty bean prints userId=null,
        // companyName='null'.
        return "CompanyRegisteBean{" +
                "userId=" + userId +
                ", companyName='" + companyName + '\'' +
                ", companyAddress='" + companyAddress + '\'' +
                ", companyDeatilAddress='" + companyDeatilAddress + '\'' +
                ", companyContact='" + companyContact + '\'' +
                ", companyTelphone='" + companyTelphone + '\'' +
                ", companyLicense='" + companyLicense + '\'' +
                ", companyDisc='" + companyDisc + '\'' +
                ", companyCorporationPhoto='" + companyCorporationPhoto + '\'' +
                ", companyIdcard='" + companyIdcard + '\'' +
                '}';
    }
}
