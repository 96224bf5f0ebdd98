/*
 * Holds a request message with three optional fields: a request header (tag 1), a hangout id
 * string (tag 2) and a notification status (tag 3, sent as its enum number). Presence is tracked
 * by bits 1, 2 and 4 of bitField0_. The hangout id is kept as either a String or a ByteString and
 * converted lazily, depending on whether a caller reads the text or serialization needs the bytes.
 * getSerializedSize and writeTo both go through getHangoutIdBytes, so they see the same encoded
 * bytes.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientSetHangoutNotificationStatusRequest extends GeneratedMessageLite implements ClientSetHangoutNotificationStatusRequestOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * Shared empty instance. Its defaults are set in the static block with no presence bits, so
     * every has method returns false on it.
     */
    private static final Client$ClientSetHangoutNotificationStatusRequest defaultInstance = new Client$ClientSetHangoutNotificationStatusRequest();
    /**
     * Bit 1 is requestHeader_, 2 is hangoutId_ and 4 is status_. For example, 6 (2 + 4) means the
     * hangout id and status are present but the header is not.
     */
    int bitField0_;
    // holds either a String or its UTF-8 ByteString
    Object hangoutId_;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until the first getSerializedSize call; the cached size is reused afterwards, so fields
     * must not change once it is set.
     */
    private int memoizedSerializedSize = -1;
    Client$ClientRequestHeader requestHeader_;
    Client$ClientHangoutNotificationStatus status_;

    static {
        defaultInstance.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
        // An empty id is the default, yet hasHangoutId is false because bit 2 is unset.
        defaultInstance.hangoutId_ = "";
        defaultInstance.status_ = Client$ClientHangoutNotificationStatus.ACCEPTED;
    }

    Client$ClientSetHangoutNotificationStatusRequest(ClientSetHangoutNotificationStatusRequestBuilder clientSetHangoutNotificationStatusRequestBuilder) {
        this(clientSetHangoutNotificationStatusRequestBuilder, (byte) 0);
    }

    /**
     * The byte parameter only distinguishes this overload; the builder goes to the superclass.
     */
    private Client$ClientSetHangoutNotificationStatusRequest(ClientSetHangoutNotificationStatusRequestBuilder clientSetHangoutNotificationStatusRequestBuilder, byte b) {
        super(clientSetHangoutNotificationStatusRequestBuilder);
    }

    private Client$ClientSetHangoutNotificationStatusRequest() {
    }

    public static Client$ClientSetHangoutNotificationStatusRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasRequestHeader() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientRequestHeader getRequestHeader() {
        return this.requestHeader_;
    }

    public final boolean hasHangoutId() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Returns a stored String as is. Otherwise it decodes the ByteString as UTF-8 each time until
     * a valid decode can be cached.
     */
    public final String getHangoutId() {
        Object obj = this.hangoutId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String hangoutId = byteString.toStringUtf8();
        // only cache the decoded string when the bytes are valid UTF-8
        if (Internal.isValidUtf8(byteString)) {
            // Later calls then return the String without decoding again.
            this.hangoutId_ = hangoutId;
        }
        return hangoutId;
    }

    /**
     * Encodes a stored String to UTF-8 once and keeps the result, so sizing and writing reuse the
     * same bytes.
     */
    private ByteString getHangoutIdBytes() {
        Object obj = this.hangoutId_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString byteString = ByteString.copyFromUtf8((String) obj);
        // After this the field holds bytes, and the next getHangoutId call decodes them again.
        this.hangoutId_ = byteString;
        return byteString;
    }

    public final boolean hasStatus() {
        return (this.bitField0_ & 4) == 4;
    }

    public final Client$ClientHangoutNotificationStatus getStatus() {
        return this.status_;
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
        // No fields are checked, so the first call stores 1 and every call returns true.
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
            // Written as raw bytes, so an id whose bytes are not valid UTF-8 goes out unchanged.
            codedOutputStream.writeBytes(2, getHangoutIdBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.d(3, this.status_.getNumber());
        }
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.d(1, this.requestHeader_);
        }
        if ((this.bitField0_ & 2) == 2) {
            // Tag byte plus length prefix plus payload. For example, "abc" gives 1 + 1 + 3 = 5
            // bytes, and the empty default gives 2.
            i += CodedOutputStream.computeBytesSize(2, getHangoutIdBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            // Sized from the same getNumber value that writeTo emits for the status.
            i += CodedOutputStream.g(3, this.status_.getNumber());
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static ClientSetHangoutNotificationStatusRequestBuilder newBuilder() {
        return ClientSetHangoutNotificationStatusRequestBuilder.access$2000();
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Merges the given message into a fresh builder so it starts with that message's present
     * fields; toBuilder uses this.
     */
    public static ClientSetHangoutNotificationStatusRequestBuilder newBuilder(Client$ClientSetHangoutNotificationStatusRequest client$ClientSetHangoutNotificationStatusRequest) {
        return newBuilder().mergeFrom(client$ClientSetHangoutNotificationStatusRequest);
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }
}
