/*
 * Checks the app's broadcast receivers by sending each broadcast through the Robolectric
 * application and looking for its effect: an account name that AccountLookup now returns, a sync
 * request recorded by a chat server, or a service start recorded by the shadow application. The
 * sync tests share assertBroadcastSyncs, which starts a server, registers one account on it, sends
 * an ordered broadcast and waits until the server has logged a sync for that account. mServer
 * holds that server so tearDown can stop it after the test, whether the test passed or failed.
 */
package com.google.android.apps.babel.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.realtimechat.RequestWriter;

import chatserver.ChatServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/** The manifest's receivers, each sent its broadcast the way the system sends it. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private static final String SYNC = "/chat/v1android/conversations/syncallnewevents ";
    private ChatServer mServer;

    @After
    public void tearDown() {
        // JUnit makes a fresh instance for each test, so this stays null in tests that never call
        // assertBroadcastSyncs, and nothing is stopped for them.
        if (mServer != null) {
            ChatServerSetup.stop(mServer);
        }
    }

    @Test
    public void accountsChangedBroadcastRefreshesAccounts() {
        Context context = RuntimeEnvironment.getApplication();
        // The account is added to the system AccountManager before the broadcast, so the refresh
        // that the broadcast triggers can see it; the password and extras are left null.
        AccountManager.get(context).addAccountExplicitly(
                new Account("new@example.com", "com.google"), null, null);
        context.sendBroadcast(new Intent("android.accounts.LOGIN_ACCOUNTS_CHANGED"));
        // Broadcasts are delivered on the main looper, so idling it runs the receiver before the
        // assertion reads the account names.
        ShadowLooper.idleMainLooper();
        assertTrue(AccountLookup.getAccountNames().contains("new@example.com"));
    }

    /** Sends the broadcast to an account on the stand-in server; waits for its sync there. */
    private void assertBroadcastSyncs(Intent broadcast, String receiverPermission)
            throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        mServer = ChatServerSetup.startServer();
        ChatServerSetup.addAccount(context, mServer, "ann@example.com", "1", "Ann");
        // Ordered, as the system sends these broadcasts; receiverPermission limits delivery to
        // receivers holding that permission, and null requires none.
        context.sendOrderedBroadcast(broadcast, receiverPermission);
        // The label names the failure, and the condition re-reads the server's request log on each
        // call.
        ChatServerSetup.runUntil("no sync", new Callable<Boolean>() {
            public Boolean call() {
                return mServer.getRequestLog().contains(SYNC + "ann@example.com");
            }
        });
    }

    @Test
    public void pushMessageSyncsItsAccount() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The receiver takes broadcasts only from a sender holding the push service's permission.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions("com.google.android.c2dm.permission.SEND");
        // A ring for an account not on this device is dropped: nothing is started for it.
        context.sendOrderedBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addCategory(context.getPackageName()).setPackage(context.getPackageName())
                .putExtra("recipient", "stranger@example.com").putExtra("hangout_id", "h1")
                .putExtra("inviter_id", "2"), null);
        // Runs the first broadcast's receiver before checking that it started no service for the
        // unknown recipient.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // The same broadcast for the account registered on the server must end in that account's
        // sync; this one carries only the recipient extra.
        assertBroadcastSyncs(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addCategory(context.getPackageName()).setPackage(context.getPackageName())
                .putExtra("recipient", "ann@example.com"), null);
    }

    @Test
    public void localeChangeSyncsTheAccounts() throws Exception {
        // The locale change needs no permission from its receivers.
        assertBroadcastSyncs(new Intent(Intent.ACTION_LOCALE_CHANGED), null);
    }

    @Test
    public void endedCallSyncsTheAccounts() throws Exception {
        // An idle phone state is what the system sends when a call ends; receivers of it must hold
        // READ_PHONE_STATE.
        assertBroadcastSyncs(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE),
                android.Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void connectedPushChannelStartsTheRequestWriter() {
        Context context = RuntimeEnvironment.getApplication();
        // Its onCreate turns the network receiver on, until the writer has nothing left to send.
        ServiceController<RequestWriter> writer =
                Robolectric.buildService(RequestWriter.class).create();
        // The push channel's connected broadcast, sent while the writer created above is still
        // alive.
        context.sendBroadcast(new Intent("com.google.android.gcm.CONNECTED"));
        ShadowLooper.idleMainLooper();
        // The receiver answers by starting RequestWriter, so the next started service names that
        // class.
        assertEquals(RequestWriter.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()
                        .getComponent().getClassName());
        // Runs the writer's onDestroy so the service created for this test does not outlive it.
        writer.destroy();
    }
}
