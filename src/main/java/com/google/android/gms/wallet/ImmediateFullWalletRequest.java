/*
 * Describes a full wallet request. It holds a flow type, an account, a transaction id, a merchant
 * name, flags for which of shipping address, phone, billing address and email to collect, and two
 * forms of allowed shipping countries. The no-argument constructor sets only the version, and
 * newBuilder wraps such an instance in a builder. The full constructor takes every field in
 * field-id order. writeToParcel writes all twelve fields under ids 1 to 12 inside one SafeParcel
 * header.
 */
package com.google.android.gms.wallet;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Objects;

public final class ImmediateFullWalletRequest implements SafeParcelable {
    public static final Parcelable.Creator<ImmediateFullWalletRequest> CREATOR = new g();
    private final int versionCode;
    private int flowType;
    private Account account;
    private String transactionId;
    private int shippingRequirements;
    private boolean shippingAddressRequired;
    private boolean phoneNumberRequired;
    private boolean billingAddressRequired;
    private String merchantName;
    private boolean emailRequired;
    /**
     * These are the shipping countries as an array of this package's deprecated
     * CountrySpecification, written as field 11.
     */
    private CountrySpecification[] shippingCountries;
    /**
     * This is a second form of the country list, using the identity intents model type, kept in a
     * list and written as field 12.
     */
    private ArrayList<com.google.android.gms.identity.intents.model.CountrySpecification> countrySpecifications;

    ImmediateFullWalletRequest() {
        this.versionCode = 2;
    }

    ImmediateFullWalletRequest(int versionCode, int flowType, Account account, String transactionId, int shippingRequirements, boolean shippingAddressRequired, boolean phoneNumberRequired, boolean billingAddressRequired, String merchantName, boolean emailRequired, CountrySpecification[] shippingCountries, ArrayList<com.google.android.gms.identity.intents.model.CountrySpecification> countrySpecifications) {
        this.versionCode = versionCode;
        this.flowType = flowType;
        this.account = account;
        this.transactionId = transactionId;
        this.shippingRequirements = shippingRequirements;
        this.shippingAddressRequired = shippingAddressRequired;
        this.phoneNumberRequired = phoneNumberRequired;
        this.billingAddressRequired = billingAddressRequired;
        this.merchantName = merchantName;
        this.emailRequired = emailRequired;
        this.shippingCountries = shippingCountries;
        this.countrySpecifications = countrySpecifications;
    }

    public static ImmediateFullWalletRequest$Builder newBuilder() {
        // The new request carries version 2 and Java defaults everywhere else: null references,
        // zero ints and false flags.
        return new ImmediateFullWalletRequest$Builder(Objects.requireNonNull(new ImmediateFullWalletRequest()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // start marks where the header sits, and finishObjectHeader uses it to record the size of
        // everything written in between, so it must come after the last field.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, getVersionCode());
        SafeParcelWriter.writeInt(dest, 2, flowType);
        SafeParcelWriter.writeParcelable(dest, 3, account, flags, false);
        SafeParcelWriter.writeString(dest, 4, transactionId, false);
        SafeParcelWriter.writeInt(dest, 5, shippingRequirements);
        SafeParcelWriter.writeBoolean(dest, 6, shippingAddressRequired);
        SafeParcelWriter.writeBoolean(dest, 7, phoneNumberRequired);
        SafeParcelWriter.writeBoolean(dest, 8, billingAddressRequired);
        SafeParcelWriter.writeString(dest, 9, merchantName, false);
        SafeParcelWriter.writeBoolean(dest, 10, emailRequired);
        SafeParcelWriter.writeTypedArray(dest, 11, shippingCountries, flags, false);
        SafeParcelWriter.writeTypedList(dest, 12, countrySpecifications, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
