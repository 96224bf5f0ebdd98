// Stand-in for Volley's Cache: only its Entry, the cache metadata a parsed response carries.
package com.android.volley;

import java.util.Collections;
import java.util.Map;

public interface Cache {

    class Entry {
        public byte[] data;
        public String etag;
        public long serverDate;
        public long ttl;
        public long softTtl;
        public Map<String, String> responseHeaders = Collections.emptyMap();
    }
}
