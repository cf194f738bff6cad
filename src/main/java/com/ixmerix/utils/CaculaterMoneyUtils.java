/*
 * Works on decimal strings with BigDecimal, so amounts stay exact except where division rounds to
 * 34 digits. Each rate passes through monthRate, which turns "0.5" into 0.005. Money results are
 * rounded half-up to two decimals and returned as plain strings.
 */
package com.ixmerix.utils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * 贷款计算; 利率参数为月利率(百分数)
 */
public class CaculaterMoneyUtils {

    public static BigDecimal mul(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b));
    }

    /**
     * 每月还款: type 0 等额本息, type 1 等额本金(首月)
     */
    public static String presentMonthReturned(String principal, String monthRatePercent, int months, int type) {
        BigDecimal p = new BigDecimal(principal);
        BigDecimal r = monthRate(monthRatePercent);
        BigDecimal n = new BigDecimal(months);
        BigDecimal result;
        if (type == 1) {
            // Example: 120000 at "0.5" over 12 months gives 10000 + 600 = 10600.00.
            result = p.divide(n, MathContext.DECIMAL128).add(p.multiply(r));
        } else if (r.signum() == 0) {
            result = p.divide(n, MathContext.DECIMAL128);
        } else {
            BigDecimal pow = BigDecimal.ONE.add(r).pow(months, MathContext.DECIMAL128);
            // Example: 120000 at "0.5" over 12 months gives pow ≈ 1.0616778, so the result is ≈
            // 10327.97.
            result = p.multiply(r).multiply(pow).divide(pow.subtract(BigDecimal.ONE), MathContext.DECIMAL128);
        }
        return result.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 等额本金每月递减金额
     */
    public static String equal_principal_degression_cal(String principal, String monthRatePercent, int months) {
        BigDecimal p = new BigDecimal(principal);
        // Example: 120000, "0.5" and 12 months give 10000 × 0.005 = 50.00 less each month.
        return p.divide(new BigDecimal(months), MathContext.DECIMAL128).multiply(monthRate(monthRatePercent))
                .setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal monthRate(String percent) {
        return new BigDecimal(percent).divide(new BigDecimal(100));
    }
}
