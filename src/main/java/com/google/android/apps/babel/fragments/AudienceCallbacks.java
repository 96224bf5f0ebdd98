package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.api.Audience;

/**
 * What the people picker's dialogs report to the picker: the contact detail to invite or to add,
 * and that a picker closed; and the audience picked so far.
 */
public interface AudienceCallbacks {

    Audience getAudience();

    void onInviteContact(ContactDetails.ContactDetailItem item);

    void onContactDetailSelected(ContactDetails.ContactDetailItem item);

    void onPickerDismissed();
}
