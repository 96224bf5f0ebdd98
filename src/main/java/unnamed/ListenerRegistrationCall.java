/*
 * Registers a listener through the wearable binder, passing this call first. A status-only result
 * is returned as the status itself.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ListenerRegistrationCall extends ApiCall {
    
  final DataApiHolder holder;
  final ListenerHolder listener;

  @Override
  protected void execute(ServiceBinder sb) throws RemoteException {
    ((WearableServiceBinder)sb).registerListener(this, listener);
  }

  public ListenerRegistrationCall(DataApiHolder dah, ResultHolder rh, ListenerHolder lh) {
    super(rh);
    this.holder = dah;
    this.listener = lh;
  }

  @Override
  public ApiResult createResult(Status s) {
    // The Status serves directly as the ApiResult here.
    return s;
  }
}
