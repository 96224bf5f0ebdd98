package com.google.android.videochat.util;

import android.content.SharedPreferences;
import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Utility class with methods to check OS Build.VERSION, and provide building-up functionality.
 * <p>
 * Add methods as necessary when building up functionality in SDK levels where that has become
 * easier to do. Depend on this class (or of compatible util classes) in app code to indicate where
 * this has been done.
 *
 */
public class OsUtil {

  private static final boolean sIsAtLeastFroyo;
  private static final boolean sIsAtLeastGB;
  private static final boolean sIsAtLeastHC;
  private static final boolean sIsAtLeastHC_MR1;
  private static final boolean sIsAtLeastICS;
  private static final boolean sIsAtLeastJB;
  private static final boolean sIsAtLeastJB_MR1;

  static {
    // Evaluated once at class load. Every flag is fixed for the life of the process.
    int apiVersion = getApiVersion();
    sIsAtLeastFroyo = apiVersion >= 8;
    sIsAtLeastGB = apiVersion >= 9;
    sIsAtLeastHC = apiVersion >= 11;
    sIsAtLeastHC_MR1 = apiVersion >= 12;
    sIsAtLeastICS = apiVersion >= 14;
    sIsAtLeastJB = apiVersion >= 16;
    sIsAtLeastJB_MR1 = apiVersion >= 17;
  }

  /**
   * @return True if the the app is running on GB or later
   */
  public static boolean isAtLeastGB() {
    return sIsAtLeastGB;
  }

  /**
   * @return True if the the app is running on HC or later
   */
  public static boolean isAtLeastHC() {
    return sIsAtLeastHC;
  }

  /**
   * @return True if the the app is running on HC-MR1 or later
   */
  public static boolean isAtLeastHC_MR1() {
    return sIsAtLeastHC_MR1;
  }

  /**
   * @return True if the the app is running on ICS or later
   */
  public static boolean isAtLeastICS() {
    return sIsAtLeastICS;
  }

  /**
   * @return True if the the app is running on JB or later
   */
  public static boolean isAtLeastJB() {
    return sIsAtLeastJB;
  }

  /**
   * @return True if the the app is running on JB-MR1 or later
   */
  public static boolean isAtLeastJB_MR1() {
    return sIsAtLeastJB_MR1;
  }

  /**
   * @return the Build.VERSION.SDK_INT value
   */
  public static int getApiVersion() {
    return Build.VERSION.SDK_INT;
  }

  // Adds backward compatibility for "apply" where not available on old SDKs.
  public static void apply(SharedPreferences.Editor prefsEditor) {
    // apply() writes to disk asynchronously. Before GB, commit() blocks the calling thread, and
    // its success result is dropped.
    if (sIsAtLeastGB) {
      prefsEditor.apply();
    } else {
      prefsEditor.commit();
    }
  }

  /**
   * Utility method to split a String persisted in SharedPreferences into a String Set, before HC
   *
   * @param joinedStringSet String holding the set values, with the delimiter in between
   * @return String Set holding the split values
   */
  public static Set<String> splitToSetWithDelimiter(String joinedStringSet, String delimiter) {

    // split() treats the delimiter as a regular expression, so a delimiter such as "|" or "." must
    // be escaped by the caller. Trailing empty values are dropped, and duplicates collapse in the
    // set.
    String[] values = joinedStringSet.split(delimiter);
    return new HashSet<String>(Arrays.asList(values));
  }

  /**
   * Utility method to retrieve String Set from SharedPreferences, where prior to HC a single
   * String was persisted to represent the set.
   *
   *
   * @param prefs The SharedPreferences object to read from.
   * @param key The key with which the pref is associated
   * @param defaultSet The set to return if prefs cannot be retrieved
   * @param setDelimiter String used to separate the joined string values on the legacy platforms.
   * @return String Set representing persisted set of Strings
   */
  public static Set<String> getStringSetFromPrefs(
      SharedPreferences prefs, String key, Set<String> defaultSet, String setDelimiter) {
    // The two branches use different stored types. A value written by one branch is only read back
    // correctly by the same branch.
    if (sIsAtLeastHC) {
      return prefs.getStringSet(key, defaultSet);
    } else {
      String joinedStringSet = prefs.getString(key, null);
      // This guard matters because an empty string would otherwise split into a set holding one
      // empty entry. As a result, an empty set saved before HC reads back as defaultSet.
      if ((joinedStringSet == null) || (joinedStringSet.length() == 0)) {
        return defaultSet;
      }
      return OsUtil.splitToSetWithDelimiter(joinedStringSet, setDelimiter);
    }
  }

  /**
   * Utility method to convert Set<String> to a String when persisting in SharedPreferences.
   *
   * @param set Set of Strings that will be concatenated into one String, with the delimiter in
   *            between
   * @return String represented by a concatenated Set of Strings
   */
  public static String joinFromSetWithDelimiter(Set<String> set, String delimiter) {
    // An entry that contains the delimiter will split into several entries when read back. Entry
    // order follows the set's iteration order.
    if (set != null) {
      StringBuilder joinedSetStringBuilder = new StringBuilder();
      boolean first = true;

      for (String entry : set) {
        if (first) {
          first = false;
        } else {
          joinedSetStringBuilder.append(delimiter);
        }
        joinedSetStringBuilder.append(entry);
      }
      return joinedSetStringBuilder.toString();
    }
    return null;
  }

  /**
   * Utility method to persist Set<String> in SharedPreferences, where prior to HC a single
   * String was persisted to represent the set.
   *
   *
   * @param prefsEditor The SharedPreferences.Editor object to put the Stringset into
   * @param key The key with which to associate the pref
   * @param set The Set<String> to set into SharedPreferences
   * @param setDelimiter String used to separate the joined string values on the legacy platforms.
   */
  public static void putStringSetToPrefs(
      SharedPreferences.Editor prefsEditor, String key, Set<String> set, String setDelimiter) {
    if (sIsAtLeastHC) {
      prefsEditor.putStringSet(key, set);
    } else {
      // A null set is stored as a null String, and an empty set is stored as "". Both read back as
      // defaultSet.
      prefsEditor.putString(key, joinFromSetWithDelimiter(set, setDelimiter));
    }
  }

}
