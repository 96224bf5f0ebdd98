// Stand-in for google-http-client's GenericJson: a JSON object whose @Key fields, plus any unknown keys, are read and written by a JsonFactory.
package com.google.api.client.json;

import java.util.LinkedHashMap;
import java.util.Map;

public class GenericJson implements Cloneable {

    /** Keys of the JSON object that no @Key field takes. */
    Map<String, Object> unknownKeys = new LinkedHashMap<String, Object>();

    private JsonFactory jsonFactory;

    public final JsonFactory getFactory() {
        return jsonFactory;
    }

    public final void setFactory(JsonFactory factory) {
        jsonFactory = factory;
    }

    /** Copies the key values into a new object of the same class. */
    @Override
    public GenericJson clone() {
        try {
            GenericJson result = (GenericJson) super.clone();
            result.unknownKeys = new LinkedHashMap<String, Object>(unknownKeys);
            return result;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return (jsonFactory != null ? jsonFactory : new com.google.api.client.json.gson.GsonFactory())
                .toString(this);
    }
}
