/*
 * Represents a do-not-disturb state as a protobuf lite message with three optional fields: a
 * boolean flag, a long expiration timestamp and a long version. Bits 1, 2 and 4 of bitField0_ mark
 * them in that order, and the has methods, getSerializedSize and writeTo test these bits, visiting
 * fields 1 to 3 in order. The byte size is computed once and cached, and writeTo requests it
 * before writing.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientDndState extends GeneratedMessageLite implements ClientDndStateOrBuilder {
    private static final long serialVersionUID = 0;
    private static final Client$ClientDndState defaultInstance;
    /**
     * Presence bits are 1 for doNotDisturb_, 2 for expirationTimestamp_ and 4 for version_. For
     * example, 6 means both longs are set and the flag is absent.
     */
    int bitField0_;
    boolean doNotDisturb_;
    long expirationTimestamp_;
    long version_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    Client$ClientDndState(ClientDndStateBuilder builder) {
        this(builder, (byte) 0);
    }

    private Client$ClientDndState(ClientDndStateBuilder builder, byte unused) {
        super(builder);
    }

    static {
        // The shared default has false, 0 and 0 with no presence bits, so every has method returns
        // false on it.
        Client$ClientDndState instance = new Client$ClientDndState();
        defaultInstance = instance;
        instance.doNotDisturb_ = false;
        defaultInstance.expirationTimestamp_ = 0L;
        defaultInstance.version_ = 0L;
    }

    private Client$ClientDndState() {
    }

    public static Client$ClientDndState getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean hasDoNotDisturb() {
        return (this.bitField0_ & 1) == 1;
    }

    public final boolean getDoNotDisturb() {
        return this.doNotDisturb_;
    }

    public final boolean hasExpirationTimestamp() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Returns 0 when the field is absent as well as when it was set to 0; check
     * hasExpirationTimestamp first.
     */
    public final long getExpirationTimestamp() {
        return this.expirationTimestamp_;
    }

    public final boolean hasVersion() {
        return (this.bitField0_ & 4) == 4;
    }

    public final long getVersion() {
        return this.version_;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        // Only -1 and 1 are ever stored here, so every call returns true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        return isInitialized == 1;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // The size is discarded; this fills memoizedSerializedSize before any field is written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.a(1, this.doNotDisturb_);
        }
        if ((this.bitField0_ & 2) == 2) {
            // Both longs are written with output.b and sized with CodedOutputStream.d, unlike the
            // timeout in ClientDndSetting. Keep each write matched with its size call.
            output.b(2, this.expirationTimestamp_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.b(3, this.version_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks an uncomputed size. The cached value is reused on later calls, so the fields
        // must not change after the first one.
        if (size == -1) {
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.e(1);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.d(2, this.expirationTimestamp_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // With bitField0_ = 5, size is the flag term plus the version term, and the
                // expiration term is skipped.
                size = size2 + CodedOutputStream.d(3, this.version_);
            } else {
                size = size2;
            }
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static ClientDndStateBuilder newBuilder() {
        return ClientDndStateBuilder.access$2000();
    }

    public static ClientDndStateBuilder newBuilder(Client$ClientDndState prototype) {
        // Starts from an empty builder and merges the prototype's fields into it; toBuilder passes
        // this object.
        return newBuilder().mergeFrom(prototype);
    }
}
