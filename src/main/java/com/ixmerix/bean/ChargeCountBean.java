/*
 * Holds a charge summary from the data layer as two strings, a source label and a total. Neither
 * is parsed, so any numeric total must be converted by the caller.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * <b>类名称：<b>ChargeCountBean<br>
 * <b>类描述：</b>数据层读取的总汇<br>
 */

public class ChargeCountBean implements Serializable {

    /**
     * chargeSource : fromTime:weixin;
     * totle : 5.00
     */

    private String chargeSource;
    private String totle;

    public String getChargeSource() {
        return chargeSource;
    }

    public void setChargeSource(String chargeSource) {
        this.chargeSource = chargeSource;
    }

    public String getTotle() {
        return totle;
    }

    public void setTotle(String totle) {
        this.totle = totle;
    }
}
