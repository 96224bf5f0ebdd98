/*
 * Represents a delete-conversation request as a protobuf lite message with three optional fields:
 * a request header, a conversation id and a long upper-bound timestamp. Each field's presence is
 * one bit of bitField0_, and the has methods, getSerializedSize and writeTo all read those bits,
 * visiting fields 1 to 3 in that order. The serialized size is computed on first use and cached,
 * and writeTo asks for it before writing any field.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientDeleteConversationRequest extends GeneratedMessageLite implements ClientDeleteConversationRequestOrBuilder {
    private static final long serialVersionUID = 0;
    private static final Client$ClientDeleteConversationRequest defaultInstance;
    /**
     * Presence bits are 1 for requestHeader_, 2 for conversationId_ and 4 for
     * deleteUpperBoundTimestamp_. For example, 5 means the header and timestamp are set and the
     * conversation id is absent.
     */
    int bitField0_;
    Client$ClientConversationId conversationId_;
    long deleteUpperBoundTimestamp_;
    Client$ClientRequestHeader requestHeader_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * Only hands the builder to the superclass. The fields stay at their Java defaults (null, 0,
     * false) and bitField0_ stays 0 unless code in this package assigns them afterwards.
     */
    Client$ClientDeleteConversationRequest(ClientDeleteConversationRequestBuilder builder) {
        this(builder, (byte) 0);
    }

    private Client$ClientDeleteConversationRequest(ClientDeleteConversationRequestBuilder builder, byte unused) {
        super(builder);
    }

    static {
        // The nested message fields on the shared default are set to their own types' default
        // instances, so its getters return those objects. Its bitField0_ stays 0, so every has
        // method returns false on it.
        Client$ClientDeleteConversationRequest instance = new Client$ClientDeleteConversationRequest();
        defaultInstance = instance;
        instance.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
        defaultInstance.conversationId_ = Client$ClientConversationId.getDefaultInstance();
        defaultInstance.deleteUpperBoundTimestamp_ = 0L;
    }

    private Client$ClientDeleteConversationRequest() {
    }

    public static Client$ClientDeleteConversationRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientDeleteConversationRequestBuilder newBuilder() {
        return ClientDeleteConversationRequestBuilder.access$2000();
    }

    public static ClientDeleteConversationRequestBuilder newBuilder(Client$ClientDeleteConversationRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final boolean hasRequestHeader() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientRequestHeader getRequestHeader() {
        return this.requestHeader_;
    }

    public final boolean hasConversationId() {
        return (this.bitField0_ & 2) == 2;
    }

    public final Client$ClientConversationId getConversationId() {
        return this.conversationId_;
    }

    public final boolean hasDeleteUpperBoundTimestamp() {
        return (this.bitField0_ & 4) == 4;
    }

    public final long getDeleteUpperBoundTimestamp() {
        return this.deleteUpperBoundTimestamp_;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        // Only -1 (not yet checked) and 1 are ever stored here, so the first call records 1 and
        // every call returns true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        return isInitialized == 1;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // The result is discarded; the call fills memoizedSerializedSize before any field is
        // written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.b(1, this.requestHeader_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.b(2, this.conversationId_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.a(3, this.deleteUpperBoundTimestamp_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks the size as not yet computed. After the first call the cached value is returned
        // as is, so the fields must not change after that.
        if (size == -1) {
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.d(1, this.requestHeader_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.d(2, this.conversationId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // With bitField0_ = 6, the header term is skipped and size is the conversation id
                // term plus the timestamp term.
                size = size2 + CodedOutputStream.c(3, this.deleteUpperBoundTimestamp_);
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
}
