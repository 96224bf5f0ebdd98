// Stand-in for Play services' (obfuscated) wearable DataApi: keeps the data items put by this device, by path.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.wearable.PutDataRequest;

import java.util.HashMap;
import java.util.Map;

public class WearableDataApi {
    private final Map<String, Bundle> dataItems = new HashMap<String, Bundle>();

    public void putDataItem(ApiClient client, PutDataRequest request) {
        dataItems.put(request.getPath(), request.getData());
    }

    public Bundle getDataItem(String path) {
        return dataItems.get(path);
    }
}
