/*
 * Static helpers that format numbers, dates, masked ids and phone numbers, and greetings for
 * display. Most of them catch parse failures and return a fallback such as the input, "0", 0, or
 * "---" instead of throwing. The StringToNoZero overloads build on the one-decimal formatter to
 * drop trailing zeros.
 */
package com.ixmerix.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * @ClassName: StringUtils
 * @Description:字符串工具类
 */
public class StringUtils {


    /**
     * String[]转List
     *
     * @param stringArray
     * @return
     */
    public static ArrayList<String> stringArrayToList(String[] stringArray) {
        // Null input gives null, and an empty array gives an empty list.
        if (stringArray == null)
            return null;

        ArrayList<String> stringList = new ArrayList<String>();
        for (String s : stringArray) {
            stringList.add(s);
        }
        return stringList;
    }

    /**
     * 字符串格式化为一位小数，无法解析时原样返回
     *
     * @param str
     * @return
     */
    public static String StringToDouble(String str) {
        try {
            // Rounds to one decimal with DecimalFormat, e.g. "3.14159" gives "3.1"; text that does
            // not parse, including null, is returned unchanged.
            double d = Double.parseDouble(str);
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            String transTemDecimalFormat = decimalFormat.format(d);
            return transTemDecimalFormat;
        } catch (Exception e) {
            return str;
        }
    }

    public static String StringToDouble2(String str) {
        try {
            double d = Double.parseDouble(str);
            // Two decimals, e.g. "2" gives "2.00"; unparseable input is returned unchanged.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String transTemDecimalFormat = decimalFormat.format(d);
            return transTemDecimalFormat;
        } catch (Exception e) {
            return str;
        }
    }

    public static String StringToDouble(double str) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            String transTemDecimalFormat = decimalFormat.format(str);
            return transTemDecimalFormat;
        } catch (Exception e) {
            return "0";
        }
    }

    public static String StringToDouble2(double str) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String transTemDecimalFormat = decimalFormat.format(str);
            return transTemDecimalFormat;
        } catch (Exception e) {
            return "0";
        }
    }


    /**
     * Rounds to two decimals, then trims trailing zeros: "4.00" gives "4"; "2.50" gives 2.5, and
     * 2.5 * 10 is whole, so the result is "2.5"; "3.456" gives "3.46". Unparseable input gives
     * "0".
     */
    public static String StringToNoZero(String str) {
        try {
            double d = Double.parseDouble(str);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String transTemDecimalFormat = decimalFormat.format(d);
            double dou = Double.parseDouble(transTemDecimalFormat);
            if (dou % 1 == 0) {
                // The int cast truncates, and values beyond the int range clamp to
                // Integer.MAX_VALUE.
                return String.valueOf((int) dou);
            } else if ((dou * 10.00) % 1 == 0) {
                return StringToDouble(dou);
            } else {
                return transTemDecimalFormat;
            }
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Same trimming as the String overload, except that exactly 10000 gives "1万"; a value such as
     * 10000.004 does not match that check, rounds to "10000.00", and gives "10000".
     */
    public static String StringToNoZero(double str) {
        try {
            if (10000 == str) {
                return  "1万";
            }
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String transTemDecimalFormat = decimalFormat.format(str);
            double dou = Double.parseDouble(transTemDecimalFormat);
            if (dou % 1 == 0) {
                return String.valueOf((int) dou);
            } else if ((dou * 10.00) % 1 == 0) {
                return StringToDouble(dou);
            } else {
                return transTemDecimalFormat;
            }
        } catch (Exception e) {
            return "0";
        }
    }


    /**
     * string2Double
     *
     * @param str
     * @return
     */
    public static double StringToDoubleRenDouble(String str) {

        try {
            // Null or non-numeric text yields 0.0.
            return Double.valueOf(str);
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0;
        }

    }

    /**
     * string2int
     *
     * @param str
     * @return
     */
    public static int StringToInt(String str) {
        int i = 0;
        try {
            // Non-integer text, e.g. "12.5", leaves the result at 0.
            i = Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    public static String format(double value) {
        // At least one integer digit, exactly two decimals and no grouping, e.g. 1234.5 gives
        // "1234.50".
        DecimalFormat myformat = new DecimalFormat("###0.00");

        return myformat.format(value);

    }

    public static String setIdNum(String enterId) {
        if (TextUtils.isEmpty(enterId)) {
            return "**************";
        }
        String str;
        // Keeps the first and last four characters, e.g. "1234567890" gives "1234**** ****7890";
        // input shorter than four characters throws StringIndexOutOfBoundsException.
        str = enterId.substring(0, 4) + "**** ****" + enterId.subSequence(enterId.length() - 4, enterId.length());

        return str;
    }

    /**
     * 文本设置下划线
     */
    public static void setTextUnderline(TextView textView) {
        textView.getPaint().setAntiAlias(true);//抗锯齿
        // ORs the underline flag into the existing paint flags so that other flags are kept.
        textView.getPaint().setFlags(
                textView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public static String Totimes(String intime) {
        // Returns the first ten characters, e.g. the date part of a "yyyy-MM-dd HH:mm:ss" string;
        // null or shorter input gives "".
        if (intime != null && intime.length() >= 10) {
            return intime.substring(0, 10);
        } else {
            return "";
        }
    }

    /**
     * 去掉逗号后转为double，失败时返回0
     *
     * @param str
     * @return
     */
    public static double StrToInt(String str) {
        double v = 0;
        try {
            // Commas are removed before parsing, so "1,234.5" gives 1234.5; null or bad input
            // gives 0.
            v = Double.valueOf(str.replace(",", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public static String getTimeState(Context context) {
        //取得系统时间。
        String string = new SimpleDateFormat("HH").format(new Date());
        if (TextUtils.isEmpty(string)) {
            return "您好！";
        } else {
            try {
                int time = Integer.parseInt(string);
                // Hours 0–4 and 18–23 map to the evening greeting, 5–11 to morning, 12–13 to noon
                // and 14–17 to afternoon, e.g. hour 13 gives the noon greeting.
                if (0 <= time && time < 5) {
                    return "晚上好，";
                } else if (5 <= time && time < 12) {
                    return "早上好，";
                } else if (12 <= time && time < 14) {
                    return "中午好，";
                } else if (14 <= time && time < 18) {
                    return "下午好，";
                } else if (18 <= time && time < 24) {
                    return "晚上好，";
                } else {
                    return "您好，";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "您好，";
            }
        }
    }

    /**
     * @param dateTime   日期字符串
     * @param patternIn  传入的日期格式
     * @param patternOut 输出的日期格式
     * @return
     * @Description: 方法说明 按新格式重新格式化日期，解析失败时返回"---"
     */
    public static String dateToString(String dateTime, String patternIn, String patternOut) {
        String string = "";
        // Both formats use the default locale; a ParseException yields "---", while an invalid
        // pattern throws IllegalArgumentException, which is not caught.
        SimpleDateFormat sdf1 = new SimpleDateFormat(patternIn);
        SimpleDateFormat sdf2 = new SimpleDateFormat(patternOut);
        Date date = null;
        try {
            date = sdf1.parse(dateTime);
            string = sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            string = "---";
        }
        return string;
    }

    public static String dateToString(String dateTime, String pattern) {
        // Re-parses the value and formats it with the same pattern, which normalises its layout.
        return dateToString(dateTime, pattern, pattern);
    }

    public static String setPhoneNum(String enterId) {
        if (TextUtils.isEmpty(enterId)) {
            return "";
        }
        String str;
        // Keeps the first three and last four characters, e.g. "13812345678" gives "138****5678";
        // input shorter than four characters throws.
        str = enterId.substring(0, 3) + "****" + enterId.substring(enterId.length() - 4, enterId.length());
        return str;

    }

    /**
     * 不足两位时前面补0
     *
     * @param num
     * @return
     */
    public static String get2Number(int num) {
        // For example, 7 gives "07" and 12 gives "12".
        if (num < 10) {
            return "0" + num;
        } else {
            return "" + num;
        }

    }
}
