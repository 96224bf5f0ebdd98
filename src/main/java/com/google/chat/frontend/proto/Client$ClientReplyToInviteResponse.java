/*
 * Response to an invite reply, carrying only an optional response header whose presence is bit 0x1
 * of bitField0_. getSerializedSize computes and caches the encoded size, and writeTo fills that
 * cache before writing the header as field 1 when present. parseFrom decodes bytes through a new
 * builder. With the header absent the size is 0 and writeTo writes nothing.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientReplyToInviteResponse extends GeneratedMessageLite implements ClientReplyToInviteResponseOrBuilder
{
    private static final long serialVersionUID = 0L;
    /**
     * Its header is the header type's default, so getResponseHeader on it returns a non-null
     * object while hasResponseHeader is false.
     */
    private static final Client$ClientReplyToInviteResponse defaultInstance;
    /**
     * Only bit 0x1 is used.
     */
    int bitField0_;
    Client$ClientResponseHeader responseHeader_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    
    static {
        defaultInstance = new Client$ClientReplyToInviteResponse();
        Client$ClientReplyToInviteResponse.defaultInstance.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
    }
    
    Client$ClientReplyToInviteResponse(final ClientReplyToInviteResponseBuilder clientReplyToInviteResponseBuilder) {
        super(clientReplyToInviteResponseBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    private Client$ClientReplyToInviteResponse() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    public static Client$ClientReplyToInviteResponse getDefaultInstance() {
        return Client$ClientReplyToInviteResponse.defaultInstance;
    }
    
    @Override
    public final MessageLite getDefaultInstanceForType() {
        return Client$ClientReplyToInviteResponse.defaultInstance;
    }
    
    public final boolean hasResponseHeader() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    public final Client$ClientResponseHeader getResponseHeader() {
        return this.responseHeader_;
    }
    
    /**
     * Nothing to validate, so the first call stores 1 and every call returns true.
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
        // Called so memoizedSerializedSize is filled before writing; the result is discarded.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.b(1, this.responseHeader_);
        }
    }
    
    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize;
        // -1 marks an empty cache; a message with no header caches 0, which is not confused with
        // unset.
        if ((memoizedSerializedSize = this.memoizedSerializedSize) == -1) {
            memoizedSerializedSize = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                memoizedSerializedSize += CodedOutputStream.d(1, this.responseHeader_);
            }
            this.memoizedSerializedSize = memoizedSerializedSize;
        }
        return memoizedSerializedSize;
    }
    
    /**
     * Merges data into a fresh builder with the given extension registry and returns what
     * access$2000 yields for that builder; malformed data raises InvalidProtocolBufferException.
     */
    public static Client$ClientReplyToInviteResponse parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ClientReplyToInviteResponseBuilder.access$2000((ClientReplyToInviteResponseBuilder)newBuilder().mergeFrom(data, extensionRegistry));
    }
    
    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }
    
    public static ClientReplyToInviteResponseBuilder newBuilder() {
        return ClientReplyToInviteResponseBuilder.access$2100();
    }
    
    /**
     * Fresh builder with the given message merged in; toBuilder relies on it.
     */
    public static ClientReplyToInviteResponseBuilder newBuilder(final Client$ClientReplyToInviteResponse client$ClientReplyToInviteResponse) {
        return newBuilder().mergeFrom(client$ClientReplyToInviteResponse);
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
