/*
 * Sets do-not-disturb presence until a given expiration: the local step wraps the long expiration
 * value in one server request and adds it to the operation state, and the operation reports itself
 * as required for UI.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SetDndPresenceRequest;

public class SetDndSettingOperation extends RealTimeChatOperation {
    private long mExpiration;

    /**
     * Package-private, so only code in this package can create the operation.
     */
    SetDndSettingOperation(Context context, EsAccount account, long expiration) {
        super(context, account);
        this.mExpiration = expiration;
    }

    @Override
    public void performLocalOperations() {
        ServerRequest$SetDndPresenceRequest req = new ServerRequest$SetDndPresenceRequest(this.mExpiration);
        this.mOperationState.addRequest(req);
    }

    @Override
    public boolean requiredForUi() {
        return true;
    }
}
