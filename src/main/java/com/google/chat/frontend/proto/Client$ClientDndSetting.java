/*
 * Represents a do-not-disturb setting as a protobuf lite message with an optional boolean flag and
 * an optional long timeout in seconds. Bit 1 of bitField0_ marks doNotDisturb_ and bit 2 marks
 * timeoutSecs_; the has methods, getSerializedSize and writeTo all test these bits. The size is
 * computed once and cached, and writeTo requests it before writing.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientDndSetting extends GeneratedMessageLite implements ClientDndSettingOrBuilder {
    private static final long serialVersionUID = 0;
    private static final Client$ClientDndSetting defaultInstance;
    int bitField0_;
    boolean doNotDisturb_;
    long timeoutSecs_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    Client$ClientDndSetting(ClientDndSettingBuilder builder) {
        this(builder, (byte) 0);
    }

    private Client$ClientDndSetting(ClientDndSettingBuilder builder, byte unused) {
        super(builder);
    }

    static {
        // The default instance has the flag false, timeout 0 and no presence bits, so
        // hasDoNotDisturb and hasTimeoutSecs are false on it.
        Client$ClientDndSetting instance = new Client$ClientDndSetting();
        defaultInstance = instance;
        instance.doNotDisturb_ = false;
        defaultInstance.timeoutSecs_ = 0L;
    }

    private Client$ClientDndSetting() {
    }

    public static Client$ClientDndSetting getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean hasDoNotDisturb() {
        return (this.bitField0_ & 1) == 1;
    }

    public final boolean getDoNotDisturb() {
        return this.doNotDisturb_;
    }

    public final boolean hasTimeoutSecs() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Returns 0 both for an absent timeout and one set to 0; hasTimeoutSecs distinguishes them.
     */
    public final long getTimeoutSecs() {
        return this.timeoutSecs_;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        // Only -1 and 1 are ever stored, so the first call records 1 and every call returns true.
        byte isInitialized = this.memoizedIsInitialized;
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
            output.a(1, this.doNotDisturb_);
        }
        if ((this.bitField0_ & 2) == 2) {
            // The timeout is written with output.a and sized with CodedOutputStream.c. Keep that
            // pair matched, or the cached size will disagree with the bytes written.
            output.a(2, this.timeoutSecs_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means not yet computed. After the first call the cached size is reused as is.
        if (size == -1) {
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.e(1);
            }
            if ((this.bitField0_ & 2) == 2) {
                // With bitField0_ = 1, size is the flag term alone, which does not depend on the
                // flag's value. With 3, the timeout term is added.
                size = size2 + CodedOutputStream.c(2, this.timeoutSecs_);
            } else {
                size = size2;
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

    public static ClientDndSettingBuilder newBuilder() {
        return ClientDndSettingBuilder.access$2000();
    }

    public static ClientDndSettingBuilder newBuilder(Client$ClientDndSetting prototype) {
        return newBuilder().mergeFrom(prototype);
    }
}
