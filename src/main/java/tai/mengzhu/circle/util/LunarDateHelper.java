/*
 * Writes a date's Chinese lunar month and day, e.g. 正月初一, with 闰 before a leap month.
 */
package tai.mengzhu.circle.util;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;
import java.util.Date;

public final class LunarDateHelper {
    private static final String MONTHS = "正二三四五六七八九十冬腊";
    private static final String DIGITS = "一二三四五六七八九十";

    private LunarDateHelper() {
    }

    public static String format(Date date) {
        ChineseCalendar lunar = new ChineseCalendar(date);
        int day = lunar.get(Calendar.DAY_OF_MONTH);
        String dayText = day == 20 ? "二十" : day == 30 ? "三十" : "初十廿".charAt((day - 1) / 10) + "" + DIGITS.charAt((day - 1) % 10);
        return (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTHS.charAt(lunar.get(Calendar.MONTH)) + "月" + dayText;
    }
}
