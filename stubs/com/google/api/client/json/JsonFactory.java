// Stand-in for google-http-client's JsonFactory: writes objects with @Key fields as JSON text and reads JSON text back into them, over the platform's org.json.
package com.google.api.client.json;

import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class JsonFactory {

    /**
     * Failures surface as IllegalArgumentException here, whereas the library's toString declares
     * and throws IOException.
     */
    public final String toString(Object item) {
        try {
            Object json = toJsonValue(item);
            return json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final <T> T fromString(String value, Class<T> destinationClass) throws IOException {
        try {
            return destinationClass.cast(fromJsonValue(new JSONTokener(value).nextValue(),
                    destinationClass));
        } catch (JSONException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    private Object toJsonValue(Object value) throws JSONException {
        if (value == null || Data.isNull(value)) {
            return JSONObject.NULL;
        }
        if (value instanceof String || value instanceof Boolean || value instanceof Number) {
            return value;
        }
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null) {
                    object.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
                }
            }
            return object;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object element : (Collection<?>) value) {
                array.put(toJsonValue(element));
            }
            return array;
        }
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                array.put(toJsonValue(Array.get(value, i)));
            }
            return array;
        }
        JSONObject object = new JSONObject();
        for (Field field : keyFields(value.getClass())) {
            Object fieldValue;
            try {
                fieldValue = field.get(value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (fieldValue != null) {
                object.put(keyName(field), toJsonValue(fieldValue));
            }
        }
        if (value instanceof GenericJson) {
            for (Map.Entry<String, Object> entry : ((GenericJson) value).unknownKeys.entrySet()) {
                if (entry.getValue() != null && !object.has(entry.getKey())) {
                    object.put(entry.getKey(), toJsonValue(entry.getValue()));
                }
            }
        }
        return object;
    }

    private Object fromJsonValue(Object json, Type type) throws JSONException {
        // JSON null gives plain Java null here, so an explicit null is dropped on the next write
        // and a primitive field keeps its default; the library returns Data.nullOf for the target
        // class and rejects null for a primitive field.
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        Class<?> rawClass = rawClass(type);
        if (rawClass == Object.class) {
            return fromJsonValue(json, json instanceof JSONObject ? Map.class
                    : json instanceof JSONArray ? List.class : json.getClass());
        }
        if (rawClass == String.class) {
            return json.toString();
        }
        if (rawClass == Boolean.class || rawClass == boolean.class) {
            return json instanceof Boolean ? json : Boolean.valueOf(json.toString());
        }
        // A fractional or out-of-range number is cut down by intValue() and its kin here, so 1.5
        // read as int gives 1; the library parses the number's text and fails instead.
        if (rawClass == Integer.class || rawClass == int.class) {
            return json instanceof Number ? ((Number) json).intValue() : Integer.valueOf(json.toString());
        }
        if (rawClass == Long.class || rawClass == long.class) {
            return json instanceof Number ? ((Number) json).longValue() : Long.valueOf(json.toString());
        }
        if (rawClass == Double.class || rawClass == double.class) {
            return json instanceof Number ? ((Number) json).doubleValue() : Double.valueOf(json.toString());
        }
        if (rawClass == Float.class || rawClass == float.class) {
            return json instanceof Number ? ((Number) json).floatValue() : Float.valueOf(json.toString());
        }
        if (rawClass == Short.class || rawClass == short.class) {
            return json instanceof Number ? ((Number) json).shortValue() : Short.valueOf(json.toString());
        }
        if (rawClass == Byte.class || rawClass == byte.class) {
            return json instanceof Number ? ((Number) json).byteValue() : Byte.valueOf(json.toString());
        }
        if (rawClass == java.math.BigInteger.class) {
            return new java.math.BigInteger(json.toString());
        }
        if (rawClass == java.math.BigDecimal.class) {
            return new java.math.BigDecimal(json.toString());
        }
        if (rawClass.isEnum()) {
            for (Object constant : rawClass.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(json.toString())) {
                    return constant;
                }
            }
            return null;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            if (rawClass.isArray()) {
                Object result = Array.newInstance(rawClass.getComponentType(), array.length());
                for (int i = 0; i < array.length(); i++) {
                    Array.set(result, i, fromJsonValue(array.get(i), rawClass.getComponentType()));
                }
                return result;
            }
            Type elementType = typeArgument(type, 0);
            // Any collection type gets an ArrayList here, so a Set field fails at field.set; the
            // library builds a HashSet for Set or an instance of a declared concrete class.
            List<Object> list = new ArrayList<Object>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJsonValue(array.get(i), elementType));
            }
            return list;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            if (Map.class.isAssignableFrom(rawClass)) {
                Type valueType = typeArgument(type, 1);
                // Any map type gets a LinkedHashMap here, so a field of another concrete map class
                // fails at field.set; the library builds that class, or an ArrayMap when the type
                // is plain Map.
                Map<String, Object> map = new LinkedHashMap<String, Object>();
                for (Iterator<String> keys = object.keys(); keys.hasNext();) {
                    String key = keys.next();
                    map.put(key, fromJsonValue(object.get(key), valueType));
                }
                return map;
            }
            return parseObject(object, rawClass);
        }
        throw new JSONException("cannot read " + json + " as " + type);
    }

    private Object parseObject(JSONObject object, Class<?> destinationClass) throws JSONException {
        Object result;
        try {
            java.lang.reflect.Constructor<?> constructor = destinationClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            result = constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("unable to create " + destinationClass, e);
        }
        Map<String, Field> fields = new LinkedHashMap<String, Field>();
        for (Field field : keyFields(destinationClass)) {
            fields.put(keyName(field), field);
        }
        for (Iterator<String> keys = object.keys(); keys.hasNext();) {
            String key = keys.next();
            Field field = fields.get(key);
            if (field != null) {
                Object value = fromJsonValue(object.get(key), field.getGenericType());
                if (value != null || !field.getType().isPrimitive()) {
                    try {
                        field.set(result, value);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            } else if (result instanceof GenericJson) {
                ((GenericJson) result).unknownKeys.put(key, fromJsonValue(object.get(key), Object.class));
            }
        }
        if (result instanceof GenericJson) {
            ((GenericJson) result).setFactory(this);
        }
        return result;
    }

    private static List<Field> keyFields(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Key.class) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String keyName(Field field) {
        String name = field.getAnnotation(Key.class).value();
        return "##default".equals(name) ? field.getName() : name;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof WildcardType) {
            return rawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (index < arguments.length) {
                return arguments[index];
            }
        }
        return Object.class;
    }
}
