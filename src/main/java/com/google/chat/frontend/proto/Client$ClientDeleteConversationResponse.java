/*
 * Represents a delete-conversation response with two optional message fields, a response header
 * and a delete action, and can parse one from bytes. Bit 1 of bitField0_ marks the header and bit
 * 2 the delete action; the has methods, getSerializedSize and writeTo all read these bits in field
 * order. The size is cached on first computation, and writeTo triggers that computation before
 * writing.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientDeleteConversationResponse extends GeneratedMessageLite implements ClientDeleteConversationResponseOrBuilder {
    private static final long serialVersionUID = 0;
    private static final Client$ClientDeleteConversationResponse defaultInstance;
    int bitField0_;
    Client$ClientDeleteAction deleteAction_;
    Client$ClientResponseHeader responseHeader_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * Only passes the builder to the superclass. The fields remain null and bitField0_ remains 0
     * unless code in this package sets them.
     */
    Client$ClientDeleteConversationResponse(ClientDeleteConversationResponseBuilder builder) {
        this(builder, (byte) 0);
    }

    private Client$ClientDeleteConversationResponse(ClientDeleteConversationResponseBuilder builder, byte unused) {
        super(builder);
    }

    static {
        // The shared default holds the default header and delete action with no presence bits set,
        // so getters return those objects while both has methods return false.
        Client$ClientDeleteConversationResponse instance = new Client$ClientDeleteConversationResponse();
        defaultInstance = instance;
        instance.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
        defaultInstance.deleteAction_ = Client$ClientDeleteAction.getDefaultInstance();
    }

    private Client$ClientDeleteConversationResponse() {
    }

    public static Client$ClientDeleteConversationResponse getDefaultInstance() {
        return defaultInstance;
    }

    // Parses a serialized response and builds the message from it
    public static Client$ClientDeleteConversationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Merges data into a fresh empty builder, then passes that builder to
        // ClientDeleteConversationResponseBuilder.access$2000 and returns its result. Malformed
        // input surfaces as the declared InvalidProtocolBufferException.
        return ClientDeleteConversationResponseBuilder.access$2000(
                (ClientDeleteConversationResponseBuilder) newBuilder().mergeFrom(data, extensionRegistry));
    }

    public final boolean hasResponseHeader() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientResponseHeader getResponseHeader() {
        return this.responseHeader_;
    }

    public final boolean hasDeleteAction() {
        return (this.bitField0_ & 2) == 2;
    }

    public final Client$ClientDeleteAction getDeleteAction() {
        return this.deleteAction_;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        // Only -1 and 1 are ever stored in memoizedIsInitialized, so this returns true on every
        // call.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        return isInitialized == 1;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // The returned size is ignored; the call only ensures the cached size exists before fields
        // are written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.b(1, this.responseHeader_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.b(2, this.deleteAction_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means the size has not been computed yet. Once cached, the value is reused, so fields
        // must not change after the first call.
        if (size == -1) {
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.d(1, this.responseHeader_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // With bitField0_ = 2, size is only the delete action term; with 0 it is 0.
                size = size2 + CodedOutputStream.d(2, this.deleteAction_);
            } else {
                size = size2;
            }
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static ClientDeleteConversationResponseBuilder newBuilder() {
        // Calls access$2100, not the access$2000 that parseFrom uses on the same builder class.
        return ClientDeleteConversationResponseBuilder.access$2100();
    }

    public static ClientDeleteConversationResponseBuilder newBuilder(Client$ClientDeleteConversationResponse prototype) {
        // Starts from an empty builder and merges the prototype's fields into it; toBuilder passes
        // this object.
        return newBuilder().mergeFrom(prototype);
    }
}
