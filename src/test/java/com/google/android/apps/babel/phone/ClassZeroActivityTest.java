/*
 * Starts ClassZeroActivity with a raw SMS PDU in its intent, marked as 3gpp format, then checks
 * the text of the alert dialog it shows and that the dialog's positive button finishes the
 * activity.
 */
package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** A flash SMS is shown as a dialog; "Close" keeps it and ends the screen. */
@RunWith(RobolectricTestRunner.class)
public class ClassZeroActivityTest {
    /**
     * Turns hex text into bytes, two digits per byte; an odd-length string drops its last digit,
     * so "0A1" gives the single byte 10.
     */
    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            // The cast keeps the low 8 bits, so a pair such as F0, which parses to 240, is stored
            // as -16.
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    @Test
    public void showsFlashMessageAndClosesOnOk() {
        // An SMS-DELIVER PDU from +31641600986 whose text is "How are you?".
        byte[] pdu = hex("07911326040000F0040B911346610089F60000208062917314080CC8F71D14969741F977FD07");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassZeroActivity.class)
                .putExtra("pdu", pdu).putExtra("format", "3gpp")
                .putExtra("account_name", "you@example.com");
        ClassZeroActivity activity =
                Robolectric.buildActivity(ClassZeroActivity.class, intent).setup().get();
        // The activity shows its dialog during setup, so the latest dialog is its own.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("How are you?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so any work posted by the click runs before isFinishing is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
