/*
 * Describes a record made of an id, a name, a type, one Certificate, a list of CapacityRequester
 * entries and a list of tag strings, and writes them into an Android Parcel. The constructor fills
 * every field and computes the hash once, so hashCode only returns that stored number. Equality
 * ignores the version and the order and repetition of list items. The hash is built the same way,
 * so equal objects share it. Certificate and CapacityRequester supply the equals and hashCode used
 * for the nested values.
 */
package com.google.android.gms.auth.firstparty.proximity.data;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.dl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class Capacity implements SafeParcelable {
    public static final b CREATOR = new b();
    private List<String> tags;
    private int version;
    private String id;
    private String name;
    private String type;
    private Certificate certificate;
    private List<CapacityRequester> requesters;
    /**
     * Computed only in the constructor and returned unchanged by hashCode.
     */
    private final int cachedHash;

    Capacity(final int version, final String id, final String name, final String type, final Certificate certificate, final List<CapacityRequester> requesters, final List<String> tags) {
        super();
        this.version = version;
        this.id = dl.E(id);
        this.name = dl.E(name);
        this.type = dl.E(type);
        this.certificate = dl.h(certificate);
        List<CapacityRequester> requesters2;
        // A null list becomes a new empty list, so equals, the hash and the writer never meet null
        // here. A non-null list is kept as the same object, not copied.
        if (requesters == null) {
            requesters2 = new ArrayList<CapacityRequester>();
        }
        else {
            requesters2 = requesters;
        }
        this.requesters = requesters2;
        List<String> tags2;
        if (tags == null) {
            tags2 = new ArrayList<String>();
        }
        else {
            tags2 = tags;
        }
        this.tags = tags2;
        // Starts at 527 (17 times 31) and folds in each part with a multiply by 31, wrapping on
        // int overflow. Tags and requesters pass through a HashSet first, so order and duplicates
        // do not count. Tags [a, b] and [b, a, a] both give the hash of the set {a, b}, matching
        // equals. id, name, type and certificate are dereferenced directly, so they must be
        // non-null by this point.
        this.cachedHash = (((((527 + this.id.hashCode()) * 31 + this.name.hashCode()) * 31 + this.type.hashCode()) * 31 + new HashSet<String>(this.tags).hashCode()) * 31 + this.certificate.hashCode()) * 31 + new HashSet<CapacityRequester>(this.requesters).hashCode();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Checks name, id, then type with TextUtils.equals, which treats two nulls as equal, then
     * tags, certificate and requesters. The first mismatch leaves the result false. version is
     * never compared, so objects that differ only in version are equal.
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
            if (o instanceof Capacity) {
                final Capacity capacity = (Capacity)o;
                result = notEqual;
                if (TextUtils.equals((CharSequence)this.name, (CharSequence)capacity.name)) {
                    result = notEqual;
                    if (TextUtils.equals((CharSequence)this.id, (CharSequence)capacity.id)) {
                        result = notEqual;
                        if (TextUtils.equals((CharSequence)this.type, (CharSequence)capacity.type)) {
                            result = notEqual;
                            // containsAll in both directions compares the lists as sets: [a, a, b]
                            // matches [b, a], so order or repeat counts alone never make two
                            // objects differ.
                            if (this.tags.containsAll(capacity.tags)) {
                                result = notEqual;
                                if (capacity.tags.containsAll(this.tags)) {
                                    result = notEqual;
                                    if (this.certificate.equals(capacity.certificate)) {
                                        result = notEqual;
                                        if (this.requesters.containsAll(capacity.requesters)) {
                                            result = notEqual;
                                            if (capacity.requesters.containsAll(this.requesters)) {
                                                result = true;
                                            }
                                        }
                                    }
                                }
                            }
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
     * Writes version, id, name, type, certificate, requesters and tags under numbers 1, 2, 3, 5,
     * 6, 7 and 8. The certificate write is the only one given the caller's flags.
     */
    public void writeToParcel(final Parcel parcel, final int flags) {
        final int header = com.google.android.gms.common.internal.safeparcel.b.u(parcel);
        com.google.android.gms.common.internal.safeparcel.b.b(parcel, 1, this.version);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, this.id, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, this.name, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 5, this.type, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 6, this.certificate, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.b(parcel, 7, this.requesters, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 8, this.tags, false);
        // Receives the value taken before any field was written, after all fields are written.
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, header);
    }

}
