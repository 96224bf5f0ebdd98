/*
 * Holds one optional string, searchText, as a lite protobuf message with its presence in bit 1 of
 * bitField0_ and wire field number 1. The string is stored as either a String or a UTF-8
 * ByteString: getSearchText decodes the bytes, and the private byte accessor encodes the string,
 * with each caching its own form back into the field. getSerializedSize computes and caches the
 * size, and writeTo calls it before writing the field. The default instance has an empty string
 * and no presence bit set.
 */
package com.google.social.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class HashtagData extends GeneratedMessageLite implements HashtagDataOrBuilder {
    private static final long serialVersionUID = 0;
    private static final HashtagData defaultInstance;
    int bitField0_;
    /**
     * Holds a String or a ByteString; the static block seeds "" so the default never holds null.
     */
    Object searchText_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance = new HashtagData();
        defaultInstance.searchText_ = "";
    }

    HashtagData(HashtagDataBuilder builder) {
        super(builder);
    }

    private HashtagData() {
    }

    public static HashtagData getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasSearchText() {
        return (this.bitField0_ & 1) == 1;
    }

    // Decodes the stored bytes lazily and caches the string when it is valid UTF-8.
    public final String getSearchText() {
        Object ref = this.searchText_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.searchText_ = s;
        return s;
    }

    /**
     * Encodes the String to UTF-8 once and stores the bytes back in searchText_, so the size pass
     * and the write pass share one ByteString.
     */
    private ByteString getSearchTextBytes() {
        Object ref = this.searchText_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.searchText_ = b;
        return b;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No field can fail a check, so the first call caches 1 and every call returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getSearchTextBytes());
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // For example, a searchText of "tag" costs 1 tag byte + 1 length byte + 3 data bytes = 5;
        // an unset field leaves the size at 0.
        if ((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.computeBytesSize(1, getSearchTextBytes()) + 0;
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static HashtagDataBuilder newBuilder() {
        return HashtagDataBuilder.access$2000();
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    public static HashtagDataBuilder newBuilder(HashtagData prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }
}
