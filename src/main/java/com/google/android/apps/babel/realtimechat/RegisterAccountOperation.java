/*
 * Operation that registers this device with the chat server by queuing one device registration
 * request built from local device details.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.hangout.FeatureManager;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$RegisterDeviceRequest;
import com.google.android.apps.babel.util.AndroidUtils;

/**
 * Queues a RegisterDeviceRequest with the current GCM registration id.
 */
public class RegisterAccountOperation extends RealTimeChatOperation {

    public RegisterAccountOperation(Context context, EsAccount esAccount, BabelClient future) {
        super(context, esAccount);
    }

    @Override
    public void performLocalOperations() {
        // The Android id is read on each run, not cached in the operation.
        long androidId = AndroidUtils.getAndroidId(mContext);
        // Combines the current GCM registration id, the Android id, the hangout support flag and
        // this app's package name into one request.
        ServerRequest request = ServerRequest$RegisterDeviceRequest
                .createDeviceRegistrationRequest(GcmRegistration.get().getRegistration(), androidId,
                        FeatureManager.hangoutSupportedBlocking(), mContext
                        .getPackageName());
        // The request is only queued on the operation state here; no local database work is done.
        mOperationState.addRequest(request);
    }
}
