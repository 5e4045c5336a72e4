package com.jaydenxiao.common.commonutils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Builds an instance of a type argument of a class's generic superclass.
 */
public class TUtil {

    /** A new instance of type argument i of o's superclass; null when there is none to build. */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        Type superclass = o.getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            return null;
        }
        Type type = ((ParameterizedType) superclass).getActualTypeArguments()[i];
        try {
            return ((Class<T>) type).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
