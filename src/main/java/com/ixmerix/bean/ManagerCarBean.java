/*
 * Serializable record of one car held under a company, with the driver's identity and contact, the
 * vehicle, insurance, yearly check and GPS dates, the price and driver payment, and two parallel
 * loan blocks, one for the driver and one for the company. Data enters and leaves only through
 * getter and setter pairs, and no method reads another field, so fields never update each other.
 * Setters for the driver, car, money, rate and remark strings trim surrounding whitespace and keep
 * null as null. The time, remain and repayment-day strings and every Integer are stored exactly as
 * passed.
 */
package com.ixmerix.bean;

import java.io.Serializable;

public class ManagerCarBean implements Serializable {
    /**
     * Boxed, so it reads null until set rather than 0.
     */
    private Integer id;

    /**
     * Like id, stays null until setCompanyId is called; no check ties it to any company.
     */
    private Integer companyId;

    private String driverName;

    private String driverTel;

    private String driverIdcard;

    private String driverAddress;

    private String driverCarNumber;

    private String driverCarBrand;

    private String carType;

    /**
     * Time strings such as this one are stored exactly as passed, with no trimming, unlike the
     * remark beside it.
     */
    private String signTime;

    private String signRemark;

    /**
     * Money is kept as a String, so no arithmetic or rounding happens here; its setter trims, so "
     * 3000 " is stored as "3000".
     */
    private String carInsuranceManey;

    /**
     * Date-like fields are plain Strings with no parsing, so getters return whatever format the
     * caller used.
     */
    private String carInsuranceTime;

    private String carCommercialMoney;

    private String carCommercialTime;

    private String carYearCheckTime;

    private String carGpsDeadline;

    private String carGpsRemark;

    private String carMoney;

    private String driverPayment;

    /**
     * Integer rather than boolean, so it can hold null or any number; nothing in this class
     * restricts its values.
     */
    private Integer driverIsLoan;

    private String loanMoney;

    /**
     * Kept independently of loanMoney and loanRate; nothing here derives one from the others.
     */
    private Integer driverLoanPeriods;

//还款方式
    private Integer repaymentType;

    private String loanRate;

    private String loanRemark;

    /**
     * The company block mirrors the driver loan fields one for one: flag, amount, periods,
     * repayment type, remark and rate, each kept apart from its driver counterpart.
     */
    private Integer companyIsLoan;

    private String companyLoanMoney;

    private Integer companyLoanPeriods;

    private Integer companyRepaymentType;

    private String companyLoanRemark;

    private String companyLoanRate;

    /**
     * remain and the four remain* Strings, three of them declared further down, change only
     * through their setters; nothing here computes them from the matching time fields.
     */
    private String remain;

    private String remainCarInsuranceTime;

    /**
     * Separate from id and companyId; nullable like every Integer in this class.
     */
    private Integer userId;

    private String repaymentDay; //还款日

    /**
     * A raw Integer status; this class defines and checks no values for it.
     */
    private Integer driverCarMsgStatus;

    /**
     * The four repaymentDay* Strings match carInsuranceTime, carCommercialTime, carYearCheckTime
     * and carGpsDeadline by name, but no code here links them, and each changes only through its
     * own setter.
     */
    private String repaymentDayCarInsuranceTime;
    private String repaymentDayCarCommercialTime;
    private String repaymentDayCarYearCheckTime;
    private String repaymentDayCarGpsDeadline;

    public String getRepaymentDayCarInsuranceTime() {
        return repaymentDayCarInsuranceTime;
    }

    public void setRepaymentDayCarInsuranceTime(String repaymentDayCarInsuranceTime) {
        this.repaymentDayCarInsuranceTime = repaymentDayCarInsuranceTime;
    }

    public String getRepaymentDayCarCommercialTime() {
        return repaymentDayCarCommercialTime;
    }

    public void setRepaymentDayCarCommercialTime(String repaymentDayCarCommercialTime) {
        this.repaymentDayCarCommercialTime = repaymentDayCarCommercialTime;
    }

    public String getRepaymentDayCarYearCheckTime() {
        return repaymentDayCarYearCheckTime;
    }

    public void setRepaymentDayCarYearCheckTime(String repaymentDayCarYearCheckTime) {
        this.repaymentDayCarYearCheckTime = repaymentDayCarYearCheckTime;
    }

    public String getRepaymentDayCarGpsDeadline() {
        return repaymentDayCarGpsDeadline;
    }

    public void setRepaymentDayCarGpsDeadline(String repaymentDayCarGpsDeadline) {
        this.repaymentDayCarGpsDeadline = repaymentDayCarGpsDeadline;
    }

    public String getRemain() {
        return remain;
    }

    public String getRemainCarInsuranceTime() {
        return remainCarInsuranceTime;
    }

    public void setRemainCarInsuranceTime(String remainCarInsuranceTime) {
        this.remainCarInsuranceTime = remainCarInsuranceTime;
    }

    public String getRemainCarCommercialTime() {
        return remainCarCommercialTime;
    }

    public void setRemainCarCommercialTime(String remainCarCommercialTime) {
        this.remainCarCommercialTime = remainCarCommercialTime;
    }

    public String getRemainCarYearCheckTime() {
        return remainCarYearCheckTime;
    }

    public void setRemainCarYearCheckTime(String remainCarYearCheckTime) {
        this.remainCarYearCheckTime = remainCarYearCheckTime;
    }

    public String getRemainCarGpsDeadline() {
        return remainCarGpsDeadline;
    }

    public void setRemainCarGpsDeadline(String remainCarGpsDeadline) {
        this.remainCarGpsDeadline = remainCarGpsDeadline;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    /**
     * Java lets the accessors above use fields declared later, and with no initializers their
     * position has no effect.
     */
    private String remainCarCommercialTime;
    private String remainCarYearCheckTime;
    private String remainCarGpsDeadline;

    public String getRepaymentDay() {
        return repaymentDay;
    }

    public void setRepaymentDay(String repaymentDay) {
        this.repaymentDay = repaymentDay;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        // Null stays null; otherwise leading and trailing whitespace is removed, so "  ABC  " is
        // stored as "ABC" and an all-space value becomes the empty string.
        this.driverName = driverName == null ? null : driverName.trim();
    }

    public String getDriverTel() {
        return driverTel;
    }

    public void setDriverTel(String driverTel) {
        this.driverTel = driverTel == null ? null : driverTel.trim();
    }

    public String getDriverIdcard() {
        return driverIdcard;
    }

    public void setDriverIdcard(String driverIdcard) {
        this.driverIdcard = driverIdcard == null ? null : driverIdcard.trim();
    }

    public String getDriverAddress() {
        return driverAddress;
    }

    public void setDriverAddress(String driverAddress) {
        this.driverAddress = driverAddress == null ? null : driverAddress.trim();
    }

    public String getDriverCarNumber() {
        return driverCarNumber;
    }

    public void setDriverCarNumber(String driverCarNumber) {
        // Trimmed like the other driver strings, but inner spaces are kept, so " A 12 " becomes "A
        // 12".
        this.driverCarNumber = driverCarNumber == null ? null : driverCarNumber.trim();
    }

    public String getDriverCarBrand() {
        return driverCarBrand;
    }

    public void setDriverCarBrand(String driverCarBrand) {
        this.driverCarBrand = driverCarBrand == null ? null : driverCarBrand.trim();
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType == null ? null : carType.trim();
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        // Unlike most String setters here, the time value is not trimmed, so surrounding spaces
        // reach getSignTime.
        this.signTime = signTime;
    }

    public String getSignRemark() {
        return signRemark;
    }

    public void setSignRemark(String signRemark) {
        this.signRemark = signRemark == null ? null : signRemark.trim();
    }

    public String getCarInsuranceManey() {
        return carInsuranceManey;
    }

    public void setCarInsuranceManey(String carInsuranceManey) {
        // String.trim drops only characters up to U+0020, which covers spaces, tabs and newlines
        // but not full-width spaces.
        this.carInsuranceManey = carInsuranceManey == null ? null : carInsuranceManey.trim();
    }

    public String getCarInsuranceTime() {
        return carInsuranceTime;
    }

    public void setCarInsuranceTime(String carInsuranceTime) {
        // Stored untrimmed, like the other time fields.
        this.carInsuranceTime = carInsuranceTime;
    }

    public String getCarCommercialMoney() {
        return carCommercialMoney;
    }

    public void setCarCommercialMoney(String carCommercialMoney) {
        this.carCommercialMoney = carCommercialMoney == null ? null : carCommercialMoney.trim();
    }

    public String getCarCommercialTime() {
        return carCommercialTime;
    }

    public void setCarCommercialTime(String carCommercialTime) {
        this.carCommercialTime = carCommercialTime;
    }

    public String getCarYearCheckTime() {
        return carYearCheckTime;
    }

    public void setCarYearCheckTime(String carYearCheckTime) {
        this.carYearCheckTime = carYearCheckTime;
    }

    public String getCarGpsDeadline() {
        return carGpsDeadline;
    }

    public void setCarGpsDeadline(String carGpsDeadline) {
        this.carGpsDeadline = carGpsDeadline;
    }

    public String getCarGpsRemark() {
        return carGpsRemark;
    }

    public void setCarGpsRemark(String carGpsRemark) {
        this.carGpsRemark = carGpsRemark == null ? null : carGpsRemark.trim();
    }

    public String getCarMoney() {
        return carMoney;
    }

    public void setCarMoney(String carMoney) {
        this.carMoney = carMoney == null ? null : carMoney.trim();
    }

    public String getDriverPayment() {
        return driverPayment;
    }

    public void setDriverPayment(String driverPayment) {
        this.driverPayment = driverPayment == null ? null : driverPayment.trim();
    }

    public Integer getDriverIsLoan() {
        return driverIsLoan;
    }

    public void setDriverIsLoan(Integer driverIsLoan) {
        // Stored as given, null included; unboxing the getter's result into an int throws
        // NullPointerException while it is unset.
        this.driverIsLoan = driverIsLoan;
    }

    public String getLoanMoney() {
        return loanMoney;
    }

    public void setLoanMoney(String loanMoney) {
        // Trims like the other money strings; null is kept, and no number format is checked.
        this.loanMoney = loanMoney == null ? null : loanMoney.trim();
    }

    public Integer getDriverLoanPeriods() {
        return driverLoanPeriods;
    }

    public void setDriverLoanPeriods(Integer driverLoanPeriods) {
        this.driverLoanPeriods = driverLoanPeriods;
    }

    public Integer getRepaymentType() {
        return repaymentType;
    }

    public void setRepaymentType(Integer repaymentType) {
        this.repaymentType = repaymentType;
    }

    public String getLoanRate() {
        return loanRate;
    }

    public void setLoanRate(String loanRate) {
        this.loanRate = loanRate == null ? null : loanRate.trim();
    }

    public String getLoanRemark() {
        return loanRemark;
    }

    public void setLoanRemark(String loanRemark) {
        this.loanRemark = loanRemark == null ? null : loanRemark.trim();
    }

    public Integer getCompanyIsLoan() {
        return companyIsLoan;
    }

    public void setCompanyIsLoan(Integer companyIsLoan) {
        // Stored as given, like driverIsLoan, with the same null unboxing risk for callers.
        this.companyIsLoan = companyIsLoan;
    }

    public String getCompanyLoanMoney() {
        return companyLoanMoney;
    }

    public void setCompanyLoanMoney(String companyLoanMoney) {
        this.companyLoanMoney = companyLoanMoney == null ? null : companyLoanMoney.trim();
    }

    public Integer getCompanyLoanPeriods() {
        return companyLoanPeriods;
    }

    public void setCompanyLoanPeriods(Integer companyLoanPeriods) {
        this.companyLoanPeriods = companyLoanPeriods;
    }

    public Integer getCompanyRepaymentType() {
        return companyRepaymentType;
    }

    public void setCompanyRepaymentType(Integer companyRepaymentType) {
        this.companyRepaymentType = companyRepaymentType;
    }

    public String getCompanyLoanRemark() {
        return companyLoanRemark;
    }

    public void setCompanyLoanRemark(String companyLoanRemark) {
        this.companyLoanRemark = companyLoanRemark == null ? null : companyLoanRemark.trim();
    }

    public String getCompanyLoanRate() {
        return companyLoanRate;
    }

    public void setCompanyLoanRate(String companyLoanRate) {
        this.companyLoanRate = companyLoanRate == null ? null : companyLoanRate.trim();
    }

    public Integer getDriverCarMsgStatus() {
        return driverCarMsgStatus;
    }

    public void setDriverCarMsgStatus(Integer driverCarMsgStatus) {
        // No range check; any Integer, null included, is accepted.
        this.driverCarMsgStatus = driverCarMsgStatus;
    }
}
