/*
 * Sends a data item and path to the wearable binder's setData, then drops both references once
 * sent or once a status result is made.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class SetDataCall extends ApiCall {

  private DataItemWrapper dataItem;
  private String path;

  @Override
  protected void execute(ServiceBinder sb) throws RemoteException {
    ((WearableServiceBinder)sb).setData(this, dataItem, path);
    this.dataItem = null;
    this.path = null;
  }

  @Override
  public ApiResult createResult(Status status) {
    // Clears the fields here as well, so they are released whichever of the two methods runs.
    this.dataItem = null;
    this.path = null;
    return status;
  }

  public SetDataCall(ResultHolder rh, DataItemWrapper dataItem, String path) {
    super(rh);
    this.dataItem = dataItem;
    this.path = path;
  }
}
