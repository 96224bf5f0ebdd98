package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.ListView;

import com.google.android.apps.babel.sms.PendingSms;
import com.google.android.apps.babel.sms.SmsPromoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The low-storage warning lists its three actions for the pending SMS's recipient. */
@RunWith(RobolectricTestRunner.class)
public class SmsStorageLowWarningActivityTest {
    @Test
    public void showsActionsForRecipientAndClosesOnChoice() {
        SmsPromoUtils.setPendingSms(new PendingSms("+15550100", "Ada", "hello"));
        SmsStorageLowWarningActivity activity =
                Robolectric.buildActivity(SmsStorageLowWarningActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView list = dialog.getListView();
        assertEquals(3, list.getAdapter().getCount());
        assertTrue(((String) list.getAdapter().getItem(1)).contains("Ada"));
        list.performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
