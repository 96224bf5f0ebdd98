/*
 * Holds a notification message with five optional fields: conversation id (tag 1), sender id (tag
 * 2), timestamp (tag 3), focus type (tag 4, sent as its enum number) and timeout in seconds (tag
 * 5). Each field's presence is one bit of bitField0_, running from 1 up to 16 in tag order.
 * getSerializedSize sums the sizes of the present fields once and caches the total; writeTo
 * triggers that sum first and then emits the present fields in tag order. Builders create
 * instances, and newBuilder(message) or toBuilder copies one back into a builder.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientSetFocusNotification extends GeneratedMessageLite implements ClientSetFocusNotificationOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * Shared empty instance. Its static block sets getter defaults but no presence bits, so every
     * has method on it returns false.
     */
    private static final Client$ClientSetFocusNotification defaultInstance = new Client$ClientSetFocusNotification();
    /**
     * Bit 1 is conversationId_, 2 is senderId_, 4 is timestamp_, 8 is type_ and 16 is
     * timeoutSecs_. For example, 9 (1 + 8) means only the conversation id and the type are
     * present.
     */
    int bitField0_;
    Client$ClientConversationId conversationId_;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until the first getSerializedSize call; after that the cached value is returned, so
     * fields must stay unchanged from then on.
     */
    private int memoizedSerializedSize = -1;
    Client$ClientParticipantId senderId_;
    int timeoutSecs_;
    long timestamp_;
    Client$ClientFocusType type_;

    static {
        defaultInstance.conversationId_ = Client$ClientConversationId.getDefaultInstance();
        defaultInstance.senderId_ = Client$ClientParticipantId.getDefaultInstance();
        defaultInstance.timestamp_ = 0;
        // FOCUS is only what getType returns by default; hasType still returns false here because
        // bit 8 is not set.
        defaultInstance.type_ = Client$ClientFocusType.FOCUS;
        defaultInstance.timeoutSecs_ = 0;
    }

    Client$ClientSetFocusNotification(ClientSetFocusNotificationBuilder clientSetFocusNotificationBuilder) {
        this(clientSetFocusNotificationBuilder, (byte) 0);
    }

    /**
     * The byte parameter only separates this overload from the package-private one; the builder
     * goes to the superclass.
     */
    private Client$ClientSetFocusNotification(ClientSetFocusNotificationBuilder clientSetFocusNotificationBuilder, byte b) {
        super(clientSetFocusNotificationBuilder);
    }

    /**
     * Called only to create defaultInstance.
     */
    private Client$ClientSetFocusNotification() {
    }

    public static Client$ClientSetFocusNotification getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasConversationId() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientConversationId getConversationId() {
        return this.conversationId_;
    }

    public final boolean hasSenderId() {
        return (this.bitField0_ & 2) == 2;
    }

    public final Client$ClientParticipantId getSenderId() {
        return this.senderId_;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 4) == 4;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final boolean hasType() {
        return (this.bitField0_ & 8) == 8;
    }

    public final Client$ClientFocusType getType() {
        return this.type_;
    }

    public final boolean hasTimeoutSecs() {
        return (this.bitField0_ & 16) == 16;
    }

    public final int getTimeoutSecs() {
        return this.timeoutSecs_;
    }

    @Override
    public final boolean isInitialized() {
        // No fields are validated, so the first call stores 1 and every later call reads it back
        // as true.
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
        // Fills the size cache before writing; the result itself is unused.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.b(1, this.conversationId_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.b(2, this.senderId_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.a(3, this.timestamp_);
        }
        if ((this.bitField0_ & 8) == 8) {
            // The enum goes out as its getNumber value, so the wire carries the protocol number
            // rather than the Java constant.
            codedOutputStream.d(4, this.type_.getNumber());
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.c(5, this.timeoutSecs_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        // Each term is added only when its bit is set. With bitField0_ = 5 (1 + 4), only the
        // conversation id and timestamp terms count toward the total.
        if ((this.bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.d(1, this.conversationId_);
        }
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.d(2, this.senderId_);
        }
        if ((this.bitField0_ & 4) == 4) {
            i += CodedOutputStream.c(3, this.timestamp_);
        }
        if ((this.bitField0_ & 8) == 8) {
            // Sized from the same getNumber value that writeTo emits, so the cached size matches
            // what is written.
            i += CodedOutputStream.g(4, this.type_.getNumber());
        }
        if ((this.bitField0_ & 16) == 16) {
            i += CodedOutputStream.f(5, this.timeoutSecs_);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    /**
     * Returns a fresh empty builder; newBuilderForType and the copying overload both start from
     * it.
     */
    public static ClientSetFocusNotificationBuilder newBuilder() {
        return ClientSetFocusNotificationBuilder.access$2000();
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Merges the given message into a new builder, so its present fields become the builder's
     * starting values; toBuilder passes this.
     */
    public static ClientSetFocusNotificationBuilder newBuilder(Client$ClientSetFocusNotification client$ClientSetFocusNotification) {
        return newBuilder().mergeFrom(client$ClientSetFocusNotification);
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }
}
