// Stand-in for google-http-client's Data: one shared "JSON null" instance per class, written out as an explicit null.
package com.google.api.client.util;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class Data {

    private static final ConcurrentHashMap<Class<?>, Object> NULL_CACHE =
            new ConcurrentHashMap<Class<?>, Object>();

    @SuppressWarnings("unchecked")
    public static <T> T nullOf(Class<?> objClass) {
        Object result = NULL_CACHE.get(objClass);
        if (result == null) {
            try {
                // Integer, lacking a no-argument constructor, throws here; the library keeps
                // prebuilt null instances for wrappers and String.
                Constructor<?> constructor = objClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                result = constructor.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("unable to create null instance of " + objClass, e);
            }
            Object previous = NULL_CACHE.putIfAbsent(objClass, result);
            if (previous != null) {
                result = previous;
            }
        }
        return (T) result;
    }

    public static boolean isNull(Object object) {
        return object != null && object == NULL_CACHE.get(object.getClass());
    }
}
