/*
 * Carries a notification about a reply to a conversation invite: a conversation id and a reply
 * type, each optional and tracked by one bit in bitField0_. getSerializedSize totals the set
 * fields once and caches the sum, and writeTo calls it before writing field 1 then field 2. The
 * reply type travels as the number from getNumber. Builders come from newBuilder or toBuilder, and
 * the static default instance gives non-null getter values.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientReplyToInviteNotification extends GeneratedMessageLite implements ClientReplyToInviteNotificationOrBuilder
{
    private static final long serialVersionUID = 0L;
    /**
     * Default holds the default conversation id and UNKNOWN_REPLY_TO_INVITE_TYPE with no presence
     * bits set, so hasType is false even though getType returns a constant.
     */
    private static final Client$ClientReplyToInviteNotification defaultInstance;
    /**
     * 0x1 marks conversationId_, 0x2 marks type_.
     */
    int bitField0_;
    Client$ClientConversationId conversationId_;
    Client$ClientReplyToInviteType type_;
    /**
     * -1 until first computed, then 1; no field is checked, so 0 is never stored.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    
    static {
        defaultInstance = new Client$ClientReplyToInviteNotification();
        Client$ClientReplyToInviteNotification.defaultInstance.conversationId_ = Client$ClientConversationId.getDefaultInstance();
        Client$ClientReplyToInviteNotification.defaultInstance.type_ = Client$ClientReplyToInviteType.UNKNOWN_REPLY_TO_INVITE_TYPE;
    }
    
    Client$ClientReplyToInviteNotification(final ClientReplyToInviteNotificationBuilder clientReplyToInviteNotificationBuilder) {
        super(clientReplyToInviteNotificationBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    private Client$ClientReplyToInviteNotification() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    public static Client$ClientReplyToInviteNotification getDefaultInstance() {
        return Client$ClientReplyToInviteNotification.defaultInstance;
    }
    
    @Override
    public final MessageLite getDefaultInstanceForType() {
        return Client$ClientReplyToInviteNotification.defaultInstance;
    }
    
    public final boolean hasConversationId() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    public final Client$ClientConversationId getConversationId() {
        return this.conversationId_;
    }
    
    public final boolean hasType() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    public final Client$ClientReplyToInviteType getType() {
        return this.type_;
    }
    
    /**
     * Neither field is validated, so the first call stores 1 and every call returns true.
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
        // Run for its side effect of filling memoizedSerializedSize; the returned value is not
        // used here.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.b(1, this.conversationId_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            // Writes the enum's number, e.g. DECLINE goes out as 2 under field 2.
            codedOutputStream.d(2, this.type_.getNumber());
        }
    }
    
    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize;
        // The size is summed only on the first call; -1 marks the cache as empty.
        if ((memoizedSerializedSize = this.memoizedSerializedSize) == -1) {
            memoizedSerializedSize = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                memoizedSerializedSize += CodedOutputStream.d(1, this.conversationId_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                memoizedSerializedSize += CodedOutputStream.g(2, this.type_.getNumber());
            }
            this.memoizedSerializedSize = memoizedSerializedSize;
        }
        return memoizedSerializedSize;
    }
    
    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }
    
    public static ClientReplyToInviteNotificationBuilder newBuilder() {
        return ClientReplyToInviteNotificationBuilder.access$2000();
    }
    
    /**
     * Fresh builder with the given message merged in; toBuilder passes this.
     */
    public static ClientReplyToInviteNotificationBuilder newBuilder(final Client$ClientReplyToInviteNotification client$ClientReplyToInviteNotification) {
        return newBuilder().mergeFrom(client$ClientReplyToInviteNotification);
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
