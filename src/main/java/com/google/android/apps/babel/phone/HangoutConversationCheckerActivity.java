/*
 * Shows a spinner while it asks RealTimeChatService which conversation hosts a hangout, then opens
 * that conversation and closes. The hangout request comes from the launching intent, and its local
 * bare JID picks the account. A listener registered with the service waits either for the hangout
 * info or for the failure of the request id that requestHangoutInfo returned. Both outcomes, and
 * cancelling the dialog, end in doFinish, which unregisters the listener before the activity
 * closes.
 */
package com.google.android.apps.babel.phone;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.fragments.EsFragmentActivity;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceListener;
import com.google.android.videochat.HangoutRequest;
import com.google.android.videochat.util.Assert;

/**
 * Opens a conversation for a hangout.
 * Finds the conversation that hosts the on-going or the associated hangout.
 */
public class HangoutConversationCheckerActivity extends EsFragmentActivity implements
        DialogInterface.OnCancelListener {

    private HangoutRequest mHangoutRequest;
    private EsAccount mAccount;
    private ServiceListener mServiceListener = new ServiceListener();
    private int mRequestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // The intent must carry the request under this key, and its external key type must be
        // "conversation", since the external key serves below as the fallback conversation id.
        mHangoutRequest = (HangoutRequest) intent
                .getSerializableExtra("hangout_room_info");

        Assert.equals(mHangoutRequest.getExternalKeyType(), "conversation");

        // Get the account to which we will send the request.
        mAccount = BabelAccountManager.getAccountByName(this, mHangoutRequest.getLocalBareJid());
        if (mAccount == null) {
            finish();
            return;
        }

        // The listener is registered before the request goes out, so a reply that arrives at once
        // is not missed.
        RealTimeChatService.registerListener(mServiceListener);

        // The returned id is how onRequestFailed tells this request's failure apart from others
        // the service reports.
        mRequestId = RealTimeChatService.requestHangoutInfo(this, mAccount, mHangoutRequest
                .getHangoutId());

        showDialog(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mServiceListener != null) {
            RealTimeChatService.unregisterListener(mServiceListener);
            mServiceListener = null;
        }
    }

    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        // Only dialog id 0 is created. The spinner can be cancelled, which calls onCancel and ends
        // the activity.
        Assert.equals(Integer.valueOf(id), Integer.valueOf(0));

        ProgressDialog ret = new ProgressDialog(this);
        ret.setMessage(getString(R.string.loading));
        ret.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        ret.setOnCancelListener(this);

        return ret;
    }

    /**
     * Invoked when the dialog is cancelled.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        doFinish();
    }

    private void openConversationAndFinish(String conversationId) {
        Intent intent = Intents.getConversationActivityIntent(this, mAccount, conversationId,
                1);
        startActivity(intent);

        doFinish();
    }

    private void doFinish() {
        RealTimeChatService.unregisterListener(mServiceListener);
        // Clearing the field makes onDestroy skip a second unregister.
        mServiceListener = null;
        dismissDialog(0);
        finish();
    }

    @Override
    protected EsAccount getAccount() {
        return mAccount;
    }

    private class ServiceListener extends RealTimeChatServiceListener {

        @Override
        public void onHangoutInfoReceived(String hangoutId, boolean ongoing, String conversationId) {
            // Replies about other hangouts are ignored.
            if (mHangoutRequest.getHangoutId().equals(hangoutId)) {
                // A missing conversation id is accepted only for a hangout that is not ongoing;
                // the external key from the original request is used in its place.
                if (conversationId == null) {
                    Assert.isFalse(ongoing);
                    conversationId = mHangoutRequest.getExternalKey();
                }

                openConversationAndFinish(conversationId);
            }
        }

        @Override
        public void onRequestFailed(int requestId, EsAccount account, ServerRequest request,
                Exception err) {
            // On failure of this request the activity still opens the conversation named by the
            // request's external key.
            if (requestId == mRequestId) {
                openConversationAndFinish(mHangoutRequest.getExternalKey());
            }
        }
    }
}
