/*
 * Names the conversation a request targets through one optional nested ClientConversationId at
 * field 1, marked by bit 1 of bitField0_. writeTo emits it only when that bit is set, after
 * getSerializedSize has computed and cached the size, which later calls return unchanged.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Names the conversation a request asks for.
 */
public final class Client$ClientConversationSpec extends GeneratedMessageLite implements ClientConversationSpecOrBuilder {
    private static final Client$ClientConversationSpec defaultInstance;
    private static final long serialVersionUID = 0;
    int bitField0_;
    Client$ClientConversationId conversationId_;
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance = new Client$ClientConversationSpec();
        // The default holds the id type's default rather than null, so getConversationId on it
        // yields an id whose getId is an empty string.
        defaultInstance.conversationId_ = Client$ClientConversationId.getDefaultInstance();
    }

    private Client$ClientConversationSpec() {
    }

    Client$ClientConversationSpec(ClientConversationSpecBuilder builder) {
        super(builder);
    }

    public static Client$ClientConversationSpec getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientConversationSpecBuilder newBuilder() {
        return ClientConversationSpecBuilder.create();
    }

    public static ClientConversationSpecBuilder newBuilder(Client$ClientConversationSpec prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Client$ClientConversationSpec parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ClientConversationSpecBuilder.buildParsed((ClientConversationSpecBuilder) newBuilder().mergeFrom(data));
    }

    @Override
    public final Client$ClientConversationSpec getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasConversationId() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Returns the stored id even when bit 1 is clear; use hasConversationId to tell an unset field
     * from an empty one.
     */
    public final Client$ClientConversationId getConversationId() {
        return this.conversationId_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before anything is written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.conversationId_);
        }
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks a size not yet computed; any other value is returned as is.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Example: an id "ab" whose message size is 4 adds 1 tag byte + 1 length byte + 4 = 6.
            size += CodedOutputStream.computeMessageSize(1, this.conversationId_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final ClientConversationSpecBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ClientConversationSpecBuilder toBuilder() {
        return newBuilder(this);
    }
}
