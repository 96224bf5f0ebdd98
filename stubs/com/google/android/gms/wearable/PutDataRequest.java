// Stand-in for Play services' wearable PutDataRequest: a data item's path and its values, to be put into the data layer.
package com.google.android.gms.wearable;

import android.os.Bundle;

public class PutDataRequest {
    private final String path;
    private final Bundle data = new Bundle();

    private PutDataRequest(String path) {
        this.path = path;
    }

    /** Creates a request for the data item at the given path. */
    public static PutDataRequest a(String path) {
        return new PutDataRequest(path);
    }

    public String getPath() {
        return path;
    }

    public Bundle getData() {
        return data;
    }
}
