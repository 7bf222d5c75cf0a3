package com.dalrenix.wireless.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting, parsing and the current date's fields.
 */
public class TimeUtil {

    private static final String DAY_PATTERN = "yyyy年MM月dd日";

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static String getCurrentTime(String pattern) {
        return longToString(System.currentTimeMillis(), pattern);
    }

    public static String longToString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Milliseconds of time read with pattern; unpadded fields such as "2015-3-7" are accepted.
     * Returns 0 when time cannot be read.
     */
    public static long stringToLong(String time, String pattern) {
        if (time == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * false when the date "y-M-d" lies after today (or cannot be read), true otherwise.
     */
    public static boolean compareDate(String date) {
        long time = stringToLong(date, "yyyy-MM-dd");
        if (time == 0) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return time <= today.getTimeInMillis();
    }

    /** Milliseconds of a day written "yyyy年MM月dd日". */
    public static long convert2long(String day) {
        return stringToLong(day, DAY_PATTERN);
    }

    /** The day of time written "yyyy年MM月dd日". */
    public static String convert2StringDay(long time) {
        return longToString(time, DAY_PATTERN);
    }

    /**
     * Whole days from the birthday "y-M-d" to today; 0 when it cannot be read or lies ahead.
     */
    public static int getKeepDate(String birthday) {
        long time = stringToLong(birthday, "yyyy-MM-dd");
        if (time == 0) {
            return 0;
        }
        long days = (System.currentTimeMillis() - time) / DAY_MILLIS;
        return days < 0 ? 0 : (int) days;
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Zero-based month, as Calendar gives it. */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public static int getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }
}
