/*
 * Holds an immutable request message with three sub-message fields, three boolean flags and one
 * int limit, each tracked by its own bit in bitField0_. Instances come from
 * GetConversationRequestBuilder, either fresh from newBuilder() or seeded from an existing message
 * through toBuilder(). Each hasX method tests one bit, and writeTo and getSerializedSize emit and
 * measure only the fields whose bits are set. Both isInitialized and getSerializedSize cache their
 * results per instance, because the message never changes after it is built.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientGetConversationRequest extends GeneratedMessageLite implements GetConversationRequestOrBuilder {
    /**
     * The shared empty message, returned by getDefaultInstance and getDefaultInstanceForType; its
     * bitField0_ stays 0, so every hasX method on it reports false.
     */
    private static final Client$ClientGetConversationRequest DEFAULT_INSTANCE = new Client$ClientGetConversationRequest();
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 request header, 2 conversation spec, 4 metadata flag, 8 events flag, 16
     * continuation token, 32 max events, 64 presence flag; for example 5 means only the header and
     * the metadata flag are present.
     */
    int bitField0_;
    Client$ClientConversationSpec conversationSpec_;
    Client$ClientEventContinuationToken eventContinuationToken_;
    boolean includeConversationMetadata_;
    boolean includeEvents_;
    boolean includePresence_;
    int maxEventsPerConversation_;
    Client$ClientRequestHeader requestHeader_;
    /**
     * Cached isInitialized result: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached result of getSerializedSize, with -1 meaning not yet computed.
     */
    private int memoizedSerializedSize;

    static {
        // Gives the default instance non-null sub-messages and zero or false scalars, so its
        // getters return usable values even though no presence bit is set.
        DEFAULT_INSTANCE.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
        DEFAULT_INSTANCE.conversationSpec_ = Client$ClientConversationSpec.getDefaultInstance();
        DEFAULT_INSTANCE.includeConversationMetadata_ = false;
        DEFAULT_INSTANCE.includeEvents_ = false;
        DEFAULT_INSTANCE.eventContinuationToken_ = Client$ClientEventContinuationToken.getDefaultInstance();
        DEFAULT_INSTANCE.maxEventsPerConversation_ = 0;
        DEFAULT_INSTANCE.includePresence_ = false;
    }

    /**
     * Delegates to the private constructor, then clears both caches to -1 so the new instance
     * computes them on first use.
     */
    Client$ClientGetConversationRequest(GetConversationRequestBuilder builder) {
        this(builder, (byte) 0);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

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

    private Client$ClientGetConversationRequest(GetConversationRequestBuilder builder, byte b) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    private Client$ClientGetConversationRequest() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static Client$ClientGetConversationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasRequestHeader() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientRequestHeader getRequestHeader() {
        return this.requestHeader_;
    }

    public final boolean hasConversationSpec() {
        return (this.bitField0_ & 2) == 2;
    }

    public final Client$ClientConversationSpec getConversationSpec() {
        return this.conversationSpec_;
    }

    public final boolean hasIncludeConversationMetadata() {
        return (this.bitField0_ & 4) == 4;
    }

    public final boolean getIncludeConversationMetadata() {
        return this.includeConversationMetadata_;
    }

    public final boolean hasIncludeEvents() {
        return (this.bitField0_ & 8) == 8;
    }

    public final boolean getIncludeEvents() {
        return this.includeEvents_;
    }

    public final boolean hasEventContinuationToken() {
        return (this.bitField0_ & 16) == 16;
    }

    public final Client$ClientEventContinuationToken getEventContinuationToken() {
        return this.eventContinuationToken_;
    }

    /**
     * Tests bit 32, which stands apart from the field order: the continuation token on bit 16 is
     * field 7, while this limit on bit 32 is field 6.
     */
    public final boolean hasMaxEventsPerConversation() {
        return (this.bitField0_ & 32) == 32;
    }

    public final int getMaxEventsPerConversation() {
        return this.maxEventsPerConversation_;
    }

    public final boolean hasIncludePresence() {
        return (this.bitField0_ & 64) == 64;
    }

    public final boolean getIncludePresence() {
        return this.includePresence_;
    }

    /**
     * The message has no required fields, so the first call stores 1 and every later call returns
     * the cached answer.
     */
    @Override
    public final boolean isInitialized() {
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
        // Called first so the size cache is filled before any field is emitted.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.b(1, this.requestHeader_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.b(2, this.conversationSpec_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.a(3, this.includeConversationMetadata_);
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.a(4, this.includeEvents_);
        }
        // Fields go out in field-number order rather than bit order, so bit 32 (field 6) comes
        // before bit 16 (field 7).
        if ((this.bitField0_ & 32) == 32) {
            codedOutputStream.a(6, this.maxEventsPerConversation_);
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.b(7, this.eventContinuationToken_);
        }
        if ((this.bitField0_ & 64) == 64) {
            codedOutputStream.a(8, this.includePresence_);
        }
    }

    /**
     * Adds a term for each present field, using the same field numbers and order as writeTo, and
     * caches the total; a message with no bits set measures 0.
     */
    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if ((this.bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.d(1, this.requestHeader_);
        }
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.d(2, this.conversationSpec_);
        }
        if ((this.bitField0_ & 4) == 4) {
            i += CodedOutputStream.e(3);
        }
        if ((this.bitField0_ & 8) == 8) {
            i += CodedOutputStream.e(4);
        }
        if ((this.bitField0_ & 32) == 32) {
            i += CodedOutputStream.e(6, this.maxEventsPerConversation_);
        }
        if ((this.bitField0_ & 16) == 16) {
            i += CodedOutputStream.d(7, this.eventContinuationToken_);
        }
        if ((this.bitField0_ & 64) == 64) {
            i += CodedOutputStream.e(8);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static GetConversationRequestBuilder newBuilder() {
        // Returns a fresh builder from the builder class's static access$2000.
        return GetConversationRequestBuilder.access$2000();
    }

    /**
     * Makes a fresh builder and merges the given message into it; toBuilder relies on this to copy
     * the current field values.
     */
    public static GetConversationRequestBuilder newBuilder(Client$ClientGetConversationRequest client$ClientGetConversationRequest) {
        return newBuilder().mergeFrom(client$ClientGetConversationRequest);
    }
}
