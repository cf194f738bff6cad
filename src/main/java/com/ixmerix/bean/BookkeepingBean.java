/*
 * Serializable record of one bookkeeping charge, with its source, amount, remark and creation
 * time. The amount and time are stored as strings, so callers must parse them if they need numbers
 * or dates.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * 记账条目 (charge/chargeList)
 */
public class BookkeepingBean implements Serializable {
    private String chargeSource;
    private String chargeMoney;
    private String remark;
    private String colCreateTime;

    public String getChargeSource() {
        return chargeSource;
    }

    public String getChargeMoney() {
        return chargeMoney;
    }

    public String getRemark() {
        return remark;
    }

    public String getColCreateTime() {
        return colCreateTime;
    }
}
