package com.google.android.apps.babel.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;


import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A message written through EsConversationsData is read back through EsProvider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EsConversationsDataTest {

    private Context mContext;
    private EsAccount mAccount;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(EsProvider.class, EsProvider.AUTHORITY);
        shadowOf(AccountManager.get(mContext)).addAccount(
                new android.accounts.Account("ann@example.com", "com.google"));
        mAccount = BabelAccountManager.getAccountByName(mContext, "ann@example.com");
        EsAccountsData.updateAccount(mContext, mAccount, new ParticipantId("1", "ann-chat"),
                "Ann", false, false, null, null, false, true, false, true, true, false);
    }

    @Test
    public void sentMessageIsReadBackThroughTheConversationUri() {
        EsConversationsHelper helper = new EsConversationsHelper(mContext, mAccount);
        helper.initialize();
        helper.insertConversation("conv1", 2, null, 2, 0);

        String messageId = EsConversationsData.sendMessageLocally(helper, "conv1", "hello");

        Cursor cursor = mContext.getContentResolver().query(
                EsProvider.buildMessagesUri(mAccount, "conv1"),
                new String[] { "message_id", "text", "author_chat_id", "status" }, null, null,
                "timestamp");
        try {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(messageId, cursor.getString(0));
            assertEquals("hello", cursor.getString(1));
            assertEquals("ann-chat", cursor.getString(2));
            assertEquals(EsConversationsData.MESSAGE_STATUS_SENDING, cursor.getInt(3));
        } finally {
            cursor.close();
        }
    }

    @Test
    public void unknownAccountIsRefused() {
        Uri uri = EsProvider.MESSAGES_BY_CONVERSATION_URI.buildUpon().appendPath("conv1")
                .appendQueryParameter("account", "nobody@example.com").build();
        try {
            mContext.getContentResolver().query(uri, null, null, null, null);
            fail("query for an unknown account succeeded");
        } catch (IllegalArgumentException expected) {
        }
    }
}
