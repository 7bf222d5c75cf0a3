/*
 * Hashes a string with MD5 and writes the 16-byte digest as 32 lower-case hex characters, treating
 * null as the empty string.
 */
package com.dalrenix.wireless.app.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digest helpers.
 */
public class CipherUtils {

    /** Lower-case hex MD5 of the UTF-8 bytes of str. */
    public static String md5(String str) {
        if (str == null) {
            str = "";
        }
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Each byte is written high nibble first, and masking keeps a negative byte to two
                // digits: byte -1 (0xff) gives "ff".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16));
                hex.append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Both checked exceptions are rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
