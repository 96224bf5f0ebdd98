/*
 * Looks up data items for a Uri with an int of flags through the wearable binder, and turns a
 * status-only outcome into a DataBufferResult.
 */
package unnamed;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public final class GetDataItemByUriCall extends ApiCall {
    
  final DataApiHolder holder;
  final Uri uri;
  final int flags;

  @Override
  protected void execute(ServiceBinder sb) throws RemoteException {
    ((WearableServiceBinder)sb).getDataItemByUri(this, uri, flags);
  }

  @Override
  protected ApiResult createResult(Status s) {
    // Builds the same kind of result as GetDataHolderCall does.
    return new DataBufferResult(DataHolder.b(s.c()));
  }
  
  public GetDataItemByUriCall(DataApiHolder dah, ResultHolder rh, Uri u, int f) {
    super(rh);
    this.holder = dah;
    this.uri = u;
    this.flags = f;
  }

}
