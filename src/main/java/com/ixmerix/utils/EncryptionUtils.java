/*
 * Turns a timestamp into a 32-character lowercase hex signature. encryptionMap builds the text to
 * sign, and md5 hashes it.
 */
package com.ixmerix.utils;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名: 参数按名称排序拼接, 加上应用密钥后取 MD5
 */
public class EncryptionUtils {

    private static final String APP_KEY = "ixmerix-app-key";

    public static String encryptionMap(String timeStamp) {
        // Example: timeStamp "123" gives the text "timeStamp=123&key=" followed by APP_KEY.
        Map<String, String> map = new TreeMap<>();
        map.put("timeStamp", timeStamp);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append("key=").append(APP_KEY);
        return md5(sb.toString());
    }

    private static String md5(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff keeps negative bytes positive, so -1 becomes "ff", and the 16
                // digest bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure yields an empty string instead of an exception.
            return "";
        }
    }
}
