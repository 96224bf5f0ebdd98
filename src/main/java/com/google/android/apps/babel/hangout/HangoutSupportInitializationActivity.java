/*
 * Asks FeatureManager whether hangouts work here and waits for one of two answers. If supported,
 * it forwards its own start intent, extras and all, to HangoutActivity and closes. If not, it
 * shows FeatureManager's reason in a dialog and closes once the user dismisses it.
 */
package com.google.android.apps.babel.hangout;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.babel.R;

/**
 * Started instead of HangoutActivity while the device's hangout support is still unknown or is
 * known to be missing. Waits for the answer, then hands the same extras on to HangoutActivity, or
 * tells why hangouts don't work here.
 */
public class HangoutSupportInitializationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hangout_support_initialization_activity);
        // Exactly one of these runnables runs when the answer is known, so the screen shows only
        // its waiting layout until then.
        FeatureManager.checkHangoutSupport(new Runnable() {
            @Override
            public void run() {
                startHangoutActivity();
            }
        }, new Runnable() {
            @Override
            public void run() {
                showNotSupported();
            }
        });
    }

    private void startHangoutActivity() {
        // The answer can arrive after the user has already backed out. In that case nothing is
        // started, so the hangout screen does not pop up unasked.
        if (isFinishing()) {
            return;
        }
        // Copying the start intent keeps every extra and flag, and only the target class changes.
        Intent intent = new Intent(getIntent());
        intent.setClass(this, HangoutActivity.class);
        startActivity(intent);
        // Finishing removes this waiting screen from the back stack, so Back from the hangout does
        // not land on it.
        finish();
    }

    private void showNotSupported() {
        if (isFinishing()) {
            return;
        }
        // OK and cancel both finish the activity, so it never stays open behind a dismissed
        // dialog.
        new AlertDialog.Builder(this)
                .setMessage(FeatureManager.getHangoutDisableReason(this))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }
}
