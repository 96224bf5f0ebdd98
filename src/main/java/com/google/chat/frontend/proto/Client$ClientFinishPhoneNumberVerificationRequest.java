/*
 * Immutable request message for finishing a phone number verification: a request header, the phone
 * number, a code string, a discoverable flag, a repeated list of extra phone numbers and a
 * verification context. Singular fields record presence in bitField0_, while the repeated list has
 * no presence bit and is written once per element. The code field switches between String and
 * ByteString forms on demand, and getCodeBytes supplies the bytes for both size and write.
 * getSerializedSize caches one total and writeTo primes it, then both walk the fields in the same
 * order, field 1 through 6.
 */
package com.google.chat.frontend.proto;

import com.google.grandcentral.net.rpc.proto.common.Types$PhoneNumber;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientFinishPhoneNumberVerificationRequest extends GeneratedMessageLite implements ClientFinishPhoneNumberVerificationRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final Client$ClientFinishPhoneNumberVerificationRequest defaultInstance;
    /**
     * Repeated field 5; the default is an empty list, so an unset list contributes nothing to the
     * size or the output.
     */
    List<Types$PhoneNumber> additionalDiscoverablePhoneNumber_;
    /**
     * Bits by field: 1 is requestHeader_, 2 is phoneNumber_, 4 is code_, 8 is discoverable_ and 16
     * is phoneNumberVerificationContext_; the list at field 5 has no bit. For example, 19 (16+2+1)
     * means the header, phone number and context are present.
     */
    int bitField0_;
    /**
     * Holds a String or a ByteString; getCode and getCodeBytes each store the form they produce.
     */
    Object code_;
    boolean discoverable_;
    Client$ClientPhoneNumberVerificationContext phoneNumberVerificationContext_;
    Types$PhoneNumber phoneNumber_;
    Client$ClientRequestHeader requestHeader_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Client$ClientFinishPhoneNumberVerificationRequest() {
    }

    Client$ClientFinishPhoneNumberVerificationRequest(ClientFinishPhoneNumberVerificationRequestBuilder builder) {
        super(builder);
    }

    static {
        defaultInstance = new Client$ClientFinishPhoneNumberVerificationRequest();
        defaultInstance.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
        defaultInstance.phoneNumber_ = Types$PhoneNumber.getDefaultInstance();
        defaultInstance.code_ = "";
        defaultInstance.discoverable_ = false;
        defaultInstance.additionalDiscoverablePhoneNumber_ = Collections.emptyList();
        defaultInstance.phoneNumberVerificationContext_ = Client$ClientPhoneNumberVerificationContext.getDefaultInstance();
    }

    public static Client$ClientFinishPhoneNumberVerificationRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientFinishPhoneNumberVerificationRequestBuilder newBuilder() {
        return ClientFinishPhoneNumberVerificationRequestBuilder.createBuilder();
    }

    @Override
    public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasRequestHeader() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientRequestHeader getRequestHeader() {
        return this.requestHeader_;
    }

    public final boolean hasPhoneNumber() {
        return (this.bitField0_ & 2) == 2;
    }

    public final Types$PhoneNumber getPhoneNumber() {
        return this.phoneNumber_;
    }

    public final boolean hasCode() {
        return (this.bitField0_ & 4) == 4;
    }

    public final String getCode() {
        Object ref = this.code_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Non-String values are treated as a ByteString; invalid UTF-8 bytes are decoded on every
        // call and never replaced, so the bytes written out stay unchanged.
        ByteString b = (ByteString) ref;
        String s = b.toStringUtf8();
        // The decoded string is only cached when the bytes are valid UTF-8
        if (!com.google.protobuf.Internal.isValidUtf8(b)) {
            return s;
        }
        this.code_ = s;
        return s;
    }

    private ByteString getCodeBytes() {
        Object ref = this.code_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // The String is encoded once and kept as bytes, so the next getCode decodes it again.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.code_ = b;
        return b;
    }

    @Override
    public final int getSerializedSize() {
        // size starts at 0 before the cache check so that the first present field can simply be
        // assigned; -1 in the cache means not yet computed.
        int size = 0;
        int size2 = this.memoizedSerializedSize;
        if (size2 != -1) {
            return size2;
        }
        if ((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.d(1, this.requestHeader_) + 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.d(2, this.phoneNumber_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getCodeBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.e(4);
        }
        // Each list element adds its own term under field 5, so three extra numbers add three
        // terms; the order matches writeTo.
        for (int i = 0; i < this.additionalDiscoverablePhoneNumber_.size(); i++) {
            size += CodedOutputStream.d(5, this.additionalDiscoverablePhoneNumber_.get(i));
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.d(6, this.phoneNumberVerificationContext_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public final boolean hasDiscoverable() {
        return (this.bitField0_ & 8) == 8;
    }

    public final boolean getDiscoverable() {
        return this.discoverable_;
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
            // None of the nested messages is checked here; the first call stores 1 and returns
            // true.
            this.memoizedIsInitialized = (byte) 1;
        }
        return z;
    }

    public final boolean hasPhoneNumberVerificationContext() {
        return (this.bitField0_ & 16) == 16;
    }

    public final Client$ClientPhoneNumberVerificationContext getPhoneNumberVerificationContext() {
        return this.phoneNumberVerificationContext_;
    }

    @Override
    public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final com.google.protobuf.MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Merges the prototype into a fresh builder; toBuilder relies on this to copy the current
     * fields into a new builder.
     */
    public static ClientFinishPhoneNumberVerificationRequestBuilder newBuilder(Client$ClientFinishPhoneNumberVerificationRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.b(1, this.requestHeader_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.b(2, this.phoneNumber_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getCodeBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBool(4, this.discoverable_);
        }
        // Elements are written in list order between fields 4 and 6, which keeps the field numbers
        // ascending.
        for (int i = 0; i < this.additionalDiscoverablePhoneNumber_.size(); i++) {
            output.b(5, this.additionalDiscoverablePhoneNumber_.get(i));
        }
        if ((this.bitField0_ & 16) == 16) {
            output.b(6, this.phoneNumberVerificationContext_);
        }
    }
}
