package com.google.android.apps.babel.util;

/**
 * Helper that the compose view holds for picking media; the compose view calls none of its
 * members yet.
 */
public class MediaHelper {
}
