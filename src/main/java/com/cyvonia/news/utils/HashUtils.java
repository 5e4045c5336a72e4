/*
 * Computes SHA-1 digests with MessageDigest and renders them as uppercase hexadecimal.
 * sha1HexOfString turns the string into bytes, sha1Hex digests them through sha1 and digest, and
 * toHexString turns the 20-byte digest into 40 characters. A null or empty byte array returns null
 * at each step instead of throwing.
 */
package com.cyvonia.news.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtils {

    private static final char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                    'A', 'B', 'C', 'D', 'E', 'F'};

    private HashUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /***
     * byte数组转换成十六进制字符串
     */
    private static String toHexString(byte[] bytes) {

        if (bytes == null) {
            return null;
        }
        int len = bytes.length;
        if (len <= 0) {
            return null;
        }
        // Two characters per byte, so a 20-byte SHA-1 digest gives 40 characters.
        char[] chars = new char[len << 1];
        int k = 0;
        for (int i = 0; i < len; i++) {
            byte b = bytes[i];
            // The signed byte is widened to int before the shift, and the mask keeps only the high
            // nibble: 0xAB becomes 'A' here, then 'B' from the low nibble.
            chars[k++] = HEX_DIGITS[b >>> 4 & 0xf];
            chars[k++] = HEX_DIGITS[b & 0xf];
        }
        return new String(chars);
    }

    /***
     * SHA1摘要
     *
     * @param data 待计算的byte数组
     *
     * @return 摘要byte数组
     */
    public static byte[] sha1(byte[] data) {
        return digest(data, "SHA1");
    }


    /**
     * 计算字符串的SHA1摘要，返回的结果是16进制字符串
     *
     * @param str 待计算的字符串
     *
     * @return 摘要的16进制字符串
     */
    public static String sha1HexOfString(String str) {
        // getBytes uses the platform default charset, which on Android is UTF-8.
        return sha1Hex(str.getBytes());
    }

    /**
     * 计算二进制数据的SHA1摘要，返回16进制字符串
     *
     * @param bytes 待计算的二进制
     *
     * @return 摘要的16进制字符串
     */
    public static String sha1Hex(byte[] bytes) {
        return toHexString(sha1(bytes));
    }


    /**
     * 根据算法计算摘要
     */
    private static byte[] digest(byte[] data, String algorithm) {
        // An empty array returns null rather than the digest of zero bytes.
        if (data == null || data.length <= 0) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(data);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
