/*
 * For each Gaia ID in the list given at construction, builds an on-behalf unregistration request
 * and adds it to the operation state. Every request carries the same GCM registration, Android ID
 * and package name. An empty list adds no requests.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$RegisterDeviceRequest;
import com.google.android.apps.babel.util.AndroidUtils;

import java.util.ArrayList;

/**
 * RealTime Chat operation to unregister GCM from the server on behalf of removed accounts.
 */
public class UnregisterRemovedAccountsOperation extends RealTimeChatOperation {
    /**
     * Holds the caller's list by reference, so changes the caller makes to it before
     * performLocalOperations runs are seen by the loop.
     */
    private final ArrayList<String> mRemovedAccountGaiaIds;

    public UnregisterRemovedAccountsOperation(Context context, EsAccount account, BabelClient client,
            ArrayList<String> removedAccountGaiaIds) {
        super(context, account);
        mRemovedAccountGaiaIds = removedAccountGaiaIds;
    }

    @Override
    public void performLocalOperations() {
        // Read once before the loop because every request shares the same Android ID.
        long androidId = AndroidUtils.getAndroidId(mContext);
        for (String gaiaId : mRemovedAccountGaiaIds) {
            ServerRequest request = ServerRequest$RegisterDeviceRequest
                    .createDeviceUnregistrationOnBehalfRequest(GcmRegistration.get().getRegistration(),
                            androidId, mContext.getPackageName(), gaiaId);
            mOperationState.addRequest(request);
        }
    }
}
