package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.apps.babel.fragments.AccountPickerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Sharing text: the account is picked, then the conversation list is shown for it. */
@RunWith(RobolectricTestRunner.class)
public class ShareIntentActivityTest {
    @Test
    public void pickingAnAccountShowsItsConversations() {
        AccountManager.get(RuntimeEnvironment.getApplication()).addAccountExplicitly(
                new Account("you@example.com", "com.google"), null, null);
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "hello");
        ShareIntentActivity activity =
                Robolectric.buildActivity(ShareIntentActivity.class, share).setup().get();
        ShadowLooper.idleMainLooper();
        activity.onAccountSelected("you@example.com");
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        assertTrue(activity.conversationModel != null);
    }
}
