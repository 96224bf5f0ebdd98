/*
 * Holds a profile-style record (an enum type, several text fields, two repeated string lists, a
 * boolean and a gender enum) as an immutable protobuf lite message and encodes it to the protobuf
 * wire format. Each optional single-valued field has a bit in bitField0_. The has* methods test
 * that bit, and writeTo and getSerializedSize check it to decide whether to emit the field. The
 * email and phone lists carry no bit and are emitted element by element. Text fields hold either a
 * String or a ByteString and switch form lazily. getSerializedSize memoizes its result, and
 * writeTo fills that memo before writing.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Instances come from the builder or are the shared DEFAULT_INSTANCE; no shown method changes a
 * field after construction except the lazy String/ByteString swaps.
 */
public final class Client$ClientEntityProperties extends GeneratedMessageLite implements Client$ClientEntityPropertiesOrBuilder {
    private static final long serialVersionUID = 0;
    private static final Client$ClientEntityProperties DEFAULT_INSTANCE = new Client$ClientEntityProperties();
    /**
     * Bit mapping is 1 type, 2 display name, 4 first name, 8 photo URL, 16 location, 32
     * organization, 64 role, 128 in-users-domain and 256 gender. Because email and phone take no
     * bit, location takes the fifth bit even though it is wire field 7.
     */
    int bitField0_;
    Client$ClientEntityProperties$ProfileType type_;
    /**
     * Each text field holds whichever form, String or ByteString, was last requested, so both the
     * public getter and the private bytes helper may replace it.
     */
    Object displayName_;
    Object firstName_;
    Object photoUrl_;
    LazyStringList email_;
    LazyStringList phone_;
    Object location_;
    Object organization_;
    Object role_;
    boolean inUsersDomain_;
    Client$ClientEntityProperties$Gender gender_;
    /**
     * -1 means not yet checked and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; any other value is returned directly by getSerializedSize.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Nothing is assigned here; field values are left to the superclass constructor and the
     * builder.
     */
    Client$ClientEntityProperties(Client$ClientEntityPropertiesBuilder builder) {
        super(builder);
    }

    public static Client$ClientEntityProperties getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Builds the default instance: every field gets its default and bitField0_ stays zero, so each
     * has* method returns false, and both lists share the empty LazyStringArrayList.
     */
    private Client$ClientEntityProperties() {
        this.type_ = Client$ClientEntityProperties$ProfileType.NONE;
        this.displayName_ = "";
        this.firstName_ = "";
        this.photoUrl_ = "";
        this.email_ = LazyStringArrayList.EMPTY;
        this.phone_ = LazyStringArrayList.EMPTY;
        this.location_ = "";
        this.organization_ = "";
        this.role_ = "";
        this.inUsersDomain_ = false;
        this.gender_ = Client$ClientEntityProperties$Gender.UNKNOWN;
    }

    public final boolean hasType() {
        // A set bit tells an explicitly set value apart from the default that getType would return
        // anyway.
        return (1 & this.bitField0_) == 1;
    }

    public final Client$ClientEntityProperties$ProfileType getType() {
        return this.type_;
    }

    public final boolean hasDisplayName() {
        return (2 & this.bitField0_) == 2;
    }

    /**
     * When the field holds bytes, they are decoded on each call until a valid UTF-8 sequence lets
     * the String be cached. Invalid bytes yield a lossy string that is returned but not stored, so
     * the exact bytes survive for serialization.
     */
    public final String getDisplayName() {
        Object ref = this.displayName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Cache the decoded string only when the bytes are valid UTF-8
        if (Internal.isValidUtf8(bs)) {
            this.displayName_ = s;
        }
        return s;
    }

    /**
     * Encodes a cached String to UTF-8 once and stores the bytes, so the size pass and the write
     * pass both reuse them. A later getDisplayName must then decode again.
     */
    private ByteString getDisplayNameBytes() {
        Object ref = this.displayName_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString s = ByteString.copyFromUtf8((String) ref);
        this.displayName_ = s;
        return s;
    }

    public final boolean hasFirstName() {
        return (4 & this.bitField0_) == 4;
    }

    /**
     * Same lazy decode and caching as getDisplayName; the other text getters below repeat this
     * pattern.
     */
    public final String getFirstName() {
        Object ref = this.firstName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.firstName_ = s;
        }
        return s;
    }

    /**
     * Same String-to-bytes caching as getDisplayNameBytes, used only by the two serialization
     * methods.
     */
    private ByteString getFirstNameBytes() {
        Object ref = this.firstName_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString s = ByteString.copyFromUtf8((String) ref);
        this.firstName_ = s;
        return s;
    }

    public final boolean hasPhotoUrl() {
        return (8 & this.bitField0_) == 8;
    }

    public final String getPhotoUrl() {
        Object ref = this.photoUrl_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.photoUrl_ = s;
        }
        return s;
    }

    private ByteString getPhotoUrlBytes() {
        Object ref = this.photoUrl_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString s = ByteString.copyFromUtf8((String) ref);
        this.photoUrl_ = s;
        return s;
    }

    public final boolean hasLocation() {
        return (16 & this.bitField0_) == 16;
    }

    public final String getLocation() {
        Object ref = this.location_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.location_ = s;
        }
        return s;
    }

    private ByteString getLocationBytes() {
        Object ref = this.location_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString s = ByteString.copyFromUtf8((String) ref);
        this.location_ = s;
        return s;
    }

    public final boolean hasOrganization() {
        return (32 & this.bitField0_) == 32;
    }

    public final String getOrganization() {
        Object ref = this.organization_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.organization_ = s;
        }
        return s;
    }

    private ByteString getOrganizationBytes() {
        Object ref = this.organization_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString s = ByteString.copyFromUtf8((String) ref);
        this.organization_ = s;
        return s;
    }

    public final boolean hasRole() {
        return (64 & this.bitField0_) == 64;
    }

    public final String getRole() {
        Object ref = this.role_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.role_ = s;
        }
        return s;
    }

    private ByteString getRoleBytes() {
        Object ref = this.role_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString s = ByteString.copyFromUtf8((String) ref);
        this.role_ = s;
        return s;
    }

    public final boolean hasInUsersDomain() {
        return (128 & this.bitField0_) == 128;
    }

    /**
     * Returns false when the field is unset; use hasInUsersDomain to tell an explicit false from
     * an unset field.
     */
    public final boolean getInUsersDomain() {
        return this.inUsersDomain_;
    }

    public final boolean hasGender() {
        return (256 & this.bitField0_) == 256;
    }

    public final Client$ClientEntityProperties$Gender getGender() {
        return this.gender_;
    }

    @Override
    public final boolean isInitialized() {
        // No field here is required, so the first call records 1 and returns true; only a stored
        // value other than -1 or 1 would yield false.
        boolean initialized = true;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) -1) {
            this.memoizedIsInitialized = (byte) 1;
        } else if (isInitialized != (byte) 1) {
            initialized = false;
        }
        return initialized;
    }

    @Override
    public final void writeTo(CodedOutputStream out) throws IOException {
        int i = 0;
        // Called for its side effects: it memoizes the size and, through the bytes helpers,
        // converts text fields to ByteString so the writes below reuse them. Its return value is
        // discarded.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            // Fields are written in field-number order, each only when its presence bit is set;
            // enums are written by their numeric value.
            out.d(1, this.type_.getNumber());
        }
        if ((this.bitField0_ & 2) == 2) {
            out.writeBytes(2, getDisplayNameBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            out.writeBytes(3, getFirstNameBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            out.writeBytes(4, getPhotoUrlBytes());
        }
        // Every email entry gets its own tag, in list order, whether or not any bit is set; an
        // empty list writes nothing.
        for (int i2 = 0; i2 < this.email_.size(); i2++) {
            out.writeBytes(5, this.email_.getByteString(i2));
        }
        // The phone loop reuses i, which is still 0 from its declaration because the email loop
        // used its own counter.
        while (i < this.phone_.size()) {
            out.writeBytes(6, this.phone_.getByteString(i));
            i++;
        }
        if ((this.bitField0_ & 16) == 16) {
            out.writeBytes(7, getLocationBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            out.writeBytes(8, getOrganizationBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            out.writeBytes(9, getRoleBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            out.writeBool(10, this.inUsersDomain_);
        }
        if ((this.bitField0_ & 256) == 256) {
            out.d(11, this.gender_.getNumber());
        }
    }

    @Override
    public final int getSerializedSize() {
        // Returns the memo without recomputing, so the first call fixes the size for the message's
        // lifetime.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int i;
        int size2 = 0;
        // i accumulates the size of fields 1 to 4 and starts at 0 when type is unset.
        if ((1 & this.bitField0_) == 1) {
            i = 0 + CodedOutputStream.g(1, this.type_.getNumber());
        } else {
            i = 0;
        }
        if ((2 & this.bitField0_) == 2) {
            i += CodedOutputStream.computeBytesSize(2, getDisplayNameBytes());
        }
        if ((4 & this.bitField0_) == 4) {
            i += CodedOutputStream.computeBytesSize(3, getFirstNameBytes());
        }
        if ((8 & this.bitField0_) == 8) {
            i += CodedOutputStream.computeBytesSize(4, getPhotoUrlBytes());
        }
        // Worked example: two emails of 3 bytes each cost 1 length byte plus 3 data bytes apiece,
        // so dataSize is 8; adding 2 one-byte tags gives 10.
        int dataSize = 0;
        for (int i2 = 0; i2 < this.email_.size(); i2++) {
            dataSize += CodedOutputStream.computeBytesSizeNoTag(this.email_.getByteString(i2));
        }
        // one tag byte per repeated element
        size = (i + dataSize) + (this.email_.size() * 1);
        // dataSize is reset and size2, still 0, serves as the phone counter.
        dataSize = 0;
        while (size2 < this.phone_.size()) {
            dataSize += CodedOutputStream.computeBytesSizeNoTag(this.phone_.getByteString(size2));
            size2++;
        }
        size = (size + dataSize) + (this.phone_.size() * 1);
        if ((16 & this.bitField0_) == 16) {
            size += CodedOutputStream.computeBytesSize(7, getLocationBytes());
        }
        if ((32 & this.bitField0_) == 32) {
            size += CodedOutputStream.computeBytesSize(8, getOrganizationBytes());
        }
        if ((64 & this.bitField0_) == 64) {
            size += CodedOutputStream.computeBytesSize(9, getRoleBytes());
        }
        if ((128 & this.bitField0_) == 128) {
            // Only the field number is passed, because the size of an encoded boolean does not
            // depend on its value.
            size += CodedOutputStream.e(10);
        }
        if ((256 & this.bitField0_) == 256) {
            size += CodedOutputStream.g(11, this.gender_.getNumber());
        }
        // Stored so that later calls, including the one writeTo makes, return at once.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        // Java serialization is routed through the superclass's replacement object rather than
        // this class's fields.
        return super.writeReplace();
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    public static Client$ClientEntityPropertiesBuilder newBuilder() {
        return Client$ClientEntityPropertiesBuilder.create();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }

    public static Client$ClientEntityPropertiesBuilder newBuilder(Client$ClientEntityProperties prototype) {
        // Starts from a fresh builder and merges the prototype into it, so the result begins with
        // the prototype's values.
        return newBuilder().mergeFrom(prototype);
    }
}
