/*
 * Holds an immutable record of five strings and one boolean, with presence tracked per field in
 * bitField0_, and encodes the present ones as protocol buffer fields 1 to 6. Each string is kept
 * as either a String or a ByteString and converted lazily on demand, with the converted form
 * cached back into the field. Messages are built through newBuilder, or taken from the shared
 * default instance whose fields are set in the static initializer. writeTo first calls
 * getSerializedSize, which memoizes the size and leaves every present string in byte form before
 * the fields are emitted.
 */
package com.google.buzz.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Callstats$StartInformation extends GeneratedMessageLite implements StartInformationOrBuilder {
    /**
     * Presence mask: 1 externalKeyDomain_, 2 externalKeyId_, 4 newCompose_, 8 namedRoomDomain_, 16
     * namedRoomId_, 32 hangoutId_. Only fields with their bit set are sized and written.
     */
    int bitField0_;
    /**
     * Like the other Object fields, holds either a String or a ByteString, depending on which
     * getter ran last.
     */
    Object externalKeyDomain_;
    Object externalKeyId_;
    boolean newCompose_;
    Object namedRoomDomain_;
    Object namedRoomId_;
    Object hangoutId_;
    private static final Callstats$StartInformation defaultInstance;
    /**
     * Has no initializer. Both constructors set it to -1 so that isInitialized sees the "not yet
     * checked" marker.
     */
    private byte memoizedIsInitialized;
    /**
     * Has no initializer. Both constructors set it to -1, the marker getSerializedSize uses for
     * "not yet computed". Left at 0, the first call would report a size of 0.
     */
    private int memoizedSerializedSize;
    private static final long serialVersionUID = 0L;

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Callstats$StartInformation getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean hasExternalKeyDomain() {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
     * Otherwise the ByteString is kept, so writeTo reproduces the original bytes unchanged.
     */
    public final String getExternalKeyDomain() {
        Object object = externalKeyDomain_;
        if (object instanceof String) {
            return (String) object;
        }
        ByteString string = (ByteString) object;
        String string2 = string.toStringUtf8();
        if (Internal.isValidUtf8(string)) {
            externalKeyDomain_ = string2;
        }
        return string2;
    }

    /**
     * Encodes a cached String to UTF-8 once and stores the ByteString, so getSerializedSize and
     * the following writeTo use the same bytes.
     */
    private ByteString getExternalKeyDomainBytes() {
        Object object = externalKeyDomain_;
        if (object instanceof String) {
            ByteString bs = ByteString.copyFromUtf8((String) object);
            externalKeyDomain_ = bs;
            return bs;
        }
        return (ByteString) object;
    }

    public final boolean hasExternalKeyId() {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Same lazy String/ByteString caching as getExternalKeyDomain, applied to externalKeyId_.
     */
    public final String getExternalKeyId() {
        Object object = externalKeyId_;
        if (object instanceof String) {
            return (String) object;
        }
        ByteString string = (ByteString) object;
        String string2 = string.toStringUtf8();
        if (Internal.isValidUtf8(string)) {
            externalKeyId_ = string2;
        }
        return string2;
    }

    private ByteString getExternalKeyIdBytes() {
        Object object = externalKeyId_;
        if (object instanceof String) {
            ByteString bs = ByteString.copyFromUtf8((String) object);
            externalKeyId_ = bs;
            return bs;
        }
        return (ByteString) object;
    }

    public final boolean hasNewCompose() {
        return (bitField0_ & 4) == 4;
    }

    public final boolean getNewCompose() {
        return newCompose_;
    }

    public final boolean hasNamedRoomDomain() {
        return (bitField0_ & 8) == 8;
    }

    /**
     * Same lazy String/ByteString caching as getExternalKeyDomain, applied to namedRoomDomain_.
     */
    public final String getNamedRoomDomain() {
        Object object = namedRoomDomain_;
        if (object instanceof String) {
            return (String) object;
        }
        ByteString string = (ByteString) object;
        String string2 = string.toStringUtf8();
        if (Internal.isValidUtf8(string)) {
            namedRoomDomain_ = string2;
        }
        return string2;
    }

    private ByteString getNamedRoomDomainBytes() {
        Object object = namedRoomDomain_;
        if (object instanceof String) {
            ByteString bs = ByteString.copyFromUtf8((String) object);
            namedRoomDomain_ = bs;
            return bs;
        }
        return (ByteString) object;
    }

    public final boolean hasNamedRoomId() {
        return (bitField0_ & 16) == 16;
    }

    /**
     * Same lazy String/ByteString caching as getExternalKeyDomain, applied to namedRoomId_.
     */
    public final String getNamedRoomId() {
        Object object = namedRoomId_;
        if (object instanceof String) {
            return (String) object;
        }
        ByteString string = (ByteString) object;
        String string2 = string.toStringUtf8();
        if (Internal.isValidUtf8(string)) {
            namedRoomId_ = string2;
        }
        return string2;
    }

    private ByteString getNamedRoomIdBytes() {
        Object object = namedRoomId_;
        if (object instanceof String) {
            ByteString bs = ByteString.copyFromUtf8((String) object);
            namedRoomId_ = bs;
            return bs;
        }
        return (ByteString) object;
    }

    public final boolean hasHangoutId() {
        return (bitField0_ & 32) == 32;
    }

    /**
     * Same lazy String/ByteString caching as getExternalKeyDomain, applied to hangoutId_.
     */
    public final String getHangoutId() {
        Object object = hangoutId_;
        if (object instanceof String) {
            return (String) object;
        }
        ByteString string = (ByteString) object;
        String string2 = string.toStringUtf8();
        if (Internal.isValidUtf8(string)) {
            hangoutId_ = string2;
        }
        return string2;
    }

    private ByteString getHangoutIdBytes() {
        Object object = hangoutId_;
        if (object instanceof String) {
            ByteString bs = ByteString.copyFromUtf8((String) object);
            hangoutId_ = bs;
            return bs;
        }
        return (ByteString) object;
    }

    Callstats$StartInformation(StartInformationBuilder builder) {
        this(builder, (byte) 0);
    }

    /**
     * The byte parameter is unused and only distinguishes this overload from the package-private
     * constructor.
     */
    private Callstats$StartInformation(StartInformationBuilder builder, byte ignored) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    /**
     * Used by the static initializer to create the default instance.
     */
    private Callstats$StartInformation() {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    static {
        // bitField0_ remains 0, so the default instance reports every has-method as false and
        // serializes to 0 bytes, while its getters return "" and false.
        defaultInstance = new Callstats$StartInformation();
        defaultInstance.externalKeyDomain_ = "";
        defaultInstance.externalKeyId_ = "";
        defaultInstance.newCompose_ = false;
        defaultInstance.namedRoomDomain_ = "";
        defaultInstance.namedRoomId_ = "";
        defaultInstance.hangoutId_ = "";
    }

    @Override
    public final boolean isInitialized() {
        // The shown code only stores -1 or 1 here, so the first call caches 1 and every call
        // returns true.
        byte b = memoizedIsInitialized;
        if (b == -1) {
            memoizedIsInitialized = 1;
            return true;
        }
        return b == 1;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Run first for its side effects: the size gets memoized and the string fields are left in
        // ByteString form for the writes below.
        getSerializedSize();
        // Fields are emitted in field-number order 1 to 6 when their bit is set. For example,
        // bitField0_ = 36 (32 + 4) writes only field 3, the boolean, and field 6, hangoutId_.
        if ((bitField0_ & 1) == 1) {
            codedOutputStream.writeBytes(1, getExternalKeyDomainBytes());
        }
        if ((bitField0_ & 2) == 2) {
            codedOutputStream.writeBytes(2, getExternalKeyIdBytes());
        }
        if ((bitField0_ & 4) == 4) {
            codedOutputStream.writeBool(3, newCompose_);
        }
        if ((bitField0_ & 8) == 8) {
            codedOutputStream.writeBytes(4, getNamedRoomDomainBytes());
        }
        if ((bitField0_ & 16) == 16) {
            codedOutputStream.writeBytes(5, getNamedRoomIdBytes());
        }
        if ((bitField0_ & 32) == 32) {
            codedOutputStream.writeBytes(6, getHangoutIdBytes());
        }
    }

    @Override
    public final int getSerializedSize() {
        // Once computed, the size is returned from the cache. No shown code resets it.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 1) == 1) {
            // The running total starts here only when field 1 is present. Otherwise size stays 0
            // and later terms are added to it.
            size = 0 + CodedOutputStream.computeBytesSize(1, getExternalKeyDomainBytes());
        }
        if ((bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getExternalKeyIdBytes());
        }
        if ((bitField0_ & 4) == 4) {
            size += CodedOutputStream.e(3);
        }
        if ((bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getNamedRoomDomainBytes());
        }
        if ((bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, getNamedRoomIdBytes());
        }
        if ((bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, getHangoutIdBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static StartInformationBuilder newBuilder() {
        return StartInformationBuilder.access$2000();
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    public static StartInformationBuilder newBuilder(Callstats$StartInformation callstats$StartInformation) {
        // Starts an empty builder and merges in the set fields of the given message. toBuilder
        // uses this for the current instance.
        return newBuilder().mergeFrom(callstats$StartInformation);
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }
}
