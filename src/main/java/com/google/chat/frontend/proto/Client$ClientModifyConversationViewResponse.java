/*
 * Holds one optional field, a response header whose presence is bit 1 of bitField0_. A value is
 * either built through a builder or decoded from a byte array by parseFrom with an extension
 * registry. Serialization writes the header as field 1 only when the bit is set, and the computed
 * size is cached after the first call.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Client$ClientModifyConversationViewResponse extends GeneratedMessageLite implements ClientModifyConversationViewResponseOrBuilder {
    private static final Client$ClientModifyConversationViewResponse DEFAULT_INSTANCE = new Client$ClientModifyConversationViewResponse();
    private static final long serialVersionUID = 0;
    int bitField0_;
    /**
     * On the default instance this holds the header type's default even though the presence bit is
     * clear, so only hasResponseHeader tells a real header from the default one.
     */
    Client$ClientResponseHeader responseHeader_;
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

    Client$ClientModifyConversationViewResponse(ClientModifyConversationViewResponseBuilder clientModifyConversationViewResponseBuilder) {
        super(clientModifyConversationViewResponseBuilder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    // Only used for the default instance.
    private Client$ClientModifyConversationViewResponse() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
    }

    public static Client$ClientModifyConversationViewResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasResponseHeader() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientResponseHeader getResponseHeader() {
        return this.responseHeader_;
    }

    /**
     * Checks no nested field, so this is always true: the first call records 1 and later calls
     * read the record.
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
        // Computes and caches the size first; the result is discarded.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.b(1, this.responseHeader_);
        }
    }

    /**
     * The size is 0 when the header is absent, otherwise the size of the single encoded field. The
     * result is stored so later calls skip the work.
     */
    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.d(1, this.responseHeader_) + 0;
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    /**
     * Passes the bytes and registry to mergeFrom_6 on a new builder, then hands that builder to
     * access$2000 to produce the returned message. Decoding problems surface as the declared
     * InvalidProtocolBufferException.
     */
    public static Client$ClientModifyConversationViewResponse parseFrom(byte[] data, com.google.protobuf.l extensionRegistry)
            throws InvalidProtocolBufferException {
        return ClientModifyConversationViewResponseBuilder.access$2000(
                (ClientModifyConversationViewResponseBuilder) newBuilder().mergeFrom_6(data, extensionRegistry));
    }

    public static ClientModifyConversationViewResponseBuilder newBuilder() {
        return ClientModifyConversationViewResponseBuilder.access$2100();
    }

    public static ClientModifyConversationViewResponseBuilder newBuilder(Client$ClientModifyConversationViewResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }
}
