package com.google.android.apps.babel.realtimechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import com.google.android.apps.babel.api.AudienceBuilder;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsAccountsData;
import com.google.android.apps.babel.content.EsDatabaseHelper;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse$SearchEntitiesResponse;
import com.google.android.gms.auth.GoogleAuthUtil;

import chatserver.ChatServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Each job goes through RealTimeChatService, RequestWriter's own queue and HTTP client, to the
 * stand-in chat server on loopback; the test checks what the server holds and what the
 * account's database shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealTimeChatServiceTest {
    private static final String SCOPE = "oauth2:https://www.googleapis.com/auth/chat "
            + "https://www.googleapis.com/auth/plus.me https://www.googleapis.com/auth/hangouts "
            + "https://www.googleapis.com/auth/chat.native";

    /** Answers the app's settings (Gservices) from a map. */
    public static class SettingsProvider extends ContentProvider {
        static final Map<String, String> sValues = new HashMap<String, String>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection,
                String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] { "name", "value" });
            String name = selectionArgs != null ? selectionArgs[0] : null;
            if (sValues.containsKey(name)) {
                cursor.addRow(new Object[] { name, sValues.get(name) });
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection,
                String[] selectionArgs) {
            return 0;
        }
    }

    /** Records what the service tells its listeners. */
    private final List<Object> mResponses = new ArrayList<Object>();
    private final List<Exception> mFailures = new ArrayList<Exception>();
    private final List<String> mNewConversationIds = new ArrayList<String>();
    private final RealTimeChatServiceListener mListener = new RealTimeChatServiceListener() {
        @Override
        public void onResponseReceived(int requestId, EsAccount account,
                RealTimeChatServiceResult result) {
            mResponses.add(result.getResponse());
        }

        @Override
        public void onRequestFailed(int requestId, EsAccount account, ServerRequest request,
                Exception error) {
            mFailures.add(error);
        }

        @Override
        public void onConversationIdChanged(String oldConversationId, String newConversationId) {
            mNewConversationIds.add(newConversationId);
        }
    };

    private Application mContext;
    private ChatServer mServer;
    private ServiceController<RequestWriter> mWriter;
    private int mStartId;
    private EsAccount mAlice;
    private EsAccount mBob;
    private EsAccount mCarol;

    @Before
    public void setUp() throws Exception {
        mContext = RuntimeEnvironment.getApplication();
        EsApplication.setContext(mContext);
        mServer = new ChatServer();
        SettingsProvider.sValues.put(ServerRequest.SERVER_URL_KEY, mServer.start());
        Robolectric.setupContentProvider(SettingsProvider.class,
                "com.google.android.gsf.gservices");
        ServerRequest.refreshGservices();
        mAlice = addAccount("alice@example.com", "1001", "Alice Able");
        mBob = addAccount("bob@example.com", "1002", "Bob Baker");
        mCarol = addAccount("carol@example.com", "1003", "Carol Cole");
        RealTimeChatService.registerListener(mListener);
    }

    @After
    public void tearDown() {
        RealTimeChatService.unregisterListener(mListener);
        if (mWriter != null) {
            mWriter.destroy();
        }
        mServer.stop();
    }

    private EsAccount addAccount(String name, String gaiaId, String displayName) {
        Account account = new Account(name, GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE);
        shadowOf(AccountManager.get(mContext)).addAccount(account);
        AccountManager.get(mContext).setAuthToken(account, SCOPE, "token-" + gaiaId);
        mServer.addUser("token-" + gaiaId, gaiaId, name, displayName);
        return EsAccountsData.injectTestAccount(mContext, name,
                new ParticipantId(gaiaId, gaiaId), displayName, false, true);
    }

    /**
     * Does what the system does for the app (starts RequestWriter with the intents the app
     * sent it, runs the main looper) until the condition holds.
     */
    private void runUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            Intent intent;
            while ((intent = shadowOf(mContext).getNextStartedService()) != null) {
                if (RequestWriter.class.getName().equals(intent.getComponent().getClassName())) {
                    if (mWriter == null) {
                        mWriter = Robolectric.buildService(RequestWriter.class, intent).create();
                    }
                    mWriter.get().onStartCommand(intent, 0, ++mStartId);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }

    private List<String> query(EsAccount account, String sql, String... args) {
        Cursor cursor = EsDatabaseHelper.getDatabaseHelper(mContext, account)
                .getReadableDatabase().rawQuery(sql, args);
        List<String> values = new ArrayList<String>();
        try {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return values;
    }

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
        final int before = mNewConversationIds.size();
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
                return query(mAlice, "SELECT message_id FROM messages WHERE conversation_id=?"
                        + " AND text=?", conversationId, text).size() == 1
                        && !query(mAlice, "SELECT message_id FROM messages WHERE text=?", text)
                                .get(0).startsWith("c-");
            }
        });
    }

    @Test
    public void createdConversationAndSentMessageAreOnTheServerAndInTheDatabase()
            throws Exception {
        String conversationId = createConversation(person("1002", "Bob Baker"));
        sendMessage(conversationId, "hello bob");

        assertEquals(1, mServer.getConversationIds("1002").size());
        assertEquals("[hello bob]", mServer.getMessageTexts(conversationId).toString());
        assertEquals(1, query(mAlice, "SELECT conversation_id FROM conversations"
                + " WHERE conversation_id=?", conversationId).size());
    }

    @Test
    public void secondAccountGetsTheMessageBySync() throws Exception {
        final String conversationId = createConversation(person("1002", "Bob Baker"));
        sendMessage(conversationId, "hello bob");

        RealTimeChatService.syncAccount(mBob);
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                return query(mBob, "SELECT text FROM messages WHERE conversation_id=?",
                        conversationId).contains("hello bob");
            }
        });
        assertEquals(1, query(mBob, "SELECT conversation_id FROM conversations"
                + " WHERE conversation_id=?", conversationId).size());
    }

    @Test
    public void renameReachesTheServerAndTheDatabase() throws Exception {
        final String conversationId = createConversation(person("1002", "Bob Baker"),
                person("1003", "Carol Cole"));
        RealTimeChatService.renameConversation(mAlice, conversationId, "Lunch");
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "Lunch".equals(mServer.getConversationName(conversationId));
            }
        });
        assertEquals("[Lunch]", query(mAlice, "SELECT name FROM conversations"
                + " WHERE conversation_id=?", conversationId).toString());
    }

    @Test
    public void deletedConversationIsGoneOnTheServerAndInTheDatabase() throws Exception {
        final String conversationId = createConversation(person("1002", "Bob Baker"));
        sendMessage(conversationId, "bye");
        RealTimeChatService.deleteConversation(mContext, mAlice, conversationId,
                Long.MAX_VALUE / 2);
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                return mServer.isConversationDeletedFor(conversationId, "1001")
                        && query(mAlice, "SELECT conversation_id FROM conversations"
                                + " WHERE conversation_id=?", conversationId).isEmpty();
            }
        });
        assertFalse(mServer.isConversationDeletedFor(conversationId, "1002"));
    }

    @Test
    public void leavingAGroupRemovesTheAccountOnTheServer() throws Exception {
        final String conversationId = createConversation(person("1002", "Bob Baker"),
                person("1003", "Carol Cole"));
        RealTimeChatService.leaveConversation(mAlice, conversationId);
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                return !mServer.getConversationIds("1001").contains(conversationId);
            }
        });
        assertTrue(mServer.getConversationIds("1002").contains(conversationId));
    }

    @Test
    public void searchFindsTheServersKnownUsers() throws Exception {
        RealTimeChatService.requestSearchContacts(mContext, mAlice, "carol");
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                return !mResponses.isEmpty();
            }
        });
        List<ParticipantEntity> entities =
                ((ServerResponse$SearchEntitiesResponse) mResponses.get(0)).getEntities();
        assertEquals(1, entities.size());
        assertEquals("Carol Cole", entities.get(0).displayName);
    }

    @Test
    public void serverErrorStatusIsReportedAndTheRequestSentAgainAfterTheBackoff()
            throws Exception {
        mServer.failNext("contacts/searchentities", 200, 2, 300);
        RealTimeChatService.requestSearchContacts(mContext, mAlice, "bob");
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                return !mResponses.isEmpty();
            }
        });
        assertEquals(1, mFailures.size());
        assertEquals(106, ((RequestWriter$BabelClientException) mFailures.get(0)).getErrorCode());
        assertNotNull(mResponses.get(0));
    }

    @Test
    public void unauthorizedRequestIsRetriedOnceWithANewToken() throws Exception {
        mServer.failNext("contacts/searchentities", 401, 0, 0);
        RealTimeChatService.requestSearchContacts(mContext, mAlice, "bob");
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                return !mResponses.isEmpty();
            }
        });
        List<String> searches = new ArrayList<String>();
        for (String line : mServer.getRequestLog()) {
            if (line.contains("contacts/searchentities")) {
                searches.add(line);
            }
        }
        assertEquals(2, searches.size());
        assertTrue(mFailures.isEmpty());
    }
}
