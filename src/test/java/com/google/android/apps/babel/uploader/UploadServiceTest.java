package com.google.android.apps.babel.uploader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.net.Uri;

import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.chat.frontend.proto.Client$ClientEvent;
import com.google.chat.frontend.proto.Client$ClientMembershipChange;
import com.google.chat.frontend.proto.Client$ClientParticipantId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A photo message's image goes to the stand-in chat server, which adds it to the conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadServiceTest {
    private static final String SCOPE = "oauth2:https://www.googleapis.com/auth/chat https://www.googleapis.com/auth/plus.me https://www.googleapis.com/auth/hangouts https://www.googleapis.com/auth/chat.native";

    @Test
    public void uploadsPhotoIntoConversation() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Account you = new Account("you@example.com", "com.google");
        AccountManager.get(context).addAccountExplicitly(you, null, null);
        AccountManager.get(context).setAuthToken(you, SCOPE, "token-you");
        chatserver.ChatServer server = new chatserver.ChatServer();
        String base = server.start();
        try {
            server.addUser("token-you", "1", "you@example.com", "You");
            server.addUser(null, "2", "friend@example.com", "Friend");
            // A conversation of the two, made the way the app's create request makes it.
            HttpURLConnection create = (HttpURLConnection) new URL(
                    base + "chat/v1android/conversations/createconversation").openConnection();
            create.setDoOutput(true);
            create.setRequestProperty("Authorization", "Bearer token-you");
            try (OutputStream out = create.getOutputStream()) {
                out.write(Client$ClientEvent.newBuilder().setMembershipChange(
                        Client$ClientMembershipChange.newBuilder().addParticipantId(
                                Client$ClientParticipantId.newBuilder().setGaiaId("2").build())
                                .build()).build().toByteArray());
            }
            assertEquals(200, create.getResponseCode());
            String conversationId = server.getConversationIds("1").get(0);

            ChatServerSetup.putSetting(ServerRequest.SERVER_URL_KEY, base);
            Robolectric.setupContentProvider(ChatServerSetup.SettingsProvider.class,
                    "com.google.android.gsf.gservices");
            ServerRequest.setContext(context);
            ServerRequest.refreshGservices();
            File photo = new File(context.getCacheDir(), "photo.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[] { (byte) 0xff, (byte) 0xd8, 1, 2, 3 });
            }
            UploadRequestItem item = new UploadRequestItem("you@example.com", conversationId,
                    "c-1", Uri.fromFile(photo).toString(), null, null, null, 5, 0, 0,
                    System.currentTimeMillis());
            GDataUploader uploader = new GDataUploader(context, null);
            try {
                uploader.upload(item);
            } finally {
                uploader.close();
            }
            assertTrue(item.mUploadUrl.startsWith(base + "photos/"));
            assertTrue(server.getMessageTexts(conversationId).contains(item.mUploadUrl));
        } finally {
            server.stop();
        }
    }
}
