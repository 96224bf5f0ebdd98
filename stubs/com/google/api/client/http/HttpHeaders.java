// Stand-in for google-http-client's HttpHeaders: the request headers an initializer sets.
package com.google.api.client.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Header names are case-sensitive here, whereas google-http-client's HttpHeaders ignores case.
 */
public class HttpHeaders {

    final Map<String, String> values = new LinkedHashMap<String, String>();

    public HttpHeaders set(String name, Object value) {
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value.toString());
        }
        return this;
    }

    public HttpHeaders setAuthorization(String authorization) {
        return set("Authorization", authorization);
    }
}
