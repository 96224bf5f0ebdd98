/*
 * Holds the reply to an entity search: an optional response header, a list of entities and an
 * incomplete flag, with bitField0_ marking the header (0x1) and the flag (0x2). parseFrom builds a
 * message from a byte array through a fresh builder. getSerializedSize and writeTo go over the
 * same parts in the same order, numbered 1 to 3, and the size is computed once and cached in
 * memoizedSerializedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientSearchEntitiesResponse extends GeneratedMessageLite implements ClientSearchEntitiesResponseOrBuilder {
    private static final long serialVersionUID = 0;
    private static final Client$ClientSearchEntitiesResponse defaultInstance;
    int bitField0_;
    /**
     * No presence bit; an empty list contributes no bytes and writes nothing.
     */
    List<Client$ClientEntity> entity_;
    boolean incomplete_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    Client$ClientResponseHeader responseHeader_;

    static {
        (defaultInstance = new Client$ClientSearchEntitiesResponse()).responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
        // The default instance holds the header type's default and an empty list, with no bits
        // set, so hasResponseHeader and hasIncomplete both return false on it.
        Client$ClientSearchEntitiesResponse.defaultInstance.entity_ = Collections.emptyList();
        Client$ClientSearchEntitiesResponse.defaultInstance.incomplete_ = false;
    }

    private Client$ClientSearchEntitiesResponse() {
    }

    Client$ClientSearchEntitiesResponse(final ClientSearchEntitiesResponseBuilder builder) {
        this(builder, (byte) 0);
    }

    private Client$ClientSearchEntitiesResponse(final ClientSearchEntitiesResponseBuilder builder, final byte unused) {
        super(builder);
    }

    public static Client$ClientSearchEntitiesResponse getDefaultInstance() {
        return Client$ClientSearchEntitiesResponse.defaultInstance;
    }

    public static ClientSearchEntitiesResponseBuilder newBuilder() {
        return ClientSearchEntitiesResponseBuilder.access$2100();
    }

    /**
     * Starts from a fresh builder and merges the given response into it; toBuilder relies on this.
     */
    public static ClientSearchEntitiesResponseBuilder newBuilder(final Client$ClientSearchEntitiesResponse response) {
        return newBuilder().mergeFrom(response);
    }

    /**
     * Merges the bytes into a new builder using registry, then turns that builder into a message
     * through its package-level accessor.
     */
    public static Client$ClientSearchEntitiesResponse parseFrom(final byte[] array, final com.google.protobuf.l registry) throws InvalidProtocolBufferException {
        return ClientSearchEntitiesResponseBuilder.access$2000((ClientSearchEntitiesResponseBuilder) newBuilder().mergeFrom(array, registry));
    }

    public final boolean hasResponseHeader() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    public final Client$ClientResponseHeader getResponseHeader() {
        return this.responseHeader_;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers share it; on the default
     * instance it is Collections.emptyList(), which rejects modification.
     */
    public final List<Client$ClientEntity> getEntityList() {
        return this.entity_;
    }

    public final boolean hasIncomplete() {
        return (this.bitField0_ & 0x2) == 0x2;
    }

    public final boolean getIncomplete() {
        return this.incomplete_;
    }

    @Override
    public final com.google.protobuf.f getDefaultInstanceForType() {
        return Client$ClientSearchEntitiesResponse.defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        // With the header bit set and two entities, n is the header's entry size plus one entry
        // size per entity; the flag adds a fixed amount only when bit 0x2 is set, whatever its
        // value.
        int n = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            n = 0 + CodedOutputStream.d(1, this.responseHeader_);
        }
        for (int i = 0; i < this.entity_.size(); ++i) {
            n += CodedOutputStream.d(2, this.entity_.get(i));
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            n += CodedOutputStream.e(3);
        }
        // Nothing in this class resets the cache, so later calls return this total unchanged.
        this.memoizedSerializedSize = n;
        return n;
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        boolean b = true;
        if (memoizedIsInitialized != -1) {
            if (memoizedIsInitialized != 1) {
                b = false;
            }
            return b;
        }
        // No field is required, so the first call stores 1 and every call returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final com.google.protobuf.ar newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final com.google.protobuf.ar toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // The discarded call makes sure the size is computed and cached before output begins.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.b(1, this.responseHeader_);
        }
        // Every entity is written under number 2 in list order, without a presence check.
        for (int i = 0; i < this.entity_.size(); ++i) {
            codedOutputStream.b(2, this.entity_.get(i));
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.a(3, this.incomplete_);
        }
    }
}
