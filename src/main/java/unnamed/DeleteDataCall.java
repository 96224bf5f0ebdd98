/*
 * Issues a delete for a data item and path through the wearable binder, dropping both references
 * once sent or once a status result is made.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class DeleteDataCall extends ApiCall {

  private DataItemWrapper dataItem;
  private String path;

  @Override
  protected void execute(ServiceBinder sb) throws RemoteException {
    ((WearableServiceBinder)sb).deleteData(this, dataItem, path);
    // Cleared after the call, since the binder call still needs them.
    this.dataItem = null;
    this.path = null;
  }

  @Override
  public ApiResult createResult(Status status) {
    this.dataItem = null;
    this.path = null;
    return status;
  }

  public DeleteDataCall(ResultHolder rh, DataItemWrapper di, String p) {
    super(rh);
    this.dataItem = di;
    this.path = p;
  }
}
