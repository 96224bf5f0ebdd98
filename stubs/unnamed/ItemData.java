// Stand-in for Play services' wearable DataItem: a data item's uri and its values.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class ItemData {
    private final Uri uri;
    final Bundle data;

    ItemData(String path, Bundle data) {
        this.uri = new Uri.Builder().scheme("wear").path(path).build();
        this.data = data;
    }

    public Uri getUri() {
        return uri;
    }
}
