/*
 * Holds a contact's detail items (Gaia id, email addresses and phone numbers), its name and the
 * item picked, all serializable. It can be built empty, from an AggregatedPerson, or from a list
 * of items. Filtering getters return new lists, while getItems returns the live list. Static
 * helpers classify text as an email address or phone number and format numbers to E.164 for the
 * SIM's or the locale's country. encode and decode turn the whole object into bytes and back with
 * Java serialization.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Patterns;

import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.gms.people.model.AggregatedPerson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The ways to reach one contact: its Gaia id, email addresses and phone numbers, and the item
 * the user picked.
 */
public class ContactDetails implements Serializable {

    /**
     * If the serialized fields change incompatibly, bytes encoded earlier fail to read and decode
     * returns null.
     */
    private static final long serialVersionUID = 1L;

    /** Contact types that detectPossibleContactType returns. */
    public static final int CONTACT_TYPE_UNKNOWN = 0;
    public static final int CONTACT_TYPE_EMAIL = 1;
    public static final int CONTACT_TYPE_PHONE = 2;

    /**
     * When built from a person, the Gaia item comes before the phones.
     */
    private final ArrayList<ContactDetailItem> mItems = new ArrayList<ContactDetailItem>();
    /**
     * May be null and need not be one of mItems.
     */
    private ContactDetailItem mSelectedItem;
    /**
     * Set only by the AggregatedPerson constructor; null otherwise.
     */
    private String mName;

    public ContactDetails() {
    }

    public ContactDetails(AggregatedPerson person) {
        mName = person.getName();
        // A null or empty Gaia id adds no item.
        if (!TextUtils.isEmpty(person.getGaiaId())) {
            mItems.add(new Gaia(person.getGaiaId()));
        }
        // Phones are added with an empty type; no email items come from the person.
        for (String phoneNumber : person.getPhoneNumbers()) {
            addPhone(phoneNumber, "");
        }
    }

    public ContactDetails(List<ContactDetailItem> items) {
        // The item objects themselves are shared, not copied.
        mItems.addAll(items);
    }

    /** A detail of a contact; after a lookup it carries the participant found for it. */
    public abstract static class ContactDetailItem implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Null until a lookup fills it; when it is set, it is serialized with the item, so encode
         * needs it to be Serializable.
         */
        private ParticipantEntity mMatchingEntity;

        public ParticipantEntity getMatchingEntity() {
            return mMatchingEntity;
        }

        public void setMatchingEntity(ParticipantEntity entity) {
            mMatchingEntity = entity;
        }

        /**
         * Returns the same value as getMatchingEntity.
         */
        public ParticipantEntity getParticipant() {
            return mMatchingEntity;
        }

        /** True when the item has been looked up to a participant with an id. */
        public static boolean isValid(ContactDetailItem item) {
            // For example, an item looked up to an entity whose participantId is null is not
            // valid.
            return item != null && item.mMatchingEntity != null
                    && item.mMatchingEntity.participantId != null;
        }
    }

    public static class Email extends ContactDetailItem {

        private static final long serialVersionUID = 1L;

        public final String emailAddress;
        public final String emailType;

        public Email(String emailAddress, String emailType) {
            this.emailAddress = emailAddress;
            this.emailType = emailType;
        }

        @Override
        public String toString() {
            // These forms show up inside ContactDetails.toString.
            return "Email:" + emailAddress;
        }
    }

    public static class Phone extends ContactDetailItem {

        private static final long serialVersionUID = 1L;

        public final String phoneNumber;
        public final String phoneType;

        public Phone(String phoneNumber, String phoneType) {
            this.phoneNumber = phoneNumber;
            this.phoneType = phoneType;
        }

        @Override
        public String toString() {
            return "Phone:" + phoneNumber;
        }
    }

    public static class Gaia extends ContactDetailItem {

        private static final long serialVersionUID = 1L;

        public final String gaiaId;

        public Gaia(String gaiaId) {
            this.gaiaId = gaiaId;
        }

        @Override
        public String toString() {
            return "Gaia:" + gaiaId;
        }
    }

    public void addEmail(String emailAddress, String emailType) {
        mItems.add(new Email(emailAddress, emailType));
    }

    public void addPhone(String phoneNumber, String phoneType) {
        mItems.add(new Phone(phoneNumber, phoneType));
    }

    /**
     * Callers get the live list, so adding to it changes this object.
     */
    public ArrayList<ContactDetailItem> getItems() {
        return mItems;
    }

    public ArrayList<ContactDetailItem> getContactDetailItems() {
        return mItems;
    }

    /** The items a call can go to: the Gaia id and the phone numbers. */
    public ArrayList<ContactDetailItem> getCallItems() {
        // A new list in the original order, skipping Email items.
        ArrayList<ContactDetailItem> callItems = new ArrayList<ContactDetailItem>();
        for (ContactDetailItem item : mItems) {
            if (item instanceof Gaia || item instanceof Phone) {
                callItems.add(item);
            }
        }
        return callItems;
    }

    public void selectItem(ContactDetailItem item) {
        mSelectedItem = item;
    }

    public ContactDetailItem getSelectedItem() {
        return mSelectedItem;
    }

    public ContactDetailItem getSelectedContactDetailItem() {
        return mSelectedItem;
    }

    public void setSelectedContactDetailItem(ContactDetailItem item) {
        mSelectedItem = item;
    }

    public String getName() {
        return mName;
    }

    /**
     * A new list holding only Phone items.
     */
    public ArrayList<ContactDetailItem> getPhoneItems() {
        ArrayList<ContactDetailItem> phones = new ArrayList<ContactDetailItem>();
        for (ContactDetailItem item : mItems) {
            if (item instanceof Phone) {
                phones.add(item);
            }
        }
        return phones;
    }

    /** The email items with a valid address and the phone items valid in the device's country. */
    public ArrayList<ContactDetailItem> getValidEmailsOrPhones(Context context) {
        ArrayList<ContactDetailItem> valid = new ArrayList<ContactDetailItem>();
        for (ContactDetailItem item : mItems) {
            // Emails must match the address pattern, and phones must normalize and format to
            // E.164.
            if ((item instanceof Email && isEmailAddress(((Email) item).emailAddress))
                    || (item instanceof Phone
                            && getValidPhoneNumber(context, ((Phone) item).phoneNumber) != null)) {
                valid.add(item);
            }
        }
        return valid;
    }

    public boolean hasGaiaId() {
        return hasGaia();
    }

    public boolean hasGaia() {
        // True when any Gaia item exists.
        return getGaiaId() != null;
    }

    /**
     * Returns the first Gaia item's id; the list constructor can supply several.
     */
    public String getGaiaId() {
        for (ContactDetailItem item : mItems) {
            if (item instanceof Gaia) {
                return ((Gaia) item).gaiaId;
            }
        }
        return null;
    }

    public static boolean hasContactDetails(AggregatedPerson person) {
        // Only a Gaia id counts here, not phone numbers.
        return !TextUtils.isEmpty(person.getGaiaId());
    }

    public static String getFallbackName(AggregatedPerson person) {
        return person.getName();
    }

    public static boolean isEmailAddress(String text) {
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /** The digits (and leading +) of text when it reads as a phone number, else null. */
    public static String normalizePhoneNumber(String text) {
        // The whole text must look like a phone number.
        if (TextUtils.isEmpty(text) || !Patterns.PHONE.matcher(text).matches()) {
            return null;
        }
        // Keeps digits and any leading plus, for example "(650) 555-1234" becomes "6505551234".
        return PhoneNumberUtils.normalizeNumber(text);
    }

    /** The number in E.164 form for the device's country, or null when it is not valid there. */
    public static String getValidPhoneNumber(Context context, String phoneNumber) {
        String normalized = normalizePhoneNumber(phoneNumber);
        if (normalized == null) {
            return null;
        }
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service is treated like having no SIM country.
        String countryIso = telephonyManager == null ? null : telephonyManager.getSimCountryIso();
        if (TextUtils.isEmpty(countryIso)) {
            // Falls back to the locale's country when the SIM gives none.
            countryIso = Locale.getDefault().getCountry();
        }
        // getSimCountryIso returns lowercase, so it is uppercased; for example "6505551234" with
        // "US" gives "+16505551234", and a number not valid there gives null.
        return PhoneNumberUtils.formatNumberToE164(normalized, countryIso.toUpperCase(Locale.US));
    }

    public static int detectPossibleContactType(String text) {
        // The email check runs first, so an address is never classed as a phone number.
        if (isEmailAddress(text)) {
            return CONTACT_TYPE_EMAIL;
        }
        if (normalizePhoneNumber(text) != null) {
            return CONTACT_TYPE_PHONE;
        }
        return CONTACT_TYPE_UNKNOWN;
    }

    /**
     * Serializes the whole object, including each item's matching entity and the selected item; an
     * IOException is rethrown unchecked.
     */
    public byte[] encode() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(this);
            // Closing flushes the stream's buffered data before the bytes are read out.
            out.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return bytes.toByteArray();
    }

    public static ContactDetails decode(byte[] bytes) {
        // Null bytes give null.
        if (bytes == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            return (ContactDetails) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Unreadable bytes or an unknown class also give null rather than an exception.
            return null;
        }
    }

    @Override
    public String toString() {
        // For example, "ContactDetails[Gaia:123] selected=null".
        return "ContactDetails" + mItems + " selected=" + mSelectedItem;
    }
}
