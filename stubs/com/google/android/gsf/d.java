// Stand-in for the Google services framework's settings reader under its obfuscated name d: a() is Gservices.getBoolean.
package com.google.android.gsf;

import android.content.ContentResolver;

public final class d {

    private d() {
    }

    public static boolean a(ContentResolver resolver, String name, boolean defaultValue) {
        return Gservices.getBoolean(resolver, name, defaultValue);
    }
}
