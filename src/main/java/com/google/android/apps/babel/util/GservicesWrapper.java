/*
 * Forwards typed lookups of named configuration values to Gservices, unless a Replacement has been
 * installed with setReplacement, in which case every lookup goes to it instead. Each getter checks
 * sReplacementServices on every call, so a replacement set or cleared later takes effect on the
 * next read. DefaultReplacements ignores the resolver and name and answers with the caller's
 * default, or null when no default is given.
 */
package com.google.android.apps.babel.util;

import android.content.ContentResolver;

import com.google.android.gsf.Gservices;

/**
 * A simple wrapper around Gservices that allows replacing it with a {@link Replacement}.
 */
public class GservicesWrapper {
    public interface Replacement {
        public String getString(ContentResolver r, String name);
        public String getString(ContentResolver r, String name, String def);
        public int getInt(ContentResolver r, String name, int def);
        public long getLong(ContentResolver r, String name, long def);
        public boolean getBoolean(ContentResolver r, String name, boolean def);
    }

    /**
     * Lets code run without the Gservices provider; e.g. getInt(r, "babel_emoji_max_pool_size",
     * 128) returns 128 whatever the stored value.
     */
    public static class DefaultReplacements implements Replacement {
        public String getString(ContentResolver r, String name) {
            return null;
        }
        public String getString(ContentResolver r, String name, String def) {
            return def;
        }
        public int getInt(ContentResolver r, String name, int def) {
            return def;
        }
        public long getLong(ContentResolver r, String name, long def) {
            return def;
        }
        public boolean getBoolean(ContentResolver r, String name, boolean def) {
            return def;
        }
    }

    /**
     * Static and shared by all callers; null selects Gservices.
     */
    private static Replacement sReplacementServices = null;

    public static String getString(ContentResolver r, String name) {
        return sReplacementServices != null ? sReplacementServices.getString(r, name)
                : Gservices.getString(r, name);
    }
    public static String getString(ContentResolver r, String name, String def) {
        return sReplacementServices != null ? sReplacementServices.getString(r, name, def)
                : Gservices.getString(r, name, def);
    }
    public static int getInt(ContentResolver r, String name, int def) {
        return sReplacementServices != null ? sReplacementServices.getInt(r, name, def)
                : Gservices.getInt(r, name, def);
    }
    public static long getLong(ContentResolver r, String name, long def) {
        return sReplacementServices != null ? sReplacementServices.getLong(r, name, def)
                : Gservices.getLong(r, name, def);
    }
    public static boolean getBoolean(ContentResolver r, String name, boolean def) {
        return sReplacementServices != null ? sReplacementServices.getBoolean(r, name, def)
                : Gservices.getBoolean(r, name, def);
    }

    /**
     * Passing null restores lookups through Gservices.
     */
    public static void setReplacement(Replacement replacementServices) {
        sReplacementServices = replacementServices;
    }
}
