/*
 * Carries up to four optional fields: a request header, a conversation id, a new conversation view
 * and a last-event timestamp, each with a presence bit in bitField0_. The getters return the
 * stored value whether or not its bit is set, so callers check the has methods first. The private
 * constructor fills the default instance with the other types' defaults, UNKNOWN_CONVERSATION_VIEW
 * and a zero timestamp. writeTo and getSerializedSize visit only fields whose bit is set, in
 * field-number order 1 to 4, and the size is cached after its first computation.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientModifyConversationViewRequest extends GeneratedMessageLite implements ClientModifyConversationViewRequestOrBuilder {
    private static final Client$ClientModifyConversationViewRequest DEFAULT_INSTANCE = new Client$ClientModifyConversationViewRequest();
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 for the request header, 2 for the conversation id, 4 for the new view and 8
     * for the timestamp. For example, a value of 5 means the header and the view are set, so only
     * fields 1 and 3 are written.
     */
    int bitField0_;
    Client$ClientConversationId conversationId_;
    long lastEventTimestamp_;
    Client$ClientConversationView newView_;
    Client$ClientRequestHeader requestHeader_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    @Override
    public final com.google.protobuf.f getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final com.google.protobuf.ar newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final com.google.protobuf.ar toBuilder() {
        return newBuilder(this);
    }

    /**
     * Sets no field values or bits here; it only resets both caches to -1.
     */
    Client$ClientModifyConversationViewRequest(ClientModifyConversationViewRequestBuilder clientModifyConversationViewRequestBuilder) {
        super(clientModifyConversationViewRequestBuilder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    // Only used for the default instance.
    private Client$ClientModifyConversationViewRequest() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
        this.conversationId_ = Client$ClientConversationId.getDefaultInstance();
        this.newView_ = Client$ClientConversationView.UNKNOWN_CONVERSATION_VIEW;
        this.lastEventTimestamp_ = 0;
    }

    public static Client$ClientModifyConversationViewRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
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

    public final boolean hasNewView() {
        return (this.bitField0_ & 4) == 4;
    }

    public final Client$ClientConversationView getNewView() {
        return this.newView_;
    }

    public final boolean hasLastEventTimestamp() {
        return (this.bitField0_ & 8) == 8;
    }

    public final long getLastEventTimestamp() {
        return this.lastEventTimestamp_;
    }

    /**
     * Checks no field of this message, so the first call stores 1 and returns true, and later
     * calls return the stored answer.
     */
    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state == -1) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else if (state == 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.b(1, this.requestHeader_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.b(2, this.conversationId_);
        }
        if ((this.bitField0_ & 4) == 4) {
            // The enum is written as its numeric value.
            codedOutputStream.d(3, this.newView_.getNumber());
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.a(4, this.lastEventTimestamp_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Plain assignment works because size is still 0 at this first check.
            size = CodedOutputStream.d(1, this.requestHeader_) + 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.d(2, this.conversationId_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.g(3, this.newView_.getNumber());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.c(4, this.lastEventTimestamp_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static ClientModifyConversationViewRequestBuilder newBuilder() {
        return ClientModifyConversationViewRequestBuilder.access$2000();
    }

    /**
     * Starts a new builder and merges the prototype's contents into it.
     */
    public static ClientModifyConversationViewRequestBuilder newBuilder(Client$ClientModifyConversationViewRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }
}
