/*
 * Holds a request message with five optional fields: request header (tag 1), conversation id (tag
 * 2), focus type (tag 3, as its enum number), timeout in seconds (tag 4) and a query-focus flag
 * (tag 6). No tag 5 is used. Presence is tracked by bits 1 through 16 of bitField0_.
 * getSerializedSize caches the summed size of the present fields; writeTo computes it first and
 * then writes only those fields. Builders produce instances, and toBuilder copies one back.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientSetFocusRequest extends GeneratedMessageLite implements ClientSetFocusRequestOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * Shared empty instance. Defaults are assigned in the static block, but bitField0_ stays 0, so
     * all has methods report absence.
     */
    private static final Client$ClientSetFocusRequest defaultInstance = new Client$ClientSetFocusRequest();
    /**
     * Bit 1 is requestHeader_, 2 is conversationId_, 4 is type_, 8 is timeoutSecs_ and 16 is
     * queryFocus_. Bit values here do not follow tag numbers, because bit 16 goes with tag 6.
     */
    int bitField0_;
    Client$ClientConversationId conversationId_;
    private byte memoizedIsInitialized = -1;
    /**
     * Cached on the first getSerializedSize call; -1 means not computed. The fields must not
     * change once it is set.
     */
    private int memoizedSerializedSize = -1;
    boolean queryFocus_;
    Client$ClientRequestHeader requestHeader_;
    int timeoutSecs_;
    Client$ClientFocusType type_;

    static {
        defaultInstance.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
        defaultInstance.conversationId_ = Client$ClientConversationId.getDefaultInstance();
        // Only the getter default; hasType is still false on the default instance.
        defaultInstance.type_ = Client$ClientFocusType.FOCUS;
        defaultInstance.timeoutSecs_ = 0;
        defaultInstance.queryFocus_ = false;
    }

    Client$ClientSetFocusRequest(ClientSetFocusRequestBuilder clientSetFocusRequestBuilder) {
        this(clientSetFocusRequestBuilder, (byte) 0);
    }

    /**
     * The byte parameter just distinguishes this overload; the builder is handed to the
     * superclass.
     */
    private Client$ClientSetFocusRequest(ClientSetFocusRequestBuilder clientSetFocusRequestBuilder, byte b) {
        super(clientSetFocusRequestBuilder);
    }

    /**
     * Called only to create defaultInstance.
     */
    private Client$ClientSetFocusRequest() {
    }

    public static Client$ClientSetFocusRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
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

    public final boolean hasType() {
        return (this.bitField0_ & 4) == 4;
    }

    public final Client$ClientFocusType getType() {
        return this.type_;
    }

    public final boolean hasTimeoutSecs() {
        return (this.bitField0_ & 8) == 8;
    }

    public final int getTimeoutSecs() {
        return this.timeoutSecs_;
    }

    public final boolean hasQueryFocus() {
        return (this.bitField0_ & 16) == 16;
    }

    public final boolean getQueryFocus() {
        return this.queryFocus_;
    }

    @Override
    public final boolean isInitialized() {
        // Nothing is validated, so the first call stores 1 and every result is true.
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
        // Computes and caches the size before any write; the return value is ignored.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.b(1, this.requestHeader_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.b(2, this.conversationId_);
        }
        if ((this.bitField0_ & 4) == 4) {
            // Sends the enum's getNumber value, matching the sizing in getSerializedSize.
            codedOutputStream.d(3, this.type_.getNumber());
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.c(4, this.timeoutSecs_);
        }
        if ((this.bitField0_ & 16) == 16) {
            // Tag 6, not 5, even though it is guarded by the fifth bit.
            codedOutputStream.writeBool(6, this.queryFocus_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        // Terms are added only for set bits. For example, bitField0_ = 20 (4 + 16) sums just the
        // type term and the bool term.
        if ((this.bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.d(1, this.requestHeader_);
        }
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.d(2, this.conversationId_);
        }
        if ((this.bitField0_ & 4) == 4) {
            i += CodedOutputStream.g(3, this.type_.getNumber());
        }
        if ((this.bitField0_ & 8) == 8) {
            i += CodedOutputStream.f(4, this.timeoutSecs_);
        }
        if ((this.bitField0_ & 16) == 16) {
            // size of the bool field; its value does not change the size
            i += CodedOutputStream.e(6);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    /**
     * Fresh empty builder, also used by newBuilderForType and the copying overload.
     */
    public static ClientSetFocusRequestBuilder newBuilder() {
        return ClientSetFocusRequestBuilder.access$2000();
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Merges the given message into a new builder so it starts with that message's present fields;
     * toBuilder depends on this.
     */
    public static ClientSetFocusRequestBuilder newBuilder(Client$ClientSetFocusRequest client$ClientSetFocusRequest) {
        return newBuilder().mergeFrom(client$ClientSetFocusRequest);
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }
}
