/*
 * Represents a request to reply to a conversation invite: a request header, a conversation id and
 * a reply type, each optional with its own bit in bitField0_. Here the bits follow field order
 * (0x1 header, 0x2 conversation id, 0x4 type), and writeTo writes set fields in that order after
 * getSerializedSize has cached the total. The reply type is encoded as its enum number. Builders
 * come from newBuilder or toBuilder, and the static default instance gives non-null getter values
 * with nothing marked present.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientReplyToInviteRequest extends GeneratedMessageLite implements ClientReplyToInviteRequestOrBuilder
{
    private static final long serialVersionUID = 0L;
    /**
     * Holds the default header, the default conversation id and UNKNOWN_REPLY_TO_INVITE_TYPE;
     * bitField0_ is left at 0, so every has-method on it reports false.
     */
    private static final Client$ClientReplyToInviteRequest defaultInstance;
    int bitField0_;
    Client$ClientRequestHeader requestHeader_;
    Client$ClientConversationId conversationId_;
    Client$ClientReplyToInviteType type_;
    /**
     * -1 until the first isInitialized call, then 1.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    
    static {
        defaultInstance = new Client$ClientReplyToInviteRequest();
        Client$ClientReplyToInviteRequest.defaultInstance.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
        Client$ClientReplyToInviteRequest.defaultInstance.conversationId_ = Client$ClientConversationId.getDefaultInstance();
        Client$ClientReplyToInviteRequest.defaultInstance.type_ = Client$ClientReplyToInviteType.UNKNOWN_REPLY_TO_INVITE_TYPE;
    }
    
    /**
     * Builder path; both caches start at -1 so they are computed lazily.
     */
    Client$ClientReplyToInviteRequest(final ClientReplyToInviteRequestBuilder clientReplyToInviteRequestBuilder) {
        super(clientReplyToInviteRequestBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    private Client$ClientReplyToInviteRequest() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    public static Client$ClientReplyToInviteRequest getDefaultInstance() {
        return Client$ClientReplyToInviteRequest.defaultInstance;
    }
    
    @Override
    public final MessageLite getDefaultInstanceForType() {
        return Client$ClientReplyToInviteRequest.defaultInstance;
    }
    
    public final boolean hasRequestHeader() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    public final Client$ClientRequestHeader getRequestHeader() {
        return this.requestHeader_;
    }
    
    public final boolean hasConversationId() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    public final Client$ClientConversationId getConversationId() {
        return this.conversationId_;
    }
    
    public final boolean hasType() {
        return (this.bitField0_ & 0x4) == 0x4;
    }
    
    public final Client$ClientReplyToInviteType getType() {
        return this.type_;
    }
    
    /**
     * No field has contents that need checking, so once computed the result is always true.
     */
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Run for its side effect of filling memoizedSerializedSize; the value is discarded.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.b(1, this.requestHeader_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.b(2, this.conversationId_);
        }
        // The type is written last, as field 3, and only when bit 0x4 is set; ACCEPT writes 1.
        if ((this.bitField0_ & 0x4) == 0x4) {
            codedOutputStream.d(3, this.type_.getNumber());
        }
    }
    
    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize;
        // Example: bitField0_ = 0x6 adds the sizes of field 2 and field 3 only; the sum is cached
        // for later calls.
        if ((memoizedSerializedSize = this.memoizedSerializedSize) == -1) {
            memoizedSerializedSize = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                memoizedSerializedSize += CodedOutputStream.d(1, this.requestHeader_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                memoizedSerializedSize += CodedOutputStream.d(2, this.conversationId_);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                memoizedSerializedSize += CodedOutputStream.g(3, this.type_.getNumber());
            }
            this.memoizedSerializedSize = memoizedSerializedSize;
        }
        return memoizedSerializedSize;
    }
    
    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }
    
    public static ClientReplyToInviteRequestBuilder newBuilder() {
        return ClientReplyToInviteRequestBuilder.access$2000();
    }
    
    /**
     * Merges the given message into a fresh builder; toBuilder uses this.
     */
    public static ClientReplyToInviteRequestBuilder newBuilder(final Client$ClientReplyToInviteRequest client$ClientReplyToInviteRequest) {
        return newBuilder().mergeFrom(client$ClientReplyToInviteRequest);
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
