/*
 * Asks the user to confirm inviting a contact who is reached through an email address or a phone
 * number. newInstance packs a name and a list of contact detail items into the arguments, and
 * onCreateDialog reads them back and takes its callbacks from the target fragment. With more than
 * one item it shows a pickable list with only a cancel button; otherwise it shows one message with
 * invite and cancel buttons. A chosen item reaches the callbacks through onContactInvited, which
 * first dismisses the dialog.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.util.BabelLog;

import java.util.ArrayList;

public class ContactInviteDialogFragment extends DialogFragment {
    private String inviteeName;
    private ArrayList<ContactDetails.ContactDetailItem> contacts;
    /**
     * Stays null when there is no target fragment, and every use checks for that.
     */
    AudienceCallbacks listener;

    /**
     * Both steps are null-guarded, so a pick with no dialog showing or no host still completes
     * quietly.
     */
    static void onContactInvited(ContactInviteDialogFragment fragment, ContactDetails.ContactDetailItem item) {
        if (fragment.getDialog() != null) {
            fragment.getDialog().dismiss();
        }
        if (fragment.listener != null) {
            fragment.listener.onInviteContact(item);
        }
    }

    public static ContactInviteDialogFragment newInstance(String name,
            ArrayList<ContactDetails.ContactDetailItem> contacts) {
        ContactInviteDialogFragment fragment = new ContactInviteDialogFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        // Stored as a Serializable, so the items in the list must also be serializable for the
        // arguments to be saved.
        args.putSerializable("contacts", contacts);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        inviteeName = getArguments().getString("name");
        contacts =
            (ArrayList<ContactDetails.ContactDetailItem>) getArguments().
                getSerializable("contacts");
        // A target that does not implement AudienceHost throws ClassCastException here. A null
        // target only leaves listener unset.
        AudienceHost host = (AudienceHost) getTargetFragment();
        if (host != null) {
            listener = host.getAudienceCallbacks();
        }
        // Two or more items produce a list to choose from. Otherwise the first item is used
        // directly, and an empty list makes contacts.get(0) throw IndexOutOfBoundsException.
        if (contacts.size() > 1) {
            ArrayList<ContactDetails.ContactDetailItem> allContacts = contacts;
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View view = inflater.inflate(R.layout.invite_contacts_fragment, null);
            ListView list = (ListView) view.findViewById(R.id.invite_contacts_list);
            list.setAdapter(new InviteContactsAdapter(this, getActivity(), allContacts));
            builder.setTitle(buildTitle(true))
                   .setView(view)
                   .setNegativeButton(getString(android.R.string.cancel),
                       new MultiCancelListener(this));
            setCancelable(true);
            return builder.create();
        } else {
            ContactDetails.ContactDetailItem contact = contacts.get(0);
            String message = null;
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(buildTitle(false));
            // With no name, the email address or phone number itself fills the message; otherwise
            // the name does. Each format string receives the same value twice.
            boolean unknownInvite = TextUtils.isEmpty(inviteeName);
            if (unknownInvite) {
                if (contact instanceof ContactDetails.Email) {
                    ContactDetails.Email email = (ContactDetails.Email) contact;
                    message = getString(R.string.invite_contact_unknown_email_message, email.emailAddress, email.emailAddress);
                } else if (contact instanceof ContactDetails.Phone) {
                    ContactDetails.Phone phone = (ContactDetails.Phone) contact;
                    message = getString(R.string.invite_contact_unknown_phone_message, phone.phoneNumber, phone.phoneNumber);
                } else {
                    // The message stays null here, so the dialog is built without message text but
                    // still offers the invite button.
                    BabelLog.warn("Babel", "ContactInviteDialogFragment: couldn't get valid invite message");
                }
            } else {
                if (contact instanceof ContactDetails.Email) {
                    message = getString(R.string.invite_contact_email_message, inviteeName, inviteeName);
                } else if (contact instanceof ContactDetails.Phone) {
                    message = getString(R.string.invite_contact_phone_message, inviteeName, inviteeName);
                } else {
                    BabelLog.warn("Babel", "ContactInviteDialogFragment: couldn't get valid invite message");
                }
            }
            builder.setMessage(message)
                   .setPositiveButton(getString(R.string.invite_button_label),
                       new InviteConfirmListener(this, contact))
                   .setNegativeButton(getString(android.R.string.cancel),
                       new SingleCancelListener(this));
            return builder.create();
        }
    }

    /**
     * An empty or null name always gives the unknown-contact title, whatever allInvited is.
     * Otherwise allInvited chooses between the invite-all and the single-invite title.
     */
    private String buildTitle(boolean allInvited) {
        String title = null;
        if (TextUtils.isEmpty(inviteeName)) {
            title = getString(R.string.invite_contact_unknown_title);
        } else {
            if (allInvited) {
                title = getString(R.string.invite_all_contacts_title, inviteeName);
            } else {
                title = getString(R.string.invite_contact_title, inviteeName);
            }
        }
        return title;
    }

}
