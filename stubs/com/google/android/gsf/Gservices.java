// Stand-in for the Google services framework's settings reader: looks a setting up in the gservices content provider, answering the given default where none is set.
package com.google.android.gsf;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public final class Gservices {

    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

    private Gservices() {
    }

    public static String getString(ContentResolver resolver, String name) {
        return getString(resolver, name, null);
    }

    /**
     * Asks the provider for the row of the named setting (name, value); without a provider or
     * a row the default comes back.
     */
    public static String getString(ContentResolver resolver, String name, String defaultValue) {
        // This stub queries the provider again on every call; the services framework's own reader
        // keeps values it has looked up in a cache, which it drops when the provider reports a
        // change.
        Cursor cursor = null;
        try {
            cursor = resolver.query(CONTENT_URI, null, null, new String[] { name }, null);
            if (cursor != null && cursor.moveToFirst()) {
                String value = cursor.getString(cursor.getColumnCount() > 1 ? 1 : 0);
                return value != null ? value : defaultValue;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return defaultValue;
    }

    public static int getInt(ContentResolver resolver, String name, int defaultValue) {
        String value = getString(resolver, name, null);
        if (value != null) {
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public static long getLong(ContentResolver resolver, String name, long defaultValue) {
        String value = getString(resolver, name, null);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public static boolean getBoolean(ContentResolver resolver, String name, boolean defaultValue) {
        String value = getString(resolver, name, null);
        if (value == null || value.length() == 0) {
            return defaultValue;
        }
        String lower = value.trim().toLowerCase();
        if (lower.equals("1") || lower.equals("true") || lower.equals("t") || lower.equals("yes")
                || lower.equals("y") || lower.equals("on")) {
            return true;
        }
        if (lower.equals("0") || lower.equals("false") || lower.equals("f") || lower.equals("no")
                || lower.equals("n") || lower.equals("off")) {
            return false;
        }
        return defaultValue;
    }
}
