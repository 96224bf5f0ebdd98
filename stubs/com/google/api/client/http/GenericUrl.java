// Stand-in for google-http-client's GenericUrl: a URL whose query parameters can be set by name before it is built.
package com.google.api.client.http;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Repeated query names keep only their first value, and a collection value is written as one
 * parameter from its toString(), whereas google-http-client's GenericUrl keeps every value and
 * writes each one.
 */
public class GenericUrl {

    private final String baseUrl;
    private final String fragment;
    private final Map<String, Object> parameters = new LinkedHashMap<String, Object>();

    public GenericUrl(String encodedUrl) {
        Uri uri = Uri.parse(encodedUrl);
        fragment = uri.getEncodedFragment();
        String withoutFragment = fragment == null ? encodedUrl
                : encodedUrl.substring(0, encodedUrl.indexOf('#'));
        int queryStart = withoutFragment.indexOf('?');
        baseUrl = queryStart < 0 ? withoutFragment : withoutFragment.substring(0, queryStart);
        for (String name : uri.getQueryParameterNames()) {
            parameters.put(name, uri.getQueryParameter(name));
        }
    }

    public Object put(String name, Object value) {
        return parameters.put(name, value);
    }

    public Object get(Object name) {
        return parameters.get(name);
    }

    public final String build() {
        StringBuilder url = new StringBuilder(baseUrl);
        char separator = '?';
        for (Map.Entry<String, Object> parameter : parameters.entrySet()) {
            if (parameter.getValue() != null) {
                url.append(separator).append(Uri.encode(parameter.getKey())).append('=')
                        .append(Uri.encode(parameter.getValue().toString()));
                separator = '&';
            }
        }
        if (fragment != null) {
            url.append('#').append(fragment);
        }
        return url.toString();
    }

    @Override
    public String toString() {
        return build();
    }
}
