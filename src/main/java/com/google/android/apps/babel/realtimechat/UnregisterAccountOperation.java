/*
 * Builds one device-unregistration request from the device's Android ID, the GCM registration held
 * by GcmRegistration and the app's package name. It then adds that request to the operation state;
 * no local database work is done.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$RegisterDeviceRequest;
import com.google.android.apps.babel.util.AndroidUtils;

/**
 * RealTime Chat operation to unregister GCM from the server.
 */
public class UnregisterAccountOperation extends RealTimeChatOperation {
    public UnregisterAccountOperation(Context context, EsAccount account, BabelClient babelClient) {
        super(context, account);
    }

    @Override
    public void performLocalOperations() {
        long androidId = AndroidUtils.getAndroidId(mContext);
        // The registration is read from GcmRegistration.get() when this method runs, not when the
        // operation is constructed.
        ServerRequest request = ServerRequest$RegisterDeviceRequest.createDeviceUnregistrationRequest(
                GcmRegistration.get().getRegistration(), androidId, mContext.getPackageName());
        mOperationState.addRequest(request);
    }
}
