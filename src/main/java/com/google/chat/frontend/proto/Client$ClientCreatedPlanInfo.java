/*
 * A message type with no fields: its serialized size is always 0 and writeTo emits nothing. Like
 * its sibling messages it is built through ClientCreatedPlanInfoBuilder, with parseFrom merging
 * the input into a new builder and building it, and toBuilder copying this instance into one.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Returned for a created plan; it carries no fields the client reads.
 */
public final class Client$ClientCreatedPlanInfo extends GeneratedMessageLite implements ClientCreatedPlanInfoOrBuilder {
    private static final Client$ClientCreatedPlanInfo defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Stays -1 until the first getSerializedSize call, then holds 0 for the lifetime of the
     * instance.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance = new Client$ClientCreatedPlanInfo();
    }

    private Client$ClientCreatedPlanInfo() {
    }

    Client$ClientCreatedPlanInfo(ClientCreatedPlanInfoBuilder builder) {
        super(builder);
    }

    public static Client$ClientCreatedPlanInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientCreatedPlanInfoBuilder newBuilder() {
        return ClientCreatedPlanInfoBuilder.create();
    }

    public static ClientCreatedPlanInfoBuilder newBuilder(Client$ClientCreatedPlanInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Client$ClientCreatedPlanInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ClientCreatedPlanInfoBuilder.buildParsed((ClientCreatedPlanInfoBuilder) newBuilder().mergeFrom(data));
    }

    @Override
    public final Client$ClientCreatedPlanInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Only fills the size cache; with no fields there is nothing to write to output.
        getSerializedSize();
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Nothing is added for any field, so the computed and cached size is always 0.
        size = 0;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final ClientCreatedPlanInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ClientCreatedPlanInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
