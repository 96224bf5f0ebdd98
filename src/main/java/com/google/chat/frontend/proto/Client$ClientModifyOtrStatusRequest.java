/*
 * Carries five optional fields: a request header, an event request header, an off-the-record
 * status, a conversation id and a client-generated id, each tracked by one bit of bitField0_. The
 * bits follow the order of the has methods rather than the wire field numbers, so writeTo and
 * getSerializedSize test bits out of order to emit fields in number order 1 to 5. The default
 * instance holds the other types' default instances, OFF_THE_RECORD as status and 0 as id. Size
 * and initialization answers are cached after first use.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientModifyOtrStatusRequest extends GeneratedMessageLite implements ClientModifyOtrStatusRequestOrBuilder {
    private static final Client$ClientModifyOtrStatusRequest DEFAULT_INSTANCE = new Client$ClientModifyOtrStatusRequest();
    private static final long serialVersionUID = 0;
    /**
     * Bits: 1 for the request header, 2 for the event request header, 4 for the status, 8 for the
     * conversation id and 16 for the client-generated id. Wire numbers: header 1, conversation id
     * 2, status 3, client id 4, event header 5.
     */
    int bitField0_;
    long clientGeneratedId_;
    Client$ClientConversationId conversationId_;
    Client$ClientEventRequestHeader eventRequestHeader_;
    Client$ClientOffTheRecordStatus otrStatus_;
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

    Client$ClientModifyOtrStatusRequest(ClientModifyOtrStatusRequestBuilder clientModifyOtrStatusRequestBuilder) {
        super(clientModifyOtrStatusRequestBuilder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    // Only used for the default instance.
    private Client$ClientModifyOtrStatusRequest() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
        this.eventRequestHeader_ = Client$ClientEventRequestHeader.getDefaultInstance();
        // getOtrStatus returns OFF_THE_RECORD even when hasOtrStatus is false, so presence must be
        // checked before relying on the value.
        this.otrStatus_ = Client$ClientOffTheRecordStatus.OFF_THE_RECORD;
        this.conversationId_ = Client$ClientConversationId.getDefaultInstance();
        this.clientGeneratedId_ = 0;
    }

    public static Client$ClientModifyOtrStatusRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasRequestHeader() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientRequestHeader getRequestHeader() {
        return this.requestHeader_;
    }

    public final boolean hasEventRequestHeader() {
        return (this.bitField0_ & 2) == 2;
    }

    public final Client$ClientEventRequestHeader getEventRequestHeader() {
        return this.eventRequestHeader_;
    }

    public final boolean hasOtrStatus() {
        return (this.bitField0_ & 4) == 4;
    }

    public final Client$ClientOffTheRecordStatus getOtrStatus() {
        return this.otrStatus_;
    }

    public final boolean hasConversationId() {
        return (this.bitField0_ & 8) == 8;
    }

    public final Client$ClientConversationId getConversationId() {
        return this.conversationId_;
    }

    public final boolean hasClientGeneratedId() {
        return (this.bitField0_ & 16) == 16;
    }

    public final long getClientGeneratedId() {
        return this.clientGeneratedId_;
    }

    /**
     * Checks no nested field, so the first call stores 1 and every call returns true.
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
        // Bit 8 maps to wire field 2. For example, bitField0_ = 9 writes the header as field 1 and
        // the conversation id as field 2, and nothing else.
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.b(2, this.conversationId_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.d(3, this.otrStatus_.getNumber());
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.a(4, this.clientGeneratedId_);
        }
        // Bit 2 is written last because the event request header is wire field 5.
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.b(5, this.eventRequestHeader_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // Starts at 0, so a message with no bits set encodes to zero bytes; the total is cached
        // for later calls.
        int size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.d(1, this.requestHeader_) + 0;
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.d(2, this.conversationId_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.g(3, this.otrStatus_.getNumber());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.c(4, this.clientGeneratedId_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.d(5, this.eventRequestHeader_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static ClientModifyOtrStatusRequestBuilder newBuilder() {
        return ClientModifyOtrStatusRequestBuilder.access$2000();
    }

    public static ClientModifyOtrStatusRequestBuilder newBuilder(Client$ClientModifyOtrStatusRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }
}
