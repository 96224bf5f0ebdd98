/*
 * Immutable message describing an existing photo by an id string (field 1) and a boolean delete
 * flag (field 2). photoId_ holds either a String or a ByteString and is swapped between the two
 * forms on demand. getPhotoId decodes bytes to text, while getPhotoIdBytes, used by both
 * getSerializedSize and writeTo, encodes text to bytes and keeps the encoded form. Sizes are
 * cached after the first computation, and writeTo primes that cache before writing the fields in
 * field order.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientExistingMedia$Photo extends GeneratedMessageLite implements ClientExistingMediaPhotoOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final Client$ClientExistingMedia$Photo defaultInstance;
    int bitField0_;
    boolean deleteAlbumlessSourcePhoto_;
    /**
     * Typed as Object because it may hold a String or a ByteString at different times; each
     * accessor replaces it with the form it last produced.
     */
    Object photoId_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    Client$ClientExistingMedia$Photo(ClientExistingMediaPhotoBuilder builder) {
        super(builder);
    }

    private Client$ClientExistingMedia$Photo() {
    }

    static {
        defaultInstance = new Client$ClientExistingMedia$Photo();
        defaultInstance.photoId_ = "";
        defaultInstance.deleteAlbumlessSourcePhoto_ = false;
    }

    public static Client$ClientExistingMedia$Photo getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasPhotoId() {
        return (this.bitField0_ & 1) == 1;
    }

    public final String getPhotoId() {
        Object ref = this.photoId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Any value that is not a String is assumed to be a ByteString; a value of any other type
        // would fail this cast.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded string is only cached when the bytes are valid UTF-8
        if (!com.google.protobuf.Internal.isValidUtf8(bs)) {
            // Bytes that are not valid UTF-8 stay stored as bytes, so each call decodes them again
            // and serialization still writes the exact original bytes.
            return s;
        }
        this.photoId_ = s;
        return s;
    }

    private ByteString getPhotoIdBytes() {
        Object ref = this.photoId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // Encoding replaces the cached String, so a later getPhotoId decodes again; alternating
        // getPhotoId and getPhotoIdBytes calls convert the value back and forth each time.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.photoId_ = b;
        return b;
    }

    public final boolean hasDeleteAlbumlessSourcePhoto() {
        return (this.bitField0_ & 2) == 2;
    }

    public final boolean getDeleteAlbumlessSourcePhoto() {
        return this.deleteAlbumlessSourcePhoto_;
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
            this.memoizedIsInitialized = (byte) 1;
        }
        return z;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getPhotoIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBool(2, this.deleteAlbumlessSourcePhoto_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.computeBytesSize(1, getPhotoIdBytes()) + 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            // Only the field number is passed for the boolean, so the stored flag value plays no
            // part in the size.
            size += CodedOutputStream.e(2);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static ClientExistingMediaPhotoBuilder newBuilder() {
        return ClientExistingMediaPhotoBuilder.createBuilder();
    }

    @Override
    public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    public static ClientExistingMediaPhotoBuilder newBuilder(Client$ClientExistingMedia$Photo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final com.google.protobuf.MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }
}
