/*
 * Shows incoming class-zero SMS messages one at a time in a dialog over a transparent window,
 * queueing any that arrive while one is shown. Close saves the message for the account through
 * RealTimeChatService, Cancel drops it, and a message left open for five minutes is saved
 * automatically. In each case showNextMessage removes the message from the head of
 * pendingMessages, then shows the next one or finishes. The five-minute deadline is kept in
 * timerFireTime on the uptime clock. onStart schedules it as handler message 1, onStop removes it,
 * and the saved state carries it across recreation.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.view.Window;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.Account;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.videochat.util.Assert;

import java.util.ArrayList;

public class ClassZeroActivity extends Activity {
    /**
     * The message on screen, which is also pendingMessages.get(0) while the queue is not empty.
     */
    SmsMessage currentMessage = null;
    /**
     * Never changed in this class, so every save passes false.
     */
    boolean replyFlag = false;
    private long timerFireTime = 0;
    AlertDialog alertDialog = null;
    ArrayList<SmsMessage> pendingMessages = null;
    private Handler mHandler = new MessageHandler(this);
    Account chatAccount;

    static void saveClassZeroMessage(ClassZeroActivity activity) {
        RealTimeChatService.saveClassZeroMessage(activity.chatAccount,
                activity.currentMessage.getPdu(), activity.replyFlag);
    }

    // Drops the message just shown and shows the next one, or finishes when none is left.
    static void showNextMessage(ClassZeroActivity activity) {
        // The head of the queue is the message just handled, so it is removed before checking what
        // is left. An empty queue then finishes the activity.
        if (activity.pendingMessages.size() > 0) {
            activity.pendingMessages.remove(0);
        }
        if (activity.pendingMessages.size() == 0) {
            activity.finish();
        } else {
            activity.showMessage(activity.pendingMessages.get(0));
        }
    }

    private boolean addMessageFromIntent(Intent localIntent) {
        boolean validMessage = true;
        byte[] pdu = localIntent.getByteArrayExtra("pdu");
        String format = localIntent.getStringExtra("format");
        // A null format uses the one-argument createFromPdu; otherwise the format extra is passed
        // along.
        final SmsMessage msg = format == null ? SmsMessage.createFromPdu(pdu)
                : SmsMessage.createFromPdu(pdu, format);
        // A message with an empty body is not queued and yields false. The activity finishes only
        // if no other message is waiting, so one already queued still gets shown.
        if (TextUtils.isEmpty(msg.getMessageBody())) {
            validMessage = false;
            if (pendingMessages.size() == 0) {
                finish();
            }
        } else {
            pendingMessages.add(msg);
        }
        return validMessage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_background);
        Intent intent = getIntent();
        chatAccount = AccountLookup.getAccount(intent.getStringExtra("account_name"));

        if (this.pendingMessages == null) {
            this.pendingMessages = new ArrayList<SmsMessage>();
        }
        // A valid first message must be the only one in the new queue, and it is shown right away.
        if (addMessageFromIntent(getIntent())) {
            Assert.isTrue(pendingMessages.size() == 1);
            if (pendingMessages.size() == 1) {
                showMessage(pendingMessages.get(0));
            }
            if (savedInstanceState != null) {
                // Restored after showMessage, so a recreated activity keeps the original deadline
                // instead of getting a fresh five minutes.
                this.timerFireTime = savedInstanceState.getLong("timer_fire", this.timerFireTime);
            }
        }
    }

    final void showMessage(SmsMessage msg) {
        currentMessage = msg;
        String content = msg.getMessageBody().toString();
        // The dialog cannot be canceled, so it closes only through a button or the timeout.
        alertDialog = new AlertDialog.Builder(this, 2).setMessage(content)
                .setPositiveButton(R.string.close, this.okListener)
                .setNegativeButton(android.R.string.cancel, this.cancelListener)
                .setCancelable(false).show();
        // Uses uptimeMillis because sendEmptyMessageAtTime measures on that clock. For example, a
        // message shown at uptime 10,000 ms times out at 310,000 ms.
        timerFireTime = SystemClock.uptimeMillis() + 5 * 60 * 1000;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A message arriving while another is shown is only queued. It appears when
        // showNextMessage reaches it.
        addMessageFromIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        long currentTime = SystemClock.uptimeMillis();
        // A deadline that has already passed fires at once; otherwise message 1 waits until
        // timerFireTime.
        if (timerFireTime <= currentTime) {
            mHandler.sendEmptyMessage(1);
        } else {
            mHandler.sendEmptyMessageAtTime(1, timerFireTime);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("timer_fire", this.timerFireTime);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing message 1 pauses the timeout while the activity is stopped. onStart schedules
        // it again from the same deadline.
        mHandler.removeMessages(1);
    }

    private final DialogInterface.OnClickListener cancelListener = new CancelListener(this);

    private final DialogInterface.OnClickListener okListener = new OkListener(this);

    /**
     * Message 1 fires when the message has been shown for five minutes: it is saved and the next
     * one shown.
     */
    static final class MessageHandler extends Handler {
        private final ClassZeroActivity activity;

        MessageHandler(ClassZeroActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                // On timeout the dialog is dismissed and the message is saved just as Close would
                // save it, then the queue advances.
                activity.alertDialog.dismiss();
                saveClassZeroMessage(activity);
                showNextMessage(activity);
            }
        }
    }

    /** "Close" keeps the message. */
    static final class OkListener implements DialogInterface.OnClickListener {
        private final ClassZeroActivity activity;

        OkListener(ClassZeroActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Saved before the queue advances, because showNextMessage can replace currentMessage.
            saveClassZeroMessage(activity);
            dialog.dismiss();
            showNextMessage(activity);
        }
    }

    /** "Cancel" drops the message. */
    static final class CancelListener implements DialogInterface.OnClickListener {
        private final ClassZeroActivity activity;

        CancelListener(ClassZeroActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Nothing is saved, so the message is dropped.
            dialog.dismiss();
            showNextMessage(activity);
        }
    }
}
