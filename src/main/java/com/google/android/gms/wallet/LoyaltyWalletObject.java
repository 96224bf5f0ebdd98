/*
 * Models a loyalty program entry, holding identifiers, issuer and program names, barcode data,
 * account details, a state code, messages, a validity interval, locations, info text, label-value
 * rows, image, text and link modules, and loyalty points. The no-argument constructor sets version
 * 4 and assigns the six list fields, while the full constructor takes all twenty-three values in
 * declaration order. newBuilder wraps a default instance in a builder, and writeToParcel flattens
 * every field into one SafeParcel record under ids 1 to 23.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.ft;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;
import java.util.Objects;

public final class LoyaltyWalletObject implements SafeParcelable {
    public static final Parcelable.Creator<LoyaltyWalletObject> CREATOR = new j();
    private final int versionCode;
    private String objectId;
    private String classId;
    private String issuerName;
    private String barcodeValue;
    private String accountName;
    private String barcodeAlternateText;
    private String heroImageUrl;
    private String programName;
    private String programLogoUrl;
    private String accountId;
    /**
     * This is an int code written as field 12, and no range check is applied to it here.
     */
    private int state;
    private ArrayList<WalletObjectMessage> walletObjectMessages;
    private TimeInterval validTimeInterval;
    private ArrayList<LatLng> locations;
    private String infoText;
    private String infoTitle;
    private ArrayList<LabelValueRow> labelValueRows;
    private boolean hasUsers;
    private ArrayList<UriData> imageModuleUris;
    private ArrayList<TextModuleData> textModules;
    private ArrayList<UriData> linkModuleUris;
    private LoyaltyPoints loyaltyPoints;

    /**
     * Only the six list fields get values, each from ft.er(). The strings stay null, the state is
     * 0, hasUsers is false, and validTimeInterval and loyaltyPoints remain null.
     */
    LoyaltyWalletObject() {
        this.versionCode = 4;
        this.walletObjectMessages = ft.er();
        this.locations = ft.er();
        this.labelValueRows = ft.er();
        this.imageModuleUris = ft.er();
        this.textModules = ft.er();
        this.linkModuleUris = ft.er();
    }

    /**
     * The list arguments are stored as given, so the object shares them with the caller rather
     * than holding its own copies.
     */
    LoyaltyWalletObject(int versionCode, String objectId, String classId, String issuerName, String barcodeValue, String accountName, String barcodeAlternateText, String heroImageUrl, String programName, String programLogoUrl, String accountId, int state, ArrayList<WalletObjectMessage> walletObjectMessages, TimeInterval validTimeInterval, ArrayList<LatLng> locations, String infoText, String infoTitle, ArrayList<LabelValueRow> labelValueRows, boolean hasUsers, ArrayList<UriData> imageModuleUris, ArrayList<TextModuleData> textModules, ArrayList<UriData> linkModuleUris, LoyaltyPoints loyaltyPoints) {
        this.versionCode = versionCode;
        this.objectId = objectId;
        this.classId = classId;
        this.issuerName = issuerName;
        this.barcodeValue = barcodeValue;
        this.accountName = accountName;
        this.barcodeAlternateText = barcodeAlternateText;
        this.heroImageUrl = heroImageUrl;
        this.programName = programName;
        this.programLogoUrl = programLogoUrl;
        this.accountId = accountId;
        this.state = state;
        this.walletObjectMessages = walletObjectMessages;
        this.validTimeInterval = validTimeInterval;
        this.locations = locations;
        this.infoText = infoText;
        this.infoTitle = infoTitle;
        this.labelValueRows = labelValueRows;
        this.hasUsers = hasUsers;
        this.imageModuleUris = imageModuleUris;
        this.textModules = textModules;
        this.linkModuleUris = linkModuleUris;
        this.loyaltyPoints = loyaltyPoints;
    }

    public static LoyaltyWalletObject$Builder newBuilder() {
        // The builder gets a fresh default object at version 4.
        return new LoyaltyWalletObject$Builder(Objects.requireNonNull(new LoyaltyWalletObject()));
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
        // start records where the header begins, so finishObjectHeader can fill in the total
        // length once all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, getVersionCode());
        SafeParcelWriter.writeString(dest, 2, objectId, false);
        SafeParcelWriter.writeString(dest, 3, classId, false);
        SafeParcelWriter.writeString(dest, 4, issuerName, false);
        SafeParcelWriter.writeString(dest, 5, barcodeValue, false);
        SafeParcelWriter.writeString(dest, 6, accountName, false);
        SafeParcelWriter.writeString(dest, 7, barcodeAlternateText, false);
        SafeParcelWriter.writeString(dest, 8, heroImageUrl, false);
        SafeParcelWriter.writeString(dest, 9, programName, false);
        SafeParcelWriter.writeString(dest, 10, programLogoUrl, false);
        SafeParcelWriter.writeString(dest, 11, accountId, false);
        SafeParcelWriter.writeInt(dest, 12, state);
        // Each list is written as a typed list, and the trailing false omits a null list.
        SafeParcelWriter.writeTypedList(dest, 13, walletObjectMessages, false);
        // Single nested objects such as the validity interval are written through their own
        // writeToParcel with the same flags, and null ones are left out.
        SafeParcelWriter.writeParcelable(dest, 14, validTimeInterval, flags, false);
        SafeParcelWriter.writeTypedList(dest, 15, locations, false);
        // From here the ids are written in swapped pairs: 17 before 16, 19 before 18, 21 before 20
        // and 23 before 22. Each value carries its own id, so the ids rather than the write order
        // tie values to fields, and changing an id changes the field a value is stored under.
        SafeParcelWriter.writeString(dest, 17, infoTitle, false);
        SafeParcelWriter.writeString(dest, 16, infoText, false);
        SafeParcelWriter.writeBoolean(dest, 19, hasUsers);
        SafeParcelWriter.writeTypedList(dest, 18, labelValueRows, false);
        SafeParcelWriter.writeTypedList(dest, 21, textModules, false);
        SafeParcelWriter.writeTypedList(dest, 20, imageModuleUris, false);
        SafeParcelWriter.writeParcelable(dest, 23, loyaltyPoints, flags, false);
        SafeParcelWriter.writeTypedList(dest, 22, linkModuleUris, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
