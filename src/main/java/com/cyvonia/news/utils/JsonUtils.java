package com.cyvonia.news.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * json与对象互转
 */
public class JsonUtils {

    /**
     * Any Gson error is printed and null returned. The result is typed as the caller's variable.
     */
    public static <T> T fromJson(String json, Type type) {
        T o = null;
        Gson gson = new Gson();
        try {
            o = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o;

    }
    /**
     * Returns null if serialisation throws.
     */
    public static String toJson(Object bean) {
        String json = null;
        Gson gson = new Gson();
        try {
            json = gson.toJson(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
