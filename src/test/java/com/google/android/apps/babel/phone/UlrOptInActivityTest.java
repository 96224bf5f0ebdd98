/*
 * Sets up UlrOptInActivity twice with no extras, clicking accept once and decline once. Each click
 * must finish the activity with its own result code. The explanation view is expected to be empty.
 */
package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.google.android.apps.babel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The location-reporting opt-in screen answers its caller: accepting gives RESULT_OK, declining
 * RESULT_CANCELED.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UlrOptInActivityTest {

    @Test
    public void acceptAndDeclineAnswerTheCaller() {
        UlrOptInActivity activity = Robolectric.setupActivity(UlrOptInActivity.class);
        // Started with no extras, the why text stays empty.
        assertEquals("", ((TextView) activity.findViewById(R.id.why)).getText().toString());
        activity.findViewById(R.id.accept_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // A fresh instance is needed, since the first has finished and its result is already set.
        UlrOptInActivity declined = Robolectric.setupActivity(UlrOptInActivity.class);
        declined.findViewById(R.id.decline_button).performClick();
        assertTrue(declined.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(declined).getResultCode());
    }
}
