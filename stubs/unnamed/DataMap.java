// Stand-in for Play services' wearable DataMap: string keys to values (strings, numbers, flags, assets, lists of maps), carried over the data layer as a Bundle or as bytes.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.wearable.Asset;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements Serializable, which Play services' DataMap does not, so that toBytes can write nested
 * maps with Java serialization.
 */
public class DataMap implements Serializable {
    private final HashMap<String, Object> values = new HashMap<String, Object>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public String getString(String key) {
        return (String) values.get(key);
    }

    public Asset getAsset(String key) {
        return (Asset) values.get(key);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<DataMap> getList(String key) {
        return (ArrayList<DataMap>) values.get(key);
    }

    public long getLong(String key) {
        Object value = values.get(key);
        return value == null ? 0 : ((Number) value).longValue();
    }

    public int getInt(String key) {
        Object value = values.get(key);
        return value == null ? 0 : ((Number) value).intValue();
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public static DataMap fromBundle(Bundle bundle) {
        DataMap map = new DataMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof ArrayList) {
                ArrayList<DataMap> list = new ArrayList<DataMap>();
                for (Object item : (ArrayList<?>) value) {
                    list.add(fromBundle((Bundle) item));
                }
                value = list;
            }
            map.values.put(key, value);
        }
        return map;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof ArrayList) {
                ArrayList<Bundle> list = new ArrayList<Bundle>();
                for (Object item : (ArrayList<?>) value) {
                    list.add(((DataMap) item).toBundle());
                }
                bundle.putParcelableArrayList(entry.getKey(), list);
            } else if (value instanceof String) {
                bundle.putString(entry.getKey(), (String) value);
            } else if (value instanceof Long) {
                bundle.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Integer) {
                bundle.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            } else {
                bundle.putSerializable(entry.getKey(), (Serializable) value);
            }
        }
        return bundle;
    }

    /**
     * Writes the map with Java object serialization, unlike Play services' toByteArray, which uses
     * its own encoding, so bytes from one cannot be read by the other.
     */
    public byte[] toBytes() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(values);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    @SuppressWarnings("unchecked")
    public static DataMap fromByteArray(byte[] bytes) {
        DataMap map = new DataMap();
        if (bytes.length == 0) {
            return map;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            map.values.putAll((HashMap<String, Object>) in.readObject());
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        return map;
    }
}
