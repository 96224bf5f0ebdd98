/*
 * Holds an immutable lookup response with a response header, guarded by bit 1 of bitField0_, and a
 * repeated list of entities with no presence bit. parseFrom merges bytes into a fresh
 * GetEntityByIdResponseBuilder and converts the result into a message, while toBuilder seeds a
 * builder from an existing message. writeTo emits the header and then every entity as field 2, and
 * getSerializedSize measures the same fields and caches the total.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientGetEntityByIdResponse extends GeneratedMessageLite implements GetEntityByIdResponseOrBuilder {
    private static final Client$ClientGetEntityByIdResponse DEFAULT_INSTANCE = new Client$ClientGetEntityByIdResponse();
    private static final long serialVersionUID = 0;
    int bitField0_;
    /**
     * Repeated field 2; the default instance holds an empty list, so it emits and measures only
     * what the header contributes.
     */
    List<Client$ClientEntity> entity_;
    Client$ClientResponseHeader responseHeader_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        DEFAULT_INSTANCE.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
        DEFAULT_INSTANCE.entity_ = Collections.emptyList();
    }

    private Client$ClientGetEntityByIdResponse() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    Client$ClientGetEntityByIdResponse(GetEntityByIdResponseBuilder builder) {
        this(builder, (byte) 0);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    private Client$ClientGetEntityByIdResponse(GetEntityByIdResponseBuilder builder, byte b) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static Client$ClientGetEntityByIdResponse getDefaultInstance() {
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

    /**
     * Merges the bytes into a fresh builder and converts it with the builder's static access$2000;
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static Client$ClientGetEntityByIdResponse parseFrom(byte[] bArr, com.google.protobuf.l extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GetEntityByIdResponseBuilder.access$2000((GetEntityByIdResponseBuilder) newBuilder().mergeFrom(bArr, extensionRegistryLite));
    }

    public static GetEntityByIdResponseBuilder newBuilder() {
        return GetEntityByIdResponseBuilder.access$2100();
    }

    public static GetEntityByIdResponseBuilder newBuilder(Client$ClientGetEntityByIdResponse client$ClientGetEntityByIdResponse) {
        return newBuilder().mergeFrom(client$ClientGetEntityByIdResponse);
    }

    public final boolean hasResponseHeader() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientResponseHeader getResponseHeader() {
        return this.responseHeader_;
    }

    /**
     * Returns the stored list itself, in the order writeTo emits it.
     */
    public final List<Client$ClientEntity> getEntityList() {
        return this.entity_;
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
        // The entities are not checked here, so the first call always caches 1.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.b(1, this.responseHeader_);
        }
        // Each entity goes out as a separate field-2 entry in list order; an empty list adds
        // nothing.
        for (int i = 0; i < this.entity_.size(); i++) {
            codedOutputStream.b(2, this.entity_.get(i));
        }
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // The header term is counted only when bit 1 is set; then one field-2 term is added per
        // entity, mirroring writeTo.
        i = (this.bitField0_ & 1) == 1 ? CodedOutputStream.d(1, this.responseHeader_) + 0 : 0;
        int i2 = i;
        for (int i3 = 0; i3 < this.entity_.size(); i3++) {
            i2 += CodedOutputStream.d(2, this.entity_.get(i3));
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }
}
