/*
 * Asks the wearable binder for the data holder, passing only this call. A status-only result
 * becomes a DataBufferResult.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public final class GetDataHolderCall extends ApiCall {
    
  final DataApiHolder holder;

  @Override
  protected void execute(ServiceBinder sb) throws RemoteException {
    ((WearableServiceBinder)sb).getDataHolder(this);
  }

  @Override
  protected ApiResult createResult(Status s) {
    // Even a status-only result is a DataBufferResult built from DataHolder.b(s.c()), never null.
    return new DataBufferResult(DataHolder.b(s.c()));
  }
  
  public GetDataHolderCall(DataApiHolder dah, ResultHolder rh) {
    super(rh);
    this.holder = dah;
  }
}
