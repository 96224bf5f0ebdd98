/*
 * Holds the header returned with a client response: a status enum, two text fields kept as either
 * String or ByteString, and three long values, with bitField0_ recording which of the six are
 * present. A fixed default instance built at class load supplies the starting values, and builders
 * obtained from newBuilder produce other instances. getSerializedSize sums the sizes of the
 * present fields once and caches the total. writeTo makes sure that total is cached and then emits
 * the same present fields in the same order, numbered 1 to 6. The String and ByteString accessors
 * swap the stored form of a text field in place, so reads and serialization can change which form
 * it holds.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientResponseHeader extends GeneratedMessageLite implements ClientResponseHeaderOrBuilder {
    private static final long serialVersionUID = 0;
    private static final Client$ClientResponseHeader defaultInstance;
    long backoffDurationMillis_;
    /**
     * Presence bits for the six value fields: 0x1 status, 0x2 errorDescription, 0x4 debugUrl, 0x8
     * requestTraceId, 0x10 currentServerTime, 0x20 backoffDurationMillis; a value field means
     * nothing to serializers unless its bit is set.
     */
    int bitField0_;
    long currentServerTime_;
    Object debugUrl_;
    Object errorDescription_;
    /**
     * -1 means not yet checked; this class only ever stores 1 here, so isInitialized always ends
     * up true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; after the first getSerializedSize call it holds the total, and
     * nothing in this class resets it.
     */
    private int memoizedSerializedSize = -1;
    long requestTraceId_;
    Client$ClientResponseStatus status_;

    static {
        (defaultInstance = new Client$ClientResponseHeader()).status_ = Client$ClientResponseStatus.UNKNOWN;
        // The default instance leaves bitField0_ at 0, so every has method on it returns false
        // while the getters return UNKNOWN, empty strings and zeros rather than null.
        Client$ClientResponseHeader.defaultInstance.errorDescription_ = "";
        Client$ClientResponseHeader.defaultInstance.debugUrl_ = "";
        Client$ClientResponseHeader.defaultInstance.requestTraceId_ = 0;
        Client$ClientResponseHeader.defaultInstance.currentServerTime_ = 0;
        Client$ClientResponseHeader.defaultInstance.backoffDurationMillis_ = 0;
    }

    /**
     * Used by the builder; delegates to the private two-argument constructor, whose byte argument
     * is ignored and only gives it a distinct signature.
     */
    Client$ClientResponseHeader(final ClientResponseHeaderBuilder builder) {
        this(builder, (byte) 0);
    }

    private Client$ClientResponseHeader(final ClientResponseHeaderBuilder builder, final byte unused) {
        super(builder);
    }

    private Client$ClientResponseHeader() {
    }

    public static Client$ClientResponseHeader getDefaultInstance() {
        return Client$ClientResponseHeader.defaultInstance;
    }

    public final boolean hasStatus() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    public final Client$ClientResponseStatus getStatus() {
        return this.status_;
    }

    public final boolean hasErrorDescription() {
        return (this.bitField0_ & 0x2) == 0x2;
    }

    // The field holds either a String or its UTF-8 ByteString; valid UTF-8 is cached as a String.
    public final String getErrorDescription() {
        final Object ref = this.errorDescription_;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString byteString = (ByteString)ref;
        final String s = byteString.b();
        if (com.google.protobuf.at.a(byteString)) {
            // Storing the decoded String lets later calls take the fast String branch; when the
            // check on the bytes fails the ByteString stays and each call decodes again.
            this.errorDescription_ = s;
        }
        return s;
    }

    /**
     * Counterpart of getErrorDescription used by writeTo and getSerializedSize: a String value is
     * converted once and the ByteString replaces it, so after serialization the field holds bytes
     * until the next String read swaps it back.
     */
    private ByteString getErrorDescriptionBytes() {
        final Object ref = this.errorDescription_;
        if (ref instanceof String) {
            final ByteString byteString = ByteString.a((String)ref);
            this.errorDescription_ = byteString;
            return byteString;
        }
        return (ByteString)ref;
    }

    public final boolean hasDebugUrl() {
        return (this.bitField0_ & 0x4) == 0x4;
    }

    /**
     * Same lazy String and ByteString swap as getErrorDescription, applied to debugUrl_.
     */
    public final String getDebugUrl() {
        final Object ref = this.debugUrl_;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString byteString = (ByteString)ref;
        final String s = byteString.b();
        if (com.google.protobuf.at.a(byteString)) {
            this.debugUrl_ = s;
        }
        return s;
    }

    /**
     * Serialization-side converter for debugUrl_, caching the ByteString form in the field just as
     * getErrorDescriptionBytes does.
     */
    private ByteString getDebugUrlBytes() {
        final Object ref = this.debugUrl_;
        if (ref instanceof String) {
            final ByteString byteString = ByteString.a((String)ref);
            this.debugUrl_ = byteString;
            return byteString;
        }
        return (ByteString)ref;
    }

    public final boolean hasRequestTraceId() {
        return (this.bitField0_ & 0x8) == 0x8;
    }

    public final long getRequestTraceId() {
        return this.requestTraceId_;
    }

    public final boolean hasCurrentServerTime() {
        return (this.bitField0_ & 0x10) == 0x10;
    }

    public final long getCurrentServerTime() {
        return this.currentServerTime_;
    }

    public final boolean hasBackoffDurationMillis() {
        return (this.bitField0_ & 0x20) == 0x20;
    }

    public final long getBackoffDurationMillis() {
        return this.backoffDurationMillis_;
    }

    @Override
    public final com.google.protobuf.f getDefaultInstanceForType() {
        return Client$ClientResponseHeader.defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        boolean b = true;
        // With no required fields to check, the first call records 1 and returns true, and later
        // calls answer true from the memo.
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
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // The returned size is discarded; the call makes sure the total is cached, and on first
        // use converts present text fields to ByteString, before any bytes are written.
        this.getSerializedSize();
        // Only fields whose bit is set are written, in ascending number order; for example
        // bitField0_ = 0x5 writes status as 1 and debugUrl as 3 and nothing else.
        if ((this.bitField0_ & 0x1) == 0x1) {
            // The enum is written by its number, so ERROR_BUSY goes out as 2.
            codedOutputStream.d(1, this.status_.getNumber());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.a(2, this.getErrorDescriptionBytes());
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            codedOutputStream.a(3, this.getDebugUrlBytes());
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            codedOutputStream.a(4, this.requestTraceId_);
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            codedOutputStream.a(5, this.currentServerTime_);
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            codedOutputStream.a(6, this.backoffDurationMillis_);
        }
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
    public final int getSerializedSize() {
        int n = this.memoizedSerializedSize;
        // Computed only on the first call; a header with no fields set (bitField0_ = 0) yields 0
        // and caches it.
        if (n == -1) {
            n = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                // An assignment rather than += because this is the first term and n is still 0
                // here.
                n = 0 + CodedOutputStream.g(1, this.status_.getNumber());
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                n += CodedOutputStream.b(2, this.getErrorDescriptionBytes());
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                n += CodedOutputStream.b(3, this.getDebugUrlBytes());
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                n += CodedOutputStream.c(4, this.requestTraceId_);
            }
            if ((this.bitField0_ & 0x10) == 0x10) {
                n += CodedOutputStream.c(5, this.currentServerTime_);
            }
            if ((this.bitField0_ & 0x20) == 0x20) {
                n += CodedOutputStream.c(6, this.backoffDurationMillis_);
            }
            this.memoizedSerializedSize = n;
        }
        return n;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    /**
     * Builder creation goes through a package-level accessor of the builder class.
     */
    public static ClientResponseHeaderBuilder newBuilder() {
        return ClientResponseHeaderBuilder.access$2000();
    }

    /**
     * Starts from a fresh builder and merges the given header into it; toBuilder uses this to
     * obtain a builder seeded from this message.
     */
    public static ClientResponseHeaderBuilder newBuilder(final Client$ClientResponseHeader header) {
        return newBuilder().mergeFrom(header);
    }
}
