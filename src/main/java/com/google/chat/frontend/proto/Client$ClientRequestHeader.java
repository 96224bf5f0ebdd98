/*
 * Describes the header sent with client requests: client version, client identifier,
 * instrumentation info, a language code, a flag to include the updated conversation, and a retry
 * attempt count. Each of the six fields is optional and owns one bit of bitField0_, in field order
 * from 0x1 to 0x20. getSerializedSize sums and caches the size of the set fields, converting the
 * language code to bytes along the way; writeTo calls it first and then writes fields 1 through 6.
 * Builders from newBuilder or toBuilder produce instances, and the static default instance
 * supplies non-null nested messages with no bits set.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientRequestHeader extends GeneratedMessageLite implements ClientRequestHeaderOrBuilder
{
    private static final long serialVersionUID = 0L;
    /**
     * Nested fields are their types' defaults, the flag is false and the retry count 0, all with
     * presence bits cleared.
     */
    private static final Client$ClientRequestHeader defaultInstance;
    /**
     * 0x1 clientVersion_, 0x2 clientIdentifier_, 0x4 clientInstrumentationInfo_, 0x8
     * languageCode_, 0x10 includeUpdatedConversation_, 0x20 retryAttempt_.
     */
    int bitField0_;
    Client$ClientClientVersion clientVersion_;
    Client$ClientClientIdentifier clientIdentifier_;
    Client$ClientClientInstrumentationInfo clientInstrumentationInfo_;
    /**
     * String or ByteString, switched and kept by getLanguageCode and getLanguageCodeBytes.
     */
    Object languageCode_;
    boolean includeUpdatedConversation_;
    int retryAttempt_;
    /**
     * -1 while uncomputed, then 1.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 while uncomputed; otherwise the cached encoded size.
     */
    private int memoizedSerializedSize;
    
    static {
        defaultInstance = new Client$ClientRequestHeader();
        Client$ClientRequestHeader.defaultInstance.clientVersion_ = Client$ClientClientVersion.getDefaultInstance();
        Client$ClientRequestHeader.defaultInstance.clientIdentifier_ = Client$ClientClientIdentifier.getDefaultInstance();
        Client$ClientRequestHeader.defaultInstance.clientInstrumentationInfo_ = Client$ClientClientInstrumentationInfo.getDefaultInstance();
        Client$ClientRequestHeader.defaultInstance.languageCode_ = "";
        Client$ClientRequestHeader.defaultInstance.includeUpdatedConversation_ = false;
        Client$ClientRequestHeader.defaultInstance.retryAttempt_ = 0;
    }
    
    Client$ClientRequestHeader(final ClientRequestHeaderBuilder clientRequestHeaderBuilder) {
        super(clientRequestHeaderBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    private Client$ClientRequestHeader() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }
    
    public static Client$ClientRequestHeader getDefaultInstance() {
        return Client$ClientRequestHeader.defaultInstance;
    }
    
    @Override
    public final MessageLite getDefaultInstanceForType() {
        return Client$ClientRequestHeader.defaultInstance;
    }
    
    public final boolean hasClientVersion() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    public final Client$ClientClientVersion getClientVersion() {
        return this.clientVersion_;
    }
    
    public final boolean hasClientIdentifier() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    public final Client$ClientClientIdentifier getClientIdentifier() {
        return this.clientIdentifier_;
    }
    
    public final boolean hasClientInstrumentationInfo() {
        return (this.bitField0_ & 0x4) == 0x4;
    }
    
    public final Client$ClientClientInstrumentationInfo getClientInstrumentationInfo() {
        return this.clientInstrumentationInfo_;
    }
    
    public final boolean hasLanguageCode() {
        return (this.bitField0_ & 0x8) == 0x8;
    }
    
    /**
     * Decodes a stored ByteString as UTF-8 when needed and keeps the String only if the bytes are
     * valid UTF-8; invalid bytes stay stored and are decoded again on the next call.
     */
    public final String getLanguageCode() {
        final Object languageCode_ = this.languageCode_;
        if (languageCode_ instanceof String) {
            return (String)languageCode_;
        }
        final ByteString byteString = (ByteString)languageCode_;
        final String string = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.languageCode_ = string;
        }
        return string;
    }
    
    /**
     * Encodes a String once and keeps the ByteString, so the size pass and the write pass use the
     * same bytes.
     */
    private ByteString getLanguageCodeBytes() {
        final Object languageCode_ = this.languageCode_;
        if (languageCode_ instanceof String) {
            final ByteString byteString = ByteString.copyFromUtf8((String)languageCode_);
            this.languageCode_ = byteString;
            return byteString;
        }
        return (ByteString)languageCode_;
    }
    
    /**
     * Presence is separate from value: with bit 0x10 set a false flag is still written.
     */
    public final boolean hasIncludeUpdatedConversation() {
        return (this.bitField0_ & 0x10) == 0x10;
    }
    
    public final boolean getIncludeUpdatedConversation() {
        return this.includeUpdatedConversation_;
    }
    
    /**
     * Bit 0x20 tells an explicit retry attempt of 0 apart from an absent one.
     */
    public final boolean hasRetryAttempt() {
        return (this.bitField0_ & 0x20) == 0x20;
    }
    
    public final int getRetryAttempt() {
        return this.retryAttempt_;
    }
    
    /**
     * No field is validated, so the first call stores 1 and every call returns true.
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
        // Run to fill memoizedSerializedSize and leave languageCode_ in byte form before writing.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.b(1, this.clientVersion_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.b(2, this.clientIdentifier_);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            codedOutputStream.b(3, this.clientInstrumentationInfo_);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            codedOutputStream.a(4, this.getLanguageCodeBytes());
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            // Written whenever bit 0x10 is set, even if the value is false.
            codedOutputStream.writeBool(5, this.includeUpdatedConversation_);
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            codedOutputStream.c(6, this.retryAttempt_);
        }
    }
    
    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize;
        // Example: bitField0_ = 0x28 adds only the language code bytes (field 4) and the retry
        // attempt (field 6); the sum is cached.
        if ((memoizedSerializedSize = this.memoizedSerializedSize) == -1) {
            memoizedSerializedSize = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                memoizedSerializedSize += CodedOutputStream.d(1, this.clientVersion_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                memoizedSerializedSize += CodedOutputStream.d(2, this.clientIdentifier_);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                memoizedSerializedSize += CodedOutputStream.d(3, this.clientInstrumentationInfo_);
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                memoizedSerializedSize += CodedOutputStream.b(4, this.getLanguageCodeBytes());
            }
            if ((this.bitField0_ & 0x10) == 0x10) {
                // Only the field number is passed here, so this size does not depend on the flag's
                // value.
                memoizedSerializedSize += CodedOutputStream.e(5);
            }
            if ((this.bitField0_ & 0x20) == 0x20) {
                memoizedSerializedSize += CodedOutputStream.f(6, this.retryAttempt_);
            }
            this.memoizedSerializedSize = memoizedSerializedSize;
        }
        return memoizedSerializedSize;
    }
    
    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }
    
    public static ClientRequestHeaderBuilder newBuilder() {
        return ClientRequestHeaderBuilder.access$2000();
    }
    
    /**
     * Merges the given header into a fresh builder; toBuilder passes this.
     */
    public static ClientRequestHeaderBuilder newBuilder(final Client$ClientRequestHeader client$ClientRequestHeader) {
        return newBuilder().mergeFrom(client$ClientRequestHeader);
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
