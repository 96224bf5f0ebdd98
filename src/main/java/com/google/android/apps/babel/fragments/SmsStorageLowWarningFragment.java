/*
 * Shows a storage-low warning for a pending SMS as a list dialog. onCreate stores the pending
 * message and its recipient's name in static fields and then shows a StorageLowDialogFragment
 * targeted at this fragment. The dialog builds its three labels through getActionString, which
 * reads the static name, so onCreate must run before the dialog builds its labels. The dialog's
 * dismissal finishes the hosting activity.
 */
package com.google.android.apps.babel.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.babel.sms.PendingSms;
import com.google.android.apps.babel.sms.SmsPromoUtils;

public class SmsStorageLowWarningFragment extends Fragment {
    /**
     * These are static fields written by onCreate and read by the dialog, so every instance shares
     * them and the latest onCreate wins.
     */
    static PendingSms pendingSms;
    static String recipientName;

    // Label for the storage action at the given index.
    static String getActionString(Resources resources, int i) {
        String string;
        // Indices 0 to 2 each choose a string with the recipient name filled in. Any other index,
        // such as 3 or -1, throws.
        switch (i) {
            case 0:
                string = resources.getString(2131625020, recipientName);
                break;
            case 1:
                string = resources.getString(2131625021, recipientName);
                break;
            case 2:
                string = resources.getString(2131625022, recipientName);
                break;
            default:
                throw new IllegalArgumentException("SmsStorageLowWarningFragment: invalid action index " + i);
        }
        return string;
    }

    /**
     * The framework needs a public no-argument constructor to recreate this fragment.
     */
    public SmsStorageLowWarningFragment() {
    }

    public static SmsStorageLowWarningFragment newInstance() {
        return new SmsStorageLowWarningFragment();
    }

    @Override // android.support.v4.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pendingSms = SmsPromoUtils.getPendingSms();
        recipientName = SmsPromoUtils.getRecipientName(pendingSms);
        // Passing the transaction to show adds the dialog with no tag and commits it.
        FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
        StorageLowDialogFragment dialog = StorageLowDialogFragment.newInstance();
        // The target links the dialog to this fragment. The labels still come from the static
        // fields, not from the target.
        dialog.setTargetFragment(this, 0);
        dialog.show(beginTransaction, null);
    }

    /**
     * Lists the three actions for the pending message. The first opens the storage settings; any
     * choice, or cancelling, closes the warning screen.
     */
    public static class StorageLowDialogFragment extends android.support.v4.app.DialogFragment {
        public static StorageLowDialogFragment newInstance() {
            return new StorageLowDialogFragment();
        }

        @Override
        public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
            Resources resources = getResources();
            // The size 3 matches the indices getActionString accepts.
            String[] actions = new String[3];
            for (int i = 0; i < actions.length; i++) {
                actions[i] = getActionString(resources, i);
            }
            return new android.app.AlertDialog.Builder(getActivity())
                    .setTitle(com.google.android.apps.babel.R.string.sms_storage_low_title)
                    .setItems(actions, new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            if (which == 0) {
                                // Settings is started before the dismiss, so it opens even though
                                // onDismiss then finishes the hosting activity.
                                startActivity(new android.content.Intent(
                                        android.provider.Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
                            }
                            dialog.dismiss();
                        }
                    })
                    .create();
        }

        @Override
        public void onDismiss(android.content.DialogInterface dialog) {
            super.onDismiss(dialog);
            // getActivity returns null once the fragment has detached, and in that case there is
            // nothing to finish.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }
}
