/*
 * Immutable response message whose only field is a nested response header at field 1. Besides the
 * usual builder entry points, it offers parseFrom, which decodes a byte array by merging it into a
 * fresh builder and finishing that builder through buildParsed. Presence of the header is bit 1 of
 * bitField0_. getSerializedSize caches its result, and writeTo primes that cache before writing
 * the header when present.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Client$ClientFinishPhoneNumberVerificationResponse extends GeneratedMessageLite implements ClientFinishPhoneNumberVerificationResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final Client$ClientFinishPhoneNumberVerificationResponse defaultInstance;
    int bitField0_;
    Client$ClientResponseHeader responseHeader_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Client$ClientFinishPhoneNumberVerificationResponse() {
    }

    Client$ClientFinishPhoneNumberVerificationResponse(ClientFinishPhoneNumberVerificationResponseBuilder builder) {
        super(builder);
    }

    static {
        defaultInstance = new Client$ClientFinishPhoneNumberVerificationResponse();
        // The header field points at its type's default instance, but with bitField0_ at 0 the
        // default response reports no header and serializes to nothing.
        defaultInstance.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
    }

    public static Client$ClientFinishPhoneNumberVerificationResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientFinishPhoneNumberVerificationResponseBuilder newBuilder() {
        return ClientFinishPhoneNumberVerificationResponseBuilder.createBuilder();
    }

    @Override
    public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasResponseHeader() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientResponseHeader getResponseHeader() {
        return this.responseHeader_;
    }

    @Override
    public final int getSerializedSize() {
        // -1 means the size has not been computed yet; after that, every call returns the cached
        // value.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.d(1, this.responseHeader_) + 0;
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * extensionRegistry is passed through to mergeFrom, and the builder that returns is cast back
     * to the concrete builder type before buildParsed runs; an InvalidProtocolBufferException from
     * either step reaches the caller.
     */
    public static Client$ClientFinishPhoneNumberVerificationResponse parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ClientFinishPhoneNumberVerificationResponseBuilder.buildParsed((ClientFinishPhoneNumberVerificationResponseBuilder) newBuilder().mergeFrom(data, extensionRegistry));
    }

    @Override
    public final boolean isInitialized() {
        boolean z = true;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            if (isInitialized != 1) {
                z = false;
            }
        } else {
            // No field needs checking here; the first call stores 1 and returns true, and later
            // calls read the stored flag.
            this.memoizedIsInitialized = (byte) 1;
        }
        return z;
    }

    @Override
    public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final com.google.protobuf.MessageLite.Builder toBuilder() {
        // Builds through newBuilder(this), so the returned builder starts with this message's
        // fields merged in.
        return newBuilder(this);
    }

    public static ClientFinishPhoneNumberVerificationResponseBuilder newBuilder(Client$ClientFinishPhoneNumberVerificationResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.b(1, this.responseHeader_);
        }
    }
}
