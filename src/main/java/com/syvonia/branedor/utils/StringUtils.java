package com.syvonia.branedor.utils;

import android.text.TextUtils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 手机号打码：11 digits keep the first 3 and last 4, e.g. 13812345678 gives 138****5678. Other
     * lengths are returned unchanged.
     */
    public static String getEncryption(String mobile) {
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * 汉字的拼音首字母（小写），e.g. 感冒 gives gm. Latin letters come back lowercased.
     */
    public static String getFirstSpell(String str) {
        StringBuilder sb = new StringBuilder();
        CharacterParser parser = CharacterParser.getInstance();
        for (int i = 0; i < str.length(); i++) {
            String ch = String.valueOf(str.charAt(i));
            String spell = parser.getSelling(ch);
            sb.append(spell.isEmpty() ? ch : spell.substring(0, 1));
        }
        return sb.toString();
    }
}
