package com.google.android.apps.babel.util;

import java.util.Random;

public class StringUtils {
    /**
     * Holds static helpers only; the private constructor keeps the class from being instantiated.
     */
    private StringUtils() {
    }

    /**
     * Checks that this string is either null or empty.
     *
     * @param string the string.
     * @return true if this string is null or empty, false otherwise.
     */
    public static boolean isNullOrEmpty(final String string) {
        return ((string == null) || (string.length() == 0));
    }

    private static char[] sNumbersAndLetters = ("0123456789abcdefghijklmnopqrstuvwxyz" + "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ").toCharArray();
    private static Random randGen = new Random();

}
