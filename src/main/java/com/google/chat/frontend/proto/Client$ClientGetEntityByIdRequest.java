/*
 * Holds an immutable lookup request with a request header, a single lookup spec and a repeated
 * list of batch lookup specs. The header and the single spec each have a presence bit, while the
 * list has no bit: it is present when it has elements. Builders come from newBuilder(), or from
 * toBuilder() seeded with this message. writeTo emits every list element after the two single
 * fields, and getSerializedSize adds them up the same way and caches the total.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientGetEntityByIdRequest extends GeneratedMessageLite implements GetEntityByIdRequestOrBuilder {
    private static final Client$ClientGetEntityByIdRequest DEFAULT_INSTANCE = new Client$ClientGetEntityByIdRequest();
    private static final long serialVersionUID = 0;
    /**
     * Repeated field 3, with no presence bit; in the default instance it is an empty list, so an
     * empty list contributes nothing to the output or the size.
     */
    List<Client$ClientEntityLookupSpec> batchLookupSpec_;
    /**
     * Presence bits: 1 request header, 2 lookup spec.
     */
    int bitField0_;
    Client$ClientEntityLookupSpec lookupSpec_;
    Client$ClientRequestHeader requestHeader_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        DEFAULT_INSTANCE.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
        DEFAULT_INSTANCE.lookupSpec_ = Client$ClientEntityLookupSpec.getDefaultInstance();
        DEFAULT_INSTANCE.batchLookupSpec_ = Collections.emptyList();
    }

    private Client$ClientGetEntityByIdRequest() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    Client$ClientGetEntityByIdRequest(GetEntityByIdRequestBuilder builder) {
        this(builder, (byte) 0);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    private Client$ClientGetEntityByIdRequest(GetEntityByIdRequestBuilder builder, byte b) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static Client$ClientGetEntityByIdRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final com.google.protobuf.f getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final com.google.protobuf.ar newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final com.google.protobuf.ar toBuilder() {
        return newBuilder(this);
    }

    public static GetEntityByIdRequestBuilder newBuilder() {
        return GetEntityByIdRequestBuilder.access$2000();
    }

    public static GetEntityByIdRequestBuilder newBuilder(Client$ClientGetEntityByIdRequest client$ClientGetEntityByIdRequest) {
        return newBuilder().mergeFrom(client$ClientGetEntityByIdRequest);
    }

    public final boolean hasRequestHeader() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientRequestHeader getRequestHeader() {
        return this.requestHeader_;
    }

    public final boolean hasLookupSpec() {
        return (this.bitField0_ & 2) == 2;
    }

    public final Client$ClientEntityLookupSpec getLookupSpec() {
        return this.lookupSpec_;
    }

    /**
     * Returns the stored list itself, so callers see exactly the elements and order that writeTo
     * emits.
     */
    public final List<Client$ClientEntityLookupSpec> getBatchLookupSpecList() {
        return this.batchLookupSpec_;
    }

    @Override
    public final boolean isInitialized() {
        boolean z = true;
        byte b = this.memoizedIsInitialized;
        if (b != -1) {
            if (b != 1) {
                z = false;
            }
            return z;
        }
        // With no required fields the check always succeeds and is cached as 1.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.b(1, this.requestHeader_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.b(2, this.lookupSpec_);
        }
        // Each element goes out as its own field-3 entry, in list order; for example a
        // three-element list produces three consecutive field-3 entries.
        for (int i = 0; i < this.batchLookupSpec_.size(); i++) {
            codedOutputStream.b(3, this.batchLookupSpec_.get(i));
        }
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Starts the total with the header's size when bit 1 is set, otherwise at 0.
        if ((this.bitField0_ & 1) == 1) {
            i = CodedOutputStream.d(1, this.requestHeader_) + 0;
        } else {
            i = 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.d(2, this.lookupSpec_);
        }
        int i2 = i;
        // Adds one field-3 term per list element, matching the loop in writeTo, before caching;
        // for a message with only two list elements, the total is the sum of those two terms.
        for (int i3 = 0; i3 < this.batchLookupSpec_.size(); i3++) {
            i2 += CodedOutputStream.d(3, this.batchLookupSpec_.get(i3));
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }
}
