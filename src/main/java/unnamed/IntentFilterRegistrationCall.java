/*
 * Registers a listener together with an array of intent filters through the wearable binder. It
 * then releases both the listener and the filters once sent or once a status is made.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class IntentFilterRegistrationCall extends ApiCall {

  private ListenerHolder listener;
  private IntentFilter[] filters;

  @Override
  protected void execute(ServiceBinder sb) throws RemoteException {
    ((WearableServiceBinder)sb).registerListenerWithFilters(this, listener, filters);
    // Released only after the binder call has read them.
    this.listener = null;
    this.filters = null;
  }

  @Override
  public ApiResult createResult(Status status) {
    this.listener = null;
    this.filters = null;
    return status;
  }

  public IntentFilterRegistrationCall(ResultHolder rh, ListenerHolder lh, IntentFilter[] ift) {
    super(rh);
    this.listener = lh;
    this.filters = ift;
  }
}
