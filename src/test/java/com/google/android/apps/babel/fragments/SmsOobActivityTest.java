/*
 * Builds the SMS offer activity from the app's own intent, presses accept, and checks that the
 * intent it starts is the platform's change-default-SMS request naming this app's package.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Telephony;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.ConversationIntents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The SMS offer's accept button asks to make the app the default SMS app. */
@RunWith(RobolectricTestRunner.class)
public class SmsOobActivityTest {
    @Test
    public void acceptAsksToBecomeTheDefaultSmsApp() {
        SmsOobActivity activity = Robolectric.buildActivity(SmsOobActivity.class,
                ConversationIntents.createSmsOobIntent(false)).setup().get();
        activity.findViewById(R.id.sms_oob_accept).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // ACTION_CHANGE_DEFAULT with EXTRA_PACKAGE_NAME is how an app asks the system to make it
        // the default SMS app.
        assertEquals(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT, started.getAction());
        assertEquals(activity.getPackageName(),
                started.getStringExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME));
    }
}
