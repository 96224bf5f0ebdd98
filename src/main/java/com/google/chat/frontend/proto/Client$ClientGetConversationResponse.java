/*
 * Holds an immutable response message with a response header, an optional error code, the
 * conversation state and a presence result, each with its own presence bit in bitField0_.
 * parseFrom turns bytes into a message by merging them into a fresh
 * GetConversationResponseBuilder, and toBuilder makes a builder seeded with this message's values.
 * writeTo and getSerializedSize handle only the fields whose bits are set, and isInitialized
 * passes its check down to the conversation state when that field is present. Both results are
 * cached per instance.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Client$ClientGetConversationResponse extends GeneratedMessageLite implements GetConversationResponseOrBuilder {
    private static final Client$ClientGetConversationResponse DEFAULT_INSTANCE = new Client$ClientGetConversationResponse();
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 response header, 2 error, 4 conversation state, 8 presence; the bit order
     * differs from the field numbers, because the error is field 3 and the conversation state is
     * field 2.
     */
    int bitField0_;
    Client$ClientConversationState conversationState_;
    Client$ClientGetConversationResponse$ClientGetConversationError error_;
    Client$ClientPresenceResult presence_;
    Client$ClientResponseHeader responseHeader_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        DEFAULT_INSTANCE.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
        // The only enum constant is the default error value, but hasError still reports false on
        // the default instance because bit 2 is clear.
        DEFAULT_INSTANCE.error_ = Client$ClientGetConversationResponse$ClientGetConversationError.INVALID_CONTINUATION_TOKEN;
        DEFAULT_INSTANCE.conversationState_ = Client$ClientConversationState.getDefaultInstance();
        DEFAULT_INSTANCE.presence_ = Client$ClientPresenceResult.getDefaultInstance();
    }

    Client$ClientGetConversationResponse(GetConversationResponseBuilder builder) {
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

    private Client$ClientGetConversationResponse(GetConversationResponseBuilder builder, byte b) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    private Client$ClientGetConversationResponse() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static Client$ClientGetConversationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasResponseHeader() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientResponseHeader getResponseHeader() {
        return this.responseHeader_;
    }

    /**
     * Call this before getError, because getError returns INVALID_CONTINUATION_TOKEN on the
     * default instance even though no error was set.
     */
    public final boolean hasError() {
        return (this.bitField0_ & 2) == 2;
    }

    public final Client$ClientGetConversationResponse$ClientGetConversationError getError() {
        return this.error_;
    }

    public final boolean hasConversationState() {
        return (this.bitField0_ & 4) == 4;
    }

    public final Client$ClientConversationState getConversationState() {
        return this.conversationState_;
    }

    public final boolean hasPresence() {
        return (this.bitField0_ & 8) == 8;
    }

    public final Client$ClientPresenceResult getPresence() {
        return this.presence_;
    }

    /**
     * Returns false only when the conversation state is present and not itself initialized; the
     * answer is cached as 1 or 0, so the nested check runs at most once.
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
        if (hasConversationState() && !this.conversationState_.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fills the size cache before emitting fields.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.b(1, this.responseHeader_);
        }
        // Emits in field-number order, so the conversation state (bit 4, field 2) comes before the
        // error (bit 2, field 3).
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.b(2, this.conversationState_);
        }
        if ((this.bitField0_ & 2) == 2) {
            // The enum goes out as its wire number from getNumber, which forNumber maps back when
            // the bytes are read.
            codedOutputStream.d(3, this.error_.getNumber());
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.b(4, this.presence_);
        }
    }

    /**
     * Sums the present fields in the same order as writeTo and caches the total; with no bits set
     * the size is 0.
     */
    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if ((this.bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.d(1, this.responseHeader_);
        }
        if ((this.bitField0_ & 4) == 4) {
            i += CodedOutputStream.d(2, this.conversationState_);
        }
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.g(3, this.error_.getNumber());
        }
        if ((this.bitField0_ & 8) == 8) {
            i += CodedOutputStream.d(4, this.presence_);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    /**
     * Merges the bytes into a fresh builder and hands the result to the builder's static
     * access$2000 to get the message; malformed input surfaces as InvalidProtocolBufferException.
     */
    public static Client$ClientGetConversationResponse parseFrom(byte[] bArr, com.google.protobuf.l extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GetConversationResponseBuilder.access$2000((GetConversationResponseBuilder) newBuilder().mergeFrom(bArr, extensionRegistryLite));
    }

    public static GetConversationResponseBuilder newBuilder() {
        return GetConversationResponseBuilder.access$2100();
    }

    public static GetConversationResponseBuilder newBuilder(Client$ClientGetConversationResponse client$ClientGetConversationResponse) {
        return newBuilder().mergeFrom(client$ClientGetConversationResponse);
    }
}
