/*
 * Handles an incoming hangout URL: the activity shows the account picker, turns the intent's URI
 * and the chosen account into a HangoutRequest, and starts the hangout, or shows an error when the
 * URL is not valid. Every path ends by finishing the activity.
 */
package com.google.android.apps.babel.phone;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.fragments.AccountPickerFragment;
import com.google.android.apps.babel.fragments.AccountPickerHost;
import com.google.android.videochat.HangoutRequest;

/**
 * Opens the hangout of an incoming hangout URL with the account the user picks.
 */
public class HangoutUrlHandlerActivity extends FragmentActivity implements AccountPickerHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The picker is added only on first creation; after recreation the framework restores the
        // existing fragment, which keeps a second picker from being added.
        if (savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // The picker is added without a container or tag. Its outcome comes back through
            // onAccountSelected or onAccountSelectionCanceled.
            ft.add(AccountPickerFragment.newInstance(false), null);
            ft.commit();
        }
    }

    @Override
    public final void onAccountSelected(String accountName) {
        Uri data = getIntent().getData();
        // fromUri returns null for a URI that does not describe a valid hangout, and that case
        // leads to the error dialog.
        HangoutRequest request = HangoutRequest.fromUri(data, accountName, null);
        if (request == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.error_invalid_incoming_hangout_url);
            // Both the OK button and cancelling close the activity, so the user never returns to a
            // blank screen.
            builder.setPositiveButton(R.string.ok, new InvalidUrlClickListener(this));
            builder.setOnCancelListener(new InvalidUrlCancelListener(this));
            builder.show();
        } else {
            // A valid request launches the hangout intent with no extra arguments and then closes
            // this activity.
            startActivity(SignInIntents.createHangoutIntent(request, null, null, false));
            finish();
        }
    }

    @Override
    public final void onAccountSelectionCanceled() {
        // Cancelling the picker closes the activity without starting anything.
        finish();
    }

    /** Closes the activity once the invalid-URL message is dismissed. */
    private static class InvalidUrlClickListener implements android.content.DialogInterface.OnClickListener {
        /**
         * The activity to finish when OK is clicked.
         */
        private final HangoutUrlHandlerActivity mActivity;

        InvalidUrlClickListener(HangoutUrlHandlerActivity activity) {
            mActivity = activity;
        }

        @Override
        public void onClick(android.content.DialogInterface dialog, int which) {
            mActivity.finish();
        }
    }

    private static class InvalidUrlCancelListener implements android.content.DialogInterface.OnCancelListener {
        /**
         * The activity to finish when the dialog is cancelled.
         */
        private final HangoutUrlHandlerActivity mActivity;

        InvalidUrlCancelListener(HangoutUrlHandlerActivity activity) {
            mActivity = activity;
        }

        @Override
        public void onCancel(android.content.DialogInterface dialog) {
            mActivity.finish();
        }
    }
}
