/*
 * Represents a desktop-off flag together with a long version as a protobuf lite message with two
 * optional fields. Bit 1 of bitField0_ marks desktopOff_ and bit 2 marks version_; the has
 * methods, size computation and writeTo all read these bits. The serialized size is computed once
 * and cached, and writeTo requests it before writing field 1 and then field 2.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientDesktopOffState extends GeneratedMessageLite implements ClientDesktopOffStateOrBuilder {
    private static final long serialVersionUID = 0;
    private static final Client$ClientDesktopOffState defaultInstance;
    int bitField0_;
    boolean desktopOff_;
    long version_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    Client$ClientDesktopOffState(ClientDesktopOffStateBuilder builder) {
        this(builder, (byte) 0);
    }

    private Client$ClientDesktopOffState(ClientDesktopOffStateBuilder builder, byte unused) {
        super(builder);
    }

    static {
        // The shared default has false, version 0 and bitField0_ 0, so both has methods return
        // false on it.
        Client$ClientDesktopOffState instance = new Client$ClientDesktopOffState();
        defaultInstance = instance;
        instance.desktopOff_ = false;
        defaultInstance.version_ = 0L;
    }

    private Client$ClientDesktopOffState() {
    }

    public static Client$ClientDesktopOffState getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean hasDesktopOff() {
        return (this.bitField0_ & 1) == 1;
    }

    public final boolean getDesktopOff() {
        return this.desktopOff_;
    }

    public final boolean hasVersion() {
        return (this.bitField0_ & 2) == 2;
    }

    public final long getVersion() {
        // A result of 0 does not show whether a version was set; check hasVersion.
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
        // The size is discarded; this call only fills memoizedSerializedSize before writing.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.a(1, this.desktopOff_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.b(2, this.version_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // The boolean term depends only on the field number, so only the version term
                // varies with the stored value.
                size2 = 0 + CodedOutputStream.e(1);
            }
            if ((this.bitField0_ & 2) == 2) {
                // With bitField0_ = 3, size is the boolean term plus the version term; with 2 it
                // is the version term alone. The result is cached, so the fields must not change
                // afterwards.
                size = size2 + CodedOutputStream.d(2, this.version_);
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

    public static ClientDesktopOffStateBuilder newBuilder() {
        return ClientDesktopOffStateBuilder.access$2000();
    }

    public static ClientDesktopOffStateBuilder newBuilder(Client$ClientDesktopOffState prototype) {
        return newBuilder().mergeFrom(prototype);
    }
}
