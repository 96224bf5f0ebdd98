/*
 * Represents a single optional boolean, desktopOff_, as a protobuf lite message whose presence is
 * bit 1 of bitField0_. getSerializedSize computes and caches the byte count, and writeTo fills
 * that cache before writing the field when it is present.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientDesktopOffSetting extends GeneratedMessageLite implements ClientDesktopOffSettingOrBuilder {
    private static final long serialVersionUID = 0;
    private static final Client$ClientDesktopOffSetting defaultInstance;
    int bitField0_;
    boolean desktopOff_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    Client$ClientDesktopOffSetting(ClientDesktopOffSettingBuilder builder) {
        this(builder, (byte) 0);
    }

    private Client$ClientDesktopOffSetting(ClientDesktopOffSettingBuilder builder, byte unused) {
        super(builder);
    }

    static {
        // The default instance has desktopOff_ false and no presence bit, so hasDesktopOff is
        // false on it.
        Client$ClientDesktopOffSetting instance = new Client$ClientDesktopOffSetting();
        defaultInstance = instance;
        instance.desktopOff_ = false;
    }

    private Client$ClientDesktopOffSetting() {
    }

    public static Client$ClientDesktopOffSetting getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean hasDesktopOff() {
        return (this.bitField0_ & 1) == 1;
    }

    public final boolean getDesktopOff() {
        // Returns false both when the field was set to false and when it is absent; hasDesktopOff
        // tells the two apart.
        return this.desktopOff_;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        // The first call stores 1, and -1 and 1 are the only values ever stored, so the result is
        // always true.
        if (isInitialized == -1) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        return isInitialized == 1;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.a(1, this.desktopOff_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            if ((this.bitField0_ & 1) == 1) {
                // The size term takes only the field number, so true and false give the same size;
                // an absent field gives 0.
                size = 0 + CodedOutputStream.e(1);
            } else {
                size = 0;
            }
            this.memoizedSerializedSize = size;
        }
        return size;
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

    public static ClientDesktopOffSettingBuilder newBuilder() {
        // Returns a new empty builder from ClientDesktopOffSettingBuilder.access$2000;
        // newBuilderForType delegates here.
        return ClientDesktopOffSettingBuilder.access$2000();
    }

    public static ClientDesktopOffSettingBuilder newBuilder(Client$ClientDesktopOffSetting prototype) {
        return newBuilder().mergeFrom(prototype);
    }
}
