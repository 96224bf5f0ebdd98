/*
 * Runs RealTimeChatService end to end. setUp starts a chat server, adds Alice and Bob to both the
 * server and the device, and registers a listener that records responses, failures and
 * conversation id changes. Each test starts service calls, then polls with runUntil until the
 * server's state, the listener's lists or an account's database shows the outcome. The helpers
 * create a conversation and wait for its new id, or send a message and wait until its stored id no
 * longer starts with c-. tearDown unregisters the listener and stops the server.
 */
package com.google.android.apps.babel.realtimechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.api.AudienceBuilder;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SyncRecentConversationsRequest;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.chat.frontend.proto.Client$ClientSyncRecentConversationsRequest;

import chatserver.ChatServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each job goes through RealTimeChatService, RequestWriter's own queue and HTTP client, to the
 * stand-in chat server on loopback; the test checks what the server holds and what the
 * account's database shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RealTimeChatServiceTest {
    /** Records what the service tells its listeners. */
    private final List<Object> mResponses = new ArrayList<Object>();
    /**
     * Each error passed to onRequestFailed, kept in order of arrival.
     */
    private final List<Exception> mFailures = new ArrayList<Exception>();
    /** Heard on the service's thread. */
    private final List<String> mNewConversationIds = new CopyOnWriteArrayList<String>();
    /**
     * Registered in setUp and removed in tearDown, so it only hears the current test.
     */
    private final RealTimeChatServiceListener mListener = new RealTimeChatServiceListener() {
        @Override
        public void onResponseReceived(int requestId, EsAccount account,
                RealTimeChatServiceResult result) {
            // Only the response is stored; a null one still makes the list non-empty, which is why
            // the backoff test asserts it separately.
            mResponses.add(result.getResponse());
        }

        @Override
        public void onRequestFailed(int requestId, EsAccount account, ServerRequest request,
                Exception error) {
            mFailures.add(error);
        }

        @Override
        public void onConversationIdChanged(String oldConversationId, String newConversationId) {
            // Only the new id is kept; createConversation reads it back by its position in this
            // list.
            mNewConversationIds.add(newConversationId);
        }
    };

    private Application mContext;
    private ChatServer mServer;
    private EsAccount mAlice;
    private EsAccount mBob;

    @Before
    public void setUp() throws Exception {
        mContext = RuntimeEnvironment.getApplication();
        EsApplication.setContext(mContext);
        // Started before the accounts, because addAccount registers each account with it.
        mServer = ChatServerSetup.startServer();
        mAlice = ChatServerSetup.addAccount(mContext, mServer, "alice@example.com", "1001",
                "Alice Able");
        // Bob's account exists on both sides, but his device holds nothing until he syncs.
        mBob = ChatServerSetup.addAccount(mContext, mServer, "bob@example.com", "1002",
                "Bob Baker");
        RealTimeChatService.registerListener(mListener);
    }

    @After
    public void tearDown() {
        RealTimeChatService.unregisterListener(mListener);
        ChatServerSetup.stop(mServer);
    }

    /**
     * Shares one timeout message across this file's waits.
     */
    private static void runUntil(Callable<Boolean> condition) throws Exception {
        ChatServerSetup.runUntil("timed out", condition);
    }

    /**
     * Every query in this file selects a single column and compares its values as strings.
     */
    private List<String> query(EsAccount account, String sql, String... args) {
        return ChatServerSetup.query(mContext, account, sql, args);
    }

    /**
     * Builds a person identified by gaia id, for use in a new conversation's audience.
     */
    private static Person person(String gaiaId, String name) {
        return Person.newBuilder().setInviteeId(InviteeId.fromGaiaId(gaiaId)).setName(name)
                .build();
    }

    /** Creates a conversation of Alice with the people and returns its server id. */
    private String createConversation(Person... people) throws Exception {
        AudienceBuilder audience = AudienceBuilder.newInstance();
        for (Person person : people) {
            audience.addUser(person);
        }
        // Counted before the call so that only an id heard after it is returned; with one id
        // already heard, the wait ends at two and get(1) is returned.
        final int before = mNewConversationIds.size();
        // The third argument is true only when more than one person is added.
        RealTimeChatService.createConversation(mAlice, audience.build(),
                people.length > 1, false);
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                return mNewConversationIds.size() > before;
            }
        });
        return mNewConversationIds.get(before);
    }

    private void sendMessage(final String conversationId, final String text) throws Exception {
        RealTimeChatService.sendMessage(mAlice, conversationId, text);
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The wait ends when exactly one message with this text is in the conversation and
                // its id, looked up by text alone, no longer starts with c-.
                return query(mAlice, "SELECT message_id FROM messages WHERE conversation_id=?"
                        + " AND text=?", conversationId, text).size() == 1
                        && !query(mAlice, "SELECT message_id FROM messages WHERE text=?", text)
                                .get(0).startsWith("c-");
            }
        });
    }

    @Test
    public void secondAccountGetsTheMessageBySync() throws Exception {
        final String conversationId = createConversation(person("1002", "Bob Baker"));
        sendMessage(conversationId, "hello bob");

        // Bob's device has none of this yet; only the sync brings the conversation and the
        // message.
        RealTimeChatService.syncAccount(mBob);
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                return query(mBob, "SELECT text FROM messages WHERE conversation_id=?",
                        conversationId).contains("hello bob");
            }
        });
        // Exactly one row for the id, so the sync did not store the conversation twice.
        assertEquals(1, query(mBob, "SELECT conversation_id FROM conversations"
                + " WHERE conversation_id=?", conversationId).size());
        // The server's entity lookup names the new participant, and the conversation by them.
        runUntil(new Callable<Boolean>() {
            // The generated name fills in after the participant lookup, so the test waits for it
            // before comparing names.
            public Boolean call() {
                return !query(mBob, "SELECT generated_name FROM conversations WHERE"
                        + " conversation_id=? AND generated_name!=''", conversationId).isEmpty();
            }
        });
        // The full name comes from Alice's server account, while the generated name uses only her
        // first name.
        assertEquals("[Alice Able]", query(mBob, "SELECT full_name FROM participants"
                + " WHERE gaia_id=?", "1001").toString());
        assertEquals("[Alice]", query(mBob, "SELECT generated_name FROM conversations"
                + " WHERE conversation_id=?", conversationId).toString());
    }

    @Test
    public void conversationArchivedOnTheServerIsArchivedAfterSync() throws Exception {
        final String conversationId = createConversation(person("1002", "Bob Baker"));
        sendMessage(conversationId, "archive me");
        // Bob archives it before this device of his has the conversation, as from another one.
        RealTimeChatService.setConversationView(mBob, conversationId, Long.MAX_VALUE / 2, 2);
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                return mServer.isConversationArchivedFor(conversationId, "1002");
            }
        });
        RealTimeChatService.syncAccount(mBob);
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The view column is read as a string, so the archived value is matched as "2".
                return query(mBob, "SELECT view FROM conversations WHERE conversation_id=?",
                        conversationId).contains("2");
            }
        });
    }

    @Test
    public void delayedNotificationUpdatesOfTwoAccountsAreBothScheduled() {
        // The same delay for both accounts; the check below requires the second call not to take
        // the place of the first.
        RealTimeChatService.updateNotifications(mContext, mAlice, 60000, 7);
        RealTimeChatService.updateNotifications(mContext, mBob, 60000, 7);
        List<String> accounts = new ArrayList<String>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) mContext
                .getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // Alarms without a PendingIntent are skipped; the account name is read from the intent
            // each saved operation carries.
            if (alarm.operation != null) {
                accounts.add(shadowOf(alarm.operation).getSavedIntent()
                        .getStringExtra("account_name"));
            }
        }
        // containsAll allows other alarms to be present; the message lists the names found.
        assertTrue(accounts.toString(),
                accounts.containsAll(Arrays.asList("alice@example.com", "bob@example.com")));
    }

    @Test
    public void serverErrorStatusIsReportedAndTheRequestSentAgainAfterTheBackoff()
            throws Exception {
        // The next search gets HTTP 200 with an error status; the first response arrives only
        // after the failure and the retry.
        mServer.failNext("contacts/searchentities", 200, 2, 300);
        RealTimeChatService.requestSearchContacts(mContext, mAlice, "bob");
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                return !mResponses.isEmpty();
            }
        });
        // Exactly one failure is reported before the retried search succeeds.
        assertEquals(1, mFailures.size());
        // The cast fails the test if any other exception type was reported.
        assertEquals(106, ((RequestWriter$BabelClientException) mFailures.get(0)).getErrorCode());
        assertNotNull(mResponses.get(0));
    }

    @Test
    public void requestHeaderCarriesTheResourceOfTheClientJid() throws Exception {
        // RequestWriter passes the part of "alice@example.com/android123" after the slash.
        byte[] body = new ServerRequest$SyncRecentConversationsRequest(0, 10, 1)
                .buildProtobuf("android123", 0).toByteArray();
        // Parses the bytes back into the client proto, so the resource is checked as a receiver
        // would read it.
        assertEquals("android123", ((Client$ClientSyncRecentConversationsRequest)
                Client$ClientSyncRecentConversationsRequest.newBuilder().mergeFrom(body).build())
                .getRequestHeader().getClientIdentifier().getResource());
    }

    @Test
    public void unauthorizedRequestIsRetriedOnceWithANewToken() throws Exception {
        // HTTP 401 for the next search only.
        mServer.failNext("contacts/searchentities", 401, 0, 0);
        RealTimeChatService.requestSearchContacts(mContext, mAlice, "bob");
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                return !mResponses.isEmpty();
            }
        });
        List<String> searches = new ArrayList<String>();
        // Keeps only the search requests from the log.
        for (String line : mServer.getRequestLog()) {
            if (line.contains("contacts/searchentities")) {
                searches.add(line);
            }
        }
        // The retry went with the token the device's account manager gave next, as Alice.
        String search = "/chat/v1android/contacts/searchentities alice@example.com";
        // Two identical lines: the refused request and its single retry, both sent as Alice; a
        // third line would mean more than one retry.
        assertEquals(Arrays.asList(search, search), searches);
        // The cached token has changed from token-1001, so the 401 led to a fresh token.
        assertFalse("token-1001".equals(AccountManager.get(mContext).peekAuthToken(
                new Account("alice@example.com", GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE),
                ChatServerSetup.SCOPE)));
        // The retry succeeded, so listeners never heard of the 401.
        assertTrue(mFailures.isEmpty());
    }
}
