package com.google.android.apps.babel.util;

import android.telephony.PhoneNumberFormattingTextWatcher;

/**
 * Formats a phone number as it is typed, in the way of the given region.
 */
public class PhoneNumberWatcher extends PhoneNumberFormattingTextWatcher {

    public PhoneNumberWatcher(String regionCode) {
        super(regionCode);
    }
}
