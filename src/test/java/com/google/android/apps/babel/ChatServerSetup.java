package com.google.android.apps.babel;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsAccountsData;
import com.google.android.apps.babel.content.EsDatabaseHelper;
import com.google.android.apps.babel.network.ApiaryAuthDataFactory;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.realtimechat.RequestWriter;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.chat.frontend.proto.Client$ClientConversationId;
import com.google.chat.frontend.proto.Client$ClientEvent;
import com.google.chat.frontend.proto.Client$ClientFinishPhoneNumberVerificationRequest;
import com.google.chat.frontend.proto.Client$ClientMembershipChange;
import com.google.chat.frontend.proto.Client$ClientMessageContent;
import com.google.chat.frontend.proto.Client$ClientParticipantId;
import com.google.chat.frontend.proto.Client$ClientSendChatMessageRequest;
import com.google.chat.frontend.proto.Client$ClientStartPhoneNumberVerificationRequest;
import com.google.chat.frontend.proto.ClientMembershipChangeBuilder;
import com.google.grandcentral.net.rpc.proto.common.Types$PhoneNumber;
import com.google.social.common.proto.Segment;
import com.google.social.common.proto.SegmentType$SegmentTypeEnum;

import chatserver.ChatServer;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Shared setup of the tests and the launcher: the stand-in chat server as the app's server
 * (the Gservices setting babel_server_url), and accounts on the device and on that server.
 */
public final class ChatServerSetup {
    /** The token scope the app asks the device's account manager for. */
    public static final String SCOPE = "oauth2:https://www.googleapis.com/auth/chat "
            + "https://www.googleapis.com/auth/plus.me https://www.googleapis.com/auth/hangouts "
            + "https://www.googleapis.com/auth/chat.native";

    /** A content provider the tests serve data from: it answers queries and changes nothing. */
    public abstract static class QueryProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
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

    /** Answers the app's settings (Gservices) from a map. */
    public static class SettingsProvider extends QueryProvider {
        static final Map<String, String> sValues = new HashMap<String, String>();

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

    }

    /** RequestWriter as the system runs it for the current test; null until it is started. */
    private static ServiceController<RequestWriter> sWriter;
    private static int sStartId;
    /** Other services the system runs for the current test, by class name (see addService). */
    private static final Map<String, Service> sServices = new HashMap<String, Service>();

    private ChatServerSetup() {
    }

    /** Starts the stand-in chat server and points the app's server setting at it. */
    public static ChatServer startServer() throws Exception {
        sWriter = null;
        sServices.clear();
        ChatServer server = new ChatServer();
        // The device's account manager stands for the sign-in service: a token it gave an
        // account (a new one after a 401, say) is that account's.
        server.setTokenSource(new ChatServer.TokenSource() {
            public String accountOf(String token) {
                AccountManager manager = AccountManager.get(RuntimeEnvironment.getApplication());
                for (Account account
                        : manager.getAccountsByType(GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE)) {
                    if (token.equals(manager.peekAuthToken(account, SCOPE))) {
                        return account.name;
                    }
                }
                return null;
            }
        });
        SettingsProvider.sValues.put(ServerRequest.SERVER_URL_KEY, server.start());
        Robolectric.setupContentProvider(SettingsProvider.class,
                "com.google.android.gsf.gservices");
        ServerRequest.refreshGservices();
        return server;
    }

    /** Sets one of the app's settings (Gservices), as the settings service would. */
    public static void putSetting(String name, String value) {
        SettingsProvider.sValues.put(name, value);
    }

    /** Adds the account to the device and stores it as signed in, with no server behind it. */
    public static EsAccount signIn(Context context, String name, String gaiaId,
            String displayName) {
        shadowOf(AccountManager.get(context)).addAccount(
                new Account(name, GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE));
        EsAccount account = BabelAccountManager.getAccountByName(context, name);
        EsAccountsData.updateAccount(context, account, new ParticipantId(gaiaId, gaiaId),
                displayName, false, true, null, null, false, true, false, true, true, false);
        return account;
    }

    /**
     * Adds the account to the device with its token (the host's part) and makes the token stand
     * for the user on the server; the app hasn't seen the account yet.
     */
    public static void addDeviceAccount(Context context, ChatServer server, String name,
            String gaiaId, String displayName) {
        Account account = new Account(name, GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE);
        // Looked up while not on this test's device: the app drops what it kept of the account
        // from an earlier test (its ids among them).
        BabelAccountManager.getAccountByName(context, name);
        shadowOf(AccountManager.get(context)).addAccount(account);
        // The app keeps tokens for the life of the process, which here spans the tests: a token
        // of the account from an earlier test (one made after a 401, say) is dropped.
        try {
            ApiaryAuthDataFactory.getAuthData(SCOPE).invalidateAuthToken(context, name);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        AccountManager.get(context).setAuthToken(account, SCOPE, "token-" + gaiaId);
        server.addUser("token-" + gaiaId, gaiaId, name, displayName);
        // The app keeps an account's database helper for the life of the process, which here
        // spans the tests: each test starts the account with an empty database, as a new device.
        EsDatabaseHelper helper = EsDatabaseHelper.getDatabaseHelper(context,
                EsAccountsData.insertAccount(context, name));
        helper.rebuildTables(helper.getWritableDatabaseWrapper(), null);
    }

    /**
     * Adds the account to the device and the server (addDeviceAccount), and stores the account's
     * data as the app keeps it after a sign-in.
     */
    public static EsAccount addAccount(Context context, ChatServer server, String name,
            String gaiaId, String displayName) {
        addDeviceAccount(context, server, name, gaiaId, displayName);
        return EsAccountsData.injectTestAccount(context, name, new ParticipantId(gaiaId, gaiaId),
                displayName, false, true);
    }

    /**
     * Starts the app from the launcher as the system does: builds the activity of the package's
     * launch intent and each activity that one hands on to as it finishes (given time while it
     * shows progress, as a sign-in does), printing each; returns the last one.
     */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return launch(context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName()));
    }

    /** As launch(), from the intent given (an alias starts its target, as the system does). */
    public static Activity launch(Intent intent) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity activity = null;
        while (intent != null) {
            String target = context.getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).targetActivity;
            final Activity started = Robolectric.buildActivity(Class.forName(target != null ? target
                    : intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            runUntil(started + " still shows progress", new Callable<Boolean>() {
                public Boolean call() {
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    return started.isFinishing() || !(dialog instanceof ProgressDialog
                            && dialog.isShowing());
                }
            });
            activity = started;
            System.out.println("== " + activity.getClass().getName()
                    + (activity.isFinishing() ? " (finished)" : ""));
            intent = activity.isFinishing() ? shadowOf(activity).getNextStartedActivity() : null;
            if (activity.isFinishing()) {
                // As the system does: an activity that finished is paused, stopped, destroyed.
                Instrumentation host = ShadowInstrumentation.getInstrumentation();
                host.callActivityOnPause(activity);
                host.callActivityOnStop(activity);
                host.callActivityOnDestroy(activity);
            }
        }
        return activity;
    }

    /**
     * A user of the server other than the device's (known by the token) starts a conversation
     * with the given user and writes the texts in it, by the requests the app itself sends.
     */
    public static void sendFromServerUser(ChatServer server, String token, String senderGaiaId,
            String toGaiaId, String... texts) throws Exception {
        sendFromServerUser(server, token, senderGaiaId, new String[] { toGaiaId }, texts);
    }

    /** As above, to a conversation with all the users given (a group with more than one). */
    public static void sendFromServerUser(ChatServer server, String token, String senderGaiaId,
            String[] toGaiaIds, String... texts) throws Exception {
        int known = server.getConversationIds(senderGaiaId).size();
        ClientMembershipChangeBuilder members = Client$ClientMembershipChange.newBuilder();
        for (String toGaiaId : toGaiaIds) {
            members.addParticipantId(Client$ClientParticipantId.newBuilder()
                    .setGaiaId(toGaiaId).build());
        }
        post(token, "conversations/createconversation", Client$ClientEvent.newBuilder()
                .setMembershipChange(members.build()).build().toByteArray());
        for (String text : texts) {
            sendToConversation(token, server.getConversationIds(senderGaiaId).get(known), text);
        }
    }

    /** The token's user writes the text in the conversation, by the request the app sends. */
    public static void sendToConversation(String token, String conversationId, String text)
            throws Exception {
        post(token, "conversations/sendchatmessage", Client$ClientSendChatMessageRequest
                .newBuilder().setConversationId(Client$ClientConversationId.newBuilder()
                        .setId(conversationId).build())
                .setMessageContent(Client$ClientMessageContent.newBuilder()
                        .addSegment(Segment.newBuilder()
                                .setType(SegmentType$SegmentTypeEnum.TEXT)
                                .setText(text).build()).build())
                .setClientGeneratedId(System.nanoTime()).build().toByteArray());
    }

    /**
     * A user of the server other than the device's (known by the token) verifies the number, by
     * the requests the app itself sends and the code the server texts.
     */
    public static void verifyPhone(ChatServer server, String token, String e164)
            throws Exception {
        Types$PhoneNumber number = Types$PhoneNumber.newBuilder().setE164(e164).build();
        post(token, "devices/startphonenumberverification",
                Client$ClientStartPhoneNumberVerificationRequest.newBuilder()
                        .setPhoneNumber(number).build().toByteArray());
        post(token, "devices/finishphonenumberverification",
                Client$ClientFinishPhoneNumberVerificationRequest.newBuilder()
                        .setPhoneNumber(number).setCode(server.getVerificationCode(e164)).build()
                        .toByteArray());
    }

    private static void post(String token, String path, byte[] body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(SettingsProvider.sValues
                .get(ServerRequest.SERVER_URL_KEY) + "chat/v1android/" + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        if (connection.getResponseCode() != 200) {
            throw new IllegalStateException(path + ": " + connection.getResponseCode());
        }
    }

    /** Has runUntil hand the intents the app starts the service's class with to this service. */
    public static void addService(Service service) {
        sServices.put(service.getClass().getName(), service);
    }

    /** The first column of each row that the SQL finds in the account's database. */
    public static List<String> query(Context context, EsAccount account, String sql,
            String... args) {
        Cursor cursor = EsDatabaseHelper.getDatabaseHelper(context, account)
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

    /**
     * Does what the system does for the app (starts RequestWriter, and the services given to
     * addService, with the intents the app sent them, runs the main looper) until the condition
     * holds; fails with the message after 30 s, or at once when a looper thread of the app died.
     */
    public static void runUntil(String message, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedService()) != null) {
                if (RequestWriter.class.getName().equals(intent.getComponent().getClassName())) {
                    if (sWriter == null) {
                        sWriter = Robolectric.buildService(RequestWriter.class, intent).create();
                    }
                    sWriter.get().onStartCommand(intent, 0, ++sStartId);
                } else if (sServices.containsKey(intent.getComponent().getClassName())) {
                    sServices.get(intent.getComponent().getClassName())
                            .onStartCommand(intent, 0, ++sStartId);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                Assert.fail(message);
            }
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                // A thread of the app that died (its exception is printed) takes no more work.
                if (!looper.getThread().isAlive()
                        && !ReflectionHelpers.<Boolean>getField(looper.getQueue(), "mQuitting")) {
                    Assert.fail(message + ": thread " + looper.getThread().getName() + " died");
                }
            }
            Thread.sleep(5);
        }
    }

    /**
     * Lets the app's background threads finish what they hold (so that none of it runs into
     * the next test), then stops RequestWriter, if it was started, and the server.
     */
    public static void stop(ChatServer server) {
        // Twice: what one thread does may hand work to another (a response to the service).
        idleBackgroundLoopers();
        idleBackgroundLoopers();
        if (sWriter != null) {
            sWriter.destroy();
            sWriter = null;
            // Its queues' threads end after the request they are sending; the service then
            // takes the answers. (Queues of writers that other tests left just wait.)
            long end = System.currentTimeMillis() + 10000;
            while (isSending() && System.currentTimeMillis() < end) {
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            idleBackgroundLoopers();
        }
        server.stop();
    }

    private static boolean isSending() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            Thread.State state = thread.getState();
            if (thread.getName().startsWith("RequestQueue ") && state != Thread.State.WAITING
                    && state != Thread.State.TIMED_WAITING && state != Thread.State.TERMINATED) {
                return true;
            }
        }
        return false;
    }

    private static void idleBackgroundLoopers() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
                try {
                    shadowOf(looper).idle();
                } catch (IllegalStateException e) {
                    // Quit meanwhile (RequestWriter's worker).
                }
            }
        }
    }
}
