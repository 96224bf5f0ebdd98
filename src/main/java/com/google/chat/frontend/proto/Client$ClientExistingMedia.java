/*
 * Immutable wrapper message carrying one optional Photo message as field 1. The package's builder
 * sets photo_ and bit 1 of bitField0_; hasPhoto reads that bit and getPhoto returns the stored
 * message. getSerializedSize computes its result once and caches it. writeTo primes that cache and
 * then writes the photo only when its bit is set.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientExistingMedia extends GeneratedMessageLite implements ClientExistingMediaOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final Client$ClientExistingMedia defaultInstance;
    int bitField0_;
    Client$ClientExistingMedia$Photo photo_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    Client$ClientExistingMedia(ClientExistingMediaBuilder builder) {
        super(builder);
    }

    private Client$ClientExistingMedia() {
    }

    static {
        defaultInstance = new Client$ClientExistingMedia();
        // photo_ points at the Photo default so getPhoto does not return null on the default
        // instance, while hasPhoto there is false because bitField0_ is 0.
        defaultInstance.photo_ = Client$ClientExistingMedia$Photo.getDefaultInstance();
    }

    public static Client$ClientExistingMedia getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasPhoto() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientExistingMedia$Photo getPhoto() {
        return this.photo_;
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
            // The nested Photo is not consulted here; the first call stores 1 and returns true,
            // and later calls read the stored flag.
            this.memoizedIsInitialized = (byte) 1;
        }
        return z;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.b(1, this.photo_);
        }
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed; a message with no photo caches a size of 0 and writes
        // nothing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.d(1, this.photo_) + 0;
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static ClientExistingMediaBuilder newBuilder() {
        return ClientExistingMediaBuilder.createBuilder();
    }

    @Override
    public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's fields into it; toBuilder passes
     * this to get a builder seeded with the current contents.
     */
    public static ClientExistingMediaBuilder newBuilder(Client$ClientExistingMedia prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final com.google.protobuf.MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }
}
