/*
 * Pairs a parcelable settings object, built from the account name, scopes, mode and package name,
 * with a View; scope and package lookups are answered by that object.
 */
package com.google.android.gms.common.internal;

import android.view.View;

import java.util.Collection;
import java.util.List;

public final class ClientSettings {
    private final ClientSettings$ParcelableClientSettings parcelableSettings;
    private final View view;

    public ClientSettings(String accountName, Collection<String> scopes, int mode, View view, String packageName) {
        // Goes through the four-argument form, so the version is 3.
        this.parcelableSettings = new ClientSettings$ParcelableClientSettings(accountName, scopes, mode, packageName);
        this.view = view;
    }

    public List<String> getScopes() {
        return this.parcelableSettings.getScopes();
    }

    public String getPackageName() {
        return this.parcelableSettings.getPackageName();
    }
}
