package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ServerRequest;

import java.util.Collection;
import java.util.List;

/**
 * Base for real-time chat operations. Subclasses add requests to mOperationState and override the
 * result methods.
 */
public abstract class RealTimeChatOperation {
    protected final Context mContext;
    protected final EsAccount mAccount;
    protected final RealTimeChatOperationState mOperationState;

    public RealTimeChatOperation(Context context, EsAccount account) {
        mContext = context;
        mAccount = account;
        mOperationState = new RealTimeChatOperationState(null);
    }

    /** Gets the list of server requests generated for this operation. */
    public List<ServerRequest> getRequests() {
        return mOperationState.getRequests();
    }

    /** Gets the operation status (success or error code). */
    public int getResultCode() {
        // Defaults to 1 and is never computed here; subclasses that report other codes must
        // override it.
        return 1;
    }

    /** Gets additional results of the operation. */
    public Object getResultValue() {
        return null;
    }

    public boolean requiredForUi() {
        return false;
    }

    public void performLocalOperations() {
        // Nothing to do by default.
    }

    /**
     * Sends whatever operation-specific requests might be waiting to be processed through the
     * given client.
     *
     * @return true if any requests were sent.
     */
    public boolean sendRequestsToServer(BabelClient service, int connection) {
        // Both branches send the same way, so requiredForUi does not change how requests go out
        // here. This returns false only when there are no requests.
        boolean sent = true;
        Collection<ServerRequest> requests = getRequests();
        if (!requests.isEmpty()) {
            if (requiredForUi()) {
                service.sendRequests(requests, connection);
            } else {
                service.sendRequests(requests, connection);
            }
        } else {
            sent = false;
        }
        return sent;
    }

}
