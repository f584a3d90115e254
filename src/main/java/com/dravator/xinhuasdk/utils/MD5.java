/*
 * Two equal entry points over one digest routine: getMD5 forwards to get32MD5Str, which hashes the
 * string's UTF-8 bytes and formats each byte as two hex digits.
 */
package com.dravator.xinhuasdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests of strings as hexadecimal text.
 */
public class MD5 {

    private MD5() {
    }

    /**
     * 32 lower-case hex characters of the MD5 of the UTF-8 bytes, e.g. "123456" gives
     * "e10adc3949ba59abbe56e057f20f883e". Null gives "".
     */
    public static String getMD5(String str) {
        return get32MD5Str(str);
    }

    /**
     * The full 32-character form of the digest (see getMD5).
     */
    public static String get32MD5Str(String str) {
        if (str == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // Each byte gives its high nibble, then its low nibble. Masking with 0xf drops the
                // sign bits, so byte -16 (0xf0) gives "f0".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
