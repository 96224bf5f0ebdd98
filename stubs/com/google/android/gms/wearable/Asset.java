// Stand-in for Play services' wearable Asset: a blob (such as an image) that a data item carries.
package com.google.android.gms.wearable;

import java.io.Serializable;

public class Asset implements Serializable {
    private final byte[] data;

    private Asset(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
