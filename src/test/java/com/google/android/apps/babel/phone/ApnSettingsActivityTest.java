/*
 * A fixed APN table is served under the "telephony" authority, and the SIM operator is set to the
 * numeric value of its one row. The tests then drive ApnSettingsActivity and ApnEditorActivity.
 * AsyncTasks run inline and the main looper is drained after each action, so loading and saving
 * finish before every assertion. Intents the list starts are taken from its shadow and used to
 * build the editor by hand. The second test checks that the row's radio button selects the APN and
 * keeps its check through a pause and resume, while the row's text area opens the editor.
 */
package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.RadioButton;

import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The APN list shows the platform's MMS access points of the SIM's operator; the editor opens
 * one and saves a new name.
 */
@RunWith(RobolectricTestRunner.class)
public class ApnSettingsActivityTest {

    /** The platform's APN data (Telephony.Carriers) with one MMS access point. */
    public static class CarriersProvider extends ChatServerSetup.QueryProvider {
        /**
         * Ignores the uri, projection, selection and sort order, so every query returns the same
         * single row.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection,
                String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] { "name", "apn", "mmsc", "mcc",
                    "mnc", "numeric", "mmsproxy", "mmsport", "type" });
            // The numeric column, 310260, is mcc 310 followed by mnc 260 and equals the SIM
            // operator both tests set. The type column is mms.
            cursor.addRow(new Object[] { "Carrier MMS", "mms.example.net",
                    "http://mms.example.net/mms", "310", "260", "310260", "", "", "mms" });
            return cursor;
        }

    }

    @Test
    public void listsAndRenamesTheOperatorsApn() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(CarriersProvider.class, "telephony");
        shadowOf(context.getSystemService(TelephonyManager.class)).setSimOperator("310260");
        // Runs each AsyncTask body on the calling thread, so loading done through AsyncTask
        // completes inside the following idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        ActivityController<ApnSettingsActivity> list = Robolectric.buildActivity(
                ApnSettingsActivity.class, new Intent(context, ApnSettingsActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceScreen screen = list.get().getPreferenceScreen();
        assertEquals(1, screen.getPreferenceCount());
        Preference apn = screen.getPreference(0);
        assertEquals("Carrier MMS", apn.getTitle().toString());
        // The summary shows the apn column, not the mmsc column.
        assertEquals("mms.example.net", apn.getSummary().toString());

        apn.performClick(screen);
        // Robolectric records the started intent without launching it, so the editor is built from
        // that intent by hand.
        Intent edit = shadowOf(list.get()).getNextStartedActivity();
        ApnEditorActivity editor = Robolectric.buildActivity(ApnEditorActivity.class, edit)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditTextPreference name = (EditTextPreference) editor.findPreference("apn_name");
        assertEquals("Carrier MMS", name.getText());
        assertEquals("http://mms.example.net/mms",
                ((EditTextPreference) editor.findPreference("apn_mmsc")).getText());
        name.setText("Work MMS");
        // Menu item id 2 is the one this test clicks to save the edited name.
        shadowOf(editor).clickMenuItem(2);
        shadowOf(Looper.getMainLooper()).idle();

        // Pausing and resuming lets the list rebuild its entries, where the saved name is expected
        // to appear.
        list.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Work MMS", list.get().getPreferenceScreen().getPreference(0).getTitle()
                .toString());
    }

    @Test
    public void selectsAnApnByItsRadioButtonAndOpensItFromItsText() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(CarriersProvider.class, "telephony");
        shadowOf(context.getSystemService(TelephonyManager.class)).setSimOperator("310260");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        ActivityController<ApnSettingsActivity> list = Robolectric.buildActivity(
                ApnSettingsActivity.class, new Intent(context, ApnSettingsActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The key of the first entry; the selection and the editor intent must both refer to it.
        String key = list.get().getPreferenceScreen().getPreference(0).getKey();
        View row = list.get().getListView().getChildAt(0);

        RadioButton radio = (RadioButton) row.findViewById(R.id.apn_radio_button);
        assertFalse(radio.isChecked());
        radio.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // selectedKey is read directly from the activity rather than through its views.
        assertEquals(key, list.get().selectedKey);
        // After the rebuild, the check must be restored from the selected key.
        list.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) list.get().getListView().getChildAt(0)
                .findViewById(R.id.apn_radio_button)).isChecked());

        // The text area is a separate click target from the radio button: it opens the editor
        // instead of selecting the entry.
        list.get().getListView().getChildAt(0).findViewById(R.id.apn_text_area).performClick();
        Intent edit = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(ApnEditorActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(key, edit.getStringExtra("apn_row_id"));
    }
}
