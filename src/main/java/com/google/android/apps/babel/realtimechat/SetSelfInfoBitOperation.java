/*
 * Changes one configuration bit of the account's own info: the bit index and its new boolean value
 * are stored at construction and sent as one server request added to the operation state.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SetConfigurationBitRequest;

public class SetSelfInfoBitOperation extends RealTimeChatOperation {
    private boolean mValue;
    private int mWhichBit;

    public SetSelfInfoBitOperation(Context context, EsAccount account, int whichBit, boolean value) {
        super(context, account);
        this.mWhichBit = whichBit;
        this.mValue = value;
    }

    @Override
    public void performLocalOperations() {
        this.mOperationState.addRequest(new ServerRequest$SetConfigurationBitRequest(this.mWhichBit, this.mValue));
    }
}
