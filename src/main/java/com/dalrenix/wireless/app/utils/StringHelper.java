package com.dalrenix.wireless.app.utils;

import java.nio.charset.Charset;

/**
 * Pinyin initials of Chinese text, read from the GB2312 code order of the level-1 characters,
 * which are sorted by pinyin.
 */
public class StringHelper {

    /** First GB2312 code of each initial in LETTERS, then the end of level 1. */
    private static final int[] BOUNDS = {45217, 45253, 45761, 46318, 46826, 47010, 47297,
            47614, 48119, 49062, 49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218,
            52698, 52980, 53689, 54481, 55290};

    private static final char[] LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K',
            'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    private static final Charset GB2312 = Charset.forName("GB2312");

    /** Readings the code order gets wrong: polyphones (藏 as in 藏獒) and level-2 characters. */
    private static final String OVERRIDES = "藏Z迦J";

    /**
     * The upper-case pinyin initial of each character of str. Latin letters are upper-cased;
     * other characters, and Chinese characters outside GB2312 level 1, stay as they are.
     */
    public static String getPinYinHeadChar(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            sb.append(headChar(str.charAt(i)));
        }
        return sb.toString();
    }

    private static char headChar(char c) {
        if (c < 128) {
            return Character.toUpperCase(c);
        }
        int o = OVERRIDES.indexOf(c);
        if (o >= 0 && o % 2 == 0) {
            return OVERRIDES.charAt(o + 1);
        }
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length < 2) {
            return c;
        }
        int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= BOUNDS[i] && code < BOUNDS[i + 1]) {
                return LETTERS[i];
            }
        }
        return c;
    }
}
