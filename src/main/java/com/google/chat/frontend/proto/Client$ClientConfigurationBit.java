/*
 * Records one boolean client setting, namely which configuration bit it is and whether it is on,
 * as a lite protobuf message with two optional fields whose presence bits live in bitField0_ (1
 * for the type, 2 for the value). getSerializedSize memoizes its result and writeTo calls it
 * before writing, so the fields must not change once the size has been computed.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientConfigurationBit extends GeneratedMessageLite implements ClientConfigurationBitOrBuilder {
    private static final long serialVersionUID = 0;
    private static final Client$ClientConfigurationBit defaultInstance;
    int bitField0_;
    Client$ClientConfigurationBitType configurationBitType_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    boolean value_;

    static {
        defaultInstance = new Client$ClientConfigurationBit();
        // The default type is the constant numbered 1 and value_ is false; bitField0_ stays 0, so
        // neither field counts as present.
        defaultInstance.configurationBitType_ = Client$ClientConfigurationBitType.QUASAR_MARKETING_PROMO_DISMISSED;
        defaultInstance.value_ = false;
    }

    private Client$ClientConfigurationBit() {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    /**
     * Package-private entry taking a builder; it forwards to the private constructor, whose byte
     * argument only separates the two overloads.
     */
    Client$ClientConfigurationBit(ClientConfigurationBitBuilder clientConfigurationBitBuilder) {
        this(clientConfigurationBitBuilder, (byte) 0);
    }

    private Client$ClientConfigurationBit(ClientConfigurationBitBuilder clientConfigurationBitBuilder, byte b) {
        super(clientConfigurationBitBuilder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static Client$ClientConfigurationBit getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientConfigurationBitBuilder newBuilder() {
        return ClientConfigurationBitBuilder.access$2000();
    }

    public static ClientConfigurationBitBuilder newBuilder(Client$ClientConfigurationBit clientConfigurationBit) {
        return newBuilder().mergeFrom(clientConfigurationBit);
    }

    public final boolean hasConfigurationBitType() {
        return (bitField0_ & 1) == 1;
    }

    public final Client$ClientConfigurationBitType getConfigurationBitType() {
        return configurationBitType_;
    }

    public final boolean hasValue() {
        return (bitField0_ & 2) == 2;
    }

    public final boolean getValue() {
        return value_;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Returns the cached size unless it is -1, otherwise sums the present fields; the boolean
     * field's size is computed from its field number alone, since value_ is not passed.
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
            i += CodedOutputStream.e(2);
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
            codedOutputStream.writeBool(2, value_);
        }
    }
}
