package com.google.android.apps.babel.service;

/**
 * One country of the phone-number entry: its region code (e.g. "US"), its name in the device's
 * language and its calling code.
 */
public class CountryEntry {
    public final String regionCode;
    public final String countryName;
    public final int countryCode;

    public CountryEntry(String regionCode, String countryName, int countryCode) {
        this.regionCode = regionCode;
        this.countryName = countryName;
        this.countryCode = countryCode;
    }

    @Override
    public String toString() {
        return countryName + " (+" + countryCode + ")";
    }
}
