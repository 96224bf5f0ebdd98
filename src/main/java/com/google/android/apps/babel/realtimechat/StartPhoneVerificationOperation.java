/*
 * Starts phone number verification by queuing one server request built from the phone number and
 * an SMS prefix, both stored as final fields at construction.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$StartPhoneVerificationRequest;

public class StartPhoneVerificationOperation extends RealTimeChatOperation {
    private final String mPhoneNumber;
    private final String mSmsPrefix;

    public StartPhoneVerificationOperation(Context context, EsAccount account, String phoneNumber, String smsPrefix) {
        super(context, account);
        this.mPhoneNumber = phoneNumber;
        this.mSmsPrefix = smsPrefix;
    }

    @Override
    public void performLocalOperations() {
        // Neither value is checked here; the request is built from them as given and added to the
        // shared operation state.
        ServerRequest req = new ServerRequest$StartPhoneVerificationRequest(this.mPhoneNumber, this.mSmsPrefix);
        this.mOperationState.addRequest(req);
    }
}
