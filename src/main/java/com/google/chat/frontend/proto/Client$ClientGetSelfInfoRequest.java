/*
 * Holds an immutable request whose only field is a request header, present when bit 1 of
 * bitField0_ is set. newBuilder() and toBuilder() make GetSelfInfoRequestBuilder instances, the
 * second seeded with this message's header. writeTo emits the header only when it is present, and
 * getSerializedSize measures the same and caches the result. isInitialized always succeeds and
 * caches that answer.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientGetSelfInfoRequest extends GeneratedMessageLite implements GetSelfInfoRequestOrBuilder {
    /**
     * Shared empty instance; its bit 1 is clear, so hasRequestHeader is false even though
     * getRequestHeader returns a non-null default header.
     */
    private static final Client$ClientGetSelfInfoRequest DEFAULT_INSTANCE = new Client$ClientGetSelfInfoRequest();
    private static final long serialVersionUID = 0;
    int bitField0_;
    Client$ClientRequestHeader requestHeader_;
    /**
     * -1 means not computed, 1 means initialized; this class never stores 0.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means the size has not been computed yet; any other value is returned directly.
     */
    private int memoizedSerializedSize;

    static {
        DEFAULT_INSTANCE.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
    }

    /**
     * Runs the private constructor, then resets both caches to -1.
     */
    Client$ClientGetSelfInfoRequest(GetSelfInfoRequestBuilder builder) {
        this(builder, (byte) 0);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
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

    private Client$ClientGetSelfInfoRequest(GetSelfInfoRequestBuilder builder, byte b) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    private Client$ClientGetSelfInfoRequest() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static Client$ClientGetSelfInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Tells a header that was set apart from the default header returned when nothing was set.
     */
    public final boolean hasRequestHeader() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientRequestHeader getRequestHeader() {
        return this.requestHeader_;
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
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fills the size cache before the header is emitted.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.b(1, this.requestHeader_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // With bit 1 clear the size is 0 and nothing is written; otherwise it is the field-1
        // header term.
        i = 0;
        if ((this.bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.d(1, this.requestHeader_);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static GetSelfInfoRequestBuilder newBuilder() {
        return GetSelfInfoRequestBuilder.access$2000();
    }

    /**
     * Starts from a fresh builder and merges in the given request, which is how toBuilder copies
     * the header.
     */
    public static GetSelfInfoRequestBuilder newBuilder(Client$ClientGetSelfInfoRequest client$ClientGetSelfInfoRequest) {
        return newBuilder().mergeFrom(client$ClientGetSelfInfoRequest);
    }
}
