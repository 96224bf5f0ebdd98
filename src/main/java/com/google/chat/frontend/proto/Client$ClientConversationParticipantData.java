/*
 * Pairs a participant id, stored as nested message field 1 and marked by bit 1, with a fallback
 * display name, stored as string field 2 and marked by bit 2. The name is held as a String or a
 * UTF-8 ByteString and is converted on demand in either direction, with the converted form stored
 * back. writeTo emits the set fields in field order after getSerializedSize has cached the total,
 * which is computed once and reused.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * A participant of a conversation with the name to show when no other is known.
 */
public final class Client$ClientConversationParticipantData extends GeneratedMessageLite implements ClientConversationParticipantDataOrBuilder {
    private static final Client$ClientConversationParticipantData defaultInstance;
    private static final long serialVersionUID = 0;
    int bitField0_;
    Client$ClientParticipantId id_;
    Object fallbackName_;
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance = new Client$ClientConversationParticipantData();
        defaultInstance.id_ = Client$ClientParticipantId.getDefaultInstance();
        // Both defaults are non-null empty values with no bits set, so the getters never return
        // null on the default instance.
        defaultInstance.fallbackName_ = "";
    }

    private Client$ClientConversationParticipantData() {
    }

    Client$ClientConversationParticipantData(ClientConversationParticipantDataBuilder builder) {
        super(builder);
    }

    public static Client$ClientConversationParticipantData getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientConversationParticipantDataBuilder newBuilder() {
        return ClientConversationParticipantDataBuilder.create();
    }

    public static ClientConversationParticipantDataBuilder newBuilder(Client$ClientConversationParticipantData prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Client$ClientConversationParticipantData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ClientConversationParticipantDataBuilder.buildParsed((ClientConversationParticipantDataBuilder) newBuilder().mergeFrom(data));
    }

    @Override
    public final Client$ClientConversationParticipantData getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasId() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientParticipantId getId() {
        return this.id_;
    }

    /**
     * Bit 2 is separate from the id's bit 1, so either field can be set without the other.
     */
    public final boolean hasFallbackName() {
        return (this.bitField0_ & 2) == 2;
    }

    public final String getFallbackName() {
        Object ref = this.fallbackName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        // Invalid UTF-8 is decoded for the caller but not cached, which keeps the original bytes
        // for writeTo.
        if (Internal.isValidUtf8(bytes)) {
            this.fallbackName_ = value;
        }
        return value;
    }

    private ByteString getFallbackNameBytes() {
        Object ref = this.fallbackName_;
        if (ref instanceof String) {
            // Encoded once; later size and write calls reuse these bytes.
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.fallbackName_ = bytes;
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
        // Computes and caches the size before writing. The writes below use the same bit tests as
        // that sum, so the cached size matches the bytes.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.id_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getFallbackNameBytes());
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeMessageSize(1, this.id_);
        }
        if ((this.bitField0_ & 2) == 2) {
            // Example: an id of 5 bytes and the name "Bo" give (1 + 1 + 5) + (1 + 1 + 2) = 11,
            // since each field adds tag, length and data bytes.
            size += CodedOutputStream.computeBytesSize(2, getFallbackNameBytes());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final ClientConversationParticipantDataBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ClientConversationParticipantDataBuilder toBuilder() {
        return newBuilder(this);
    }
}
