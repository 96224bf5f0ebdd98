/*
 * Resolves a contact's details to a chat participant with a get-entity-by-id request, run through
 * a blocking single-request executor, and reports the outcome to a listener. start registers the
 * lookup with the target fragment. It then sends the request, or, when the Gaia ID and the phones
 * together number more than one, first opens a transport picker and looks up only the chosen item.
 * No usable entity leads to a toast or an invite dialog; one match goes straight to the listener;
 * several open a profile picker. Failure and cancellation report a null match, and a confirmed
 * invite is sent by email or SMS.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.fragments.ContactDetails.ContactDetailItem;
import com.google.android.apps.babel.fragments.ContactDetails.Email;
import com.google.android.apps.babel.fragments.ContactDetails.Gaia;
import com.google.android.apps.babel.fragments.ContactDetails.Phone;
import com.google.android.apps.babel.protocol.EntityLookupSpec;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ServerRequest$GetEntityByIdRequest;
import com.google.android.apps.babel.protocol.ServerResponse$GetEntityByIdResponse;
import com.google.android.apps.babel.realtimechat.PhoneVerification;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceResult;
import com.google.android.apps.babel.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Contact lookup helper class perform the contact lookups based on the given contact details.
 */
public class ContactLookup implements TransportSelectListener {

    /**
     * The target fragment of every dialog this lookup opens, and the source of mContext.
     */
    private final Fragment mTargetFragment;
    private final EsAccount mAccount;
    /**
     * The full details as given. The failure, cancel and profile-choice callbacks and the invite
     * dialog's name use these, while the completion path uses whichever details the request was
     * built from.
     */
    private final ContactDetails mContactDetails;
    private final ContactLookupListener mListener;
    private final Context mContext;

    /**
     * The second argument is null on failure, on cancellation, and when no entity matched.
     */
    public interface ContactLookupListener {
        void onContactLookupComplete(ContactDetails contactDetails,
                ContactDetailItem matchedContactDetailItem);
    }

    public interface ContactLookupContainer {
        void setContactLookup(ContactLookup lookup);
        ContactLookup getContactLookup();
    }

    public ContactLookup(Fragment targetFragment,
            EsAccount account,
            ContactDetails contactDetails,
            ContactLookupListener listener) {
        mTargetFragment = targetFragment;
        mAccount = account;
        mContactDetails = contactDetails;
        mListener = listener;
        mContext = mTargetFragment.getActivity();
    }

    public EsAccount getAccount() {
        return mAccount;
    }


    /**
     * The target fragment must implement ContactLookupContainer. The lookup registers itself there
     * before the request starts, so the container holds it while the request and any dialog it
     * opens are pending. A contact reachable several ways (its account and numbers) is first
     * asked which; the lookup then goes by the chosen way alone.
     */
    public void start() {
        ContactLookupContainer container = (ContactLookupContainer) mTargetFragment;
        if (container == null) {
            LogUtil.wtf("Babel", "targetFragment should implement ContactLookupContainer");
            return;
        }
        container.setContactLookup(this);
        // For example, a Gaia ID plus one phone gives 1 + 1 = 2, so the picker opens. Emails are
        // not counted, so a Gaia ID with three emails goes straight to lookUp.
        if ((mContactDetails.hasGaia() ? 1 : 0) + mContactDetails.getPhoneItems().size() > 1) {
            Bundle args = new Bundle();
            args.putSerializable("contact_details", mContactDetails);
            ContactTransportSelectDialogFragment dialog = new ContactTransportSelectDialogFragment();
            dialog.setArguments(args);
            dialog.setTargetFragment(mTargetFragment, 0);
            dialog.show(mTargetFragment.getFragmentManager().beginTransaction(), null);
            return;
        }
        lookUp(mContactDetails);
    }

    /**
     * Each call creates a new handler carrying the details to query, so a picked single item and
     * the full details are queried the same way.
     */
    private void lookUp(ContactDetails contactDetails) {
        BlockingChainedExecutor.getSingleRequestExecutor(
                mContext,
                new EntityLookupHandler(mContext, mAccount, contactDetails), true).execute();
    }

    /**
     * Each selection is wrapped as a ContactDetails holding only that item, so the request has one
     * spec and a match pairs with index 0.
     */
    @Override
    public void onPhoneSelected(Phone phone) {
        lookUp(new ContactDetails(Collections.<ContactDetailItem>singletonList(phone)));
    }

    @Override
    public void onGaiaSelected(Gaia gaia) {
        lookUp(new ContactDetails(Collections.<ContactDetailItem>singletonList(gaia)));
    }

    private class EntityLookupHandler extends
            BlockingServerRequestHandler<ServerRequest$GetEntityByIdRequest,
            ServerResponse$GetEntityByIdResponse> {

        private final EsAccount mAccount;
        private final ContactDetails mContactDetails;
        /**
         * The handler's own account and details fields hide the outer ones, so it queries the
         * details passed in rather than mContactDetails.
         */
        public EntityLookupHandler(Context context, EsAccount account, ContactDetails contactDetails) {
            super(context);
            mAccount = account;
            mContactDetails = contactDetails;
        }

        @Override
        public int callRTCServiceMethod() {
            final ArrayList<EntityLookupSpec> entityLookupSpecs = getEntityLookupSpecs();
            // Details with no Gaia ID and no items give an empty list, and -1 is returned instead
            // of calling the service.
            if (entityLookupSpecs.size() == 0) {
                return -1;
            }
            return RealTimeChatService.requestGetContactById(mContext, mAccount,
                    entityLookupSpecs, null, true);
        }

        @Override
        protected void onSuccess(RealTimeChatServiceResult result) {
            super.onSuccess(result);
            ServerResponse$GetEntityByIdResponse geResponse =
                    (ServerResponse$GetEntityByIdResponse) result.getResponse();
            List<ParticipantEntity> entities = null;
            // A failed response or an empty entity list both become null, which
            // onContactLookupExecutorComplete treats as no match.
            if (!geResponse.getFailed() && geResponse.getEntities().size() > 0) {
                entities = geResponse.getEntities();
            }
            onContactLookupExecutorComplete(mContactDetails, entities);
        }

        @Override
        protected void onFailure(Exception exception) {
            super.onFailure(exception);
            // An InvalidRequestException gets a long toast specific to an invalid contact; any
            // other exception gets the short generic one. Both paths report a null match.
            if ((exception instanceof InvalidRequestException)) {
                onContactLookupExecutorFailedWithInvalidContact();
            } else {
                onContactLookupExecutorFailed(exception);
            }
        }

        @Override
        public void onCancel() {
            super.onCancel();
            onContactLookupCanceled();
        }

        @Override
        public String getProgressUiMessage() {
            return mContext.getResources().getString(R.string.contact_lookup_by_gaia);
        }

        @Override
        public Class<ServerRequest$GetEntityByIdRequest> getRequestClass() {
            return ServerRequest$GetEntityByIdRequest.class;
        }

        @Override
        public Class<ServerResponse$GetEntityByIdResponse> getResponseClass() {
            return ServerResponse$GetEntityByIdResponse.class;
        }

        /**
         * When a Gaia ID is present, exactly one spec is built from it. Otherwise each item gives
         * one spec, so the answer's entities pair with the items by position. Phones are
         * converted to E164; an invalid one, and an item that is neither email nor phone, adds a
         * spec with both fields null.
         */
        private ArrayList<EntityLookupSpec> getEntityLookupSpecs() {
            final ArrayList<EntityLookupSpec> entityLookupSpecs =
                    new ArrayList<EntityLookupSpec>();
            if (!mContactDetails.hasGaia()) {
                for (ContactDetailItem contactDetailItem :
                    mContactDetails.getContactDetailItems()) {
                    String emailAddress = null, phoneNumber = null;
                    if (contactDetailItem instanceof Email) {
                        emailAddress = ((Email) contactDetailItem).emailAddress;
                    }

                    if (contactDetailItem instanceof Phone) {
                        String phoneText = ((Phone) contactDetailItem).phoneNumber;
                        phoneNumber = PhoneVerification.get(mContext).getValidE164Number(phoneText);
                        if (TextUtils.isEmpty(phoneNumber)) {
                            LogUtil.w("Babel", "Skipping phone number since it is "
                                    + "not valid:" + LogUtil.sanitizePII(phoneText));
                            // Adding a spec instead of skipping the item keeps positions aligned.
                            // For example, items [bad phone, email] give specs [empty, email], so
                            // entity 1 still pairs with the email.
                            entityLookupSpecs.add(EntityLookupSpec.fromEmailAndPhone(null, null));
                            continue;
                        }
                        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
                            LogUtil.v("Babel", "Using E164 number " + phoneNumber
                                    + " for " + LogUtil.sanitizePII(phoneText));
                        }

                    }

                    entityLookupSpecs.add(
                            EntityLookupSpec.fromEmailAndPhone(emailAddress, phoneNumber));
                }
            } else {
                entityLookupSpecs.add(
                        EntityLookupSpec.fromGaiaId(mContactDetails.getGaiaId()));
            }
            return entityLookupSpecs;
        }
    }

    /**
     * Pairs entity i with item i of the details that were looked up, and skips entities that have
     * no participant ID. For example, items [email, phone] with entities whose IDs are "" and "p1"
     * match only the phone, which goes to the listener.
     */
    private void onContactLookupExecutorComplete(ContactDetails contactDetails,
            List<ParticipantEntity> matchedEntities) {
        final ArrayList<ContactDetailItem> matchedContactDetailItems =
                new ArrayList<ContactDetailItem>();
        ParticipantEntity matchedEntity;
        if (matchedEntities != null) {
            for (int i = 0; i < matchedEntities.size(); i++) {
                matchedEntity = matchedEntities.get(i);
                if (matchedEntity.participantId == null ||
                        matchedEntity.participantId.isEmpty()) {
                    continue;
                }
                ContactDetailItem contactDetailItem =
                        contactDetails.getContactDetailItems().get(i);
                contactDetailItem.setMatchingEntity(matchedEntity);

                /**
                 * If we receive a contact lookup with gaia, then it might not be a contact
                 * in the address book or the gaia id might not be in the address book.
                 * In this case we need to fallback to using the provided email address, the
                 * phone number or the name.
                 */
                if (contactDetailItem instanceof Gaia) {
                    matchedEntity.setFallbackName(getFallbackName(contactDetails));
                }

                matchedContactDetailItems.add(contactDetailItem);
            }
        }

        // With no match the listener is told first. A Gaia lookup then shows a failure toast, and
        // any other lookup offers an invite.
        if (matchedContactDetailItems.size() == 0) {
            if (mListener != null) {
                mListener.onContactLookupComplete(contactDetails,
                        null);
            }

            if (contactDetails.hasGaia()) {
                LogUtil.w("Babel", "Lookup a contact with gaia failed:"
                        + contactDetails.getGaiaId());
                Toast.makeText(mContext,
                        R.string.contact_lookup_failed,
                        Toast.LENGTH_SHORT).show();
            } else {
                displayContactInviteDialog(contactDetails);
            }
        } else if (matchedContactDetailItems.size() == 1) {
            if (mListener != null) {
                mListener.onContactLookupComplete(contactDetails,
                        matchedContactDetailItems.get(0));
            }
        } else if (matchedContactDetailItems.size() > 0) {
            // Several matches open a picker built only from the matched items, not from every item
            // of the contact.
            displayContactProfilePickerDialog(matchedContactDetailItems);
        }
    }

    /**
     * An email takes precedence over a phone, which takes precedence over the contact's name, and
     * the name is used only when some item is neither email nor phone. With several emails or
     * phones, the last one in item order wins. For example, [Gaia, phone "555", email "a@x"] gives
     * "a@x".
     */
    private String getFallbackName(ContactDetails contactDetails) {
        String name = null;

        String emailAddress = null;
        String phoneNumber = null;
        for (ContactDetailItem contactDetailItem :
            contactDetails.getContactDetailItems()) {

            if (contactDetailItem instanceof Email) {
                emailAddress = ((Email) contactDetailItem).emailAddress;
            } else if (contactDetailItem instanceof Phone) {
                phoneNumber = ((Phone) contactDetailItem).phoneNumber;
            } else {
                name = contactDetails.getName();
            }
        }
        if (emailAddress != null) {
            name = emailAddress;
        } else if (phoneNumber != null) {
            name = phoneNumber;
        }
        return name;
    }

    private void displayContactProfilePickerDialog(
            ArrayList<ContactDetailItem> matchedContactDetailItems) {
        // The picker is shown with the target fragment as its target, so its result is delivered
        // back to that fragment.
        FragmentTransaction ft = mTargetFragment.getFragmentManager().beginTransaction();

        final ContactProfilePickerDialogFragment contactProfilePickerDialogFrag =
                ContactProfilePickerDialogFragment.newInstance(
                        new ContactDetails(matchedContactDetailItems));
        contactProfilePickerDialogFrag.setTargetFragment(mTargetFragment, 0);
        contactProfilePickerDialogFrag.show(ft, null);
    }

    private void displayContactInviteDialog(ContactDetails contactDetails) {
        // Only valid emails and phones are offered for an invite. If there are none, a long toast
        // is shown instead of the dialog. The dialog names the contact picked: the details of a
        // chosen way carry no name.
        ArrayList<ContactDetailItem> contacts = contactDetails.getValidEmailsOrPhones(mContext);
        if (contacts.size() > 0) {
            FragmentTransaction ft = mTargetFragment.getFragmentManager().beginTransaction();

            final ContactInviteDialogFragment contactInviteDialogFrag =
                    ContactInviteDialogFragment.newInstance(mContactDetails.getName(),
                            contacts);
            contactInviteDialogFrag.setTargetFragment(mTargetFragment, 0);
            contactInviteDialogFrag.show(ft, null);
        } else {
            LogUtil.w("Babel", "displayContactInviteDialog: no valid contact to invite");
            Toast.makeText(mContext,
                    R.string.contact_invite_no_valid_contact,
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The generic failure always uses the original full details, even when the request went out
     * for a single chosen item.
     */
    private void onContactLookupExecutorFailed(Exception exception) {
        Toast.makeText(mContext,
                R.string.contact_lookup_failed,
                Toast.LENGTH_SHORT).show();
        if (mListener != null) {
            mListener.onContactLookupComplete(mContactDetails, null);
        }
    }

    private void onContactLookupExecutorFailedWithInvalidContact() {
        Toast.makeText(mContext,
                R.string.contact_lookup_failed_with_invalid_contact,
                Toast.LENGTH_LONG).show();
        if (mListener != null) {
            mListener.onContactLookupComplete(mContactDetails, null);
        }
    }

    /**
     * Cancellation is reported as no match for the original full details.
     */
    public void onContactLookupCanceled() {
        if (mListener != null) {
            mListener.onContactLookupComplete(mContactDetails, null);
        }
    }

    /**
     * The chosen item is reported against the original full details, not the matched subset that
     * the picker showed.
     */
    public void onContactProfileSelected(ContactDetailItem contactDetailItem) {
        if (mListener != null) {
            mListener.onContactLookupComplete(mContactDetails, contactDetailItem);
        }
    }

    /**
     * An email item gets an email invite. A phone is validated again and converted before an SMS
     * invite, and a number that fails conversion is only logged. Any other item type sends
     * nothing.
     */
    public void onContactInviteConfirmed(ContactDetailItem contactDetailItem) {
        if (contactDetailItem instanceof Email) {
            OffnetworkInvite.getOffnetworkEmailInvite(
                            mContext,
                            mAccount,
                            ((Email) contactDetailItem).emailAddress)
                    .execute();
        } else if (contactDetailItem instanceof Phone) {
            final String e164Number = ContactDetails.getValidPhoneNumber(
                    mContext, ((Phone) contactDetailItem).phoneNumber);
            if (!TextUtils.isEmpty(e164Number)) {
                OffnetworkInvite.getOffnetworkSmsInvite(
                        mContext,
                        mAccount,
                        e164Number)
                        .execute();
            } else {
                LogUtil.wtf("Babel", "onContactInviteConfirmed: invalid phone number "
                        + ((Phone) contactDetailItem).phoneNumber);
            }
        }
    }
}
