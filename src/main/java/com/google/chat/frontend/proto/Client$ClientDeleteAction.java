/*
 * An immutable message with one optional int64, deleteUpperBound, whose presence is tracked by bit
 * 1 of bitField0_. getSerializedSize computes and caches the encoded length, and writeTo fills
 * that cache before writing the field only when its bit is set. parseFrom merges the bytes into a
 * new builder and returns the built message, and toBuilder copies this one into a new builder.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * A deletion of a conversation's events up to a timestamp.
 */
public final class Client$ClientDeleteAction extends GeneratedMessageLite implements ClientDeleteActionOrBuilder {
    private static final Client$ClientDeleteAction defaultInstance;
    private static final long serialVersionUID = 0;
    int bitField0_;
    /**
     * Reads as 0 when absent, so hasDeleteUpperBound is the only way to tell an explicit 0 from an
     * unset value.
     */
    long deleteUpperBound_;
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance = new Client$ClientDeleteAction();
        defaultInstance.deleteUpperBound_ = 0L;
    }

    private Client$ClientDeleteAction() {
    }

    Client$ClientDeleteAction(ClientDeleteActionBuilder builder) {
        super(builder);
    }

    public static Client$ClientDeleteAction getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientDeleteActionBuilder newBuilder() {
        return ClientDeleteActionBuilder.create();
    }

    public static ClientDeleteActionBuilder newBuilder(Client$ClientDeleteAction prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Client$ClientDeleteAction parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ClientDeleteActionBuilder.buildParsed((ClientDeleteActionBuilder) newBuilder().mergeFrom(data));
    }

    @Override
    public final Client$ClientDeleteAction getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasDeleteUpperBound() {
        return (this.bitField0_ & 1) == 1;
    }

    public final long getDeleteUpperBound() {
        return this.deleteUpperBound_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        // An explicit 0 with its bit set is still written, as a tag byte plus one zero byte.
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt64(1, this.deleteUpperBound_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Example: a bound of 1 costs one tag byte plus one varint byte, 2 in all, while any
            // negative value is sign-extended to a 10-byte varint, giving 11.
            size += CodedOutputStream.computeInt64Size(1, this.deleteUpperBound_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final ClientDeleteActionBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ClientDeleteActionBuilder toBuilder() {
        return newBuilder(this);
    }
}
