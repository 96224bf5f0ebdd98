/*
 * Requests a named capability with an int mode from the wearable binder. A result built from a
 * status alone has a null second value.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class GetCapabilityCall extends ApiCall {
  
  final CapabilityHolder holder;
  final String capability;
  final int mode;

  /**
   * The cast requires sb to be a WearableServiceBinder, or a ClassCastException is thrown.
   */
  @Override
  protected void execute(ServiceBinder sb) throws RemoteException {
    ((WearableServiceBinder)sb).getCapability(this, capability, mode);
  }

  @Override
  protected ApiResult createResult(Status status) {
    return new CapabilityResult(status, null);
  }
  
  public GetCapabilityCall(CapabilityHolder ch, ResultHolder rh, String cap, int m) {
    super(rh);
    this.holder = ch;
    this.capability = cap;
    this.mode = m;
  }
}
