/*
 * Holds one contact action (contact type, contact id, secondary id, flags, display name, profile
 * id, lookup number, action type) and carries it through an Android Parcel. writeToParcel and the
 * Parcel constructor both use the same field order, so a change to one must be mirrored in the
 * other. The public constructor fills every field except secondaryId and flags, which start as
 * null and 0. CREATOR is set to a CallContactActionInfoCreator instance in the static block.
 */
package com.google.android.apps.babel.realtimechat;

import android.os.Parcel;
import android.os.Parcelable;

public class CallContactActionInfo implements Parcelable
{
    private int actionType;
    private int contactType;
    private int flags;
    private String mDisplayName;
    private String lookupNumber;
    private String profileId;
    private String contactId;
    private String secondaryId;
    private static CallContactActionInfo sDefaultInfo;
    public static final Parcelable.Creator<CallContactActionInfo> CREATOR;
    
    /**
     * Callers cannot set secondaryId or flags here, so they are fixed to null and 0; only an
     * instance rebuilt from a Parcel can carry other values.
     */
    public CallContactActionInfo(final int contactType, final String contactId, final String mDisplayName, final String profileId, final String lookupNumber, final int actionType) {
        this.contactType = contactType;
        this.contactId = contactId;
        this.secondaryId = null;
        this.flags = 0;
        this.mDisplayName = mDisplayName;
        this.profileId = profileId;
        this.lookupNumber = lookupNumber;
        this.actionType = actionType;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeInt(this.contactType);
        parcel.writeString(this.contactId);
        parcel.writeString(this.secondaryId);
        parcel.writeInt(this.flags);
        parcel.writeString(this.mDisplayName);
        parcel.writeString(this.profileId);
        parcel.writeString(this.lookupNumber);
        parcel.writeInt(this.actionType);
    }
    
    CallContactActionInfo(final Parcel parcel) {
        this.contactType = parcel.readInt();
        this.contactId = parcel.readString();
        this.secondaryId = parcel.readString();
        this.flags = parcel.readInt();
        this.mDisplayName = parcel.readString();
        this.profileId = parcel.readString();
        this.lookupNumber = parcel.readString();
        this.actionType = parcel.readInt();
    }
    
    static {
        // The shared default instance has every string field null.
        sDefaultInfo = new CallContactActionInfo(1, null, null, null, null, 61);
        CREATOR = new CallContactActionInfoCreator();
    }
}
