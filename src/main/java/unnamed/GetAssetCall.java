/*
 * Asks the wearable binder for an asset, passing this call as the first argument. A result made
 * only from a status carries a null second value.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.Asset;

public final class GetAssetCall extends ApiCall {
  
  final DataApiHolder holder;
  final Asset asset;

  @Override
  protected void execute(ServiceBinder sb) throws RemoteException {
    ((WearableServiceBinder)sb).getAsset(this, asset);
  }

  @Override
  protected ApiResult createResult(Status s) {
    return new AssetResult(s, null);
  }
  
  public GetAssetCall(DataApiHolder dah, ResultHolder rh, Asset asset) {
    super(rh);
    this.holder = dah;
    this.asset = asset;
  }
}
