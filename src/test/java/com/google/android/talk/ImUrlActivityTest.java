package com.google.android.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.Im;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TalkApp.class)
public class ImUrlActivityTest {
    @Test
    public void imLinkWhileSignedOutSignsTheAccountInForTheAddress() {
        long accountId = TalkSetup.addAccount();
        TalkSetup.connectChatService();

        ImUrlActivity imUrl = Robolectric.buildActivity(ImUrlActivity.class,
                new Intent(Intent.ACTION_SENDTO, Uri.parse("im://gtalk/friend@example.com")))
                .setup().get();

        Intent next = shadowOf(imUrl).getNextStartedActivity();
        assertEquals(SigningInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ContentUris.withAppendedId(Im.Account.CONTENT_URI, accountId), next.getData());
        assertEquals("friend@example.com", next.getStringExtra("Send2_U"));
        assertTrue(imUrl.isFinishing());
    }
}
