/*
 * Holds a certificate made of an id, a type and a byte value, plus a version, and writes them to
 * an Android Parcel. The hash is computed once in the constructor from id, type and the value's
 * content. equals compares those same three values, so two certificates differing only in version
 * are equal. Capacity calls these methods when it compares and hashes its certificate.
 */
package com.google.android.gms.auth.firstparty.proximity.data;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.dl;

import java.util.Arrays;

public class Certificate implements SafeParcelable {
    public static final a CREATOR = new a();
    private byte[] value;
    private int version;
    private String id;
    private String type;
    private final int cachedHash;

    Certificate(final int version, final String id, final String type, final byte[] value) {
        super();
        this.version = version;
        this.id = dl.E(id);
        this.type = dl.E(type);
        this.value = dl.h(value);
        // Same 17-times-31 scheme as the other records. Arrays.hashCode makes the value count by
        // content, not by array identity.
        this.cachedHash = ((527 + this.id.hashCode()) * 31 + this.type.hashCode()) * 31 + Arrays.hashCode(this.value);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Two certificates built from separate arrays with identical bytes and the same id and type
     * are equal.
     */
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
            if (o instanceof Certificate) {
                final Certificate certificate = (Certificate)o;
                result = notEqual;
                if (TextUtils.equals((CharSequence)this.id, (CharSequence)certificate.id)) {
                    result = notEqual;
                    if (TextUtils.equals((CharSequence)this.type, (CharSequence)certificate.type)) {
                        result = notEqual;
                        // Arrays.equals needs equal length and equal bytes at every index; two
                        // null arrays count as equal.
                        if (Arrays.equals(this.value, certificate.value)) {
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
     * Writes version, id, type and value under numbers 1 to 4.
     */
    public void writeToParcel(final Parcel parcel, final int flags) {
        final int header = com.google.android.gms.common.internal.safeparcel.b.u(parcel);
        com.google.android.gms.common.internal.safeparcel.b.b(parcel, 1, this.version);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, this.id, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, this.type, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, this.value);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, header);
    }

}
