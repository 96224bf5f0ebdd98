/*
 * Holds a conversation id as one optional string at field 1, marked by bit 1 of bitField0_. The id
 * sits in id_ as either a String or its UTF-8 ByteString, and getId and getIdBytes convert it on
 * demand and store the result back. getSerializedSize computes the wire size once and caches it,
 * and writeTo calls it before writing the field.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * The id of a conversation.
 */
public final class Client$ClientConversationId extends GeneratedMessageLite implements ClientConversationIdOrBuilder {
    private static final Client$ClientConversationId defaultInstance;
    private static final long serialVersionUID = 0;
    int bitField0_;
    Object id_;
    /**
     * Cached wire size, where -1 means not yet computed, a value no real size can take. Once set
     * it is never recomputed, so field values must not change afterwards.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance = new Client$ClientConversationId();
        // The shared default leaves bit 1 clear, so hasId is false while getId still returns an
        // empty string rather than null.
        defaultInstance.id_ = "";
    }

    private Client$ClientConversationId() {
    }

    Client$ClientConversationId(ClientConversationIdBuilder builder) {
        super(builder);
    }

    public static Client$ClientConversationId getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientConversationIdBuilder newBuilder() {
        return ClientConversationIdBuilder.create();
    }

    public static ClientConversationIdBuilder newBuilder(Client$ClientConversationId prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Client$ClientConversationId parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ClientConversationIdBuilder.buildParsed((ClientConversationIdBuilder) newBuilder().mergeFrom(data));
    }

    @Override
    public final Client$ClientConversationId getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasId() {
        return (this.bitField0_ & 1) == 1;
    }

    public final String getId() {
        Object ref = this.id_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Otherwise id_ keeps
        // the original bytes, so each call decodes again and writeTo still emits the bytes exactly
        // as received.
        if (Internal.isValidUtf8(bytes)) {
            this.id_ = value;
        }
        return value;
    }

    /**
     * Encodes a String id to UTF-8 once and keeps the bytes in id_, so later size and write calls
     * reuse them.
     */
    private ByteString getIdBytes() {
        Object ref = this.id_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.id_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getIdBytes());
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: for id "ab" with bit 1 set, one tag byte, one length byte and two data bytes
        // give 4. With the bit clear the size is 0.
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(1, getIdBytes());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final ClientConversationIdBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ClientConversationIdBuilder toBuilder() {
        return newBuilder(this);
    }
}
