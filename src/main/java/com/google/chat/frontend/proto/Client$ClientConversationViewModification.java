/*
 * An immutable message naming a conversation and its old and new views, read back through has/get
 * pairs and written by writeTo in field order 1 to 3. Each field counts as present only when its
 * bit in bitField0_ is set, and both writeTo and getSerializedSize skip absent fields. Instances
 * come from the builder through super(builder), or from parseFrom, which merges the bytes into a
 * fresh builder and builds the result; toBuilder copies this message back into a new builder for
 * changes.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Moves a conversation to another view.
 */
public final class Client$ClientConversationViewModification extends GeneratedMessageLite implements ClientConversationViewModificationOrBuilder {
    private static final Client$ClientConversationViewModification defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 for conversationId, 2 for oldView, 4 for newView; never set on the default
     * instance, so every has method is false there.
     */
    int bitField0_;
    Client$ClientConversationId conversationId_;
    Client$ClientConversationView oldView_;
    Client$ClientConversationView newView_;
    /**
     * -1 marks the size as not yet computed; after the first getSerializedSize call the value is
     * cached and never recomputed, so fields must not change afterwards.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance = new Client$ClientConversationViewModification();
        // Fills the default instance's fields so its getters return the default conversation id
        // and UNKNOWN_CONVERSATION_VIEW instead of null.
        defaultInstance.conversationId_ = Client$ClientConversationId.getDefaultInstance();
        defaultInstance.oldView_ = Client$ClientConversationView.UNKNOWN_CONVERSATION_VIEW;
        defaultInstance.newView_ = Client$ClientConversationView.UNKNOWN_CONVERSATION_VIEW;
    }

    private Client$ClientConversationViewModification() {
    }

    Client$ClientConversationViewModification(ClientConversationViewModificationBuilder builder) {
        super(builder);
    }

    public static Client$ClientConversationViewModification getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientConversationViewModificationBuilder newBuilder() {
        return ClientConversationViewModificationBuilder.create();
    }

    public static ClientConversationViewModificationBuilder newBuilder(Client$ClientConversationViewModification prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Client$ClientConversationViewModification parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ClientConversationViewModificationBuilder.buildParsed((ClientConversationViewModificationBuilder) newBuilder().mergeFrom(data));
    }

    @Override
    public final Client$ClientConversationViewModification getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasConversationId() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientConversationId getConversationId() {
        return this.conversationId_;
    }

    public final boolean hasOldView() {
        return (this.bitField0_ & 2) == 2;
    }

    public final Client$ClientConversationView getOldView() {
        return this.oldView_;
    }

    public final boolean hasNewView() {
        return (this.bitField0_ & 4) == 4;
    }

    public final Client$ClientConversationView getNewView() {
        return this.newView_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called only to fill memoizedSerializedSize before writing; its return value is dropped.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.conversationId_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeEnum(2, this.oldView_.getNumber());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeEnum(3, this.newView_.getNumber());
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: with only oldView INBOX_VIEW (1) and newView ARCHIVED_VIEW (2) set, each enum
        // takes one tag byte plus one varint byte, giving 4.
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeMessageSize(1, this.conversationId_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeEnumSize(2, this.oldView_.getNumber());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeEnumSize(3, this.newView_.getNumber());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final ClientConversationViewModificationBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ClientConversationViewModificationBuilder toBuilder() {
        return newBuilder(this);
    }
}
