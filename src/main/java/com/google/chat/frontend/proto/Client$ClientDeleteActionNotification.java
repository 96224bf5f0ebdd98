/*
 * An immutable message pairing a conversation id with a delete action, each an optional nested
 * message with its own presence bit in bitField0_. getSerializedSize adds the length-prefixed size
 * of each present nested message and caches the total; writeTo refreshes that cache, then writes
 * field 1 and field 2 when present. Built through ClientDeleteActionNotificationBuilder: parseFrom
 * merges bytes into a new builder and builds, and toBuilder goes the other way.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Tells that a conversation's events were deleted.
 */
public final class Client$ClientDeleteActionNotification extends GeneratedMessageLite implements ClientDeleteActionNotificationOrBuilder {
    private static final Client$ClientDeleteActionNotification defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Bit 1 marks conversationId and bit 2 marks deleteAction; neither is set on the default
     * instance.
     */
    int bitField0_;
    Client$ClientConversationId conversationId_;
    Client$ClientDeleteAction deleteAction_;
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance = new Client$ClientDeleteActionNotification();
        // Set to the nested types' default instances so getters on an absent field return that
        // type's default instance rather than null.
        defaultInstance.conversationId_ = Client$ClientConversationId.getDefaultInstance();
        defaultInstance.deleteAction_ = Client$ClientDeleteAction.getDefaultInstance();
    }

    private Client$ClientDeleteActionNotification() {
    }

    Client$ClientDeleteActionNotification(ClientDeleteActionNotificationBuilder builder) {
        super(builder);
    }

    public static Client$ClientDeleteActionNotification getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientDeleteActionNotificationBuilder newBuilder() {
        return ClientDeleteActionNotificationBuilder.create();
    }

    public static ClientDeleteActionNotificationBuilder newBuilder(Client$ClientDeleteActionNotification prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Client$ClientDeleteActionNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ClientDeleteActionNotificationBuilder.buildParsed((ClientDeleteActionNotificationBuilder) newBuilder().mergeFrom(data));
    }

    @Override
    public final Client$ClientDeleteActionNotification getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasConversationId() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientConversationId getConversationId() {
        return this.conversationId_;
    }

    public final boolean hasDeleteAction() {
        return (this.bitField0_ & 2) == 2;
    }

    public final Client$ClientDeleteAction getDeleteAction() {
        return this.deleteAction_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills memoizedSerializedSize before any field is written; the returned size is not used
        // here.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.conversationId_);
        }
        if ((this.bitField0_ & 2) == 2) {
            // Field 2 follows field 1, so the bytes come out in field-number order.
            output.writeMessage(2, this.deleteAction_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: a present deleteAction whose own size is 2 adds 1 tag byte, 1 length byte and
        // the 2 body bytes, so 4.
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeMessageSize(1, this.conversationId_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.deleteAction_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final ClientDeleteActionNotificationBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ClientDeleteActionNotificationBuilder toBuilder() {
        return newBuilder(this);
    }
}
