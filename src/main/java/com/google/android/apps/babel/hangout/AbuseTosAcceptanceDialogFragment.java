/*
 * Shows the in-app abuse and privacy policy dialog during a hangout and passes the user's answer
 * to the hosting HangoutActivity. Every callback casts getActivity() to HangoutActivity. Accepting
 * stores the acceptance for the activity's account and then notifies the hangout controller. The
 * negative button, back, or a touch outside the dialog all cancel the activity.
 */
package com.google.android.apps.babel.hangout;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountPrefs;
import com.google.android.apps.babel.util.SmsTextUtils;

public class AbuseTosAcceptanceDialogFragment extends DialogFragment implements
        DialogInterface.OnClickListener {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        HangoutActivity activity = (HangoutActivity)getActivity();
        Resources resources = activity.getResources();
        View view = View.inflate(activity, R.layout.dialog_abuse_inapp_policy, null);
        TextView tv = (TextView)view.findViewById(R.id.abuse_inapp_privacy_policy);
        // The policy text is set with an embedded link keyed by "abuse_android", so the view shows
        // linked text rather than the plain string resource.
        SmsTextUtils.setTextWithLink(tv, activity, resources,
                      "abuse_android", R.string.abuse_inapp_and_privacy_policies);

        return new AlertDialog.Builder(activity)
            .setTitle(R.string.abuse_inapp_title)
            .setView(view)
            .setPositiveButton(R.string.ok, this)
            .setNegativeButton(R.string.cancel, this)
            .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HangoutActivity activity = (HangoutActivity)getActivity();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            AccountPrefs.setTosAccepted(activity.getAccountName());
            activity.getHangoutController().onTosAccepted();
        } else {
            activity.cancel();
        }
    }

    /**
     * Runs when the dialog is dismissed without a button, such as by back or an outside touch, and
     * ends the activity the same way the negative button does.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        HangoutActivity activity = (HangoutActivity)getActivity();
        activity.cancel();
    }
}
