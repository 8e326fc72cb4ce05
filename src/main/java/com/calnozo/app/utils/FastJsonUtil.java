package com.calnozo.app.utils;

import com.alibaba.fastjson.JSON;

/**
 * fastjson 的简单封装。
 */
public class FastJsonUtil {

    private FastJsonUtil() {
    }

    /**
     * Bean properties come from the getters, so an extra getX() or isX() becomes a JSON key too.
     */
    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T parseObject(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

}
