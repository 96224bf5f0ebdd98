/*
 * Pairs a configuration bit type with a text error description as a lite protobuf message, with
 * presence bits 1 for the type and 2 for the description in bitField0_. The description is stored
 * as a String or a ByteString and converted lazily: getErrorDescriptionBytes caches the UTF-8
 * bytes, and getErrorDescription caches the decoded text. writeTo first calls getSerializedSize,
 * which memoizes the size and converts the description to bytes, so the writes reuse those bytes
 * and the fields must not change afterwards.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientConfigurationBitError extends GeneratedMessageLite implements ClientConfigurationBitErrorOrBuilder {
    private static final long serialVersionUID = 0;
    private static final Client$ClientConfigurationBitError defaultInstance;
    int bitField0_;
    Client$ClientConfigurationBitType configurationBitType_;
    /**
     * Either a String or a ByteString; always read it through the two accessors.
     */
    Object errorDescription_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        defaultInstance = new Client$ClientConfigurationBitError();
        // Empty description and the type numbered 1, with no presence bits set.
        defaultInstance.configurationBitType_ = Client$ClientConfigurationBitType.QUASAR_MARKETING_PROMO_DISMISSED;
        defaultInstance.errorDescription_ = "";
    }

    private Client$ClientConfigurationBitError() {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    Client$ClientConfigurationBitError(ClientConfigurationBitErrorBuilder clientConfigurationBitErrorBuilder) {
        this(clientConfigurationBitErrorBuilder, (byte) 0);
    }

    private Client$ClientConfigurationBitError(ClientConfigurationBitErrorBuilder clientConfigurationBitErrorBuilder, byte b) {
        super(clientConfigurationBitErrorBuilder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static Client$ClientConfigurationBitError getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Encodes a stored String to UTF-8 once and replaces it with the ByteString, so repeated size
     * and write calls do not re-encode.
     */
    private ByteString getErrorDescriptionBytes() {
        Object obj = errorDescription_;
        ByteString byteString;
        if (obj instanceof String) {
            byteString = ByteString.copyFromUtf8((String) obj);
            errorDescription_ = byteString;
        } else {
            byteString = (ByteString) obj;
        }
        return byteString;
    }

    public static ClientConfigurationBitErrorBuilder newBuilder() {
        return ClientConfigurationBitErrorBuilder.access$2000();
    }

    public static ClientConfigurationBitErrorBuilder newBuilder(Client$ClientConfigurationBitError clientConfigurationBitError) {
        return newBuilder().mergeFrom(clientConfigurationBitError);
    }

    public final boolean hasConfigurationBitType() {
        return (bitField0_ & 1) == 1;
    }

    public final Client$ClientConfigurationBitType getConfigurationBitType() {
        return configurationBitType_;
    }

    public final boolean hasErrorDescription() {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Stored text is returned as is; bytes are decoded, and the String replaces them only if the
     * bytes are valid UTF-8, so an invalid description keeps its raw bytes and is decoded again on
     * every call.
     */
    public final String getErrorDescription() {
        Object obj = errorDescription_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String b = byteString.toStringUtf8();
        if (!Internal.isValidUtf8(byteString)) {
            return b;
        }
        errorDescription_ = b;
        return b;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Memoized, with -1 meaning unknown; for example a present description "err" adds 1 tag byte +
     * 1 length byte + 3 data bytes = 5 through computeBytesSize.
     */
    @Override
    public final int getSerializedSize() {
        int i = memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if ((bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.g(1, configurationBitType_.getNumber());
        }
        if ((bitField0_ & 2) == 2) {
            i += CodedOutputStream.computeBytesSize(2, getErrorDescriptionBytes());
        }
        memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final boolean isInitialized() {
        boolean z;
        byte b = memoizedIsInitialized;
        if (b != -1) {
            z = b == 1;
        } else {
            memoizedIsInitialized = 1;
            z = true;
        }
        return z;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            codedOutputStream.d(1, configurationBitType_.getNumber());
        }
        if ((bitField0_ & 2) == 2) {
            codedOutputStream.writeBytes(2, getErrorDescriptionBytes());
        }
    }
}
