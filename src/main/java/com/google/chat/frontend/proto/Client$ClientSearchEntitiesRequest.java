/*
 * Holds a search request for entities: an optional request header message, a repeated list of
 * entity filter types, an optional query text, a maximum count and an availability flag.
 * bitField0_ records which of the four single fields are present, while the filter list has no bit
 * and is included element by element. getSerializedSize totals the present parts once and caches
 * the sum. writeTo first ensures that sum is cached and then emits the same parts in number order
 * 1 to 5. The query is held as either String or ByteString and is switched in place by its
 * accessors.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientSearchEntitiesRequest extends GeneratedMessageLite implements ClientSearchEntitiesRequestOrBuilder
{
    private static final long serialVersionUID = 0;
    private static final Client$ClientSearchEntitiesRequest defaultInstance;
    /**
     * Presence bits: 0x1 requestHeader, 0x2 query, 0x4 maxCount, 0x8 includeAvailability;
     * entityTypeFilter_ has no bit.
     */
    int bitField0_;
    /**
     * Empty in the default instance; an empty list adds nothing to the size and writes nothing.
     */
    List<Client$ClientEntityFilterType> entityTypeFilter_;
    boolean includeAvailability_;
    int maxCount_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    Object query_;
    Client$ClientRequestHeader requestHeader_;
    
    static {
        (defaultInstance = new Client$ClientSearchEntitiesRequest()).requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
        Client$ClientSearchEntitiesRequest.defaultInstance.entityTypeFilter_ = Collections.emptyList();
        Client$ClientSearchEntitiesRequest.defaultInstance.query_ = "";
        // bitField0_ stays 0 in the default instance, so every has method reports absent even
        // though requestHeader_ holds the header type's default instance rather than null.
        Client$ClientSearchEntitiesRequest.defaultInstance.maxCount_ = 0;
        Client$ClientSearchEntitiesRequest.defaultInstance.includeAvailability_ = false;
    }
    
    private Client$ClientSearchEntitiesRequest() {
    }
    
    Client$ClientSearchEntitiesRequest(final ClientSearchEntitiesRequestBuilder builder) {
        this(builder, (byte) 0);
    }
    
    private Client$ClientSearchEntitiesRequest(final ClientSearchEntitiesRequestBuilder builder, final byte unused) {
        super(builder);
    }
    
    public static Client$ClientSearchEntitiesRequest getDefaultInstance() {
        return Client$ClientSearchEntitiesRequest.defaultInstance;
    }
    
    // Converts a String query to its UTF-8 ByteString once and caches it.
    private ByteString getQueryBytes() {
        final Object ref = this.query_;
        if (ref instanceof String) {
            final String s = (String)ref;
            final ByteString byteString = ByteString.a(s);
            // getSerializedSize and writeTo both call this, so serializing a request leaves query_
            // in ByteString form until getQuery converts it back.
            this.query_ = byteString;
            return byteString;
        }
        return (ByteString)ref;
    }
    
    public static ClientSearchEntitiesRequestBuilder newBuilder() {
        return ClientSearchEntitiesRequestBuilder.access$2000();
    }
    
    /**
     * Starts from a fresh builder and merges the given request into it; toBuilder relies on this.
     */
    public static ClientSearchEntitiesRequestBuilder newBuilder(final Client$ClientSearchEntitiesRequest request) {
        return newBuilder().mergeFrom(request);
    }
    
    public final boolean hasRequestHeader() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    public final Client$ClientRequestHeader getRequestHeader() {
        return this.requestHeader_;
    }
    
    public final boolean hasQuery() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    public final String getQuery() {
        final Object ref = this.query_;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString byteString = (ByteString)ref;
        final String s = byteString.b();
        // A ByteString is decoded on every call and is replaced by the decoded String only when
        // the check on the bytes succeeds.
        if (com.google.protobuf.at.a(byteString)) {
            this.query_ = s;
        }
        return s;
    }
    
    public final boolean hasMaxCount() {
        return (this.bitField0_ & 0x4) == 0x4;
    }
    
    public final int getMaxCount() {
        return this.maxCount_;
    }
    
    @Override
    public final com.google.protobuf.f getDefaultInstanceForType() {
        return Client$ClientSearchEntitiesRequest.defaultInstance;
    }
    
    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        // The sum starts at 0 and each present field adds its share; the filter list is counted
        // whether or not any bit is set.
        int d = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            d = 0 + CodedOutputStream.d(1, this.requestHeader_);
        }
        int i = 0;
        int n = 0;
        // Each filter adds the size of its enum number, and the size * 1 term below adds one more
        // per element; three filters each sized 1 by the per-element call add 3 + 3 * 1 = 6.
        while (i < this.entityTypeFilter_.size()) {
            n += CodedOutputStream.f(this.entityTypeFilter_.get(i).getNumber());
            ++i;
        }
        final int n2 = d + n + this.entityTypeFilter_.size() * 1;
        int b = n2;
        if ((this.bitField0_ & 0x2) == 0x2) {
            b = n2 + CodedOutputStream.b(3, this.getQueryBytes());
        }
        int e = b;
        if ((this.bitField0_ & 0x4) == 0x4) {
            e = b + CodedOutputStream.e(4, this.maxCount_);
        }
        int e2 = e;
        if ((this.bitField0_ & 0x8) == 0x8) {
            // The flag's size depends only on its number, not on whether includeAvailability_ is
            // true or false.
            e2 = e + CodedOutputStream.e(5);
        }
        // The total is stored and returned in one step; nothing in this class resets it.
        return this.memoizedSerializedSize = e2;
    }
    
    public final boolean hasIncludeAvailability() {
        return (this.bitField0_ & 0x8) == 0x8;
    }
    
    public final boolean getIncludeAvailability() {
        return this.includeAvailability_;
    }
    
    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call stores 1 and every call returns true.
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        boolean b = true;
        if (memoizedIsInitialized != -1) {
            if (memoizedIsInitialized != 1) {
                b = false;
            }
            return b;
        }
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
        // Called for its side effect of caching the size, and on first use converting the query to
        // bytes, before writing starts.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.b(1, this.requestHeader_);
        }
        // Filters are written one per element under number 2, in list order and with no presence
        // check, between the header and the query.
        for (int i = 0; i < this.entityTypeFilter_.size(); ++i) {
            codedOutputStream.d(2, this.entityTypeFilter_.get(i).getNumber());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.a(3, this.getQueryBytes());
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            codedOutputStream.a(4, this.maxCount_);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            // Written only when bit 0x8 is set, so an explicitly set false is still emitted while
            // an unset flag is not.
            codedOutputStream.a(5, this.includeAvailability_);
        }
    }
}
