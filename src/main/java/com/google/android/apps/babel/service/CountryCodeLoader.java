/*
 * Builds and caches, once per process, a map from each region that PhoneNumberUtil supports to its
 * dialing code and a display name, then keeps a list of those entries sorted by name. Every method
 * locks sLock, so initialize, sortCountryCodes and the public entry points run one at a time.
 * sortCountryCodes builds the map itself if needed. Setting a new preferred country rebuilds the
 * sorted list, and getSortedCountryCodes builds it on first use.
 */
package com.google.android.apps.babel.service;

import android.text.TextUtils;

import com.google.android.apps.babel.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public class CountryCodeLoader {
    private static Object sLock = new Object();
    private static HashMap<String, CountryCode> sCountryCodeMap;
    private static String sPreferredCountry;
    private static ArrayList<CountryCode> sSortedCountryCodes;

    public static class CountryCode {
        /**
         * Comparator for sorting records by their displayNames.
         */
        public static final Comparator DISPLAY_NAME_COMPARATOR = new Comparator<CountryCode>() {
            @Override
            public int compare(CountryCode a, CountryCode b) {
                return a.displayName.compareToIgnoreCase(b.displayName);
            }
        };

        /** The ISO 3166-1 2-character country code. */
        public final String country;

        /** The dialing code for this country. */
        public final String dialingCode;

        /** The display name for this country. */
        public final String displayName;

        public CountryCode(String country, String code) {
            this.country = country;
            this.dialingCode = code;
            this.displayName = getDisplayName(country, code);
        }

        /**
         * A Locale with an empty language and only the region yields a country name in the default
         * locale. Names are fixed when the map is built, so a later locale change does not update
         * them.
         */
        private static String getDisplayName(String country, String code) {
            final Locale locale = new Locale("", country);
            return locale.getDisplayCountry();
        }
    }

    private static void initialize() {
        synchronized (sLock) {
            // The map is built only once, and later calls return at once.
            if (sCountryCodeMap == null) {
                sCountryCodeMap = new HashMap<String, CountryCode>();
                final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                final Set<String> countries = phoneUtil.getSupportedRegions();
                for (String country : countries) {
                    // The numeric dialing code is stored as decimal text, for example 1 for region
                    // US.
                    final String code = Integer.toString(phoneUtil.getCountryCodeForRegion(country));
                    final CountryCode countryCode = new CountryCode(country, code);
                    sCountryCodeMap.put(country, countryCode);
                }
            }
        }
    }

    /**
     * Rebuilds the list from scratch each time, so it always reflects the current
     * sPreferredCountry.
     */
    private static void sortCountryCodes() {
        synchronized (sLock) {
            if (sCountryCodeMap == null) {
                initialize();
            }
            sSortedCountryCodes = new
                    ArrayList<CountryCode>(sCountryCodeMap.values());
            // Sort the countries by display name.
            Collections.sort(sSortedCountryCodes, CountryCode.DISPLAY_NAME_COMPARATOR);
            // If we have a preferred default country, bring that to the top of the list.
            if (!TextUtils.isEmpty(sPreferredCountry)) {
                final CountryCode countryCode = sCountryCodeMap.get(sPreferredCountry);
                if (countryCode != null) {
                    // The entry is inserted at index 0 without being removed from its sorted
                    // place, so the list holds one more item than the map.
                    sSortedCountryCodes.add(0, countryCode);
                }
            }
        }
    }

    public static void setPreferredCountry(String country) {
        synchronized (sLock) {
            // TextUtils.equals treats two nulls as equal, so a repeated or null-to-null call does
            // not re-sort.
            if (!TextUtils.equals(country, sPreferredCountry)) {
                sPreferredCountry = country;
                sortCountryCodes();
            }
        }
    }

    public static ArrayList<CountryCode> getSortedCountryCodes() {
        synchronized (sLock) {
            if (sSortedCountryCodes == null) {
                sortCountryCodes();
            }
            // Returns the shared cached list itself, not a copy, and a later setPreferredCountry
            // call replaces it with a new list.
            return sSortedCountryCodes;
        }
    }
}
