package com.syvonia.branedor.common.http;

import com.google.gson.Gson;
import com.syvonia.branedor.utils.LogUtils;

/**
 * 服务器返回的JSON转实体；JSON keys map to field names.
 */
public class ParseJson {

    private static final Gson GSON = new Gson();

    /**
     * Returns null when the text is not JSON of that shape.
     */
    public static <T> T getPerson(Class<T> cls, String json) {
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            LogUtils.i("inff_parse_json", e.toString());
            return null;
        }
    }
}
