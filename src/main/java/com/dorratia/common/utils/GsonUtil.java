/*
 * JSON conversion of beans through one shared Gson instance.
 */
package com.dorratia.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class GsonUtil {

    private static final Gson gson = new Gson();

    /**
     * Returns null for null, empty or malformed JSON.
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }
}
