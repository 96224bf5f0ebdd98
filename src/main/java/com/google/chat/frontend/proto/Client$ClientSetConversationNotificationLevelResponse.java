/*
 * Holds a response message with two optional fields: a response header under tag 1 and a long
 * timestamp under tag 2. The bits of bitField0_ record which fields are present. Instances come
 * from the builder or from parseFrom. getSerializedSize adds up the encoded size of the present
 * fields once and caches it; writeTo computes that size first and then emits only the present
 * fields, in tag order.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientSetConversationNotificationLevelResponse extends GeneratedMessageLite implements ClientSetConversationNotificationLevelResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance. The static block fills in default values but leaves bitField0_ at 0,
     * so both has methods return false on it while the getters still return those defaults.
     */
    private static final Client$ClientSetConversationNotificationLevelResponse defaultInstance = new Client$ClientSetConversationNotificationLevelResponse();
    /**
     * Bit 1 marks responseHeader_ and bit 2 marks timestamp_. For example, a value of 2 means only
     * the timestamp is present and only it is serialized.
     */
    int bitField0_;
    Client$ClientResponseHeader responseHeader_;
    long timestamp_;
    /**
     * -1 means not yet checked; isInitialized replaces it with 1 on the first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. After the first getSerializedSize call the cached sum is
     * returned, so fields must not change after that call.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
        defaultInstance.timestamp_ = 0;
    }

    Client$ClientSetConversationNotificationLevelResponse(ClientSetConversationNotificationLevelResponseBuilder clientSetConversationNotificationLevelResponseBuilder) {
        this(clientSetConversationNotificationLevelResponseBuilder, (byte) 0);
    }

    /**
     * The byte parameter only tells this overload apart from the package-private one; the builder
     * is passed straight to the superclass.
     */
    private Client$ClientSetConversationNotificationLevelResponse(ClientSetConversationNotificationLevelResponseBuilder clientSetConversationNotificationLevelResponseBuilder, byte b) {
        super(clientSetConversationNotificationLevelResponseBuilder);
    }

    /**
     * Called only to create defaultInstance.
     */
    private Client$ClientSetConversationNotificationLevelResponse() {
    }

    public static Client$ClientSetConversationNotificationLevelResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasResponseHeader() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientResponseHeader getResponseHeader() {
        return this.responseHeader_;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 2) == 2;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked, so the first call stores 1 and every call returns true.
        byte b = this.memoizedIsInitialized;
        if (b != -1) {
            return b == 1;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Called only to fill the size cache before any field is written; the returned size is
        // discarded.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.b(1, this.responseHeader_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.a(2, this.timestamp_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        // A term is added only when its bit is set. With bitField0_ equal to 0 the size stays 0
        // and writeTo writes nothing.
        if ((this.bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.d(1, this.responseHeader_);
        }
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.c(2, this.timestamp_);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    /**
     * Java serialization hook that returns whatever the superclass's writeReplace returns.
     */
    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    /**
     * Merges the bytes into a fresh builder and passes that builder to access$2000 to get the
     * message. A parse failure surfaces as the declared InvalidProtocolBufferException.
     */
    public static Client$ClientSetConversationNotificationLevelResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ClientSetConversationNotificationLevelResponseBuilder.access$2000((ClientSetConversationNotificationLevelResponseBuilder) newBuilder().mergeFrom(bArr, extensionRegistry));
    }

    public static ClientSetConversationNotificationLevelResponseBuilder newBuilder() {
        return ClientSetConversationNotificationLevelResponseBuilder.access$2100();
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        // Returns a fresh empty builder; toBuilder is the variant that starts from this message's
        // fields.
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the given message into it, so the builder begins
     * with that message's present fields. toBuilder relies on this.
     */
    public static ClientSetConversationNotificationLevelResponseBuilder newBuilder(Client$ClientSetConversationNotificationLevelResponse client$ClientSetConversationNotificationLevelResponse) {
        return newBuilder().mergeFrom(client$ClientSetConversationNotificationLevelResponse);
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }
}
