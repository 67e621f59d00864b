/*
 * Converts between JSON text and Java objects through one static Gson instance shared by all
 * methods.
 */
package com.zenrelin.mwms.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {
    private static Gson gson = new Gson();

    /**
     * 将json转成对应的实体
     */
    public static <T> T object(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * 实体转json
     */
    public static <T> String toJson(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * 将json数组转成对应的实体列表
     */
    public static <T> List<T> Array(String json, Class<T> clazz) {
        JsonParser parser = new JsonParser();
        // Parses the whole array first and converts each element with clazz, so every element gets
        // the concrete type; JSON that is not an array throws here.
        JsonArray asJsonArray = parser.parse(json).getAsJsonArray();
        List<T> lcs = new ArrayList<T>();
        for (JsonElement jsonElement : asJsonArray) {
            lcs.add(gson.fromJson(jsonElement, clazz));
        }
        return lcs;
    }
}
