/*
 * Holds the reply to a conversation rename as a protobuf lite message with five optional fields: a
 * response header, the created event, the updated conversation, a timestamp and an event id. Each
 * field's presence is one bit in bitField0_, and the has-methods, writeTo and getSerializedSize
 * all test the same bits. writeTo first calls getSerializedSize, which caches the total size and
 * turns the event id into bytes, then writes the set fields in field-number order. Instances come
 * from builders reached through newBuilder, toBuilder or parseFrom, and getDefaultInstance returns
 * the shared default built in the static block.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientRenameConversationResponse extends GeneratedMessageLite implements ClientRenameConversationResponseOrBuilder
{
    private static final long serialVersionUID = 0L;
    /**
     * Shared instance whose message fields are the nested types' own defaults, so getters on it
     * return non-null objects; its bitField0_ is never set, so every has-method on it is false.
     */
    private static final Client$ClientRenameConversationResponse defaultInstance;
    /**
     * Presence bits: 0x1 responseHeader_, 0x2 createdEvent_, 0x4 updatedConversation_, 0x8
     * timestamp_, 0x10 eventId_. Bit order differs from field numbers, e.g. timestamp is bit 0x8
     * but is written as field 2.
     */
    int bitField0_;
    Client$ClientConversation updatedConversation_;
    Client$ClientResponseHeader responseHeader_;
    Client$ClientEvent createdEvent_;
    long timestamp_;
    /**
     * Holds either a String or a ByteString; getEventId and getEventIdBytes switch it between the
     * two forms and keep the converted one.
     */
    Object eventId_;
    /**
     * -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; a computed size is never below 0, so the sentinel cannot clash
     * with a real value.
     */
    private int memoizedSerializedSize;
    
    static {
        defaultInstance = new Client$ClientRenameConversationResponse();
        Client$ClientRenameConversationResponse.defaultInstance.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
        Client$ClientRenameConversationResponse.defaultInstance.createdEvent_ = Client$ClientEvent.getDefaultInstance();
        Client$ClientRenameConversationResponse.defaultInstance.updatedConversation_ = Client$ClientConversation.getDefaultInstance();
        Client$ClientRenameConversationResponse.defaultInstance.timestamp_ = 0L;
        Client$ClientRenameConversationResponse.defaultInstance.eventId_ = "";
    }
    
    /**
     * Builder path; both caches start at -1 so the first isInitialized and getSerializedSize calls
     * compute them.
     */
    Client$ClientRenameConversationResponse(final ClientRenameConversationResponseBuilder clientRenameConversationResponseBuilder) {
        super(clientRenameConversationResponseBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    /**
     * Only used to create the default instance in the static block.
     */
    private Client$ClientRenameConversationResponse() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    public static Client$ClientRenameConversationResponse getDefaultInstance() {
        return Client$ClientRenameConversationResponse.defaultInstance;
    }
    
    @Override
    public final MessageLite getDefaultInstanceForType() {
        return Client$ClientRenameConversationResponse.defaultInstance;
    }
    
    public final boolean hasResponseHeader() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    public final Client$ClientResponseHeader getResponseHeader() {
        return this.responseHeader_;
    }
    
    public final boolean hasCreatedEvent() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    public final Client$ClientEvent getCreatedEvent() {
        return this.createdEvent_;
    }
    
    public final boolean hasUpdatedConversation() {
        return (this.bitField0_ & 0x4) == 0x4;
    }
    
    public final Client$ClientConversation getUpdatedConversation() {
        return this.updatedConversation_;
    }
    
    public final boolean hasTimestamp() {
        return (this.bitField0_ & 0x8) == 0x8;
    }
    
    public final long getTimestamp() {
        return this.timestamp_;
    }
    
    public final boolean hasEventId() {
        return (this.bitField0_ & 0x10) == 0x10;
    }
    
    /**
     * Returns the String form, decoding a stored ByteString as UTF-8 on demand. The decoded String
     * replaces the bytes only when they are valid UTF-8, so invalid bytes stay stored and are
     * decoded again on each call.
     */
    public final String getEventId() {
        final Object eventId_ = this.eventId_;
        if (eventId_ instanceof String) {
            return (String)eventId_;
        }
        final ByteString byteString = (ByteString)eventId_;
        final String string = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.eventId_ = string;
        }
        return string;
    }
    
    /**
     * Counterpart of getEventId: encodes a String to UTF-8 once and stores the ByteString in
     * eventId_, so later size and write passes reuse the same bytes.
     */
    private ByteString getEventIdBytes() {
        final Object eventId_ = this.eventId_;
        if (eventId_ instanceof String) {
            final ByteString byteString = ByteString.copyFromUtf8((String)eventId_);
            this.eventId_ = byteString;
            return byteString;
        }
        return (ByteString)eventId_;
    }
    
    /**
     * Only createdEvent_ is checked, and only when its presence bit 0x2 is set; the answer is
     * stored in memoizedIsInitialized so later calls skip the nested check.
     */
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        if (this.hasCreatedEvent() && !this.createdEvent_.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Called for its side effects: it fills memoizedSerializedSize and, through
        // getEventIdBytes, leaves eventId_ in byte form before any field is written.
        this.getSerializedSize();
        // Fields go out in field-number order 1 to 5, not bit order; with bitField0_ = 0x9 only
        // field 1 (header) and field 2 (timestamp) are written.
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.b(1, this.responseHeader_);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            codedOutputStream.a(2, this.timestamp_);
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            codedOutputStream.a(3, this.getEventIdBytes());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.b(4, this.createdEvent_);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            codedOutputStream.b(5, this.updatedConversation_);
        }
    }
    
    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize;
        // Summed only on the first call and then cached, so the total reflects the presence bits
        // and values as they were at that moment.
        if ((memoizedSerializedSize = this.memoizedSerializedSize) == -1) {
            memoizedSerializedSize = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                memoizedSerializedSize += CodedOutputStream.d(1, this.responseHeader_);
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                memoizedSerializedSize += CodedOutputStream.c(2, this.timestamp_);
            }
            if ((this.bitField0_ & 0x10) == 0x10) {
                // Uses the byte form so the length counted here matches the bytes writeTo emits
                // for field 3.
                memoizedSerializedSize += CodedOutputStream.b(3, this.getEventIdBytes());
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                memoizedSerializedSize += CodedOutputStream.d(4, this.createdEvent_);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                memoizedSerializedSize += CodedOutputStream.d(5, this.updatedConversation_);
            }
            this.memoizedSerializedSize = memoizedSerializedSize;
        }
        return memoizedSerializedSize;
    }
    
    /**
     * Merges data into a fresh builder using the given extension registry and returns what
     * access$2000 yields for that builder; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static Client$ClientRenameConversationResponse parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ClientRenameConversationResponseBuilder.access$2000((ClientRenameConversationResponseBuilder)newBuilder().mergeFrom(data, extensionRegistry));
    }
    
    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }
    
    public static ClientRenameConversationResponseBuilder newBuilder() {
        return ClientRenameConversationResponseBuilder.access$2100();
    }
    
    /**
     * Starts from an empty builder and merges the given message into it; toBuilder passes this.
     */
    public static ClientRenameConversationResponseBuilder newBuilder(final Client$ClientRenameConversationResponse client$ClientRenameConversationResponse) {
        return newBuilder().mergeFrom(client$ClientRenameConversationResponse);
    }
    
    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }
    
    /**
     * Java serialization is delegated to the superclass's replacement object.
     */
    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }
}
