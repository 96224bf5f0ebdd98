/*
 * Queues an invitation to someone outside the network, identified by an email address and a phone
 * number, as a server request on the operation's state when its local step runs; the operation
 * also reports itself as required for UI.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SendOffnetworkInvitationRequest;

public class SendOffnetworkInvitationOperation extends RealTimeChatOperation {
    private final String mEmail;
    private final String mPhone;

    public SendOffnetworkInvitationOperation(Context context, EsAccount account, String email, String phone) {
        super(context, account);
        this.mEmail = email;
        this.mPhone = phone;
    }

    @Override
    public void performLocalOperations() {
        // Both values are passed on as given, and neither is checked for being set.
        this.mOperationState.addRequest(new ServerRequest$SendOffnetworkInvitationRequest(this.mEmail, this.mPhone));
    }

    @Override
    public boolean requiredForUi() {
        return true;
    }
}
