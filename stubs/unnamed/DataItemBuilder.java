// Stand-in for Play services' (obfuscated) wearable PutDataMapRequest: fills a PutDataRequest's values through a map.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.wearable.PutDataRequest;

public class DataItemBuilder {
    private final PutDataRequest request;

    public DataItemBuilder(PutDataRequest request) {
        this.request = request;
    }

    public Bundle getDataMap() {
        return request.getData();
    }

    public PutDataRequest build() {
        return request;
    }
}
