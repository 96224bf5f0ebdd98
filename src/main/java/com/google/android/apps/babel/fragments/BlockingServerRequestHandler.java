/*
 * handle registers a service listener, then calls the subclass's callRTCServiceMethod and keeps
 * the request id it returns. The listener ignores callbacks for any other id and routes this
 * request's outcome through onSuccess or onFailure to finish. finish unregisters and reports to
 * the executor's ResultListener, which may start the next handler or show this one's UI.
 * Subclasses supply the call and may override the outcome hooks and the display methods.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceListener;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceResult;

/**
 * A request handler that asks the chat service for one request and waits for the service to
 * report that request's response or failure.
 */
public abstract class BlockingServerRequestHandler<Request, Response>
        implements BlockingChainedExecutor.RequestHandler {
    protected final Context mContext;
    /**
     * Set by BlockingChainedExecutor before handle; if it is never set, the outcome is not
     * reported.
     */
    private BlockingChainedExecutor.ResultListener mResultListener;
    /**
     * Holds -1 until handle runs; only one request is tracked, and a second handle replaces the
     * id.
     */
    private int mRequestId = -1;

    /**
     * The service delivers every request's callbacks to this listener, so each one compares ids.
     */
    private final RealTimeChatServiceListener mServiceListener = new RealTimeChatServiceListener() {
        @Override
        public void onResponseReceived(int requestId, EsAccount esAccount,
                RealTimeChatServiceResult result) {
            if (requestId == mRequestId) {
                onSuccess(result);
            }
        }

        @Override
        public void onRequestFailed(int requestId, EsAccount esAccount,
                ServerRequest serverRequest, Exception error) {
            if (requestId == mRequestId) {
                onFailure(error);
            }
        }
    };

    public BlockingServerRequestHandler(Context context) {
        mContext = context;
    }

    /**
     * Must start the request and return the service's id for it.
     */
    public abstract int callRTCServiceMethod();

    public abstract Class<Request> getRequestClass();

    public abstract Class<Response> getResponseClass();

    @Override
    public void handle() {
        // Registered before the request starts so that its reply is not missed.
        RealTimeChatService.registerListener(mServiceListener);
        mRequestId = callRTCServiceMethod();
    }

    @Override
    public void onCancel() {
        // Only stops listening; nothing is reported afterwards, and the request itself is not
        // withdrawn here.
        RealTimeChatService.unregisterListener(mServiceListener);
    }

    @Override
    public void setResultListener(BlockingChainedExecutor.ResultListener resultListener) {
        mResultListener = resultListener;
    }

    /**
     * The service answered this handler's request.
     */
    protected void onSuccess(RealTimeChatServiceResult result) {
        // Overrides must call through to this, or the listener stays registered and the executor
        // never learns the outcome.
        finish(true);
    }

    /**
     * The service reported this handler's request as failed.
     */
    protected void onFailure(Exception exception) {
        finish(false);
    }

    /**
     * Whether the device has a connected network, so a failure UI can tell the two causes apart.
     */
    protected boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // unavailable.
        NetworkInfo info = ((ConnectivityManager) mContext.getSystemService(
                Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The default shows nothing.
     */
    @Override
    public void displaySuccessUi() {
    }

    @Override
    public void displayFailureUi() {
    }

    private void finish(boolean success) {
        // Unregistering first means a later callback with the same id cannot report twice.
        RealTimeChatService.unregisterListener(mServiceListener);
        if (mResultListener != null) {
            if (success) {
                mResultListener.onSuccess(this);
            } else {
                // The executor then runs the next handler, or shows this handler's failure UI if
                // it is the last one.
                mResultListener.onFailure(this);
            }
        }
    }
}
