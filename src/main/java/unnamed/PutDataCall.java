/*
 * Sends a PutDataRequest through the wearable binder, passing this call first. A result made from
 * a status alone is a PutDataResult whose second value is null.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.PutDataRequest;

public final class PutDataCall extends ApiCall {
    
  final DataApiHolder holder;
  final PutDataRequest request;

  @Override
  protected void execute(ServiceBinder sb) throws RemoteException {
    ((WearableServiceBinder)sb).putData(this, request);
  }

  @Override
  public ApiResult createResult(Status status) {
    return new PutDataResult(status, null);
  }
  
  public PutDataCall(DataApiHolder dah, ResultHolder rh, PutDataRequest pdr) {
    super(rh);
    this.holder = dah;
    this.request = pdr;
  }
}
