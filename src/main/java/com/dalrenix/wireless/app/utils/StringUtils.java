package com.dalrenix.wireless.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String checks and conversions used by the forms and entities.
 */
public class StringUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private static final Pattern EMAIL = Pattern
            .compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}$");

    /** Chinese characters and Latin letters only. */
    private static final Pattern CHINESE_ENGLISH = Pattern.compile("^[a-zA-Z\\u4e00-\\u9fa5]+$");

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isPhone(String str) {
        return str != null && PHONE.matcher(str.trim()).matches();
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str.trim()).matches();
    }

    public static boolean isMatch(String str) {
        return str != null && CHINESE_ENGLISH.matcher(str).matches();
    }

    /** null becomes "". */
    public static String getString(String str) {
        return str == null ? "" : str;
    }

    /** The date value holds in the given pattern, or null when it cannot be read. */
    public static Date getDate(String value, String pattern) {
        if (isEmpty(value)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
