/*
 * Carries an int event type together with two event slots, a ChangeEvent and a ConflictEvent,
 * after a version. writeToParcel writes all four as entries 1 to 4, whatever the event type is, so
 * a reader gets both slots every time.
 */
package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.events.ChangeEvent;
import com.google.android.gms.drive.events.ConflictEvent;

public class OnEventResponse implements SafeParcelable {
    public static final Creator<OnEventResponse> CREATOR = new ac();
    private int version;
    private int eventType;
    private ChangeEvent changeEvent;
    private ConflictEvent conflictEvent;

    /**
     * Nothing here ties eventType to which slot is filled. Either event, or both, may be null and
     * are stored as given.
     */
    OnEventResponse(int version, int eventType, ChangeEvent changeEvent, ConflictEvent conflictEvent) {
        this.version = version;
        this.eventType = eventType;
        this.changeEvent = changeEvent;
        this.conflictEvent = conflictEvent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int pos = com.google.android.gms.common.internal.safeparcel.b.aK(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, version);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 2, eventType);
        // Both event objects are written, each with the caller's flags passed on. The ChangeEvent
        // is always entry 3 and the ConflictEvent entry 4.
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, changeEvent, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, conflictEvent, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.D(parcel, pos);
    }
}
