/*
 * Holds an account name, scope list, mode, package name and version as a parcelable value, and
 * delegates writing to a Parcel to ClientSettingsCreator. Scopes are copied into a private list on
 * construction and copied again on every getScopes call, so the stored list shares storage with
 * neither the caller's list nor any returned list.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ClientSettingsCreator;

public final class ClientSettings$ParcelableClientSettings implements SafeParcelable {
    public static final ClientSettingsCreator CREATOR = new ClientSettingsCreator();
    private final String accountName;
    private final int mode;
    private final String packageName;
    private final List<String> scopes = new ArrayList<>();
    private final int version;

    public ClientSettings$ParcelableClientSettings(int version, String accountName, List<String> scopes, int mode, String packageName) {
        this.version = version;
        this.accountName = accountName;
        // addAll copies the elements, so later changes to the passed list don't reach this object;
        // a null list throws NullPointerException.
        this.scopes.addAll(scopes);
        this.mode = mode;
        this.packageName = packageName;
    }

    public ClientSettings$ParcelableClientSettings(String accountName, Collection<String> scopes, int mode, String packageName) {
        // Callers of this form always get version 3.
        this(3, accountName, new ArrayList(scopes), mode, packageName);
    }

    public String getAccountName() {
        return this.accountName;
    }

    public int getMode() {
        return this.mode;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public List<String> getScopes() {
        return new ArrayList(this.scopes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getVersion() {
        return this.version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ClientSettingsCreator.writeToParcel(this, dest);
    }
}
