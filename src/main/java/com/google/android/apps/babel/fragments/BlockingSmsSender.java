/*
 * Sends one SMS per handle() call and reports the outcome to a BlockingChainedExecutor result
 * listener. Each send gets a random request id, and its callback goes into a static map. One
 * shared broadcast receiver is registered on first use. The sent PendingIntent carries the id
 * back; the receiver removes the matching callback, unregisters itself once the map is empty and
 * calls success or failure according to the broadcast result code. onCancel removes the callback,
 * so a late result is dropped.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.UUID;

/**
 * BlockingSmsSender sends an SMS message, waits for completion notification, and then finishes.
 */
public abstract class BlockingSmsSender implements BlockingChainedExecutor.RequestHandler {

    protected Context mContext;
    protected BlockingChainedExecutor.ResultListener mResultListener;
    protected String mPhoneNumber;
    protected String mSmsText;

    // The callback on sms sent event.
    protected final ContentReceiverCallback mSentCallback = new ContentReceiverCallback() {
        @Override
        public void onSuccess() {
            BlockingSmsSender.this.onSuccess();
        }

        @Override
        public void onFailure() {
            BlockingSmsSender.this.onFailure();
        }
    };

    // The request id for the sent callback.
    protected String mRequestId;

    // Sent callbacks keyed by request id.
    private static Map<String, ContentReceiverCallback> sCallbacks = Maps.newHashMap();

    // The receiver which gets called when the sms is sent.
    private static SmsStatusReceiver sReceiver = null;

    // Serializes the registration/deregistration of sReceiver.
    private static Object sReceiverLock = new Object();

    public BlockingSmsSender(Context context, String phoneNumber, String smsText) {
        mContext = context;
        mResultListener = null;
        mPhoneNumber = phoneNumber;
        mSmsText = smsText;
    }

    private static void registerSentCallback(String requestId,
            ContentReceiverCallback callback) {
        synchronized (sCallbacks) {
            sCallbacks.put(requestId, callback);
        }
    }

    private static ContentReceiverCallback deregisterSentListener(
            String requestId) {
        synchronized (sCallbacks) {
            return sCallbacks.remove(requestId);
        }
    }

    private static void registerSmsStatusReceiverIfHaveNotDone(Context context) {
        synchronized (sReceiverLock) {
            if (sReceiver == null) {
                sReceiver = new SmsStatusReceiver();
                IntentFilter filter = new IntentFilter(
                        "com.google.android.apps.babel.SMS_STATUS");
                context.registerReceiver(sReceiver, filter);
            }
        }
    }

    /**
     * sReceiverLock is held across the emptiness check and the unregister, so a registration
     * running at the same time can't fall between them; sCallbacks is only ever nested inside
     * sReceiverLock.
     */
    private static void deregisterSmsStatusReceiverIfNoCallbacks(Context context) {
        boolean isEmpty = false;
        synchronized (sReceiverLock) {
            synchronized (sCallbacks) {
                isEmpty = sCallbacks.isEmpty();
            }
            if (isEmpty) {
                if (sReceiver != null) {
                    context.unregisterReceiver(sReceiver);
                    sReceiver = null;
                }
            }
        }
    }

    @Override
    public void handle() {
        if (hasTelephony()) {
            // The callback is registered before the send, so the status broadcast can't arrive
            // before its entry exists.
            mRequestId = UUID.randomUUID().toString();
            registerSentCallback(mRequestId, mSentCallback);
            registerSmsStatusReceiverIfHaveNotDone(mContext);
            Intent intent = new Intent("com.google.android.apps.babel.SMS_STATUS");
            intent.setPackage(mContext.getPackageName());
            intent.putExtra("request_id", mRequestId);
            // Using the id's hash as the request code keeps the pending intents for different
            // sends apart, since extras take no part in intent matching; FLAG_ONE_SHOT allows the
            // intent to be sent once.
            PendingIntent sentIntent = PendingIntent.getBroadcast(mContext,
                    mRequestId.hashCode(), intent, PendingIntent.FLAG_ONE_SHOT);

            final SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage(mPhoneNumber, null, mSmsText, sentIntent, null);
        } else {
            // Without telephony, failure is reported at once and nothing is registered.
            onFailure();
        }
    }

    @Override
    public void onCancel() {
        // If handle never sent anything, mRequestId is null and the removal finds nothing.
        deregisterSentListener(mRequestId);
    }

    protected void onSuccess() {
        if (mResultListener != null) {
            mResultListener.onSuccess(this);
        }
    }

    protected void onFailure() {
        if (mResultListener != null) {
            mResultListener.onFailure(this);
        }
    }

    @Override
    public void setResultListener(BlockingChainedExecutor.ResultListener resultListener) {
        mResultListener = resultListener;
    }

    public boolean hasTelephony() {
        TelephonyManager tm = ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE));
        // A phone type of NONE counts as having no telephony.
        return tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    /**
     * Receives the result of sending an SMS message.
     */
    public interface ContentReceiverCallback {
        public void onSuccess();
        public void onFailure();
    }

    private static class SmsStatusReceiver extends BroadcastReceiver {
        public SmsStatusReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String requestId = intent.getStringExtra("request_id");
            // The callback is removed first, so a duplicate or unknown broadcast finds no entry
            // and is ignored.
            ContentReceiverCallback callback = deregisterSentListener(requestId);
            BlockingSmsSender.deregisterSmsStatusReceiverIfNoCallbacks(context);
            if (callback != null) {
                // The result code is the one the SMS manager set when it fired the sent intent;
                // any value other than RESULT_OK counts as failure.
                if (getResultCode() == Activity.RESULT_OK) {
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            }
        }
    }
}
