/*
 * Immutable request header message with three optional fields: a nested conversation id (field 1),
 * a client-generated long id (field 2) and an off-the-record status enum (field 3). Presence of
 * each field is tracked by one bit of bitField0_, which the package's builder sets alongside the
 * field values. Getters return the stored value whether or not the bit is set. getSerializedSize
 * sums one term per present field and caches the total, and writeTo primes that cache and then
 * emits the same fields in ascending field order.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientEventRequestHeader extends GeneratedMessageLite implements ClientEventRequestHeaderOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final Client$ClientEventRequestHeader defaultInstance;
    /**
     * Bit 1 is conversationId_, bit 2 is clientGeneratedId_ and bit 4 is expectedOtr_; for
     * example, a value of 5 means fields 1 and 3 are present and field 2 is skipped when writing.
     */
    int bitField0_;
    long clientGeneratedId_;
    Client$ClientConversationId conversationId_;
    Client$ClientOffTheRecordStatus expectedOtr_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    Client$ClientEventRequestHeader(ClientEventRequestHeaderBuilder builder) {
        super(builder);
    }

    private Client$ClientEventRequestHeader() {
    }

    static {
        defaultInstance = new Client$ClientEventRequestHeader();
        defaultInstance.conversationId_ = Client$ClientConversationId.getDefaultInstance();
        defaultInstance.clientGeneratedId_ = 0;
        // These defaults only affect what the getters return: bitField0_ stays 0 on the default
        // instance, so none of these fields is written.
        defaultInstance.expectedOtr_ = Client$ClientOffTheRecordStatus.OFF_THE_RECORD;
    }

    public static Client$ClientEventRequestHeader getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasConversationId() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientConversationId getConversationId() {
        return this.conversationId_;
    }

    public final boolean hasClientGeneratedId() {
        return (this.bitField0_ & 2) == 2;
    }

    public final long getClientGeneratedId() {
        return this.clientGeneratedId_;
    }

    public final boolean hasExpectedOtr() {
        return (this.bitField0_ & 4) == 4;
    }

    public final Client$ClientOffTheRecordStatus getExpectedOtr() {
        return this.expectedOtr_;
    }

    @Override
    public final boolean isInitialized() {
        boolean z = true;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            if (isInitialized != 1) {
                z = false;
            }
        } else {
            // No field here needs checking, so the first call stores 1 and returns true; later
            // calls return true when the stored flag is 1.
            this.memoizedIsInitialized = (byte) 1;
        }
        return z;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.b(1, this.conversationId_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.a(2, this.clientGeneratedId_);
        }
        if ((this.bitField0_ & 4) == 4) {
            // The enum goes on the wire as its number from getNumber, not as the constant.
            output.d(3, this.expectedOtr_.getNumber());
        }
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks the size as not yet computed; this class never reassigns its fields after
        // construction, so the first result is reused.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.d(1, this.conversationId_) + 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.c(2, this.clientGeneratedId_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.g(3, this.expectedOtr_.getNumber());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static ClientEventRequestHeaderBuilder newBuilder() {
        return ClientEventRequestHeaderBuilder.createBuilder();
    }

    @Override
    public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    public static ClientEventRequestHeaderBuilder newBuilder(Client$ClientEventRequestHeader prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final com.google.protobuf.MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }
}
