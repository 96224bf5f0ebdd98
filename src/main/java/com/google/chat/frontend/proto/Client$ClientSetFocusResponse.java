/*
 * Holds a response message with an optional response header under tag 1 and an optional long
 * timestamp under tag 2. Their presence is tracked by two bits of bitField0_. parseFrom builds an
 * instance by merging bytes into a builder. getSerializedSize caches the summed size of the
 * present fields, and writeTo computes it before emitting those fields in tag order.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientSetFocusResponse extends GeneratedMessageLite implements ClientSetFocusResponseOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * Shared empty instance. The static block fills in defaults but sets no bits, so
     * hasResponseHeader and hasTimestamp both return false on it.
     */
    private static final Client$ClientSetFocusResponse defaultInstance = new Client$ClientSetFocusResponse();
    /**
     * Bit 1 marks responseHeader_ and bit 2 marks timestamp_; a value of 3 means both are present.
     */
    int bitField0_;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until computed. After that the cached size is reused, so the fields must not change.
     */
    private int memoizedSerializedSize = -1;
    Client$ClientResponseHeader responseHeader_;
    long timestamp_;

    static {
        defaultInstance.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
        defaultInstance.timestamp_ = 0;
    }

    Client$ClientSetFocusResponse(ClientSetFocusResponseBuilder clientSetFocusResponseBuilder) {
        this(clientSetFocusResponseBuilder, (byte) 0);
    }

    /**
     * The byte parameter only separates this overload; the builder goes to the superclass.
     */
    private Client$ClientSetFocusResponse(ClientSetFocusResponseBuilder clientSetFocusResponseBuilder, byte b) {
        super(clientSetFocusResponseBuilder);
    }

    /**
     * Called only to create defaultInstance.
     */
    private Client$ClientSetFocusResponse() {
    }

    public static Client$ClientSetFocusResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasResponseHeader() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientResponseHeader getResponseHeader() {
        return this.responseHeader_;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 2) == 2;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    @Override
    public final boolean isInitialized() {
        // No required fields exist to check, so the first call stores 1 and every call returns
        // true.
        boolean z = true;
        byte b = this.memoizedIsInitialized;
        if (b != -1) {
            if (b != 1) {
                z = false;
            }
            return z;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fills the size cache first; the result is discarded.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.b(1, this.responseHeader_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.a(2, this.timestamp_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        // Only set bits add a term; with no bits set the total is 0.
        if ((this.bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.d(1, this.responseHeader_);
        }
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.c(2, this.timestamp_);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    /**
     * Merges the bytes into a new builder and hands it to access$2000 for the finished message.
     * Parse errors arrive as the declared InvalidProtocolBufferException.
     */
    public static Client$ClientSetFocusResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ClientSetFocusResponseBuilder.access$2000((ClientSetFocusResponseBuilder) newBuilder().mergeFrom(bArr, extensionRegistry));
    }

    public static ClientSetFocusResponseBuilder newBuilder() {
        return ClientSetFocusResponseBuilder.access$2100();
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the given message's present fields into a fresh builder; toBuilder uses this with the
     * current instance.
     */
    public static ClientSetFocusResponseBuilder newBuilder(Client$ClientSetFocusResponse client$ClientSetFocusResponse) {
        return newBuilder().mergeFrom(client$ClientSetFocusResponse);
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }
}
