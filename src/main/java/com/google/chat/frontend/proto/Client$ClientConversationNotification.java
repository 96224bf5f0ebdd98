/*
 * Wraps one optional ClientConversation as nested message field 1, with bit 1 of bitField0_
 * marking whether it was set. The size is computed once and cached in memoizedSerializedSize, and
 * writeTo fills that cache before writing the nested message.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Tells that a conversation changed.
 */
public final class Client$ClientConversationNotification extends GeneratedMessageLite implements ClientConversationNotificationOrBuilder {
    private static final Client$ClientConversationNotification defaultInstance;
    private static final long serialVersionUID = 0;
    int bitField0_;
    Client$ClientConversation conversation_;
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance = new Client$ClientConversationNotification();
        // The default holds ClientConversation's own default instead of null, so getConversation
        // on it returns an empty message while hasConversation is false.
        defaultInstance.conversation_ = Client$ClientConversation.getDefaultInstance();
    }

    private Client$ClientConversationNotification() {
    }

    Client$ClientConversationNotification(ClientConversationNotificationBuilder builder) {
        super(builder);
    }

    public static Client$ClientConversationNotification getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientConversationNotificationBuilder newBuilder() {
        return ClientConversationNotificationBuilder.create();
    }

    public static ClientConversationNotificationBuilder newBuilder(Client$ClientConversationNotification prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Client$ClientConversationNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ClientConversationNotificationBuilder.buildParsed((ClientConversationNotificationBuilder) newBuilder().mergeFrom(data));
    }

    @Override
    public final Client$ClientConversationNotification getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasConversation() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Returns the stored message whether or not bit 1 is set. Check hasConversation to tell an
     * unset field from one holding an empty message.
     */
    public final Client$ClientConversation getConversation() {
        return this.conversation_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Caches this size first. An enclosing message that writes this one as a field reads the
        // same size for its length prefix.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.conversation_);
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
            // A nested message costs a tag byte, a varint length and its own size. Example: a
            // conversation of 10 bytes adds 1 + 1 + 10 = 12.
            size += CodedOutputStream.computeMessageSize(1, this.conversation_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final ClientConversationNotificationBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ClientConversationNotificationBuilder toBuilder() {
        return newBuilder(this);
    }
}
