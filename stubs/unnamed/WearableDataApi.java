// Stand-in for Play services' (obfuscated) wearable DataApi: keeps the data items put on the data layer, by path, hands them to loads and tells its listeners of each change.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.PutDataRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WearableDataApi {
    private final Map<String, Bundle> dataItems = new LinkedHashMap<String, Bundle>();
    private final List<DataListener> listeners = new ArrayList<DataListener>();

    public void putDataItem(ApiClient client, PutDataRequest request) {
        dataItems.put(request.getPath(), request.getData());
        for (DataListener listener : new ArrayList<DataListener>(listeners)) {
            listener.onDataChanged(new ItemData(request.getPath(), request.getData()), false);
        }
    }

    public Bundle getDataItem(String path) {
        return dataItems.get(path);
    }

    /** The item at the uri's path, if there is one. */
    public PendingResult loadDataItems(ApiClient client, android.net.Uri uri) {
        List<ItemData> items = new ArrayList<ItemData>();
        if (dataItems.containsKey(uri.getPath())) {
            items.add(new ItemData(uri.getPath(), dataItems.get(uri.getPath())));
        }
        return new PendingResult(new DataBufferResult(items));
    }

    public PendingResult loadAllItems(ApiClient client) {
        List<ItemData> items = new ArrayList<ItemData>();
        for (Map.Entry<String, Bundle> item : dataItems.entrySet()) {
            items.add(new ItemData(item.getKey(), item.getValue()));
        }
        return new PendingResult(new DataBufferResult(items));
    }

    public PendingResult loadAsset(ApiClient client, Asset asset) {
        return new PendingResult(new AssetResult(asset));
    }

    public void addListener(ApiClient client, DataListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ApiClient client, DataListener listener) {
        listeners.remove(listener);
    }
}
