package com.quatelor.pojo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Date formatting and arithmetic on "yyyy-MM-dd HH:mm:ss" strings.
 */
public class DateUtil {

    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String date2String(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * The given time plus n years.
     */
    public static Date addYear(String dateTime, int years) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat(DATE_TIME).parse(dateTime));
        calendar.add(Calendar.YEAR, years);
        return calendar.getTime();
    }

    /**
     * Whether now is at or before the given time.
     */
    public static boolean isLessThanOrEqualToDate(Date date) {
        return !new Date().after(date);
    }

    /**
     * The last second of the day that the string starts with, as "yyyy-MM-dd 23:59:59".
     */
    public static String getDateByDateFormat(String day) {
        return day.trim().substring(0, 10) + " 23:59:59";
    }

    /**
     * Whole days ("Day") and the hours left over ("Hour") from start to end.
     */
    public static Map<String, Long> timesBetween(Date start, Date end) {
        long hours = (end.getTime() - start.getTime()) / (60 * 60 * 1000L);
        Map<String, Long> map = new HashMap<String, Long>();
        map.put("Day", hours / 24);
        map.put("Hour", hours % 24);
        return map;
    }
}
