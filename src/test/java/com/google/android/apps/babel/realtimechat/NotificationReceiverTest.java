/*
 * Builds a signed-in account with one incoming message by writing straight into the account's
 * database, then has RealTimeChatNotifications post for it. Next it sends the reset broadcast
 * naming that account and conversation. The notification manager's shadow must count one
 * notification before the broadcast and none after. The main looper is idled with a time advance
 * for the post, and every looper is idled for the reset, because the receiver's work goes on in
 * another looper.
 */
package com.google.android.apps.babel.realtimechat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsAccountsData;
import com.google.android.apps.babel.content.EsConversationsData;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** A synced incoming message posts a notification; the reset broadcast clears it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {
    @Test
    public void resetBroadcastClearsMessageNotification() {
        Context context = RuntimeEnvironment.getApplication();
        // The device account must exist in AccountManager so that AccountLookup can find it by
        // name on the next line.
        AccountManager.get(context).addAccountExplicitly(
                new Account("notified@example.com", "com.google"), null, null);
        EsAccount account = AccountLookup.getAccount("notified@example.com");
        // Signed in: the account has its participant id, as sign-in stores it.
        EsAccountsData.updateAccount(context, account, new ParticipantId("1", "you-chat"),
                "You", false, false, null, null, false, true, false, true, true, false);
        // A message from a friend comes in with a sync.
        EsConversationsHelper helper = new EsConversationsHelper(context, account);
        helper.initialize();
        ParticipantId friend = new ParticipantId("2", "friend-chat");
        helper.insertConversation("conv1", 2, null, 2, 0);
        helper.insertOrUpdateParticipant(friend, "Friend", "Friend Fox", null);
        // Links the friend to conv1 so the refresh below can compute the conversation's
        // participant state.
        helper.insertConversationParticipantAndParticipantShell(friend, null, "conv1");
        EsConversationsData.refreshConversationParticipantState(helper, "conv1");
        // Collects the decisions made while processing the update; they are read back through
        // shouldTriggerNotifications.
        RealTimeChatOperationState state = new RealTimeChatOperationState(null);
        // The timestamp is the current time in microseconds, milliseconds times 1000.
        new UpdateProcessor.ChatMessageProcessor("conv1", friend,
                System.currentTimeMillis() * 1000, "event1", null,
                Arrays.asList(new ServerUpdate$ChatMessage$ChatMessageSegment(0, "hello", 0, null)),
                null, false, 4).processSyncedUpdate(helper, state);
        RealTimeChatNotifications.update(context, account, state.shouldTriggerNotifications(), 7);
        // Past the wait for the friend's avatar.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification, for the friend's message.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());

        // setPackage limits delivery to this app's receivers; the extras name the account and the
        // conversation to clear.
        context.sendBroadcast(new Intent("com.google.android.apps.babel.realtimechat.reset")
                .setPackage(context.getPackageName())
                .putExtra("account_name", "notified@example.com")
                .putExtra("notifications_update", 1)
                .putExtra("conversation_id_set", "conv1"));
        ShadowLooper.idleMainLooper();
        // The receiver hands on to the chat service's thread.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // Idling each looper in turn runs what the receiver passed to the service's looper.
            shadowOf(looper).idle();
        }
        // None is left once the reset has run.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
