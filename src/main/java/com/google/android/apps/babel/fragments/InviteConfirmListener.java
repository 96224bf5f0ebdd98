/*
 * Dialog button listener that invites one contact: on click it passes the contact captured at
 * construction to the fragment's static onContactInvited, whichever dialog or button index it
 * receives.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

/**
 * "Invite" of the single-contact invite dialog.
 */
final class InviteConfirmListener implements DialogInterface.OnClickListener {
    private final ContactInviteDialogFragment fragment;
    private final ContactDetails.ContactDetailItem contact;

    InviteConfirmListener(ContactInviteDialogFragment fragment,
            ContactDetails.ContactDetailItem contact) {
        this.fragment = fragment;
        this.contact = contact;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ContactInviteDialogFragment.onContactInvited(fragment, contact);
    }
}
