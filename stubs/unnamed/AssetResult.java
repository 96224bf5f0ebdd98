// Stand-in for Play services' wearable GetFdForAssetResult: the bytes of a loaded asset.
package unnamed;

import com.google.android.gms.wearable.Asset;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class AssetResult implements ApiResult {
    private final Asset asset;

    AssetResult(Asset asset) {
        this.asset = asset;
    }

    @Override
    public Status getStatus() {
        return asset.getData() == null ? Status.FAILURE : Status.SUCCESS;
    }

    public InputStream getInputStream() {
        return asset.getData() == null ? null : new ByteArrayInputStream(asset.getData());
    }

    /**
     * Does nothing in this stub, unlike Play services, where release frees the asset's file
     * descriptor.
     */
    public void release() {
    }
}
