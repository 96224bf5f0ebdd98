/*
 * Builds a new list of CountryEntry on each call from PhoneNumberUtil's supported regions, naming
 * each region through Locale's display name in the device's language. The region set with
 * setDefaultRegion is taken out and put first, and the rest are sorted by name.
 */
package com.google.android.apps.babel.service;

import com.google.android.apps.babel.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * The countries the phone-number library knows, sorted by name, with the default region first.
 */
public final class CountryList {
    private static String sDefaultRegion;

    private CountryList() {
    }

    public static void setDefaultRegion(String regionCode) {
        // Upper-cased with Locale.US so the match in getEntries does not depend on the device
        // locale, e.g. "us" becomes "US"; null clears the default.
        sDefaultRegion = regionCode == null ? null : regionCode.toUpperCase(Locale.US);
    }

    public static ArrayList<CountryEntry> getEntries() {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        ArrayList<CountryEntry> entries = new ArrayList<CountryEntry>();
        CountryEntry defaultEntry = null;
        for (String region : phoneUtil.getSupportedRegions()) {
            CountryEntry entry = new CountryEntry(region,
                    new Locale("", region).getDisplayCountry(),
                    phoneUtil.getCountryCodeForRegion(region));
            if (region.equals(sDefaultRegion)) {
                defaultEntry = entry;
            } else {
                entries.add(entry);
            }
        }
        Collections.sort(entries, new Comparator<CountryEntry>() {
            @Override
            public int compare(CountryEntry first, CountryEntry second) {
                // String.compareTo orders by UTF-16 code units, not by the locale's collation, so
                // accented names can sort after plain ones.
                return first.countryName.compareTo(second.countryName);
            }
        });
        // Nothing is put first when no default was set or the default is not a supported region.
        if (defaultEntry != null) {
            entries.add(0, defaultEntry);
        }
        return entries;
    }
}
