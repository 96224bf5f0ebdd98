/*
 * Holds a requester entry made of an id, a name and a byte payload, plus a version, and writes
 * them to an Android Parcel. The constructor computes the hash once from id, name and payload
 * content. equals compares the same three values, so version plays no part in equality. Capacity
 * relies on these two methods when it builds a HashSet of requesters and calls containsAll.
 */
package com.google.android.gms.auth.firstparty.proximity.data;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.dl;

import java.util.Arrays;

public class CapacityRequester implements SafeParcelable {
    public static final c CREATOR = new c();
    private byte[] payload;
    private int version;
    private String id;
    private String name;
    private final int cachedHash;

    CapacityRequester(final int version, final String id, final String name, final byte[] payload) {
        super();
        this.version = version;
        this.id = dl.E(id);
        this.name = dl.E(name);
        this.payload = dl.h(payload);
        // 527 is 17 times 31. Arrays.hashCode hashes the payload by content, so two distinct
        // arrays holding the same bytes give the same hash, as the Arrays.equals check in equals
        // requires.
        this.cachedHash = ((527 + this.id.hashCode()) * 31 + this.name.hashCode()) * 31 + Arrays.hashCode(this.payload);
    }

    /**
     * Zero tells Parcel the object holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(final Object o) {
        final boolean notEqual = false;
        boolean result;
        if (o == null) {
            result = notEqual;
        }
        else if (o == this) {
            result = true;
        }
        else {
            result = notEqual;
            if (o instanceof CapacityRequester) {
                final CapacityRequester capacityRequester = (CapacityRequester)o;
                result = notEqual;
                if (TextUtils.equals((CharSequence)this.id, (CharSequence)capacityRequester.id)) {
                    result = notEqual;
                    if (TextUtils.equals((CharSequence)this.name, (CharSequence)capacityRequester.name)) {
                        result = notEqual;
                        // Compares the payload byte by byte: the lengths and every element must
                        // match, and two null arrays count as equal.
                        if (Arrays.equals(this.payload, capacityRequester.payload)) {
                            result = true;
                        }
                    }
                }
            }
        }
        return result;
    }

    public int hashCode() {
        return this.cachedHash;
    }

    /**
     * Writes version, id, name and payload under numbers 1 to 4. The version is written even
     * though equals ignores it.
     */
    public void writeToParcel(final Parcel parcel, final int flags) {
        final int header = com.google.android.gms.common.internal.safeparcel.b.u(parcel);
        com.google.android.gms.common.internal.safeparcel.b.b(parcel, 1, this.version);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, this.id, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, this.name, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, this.payload);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, header);
    }

}
