package com.google.android.talk;

/**
 * Chat address helpers.
 */
public class StringUtils {
    private StringUtils() {
    }

    /** The address without its resource: "me@example.com/phone" gives "me@example.com". */
    public static String parseBareAddress(String address) {
        if (address == null) {
            return null;
        }
        int slash = address.indexOf('/');
        return slash < 0 ? address : address.substring(0, slash);
    }
}
