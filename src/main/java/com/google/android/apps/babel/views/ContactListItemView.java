/*
 * Renders one contact row with a highlighted name, an avatar and at most two detail lines, and
 * turns a click on an unchecked row into a contact lookup. setContact stores the contact and calls
 * redraw, which reads the query set by setHighlightQuery. setHighlightQuery and setMatchType do
 * not redraw, so they take effect on the next setContact or redraw. A click on a row with no
 * details first builds details from the typed name according to matchType, then starts a
 * ContactLookup. onContactLookupComplete selects the returned item and passes the click on to the
 * base class.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.fragments.AlertDialogFragment;
import com.google.android.apps.babel.fragments.ContactDetails;
import com.google.android.apps.babel.fragments.ContactLookup;
import com.google.android.apps.babel.util.BabelLog;

/**
 * A selectable contact row. It shows the name, avatar and up to two detail lines. Selecting a
 * contact that has more than one detail goes through ContactLookup, which reports back through
 * onContactLookupComplete.
 */
public class ContactListItemView extends CheckableListItemView implements ContactLookup.ContactLookupListener {
    private final Context context;
    private final Fragment fragment;
    private final AccountData account;
    private String name;
    private String avatarUrl;
    private ContactDetails details;
    /**
     * The details handed to the most recent ContactLookup, kept so that a late callback can tell
     * whether this row still shows them.
     */
    private ContactDetails lookupDetails;
    private String contactId;

    private final TextView nameView;
    private final AvatarView avatarView;
    private final ContactDetailItemView phoneView;
    private final ContactDetailItemView emailView;

    /**
     * One builder per row, handed to setHighlightedText2 together with the name on every redraw.
     */
    private final SpannableStringBuilder nameBuilder = new SpannableStringBuilder();

    /**
     * Already upper-cased by setHighlightQuery; null means no query.
     */
    private String upperQuery;
    /**
     * For rows without details, onClick reads 1 as an email and 2 as a phone number. The default 0
     * and any other value fall to the unknown case.
     */
    private int matchType = 0;

    public ContactListItemView(final Context context, final Fragment fragment,
            final AccountData account) {
        super(context, null);
        this.context = context;
        this.fragment = fragment;
        this.account = account;

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this view as root, so the name, avatar and detail views are looked up
        // inside this row.
        final View parentView = inflater.inflate(R.layout.contact_list_item_view, this);

        nameView = (TextView) parentView.findViewById(R.id.name);

        avatarView = (AvatarView) parentView.findViewById(R.id.contact_list_avatar);

        phoneView = (ContactDetailItemView) parentView.findViewById(R.id.phone);

        emailView = (ContactDetailItemView) parentView.findViewById(R.id.email);
    }

    public ContactListItemView(final Context context, final Fragment fragment,
            final AccountData account, byte unused) {
        // The byte argument is ignored.
        this(context, fragment, account);
    }

    public final ContactDetails getContactDetails() {
        return details;
    }

    public final String getContactId() {
        return contactId;
    }

    public final void setContact(String contactId, String name, String avatarUrl, ContactDetails details, boolean checked) {
        this.contactId = contactId;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.details = details;
        // The checked state is set before redraw because redraw uses it to choose the name
        // typeface.
        setChecked(checked, false);
        redraw();
    }

    public final void redraw() {
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "Redrawing contact item: mName=" + name + ", mChecked=" + isChecked());
        }

        // Checked rows show the name in bold.
        setHighlightedText2(nameView, name, nameBuilder, upperQuery);
        nameView.setTypeface(null, isChecked() ? Typeface.BOLD : Typeface.NORMAL);

        avatarView.setAvatarUrl(avatarUrl, account);

        boolean phoneVisible = false;
        boolean emailVisible = false;
        if (details != null) {
            // A selected item that is not a Gaia detail is the only one shown, and it goes in
            // phoneView even when it is an email. Without a selection, the first two non-Gaia
            // items fill phoneView and then emailView in list order: items [Gaia, email a, phone
            // b, phone c] show a and b and drop c. A selected Gaia item leaves both lines hidden.
            ContactDetails.ContactDetailItem itemToShow = details.getSelectedItem();
            if (itemToShow == null) {
                for (ContactDetails.ContactDetailItem another : details.getItems()) {
                    // Ignore other GAIA detail.
                    if (!(another instanceof ContactDetails.Gaia)) {
                        if (!phoneVisible) {
                            phoneView.bind(another, upperQuery);
                            phoneVisible = true;
                        } else if (!emailVisible) {
                            emailView.bind(another, upperQuery);
                            emailVisible = true;
                        } else {
                            break;
                        }
                    }
                }
            } else if (!(itemToShow instanceof ContactDetails.Gaia)) {
                // Only use the chosen item.
                phoneView.bind(itemToShow, upperQuery);
                phoneVisible = true;
            }
        }
        // Slots left unfilled are set to GONE rather than showing text from an earlier contact.
        if (phoneVisible) {
            phoneView.setVisibility(VISIBLE);
        } else {
            phoneView.setVisibility(GONE);
        }
        if (emailVisible) {
            emailView.setVisibility(VISIBLE);
        } else {
            emailView.setVisibility(GONE);
        }

        redrawCheck(false);
        invalidate();
    }

    @Override
    public void onClick(View view) {
        if (!isChecked()) {
            // With no details, the name holds what was typed. It is trimmed and turned into a
            // single email or phone detail when matchType allows it. A detail built this way is
            // stored in details, so later clicks reuse it.
            if (details == null) {
                String contactInfo = (name == null ? null : name.trim());
                ContactDetails newDetails = null;
                switch (matchType) {
                    case 1: { // Email
                        // Only text that passes isEmailAddress becomes an email detail.
                        if (ContactDetails.isEmailAddress(contactInfo)) {
                            newDetails = new ContactDetails();
                            newDetails.addEmail(contactInfo, "");
                        }
                        break;
                    }
                    case 2: { // Phone number
                        String phoneNumber = ContactDetails.normalizePhoneNumber(contactInfo);
                        // A number whose normalized form is empty is rejected, which leads to the
                        // error dialog below.
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            newDetails = new ContactDetails();
                            newDetails.addPhone(phoneNumber, "");
                        }
                        break;
                    }
                    default: {
                        // Unknown contact info. An error dialog is shown below.
                    }
                }
                details = newDetails;
            }
            if (details != null) {
                // Recorded before the lookup starts, so onContactLookupComplete can compare it
                // with details after the row is rebound.
                lookupDetails = details;
                new ContactLookup(fragment, account, details, this).start();
            } else {
                String title = context.getResources().getString(R.string.generic_modal_dialog_title);
                String message;
                // The message names what could not be added: an email for matchType 1, a phone
                // number for 2, and a separate name message for any other value.
                switch (matchType) {
                    case 1: { // Email
                        message = context.getResources().getString(R.string.contact_error_add_message,
                                context.getResources().getString(R.string.add_email_detail));
                        break;
                    }
                    case 2: { // Phone number
                        message = context.getResources().getString(R.string.contact_error_add_message,
                                context.getResources().getString(R.string.add_phone_number_detail));
                        break;
                    }
                    default: {
                        message = context.getResources().getString(R.string.contact_name_error_add_message);
                    }
                }
                AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                        title,
                        message,
                        context.getResources().getString(R.string.button_continue),
                        null);
                dialog.show(fragment.getFragmentManager(), "contact_error");
            }
        } else {
            // A click on a checked row is handled entirely by the base class.
            super.onClick(view);
        }
    }

    @Override
    public final void onContactLookupComplete(ContactDetails details, ContactDetails.ContactDetailItem item) {
        // A mismatch is logged; a chosen way of reaching the contact comes back with its own
        // details. The result is dropped when this row was rebound since the lookup started.
        if (details != this.details) {
            BabelLog.info("Babel", "Call back is called on a different ContactDetails object.");
            if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                BabelLog.verbose("Babel", "ContactDetails for current view: " + this.details);
                BabelLog.verbose("Babel", "ContactDetails for call back: " + details);
            }
            if (this.details != lookupDetails) {
                return;
            }
        }

        // Both rejection paths call onCancel on the base class instead of checking the row.
        if (!ContactDetails.ContactDetailItem.isValid(item)) {
            BabelLog.warn("Babel", "Selected invalid contact");
            super.onCancel();
        } else if (item.getParticipant().participantId.smartEquals(account.getParticipantId())) {
            BabelLog.verbose("Babel", "Selected yourself. Ignore.");
            Toast.makeText(context, R.string.cannot_select_yourself, Toast.LENGTH_SHORT).show();
            super.onCancel();
        } else {
            // The item is selected on this row's current details, not on the callback's argument,
            // and the base class then handles the row as clicked.
            this.details.selectItem(item);
            super.onClick(this);
        }
    }

    /**
     * Stored upper-cased for bind and setHighlightedText2, and applied only on the next redraw.
     */
    public final void setHighlightQuery(final String query) {
        if (query == null) {
            upperQuery = null;
        } else {
            upperQuery = query.toUpperCase();
        }
    }

    public final void setMatchType(int matchType) {
        // Read only by onClick, and only when the row has no details.
        this.matchType = matchType;
    }
}
