/*
 * Message type with no fields, so every instance, whether the shared default, built or parsed,
 * encodes to zero bytes. newBuilder, toBuilder and parseFrom all go through LatencyMarksBuilder.
 * getSerializedSize caches 0 on its first call, and writeTo only triggers that computation, so no
 * bytes reach the stream.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Start-up timing marks; it carries no fields the client reads.
 */
public final class HangoutStartContext$LatencyMarks extends GeneratedMessageLite implements LatencyMarksOrBuilder {
    private static final HangoutStartContext$LatencyMarks defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Holds -1 until the first size request and 0 afterwards, since this type has nothing to
     * encode.
     */
    private int memoizedSerializedSize = -1;

    static {
        // Created once when the class loads; both default-instance getters return this one object.
        defaultInstance = new HangoutStartContext$LatencyMarks();
    }

    private HangoutStartContext$LatencyMarks() {
    }

    HangoutStartContext$LatencyMarks(LatencyMarksBuilder builder) {
        super(builder);
    }

    public static HangoutStartContext$LatencyMarks getDefaultInstance() {
        return defaultInstance;
    }

    public static LatencyMarksBuilder newBuilder() {
        return LatencyMarksBuilder.create();
    }

    public static LatencyMarksBuilder newBuilder(HangoutStartContext$LatencyMarks prototype) {
        // A fresh builder with the prototype merged in, so it starts from the prototype's
        // contents.
        return newBuilder().mergeFrom(prototype);
    }

    public static HangoutStartContext$LatencyMarks parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Merges the bytes into a new builder and finishes through buildParsed; failures surface
        // as the declared InvalidProtocolBufferException.
        return LatencyMarksBuilder.buildParsed((LatencyMarksBuilder) newBuilder().mergeFrom(data));
    }

    @Override
    public final HangoutStartContext$LatencyMarks getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Only memoizes the size; with no fields there is nothing to write.
        getSerializedSize();
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // Returns the cached 0 on every call after the first.
        if (size != -1) {
            return size;
        }
        size = 0;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final LatencyMarksBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final LatencyMarksBuilder toBuilder() {
        return newBuilder(this);
    }
}
