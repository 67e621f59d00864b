/*
 * Converts between Date objects and fixed-pattern strings chosen by the int style constants, and
 * slices or reshapes date strings by position. Each call builds a fresh SimpleDateFormat with the
 * default locale and time zone, so nothing is shared between calls. Parse failures are caught and
 * turn into null, and unmatched style codes yield an empty string.
 */
package com.zenrelin.mwms.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date和字符串转换工具类
 */

public class DateUtil {
    /**
     * 年-月-日 时：分：秒
     */
    public static final int ALL = 0;

    /**
     * 时：分
     */
    public static final int TIME_NO_SECOND = 1;

    /**
     * 时：分：秒 没有：年-月-日
     */
    public static final int TIME_SECOND = 2;

    /**
     * 年-月-日
     */
    public static final int DATE = 3;

    /**
     * 年-月
     */
    public static final int DATE_NO_DAY = 4;

    /**
     * 时：分：秒
     */
    public static final int NO_DATE = 2;

    /**
     * 年月日
     */
    public static final int DATE_CN = 13;

    /**
     * 日期到字符串
     *
     * @param date  Date 日期
     * @param style int 生成字符串的格式
     * @return String 字符串
     */
    public static String date2String(Date date, final int style) {
        // Stays empty for any style not listed, so unknown codes return an empty string rather
        // than failing. NO_DATE shares the value 2 with TIME_SECOND and so lands in the HH:mm:ss
        // case.
        String strReturn = "";
        switch (style) {
            // 年-月-日 时：分：秒
            case ALL: {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                strReturn = format.format(date);
            }
            break;
            // 时：分
            case TIME_NO_SECOND: {
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                strReturn = format.format(date);
            }
            break;
            // 时：分：秒
            case TIME_SECOND: {
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
                strReturn = format.format(date);
            }
            break;
            // 年-月-日
            case DATE: {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                strReturn = format.format(date);
            }
            break;
            // 年-月
            case DATE_NO_DAY: {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                strReturn = format.format(date);
            }
            break;
            case DATE_CN: {
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                strReturn = format.format(date);
            }
            break;
            default:
                break;
        }
        return strReturn;
    }

    /**
     * 取得时间字符串（时：分：秒）
     *
     * @param str 日期字符串
     * @return String 时间（时：分：秒）
     */
    public static String getTimeFromDateString(String str) {
        // Positions 11 to 19 hold HH:mm:ss in a yyyy-MM-dd HH:mm:ss string; null or anything
        // shorter than 19 characters gives an empty string.
        int mybeginIndex = 11;

        int myendIndex = 19;
        if (str != null && str.length() >= myendIndex) {
            return str.substring(mybeginIndex, myendIndex);
        }
        return "";
    }

    /**
     * 取得日期字符串（年-月-日）
     *
     * @param str 日期字符串
     * @return String 日期（年-月-日）
     */
    public static String getDateFromDateString(String str) {
        // The first ten characters are yyyy-MM-dd in the full pattern; null or shorter input gives
        // an empty string.
        int mybeginIndex = 0;
        int myendIndex = 10;
        if (str != null && str.length() >= myendIndex) {
            return str.substring(mybeginIndex, myendIndex);
        }
        return "";
    }

    /**
     * 字符串到日期
     *
     * @param str   String 字符串
     * @param style int 字符串的格式
     * @return Date 日期
     */
    public static Date string2Date(String str, final int style) {
        try {
            DateFormat df = null;
            // Only TIME_SECOND picks the time-only pattern; every other style, DATE included,
            // parses with the full date-and-time pattern, so the input must match it.
            switch (style) {
                case TIME_SECOND: // style为2时只解析时分秒
                    df = new SimpleDateFormat("HH:mm:ss");
                    break;

                default:
                    df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    break;
            }
            // A null or non-matching string throws inside the try; the trace is printed and null
            // returned, so callers must check for null.
            return df.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param date1 date1< date2 为负数 date1=date2 为 0 date1 > date2<br>
     *              为正数
     */
    public static long compareDate(Date date1, Date date2) {
        // The result is in milliseconds, so it gives the length of the gap as well as the order.
        return (date1.getTime() - date2.getTime());
    }

    public static String getWeek() {
        String Week = "";
        Calendar cal = Calendar.getInstance();
        // Takes today's day of week from the default calendar; the seven cases cover every value
        // Calendar returns, each mapped to its Chinese weekday name.
        int wek = cal.get(Calendar.DAY_OF_WEEK);
        switch (wek) {
            case Calendar.SUNDAY:
                Week = "星期日";
                break;
            case Calendar.MONDAY:
                Week = "星期一";
                break;
            case Calendar.TUESDAY:
                Week = "星期二";
                break;
            case Calendar.WEDNESDAY:
                Week = "星期三";
                break;
            case Calendar.THURSDAY:
                Week = "星期四";
                break;
            case Calendar.FRIDAY:
                Week = "星期五";
                break;
            case Calendar.SATURDAY:
                Week = "星期六";
                break;
        }
        return Week;
    }

    public static String getDateStringNoChinese(String str) {
        // str must not be null. Drops 日 and turns 年 and 月 into dashes, so Y年3月5日 becomes Y-3-5,
        // which splits into three parts.
        String newStr = str.replace("日", "").replace("年", "-").replace("月", "-");
        String[] strings = newStr.split("-");
        if (strings.length == 3) {
            String year = strings[0];
            String month = strings[1];
            String day = strings[2];

            // Zero-pads month and day, so the parts above join as Y0305 with no separators; any
            // part count other than three returns an empty string.
            if (month.length() == 1) {
                month = "0" + month;
            }
            if (day.length() == 1) {
                day = "0" + day;
            }
            return year + month + day;
        }
        return "";
    }
}
