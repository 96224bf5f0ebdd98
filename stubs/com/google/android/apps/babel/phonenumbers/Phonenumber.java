// Stand-in for the phone-number library's Phonenumber: holds PhoneNumber, a parsed number as country calling code and national number.
package com.google.android.apps.babel.phonenumbers;

public final class Phonenumber {

    private Phonenumber() {
    }

    public static class PhoneNumber {
        private int mCountryCode;
        private long mNationalNumber;
        private boolean mItalianLeadingZero;

        public int getCountryCode() {
            return mCountryCode;
        }

        public PhoneNumber setCountryCode(int countryCode) {
            mCountryCode = countryCode;
            return this;
        }

        public long getNationalNumber() {
            return mNationalNumber;
        }

        public PhoneNumber setNationalNumber(long nationalNumber) {
            mNationalNumber = nationalNumber;
            return this;
        }

        /** Whether the national number starts with a zero that is part of it (as in Italy). */
        public boolean isItalianLeadingZero() {
            return mItalianLeadingZero;
        }

        public PhoneNumber setItalianLeadingZero(boolean italianLeadingZero) {
            mItalianLeadingZero = italianLeadingZero;
            return this;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof PhoneNumber)) {
                return false;
            }
            PhoneNumber number = (PhoneNumber) other;
            // The library also compares extension, raw input and carrier code; this stub compares
            // only these fields.
            return mCountryCode == number.mCountryCode && mNationalNumber == number.mNationalNumber
                    && mItalianLeadingZero == number.mItalianLeadingZero;
        }

        @Override
        public int hashCode() {
            return (int) (mCountryCode * 31 + mNationalNumber) * 2 + (mItalianLeadingZero ? 1 : 0);
        }

        @Override
        public String toString() {
            // The library lists a leading zero as a separate flag; this stub puts a 0 before the
            // number instead.
            return "Country Code: " + mCountryCode + " National Number: "
                    + (mItalianLeadingZero ? "0" : "") + mNationalNumber;
        }
    }
}
