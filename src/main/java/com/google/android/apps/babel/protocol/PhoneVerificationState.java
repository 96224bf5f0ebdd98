/*
 * Immutable verification state of one phone number, round-tripped through a comma-joined string:
 * toString writes the four fields and fromString parses them back, returning null for empty input,
 * a wrong part count or a status that isn't an int.
 */
package com.google.android.apps.babel.protocol;

import android.text.TextUtils;

/**
 * The verification state of one phone number of an account. Stored in the account preferences
 * as "number,status,googleVoice,reverify".
 */
public class PhoneVerificationState {

    /**
     * Only STATUS_VERIFIED counts as fully verified; any other status value, including ones not
     * listed here, reads as not verified.
     */
    public static final int STATUS_UNVERIFIED = 0;
    public static final int STATUS_VERIFIED = 1;

    private final String mPhoneNumber;
    private final int mStatus;
    private final boolean mIsGoogleVoice;
    private final boolean mShouldReverify;

    public PhoneVerificationState(String phoneNumber, int status, boolean isGoogleVoice,
            boolean shouldReverify) {
        mPhoneNumber = phoneNumber;
        mStatus = status;
        mIsGoogleVoice = isGoogleVoice;
        mShouldReverify = shouldReverify;
    }

    /**
     * Returns null for a string that toString did not make.
     */
    public static PhoneVerificationState fromString(String string) {
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        // A number that itself contains a comma splits into more than four parts and is rejected,
        // e.g. "1,2,1,true,false" gives five.
        String[] parts = string.split(",");
        if (parts.length != 4) {
            return null;
        }
        try {
            // Boolean.parseBoolean never throws, and anything but "true" in any case becomes
            // false, so only a bad status reaches the catch.
            return new PhoneVerificationState(parts[0], Integer.parseInt(parts[1]),
                    Boolean.parseBoolean(parts[2]), Boolean.parseBoolean(parts[3]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public boolean isFullyVerified() {
        return mStatus == STATUS_VERIFIED;
    }

    public boolean isGoogleVoice() {
        return mIsGoogleVoice;
    }

    public boolean shouldReverify() {
        return mShouldReverify;
    }

    @Override
    public String toString() {
        return mPhoneNumber + "," + mStatus + "," + mIsGoogleVoice + "," + mShouldReverify;
    }
}
