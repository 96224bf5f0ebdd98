/*
 * Immutable protobuf lite message with two optional booleans, location (field 1) and time (field
 * 2). Bits 1 and 2 of bitField0_ say whether each flag was set, separately from its true or false
 * value. getSerializedSize and writeTo use those bits, not the values, to decide what to emit.
 * ClientPlanProfileMaskBuilder produces instances, and toBuilder merges this one into a new
 * builder.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientPlanProfileMask extends GeneratedMessageLite implements ClientPlanProfileMaskOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final Client$ClientPlanProfileMask DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Client$ClientPlanProfileMask();
        DEFAULT_INSTANCE.location_ = false;
        // Both flags default to false, the same as an unset flag.
        DEFAULT_INSTANCE.time_ = false;
    }

    /**
     * Bit value 1 belongs to location and bit value 2 belongs to time. The bits, not the booleans,
     * decide what is sent.
     */
    int bitField0_;
    boolean location_;
    boolean time_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Client$ClientPlanProfileMask() {
    }

    Client$ClientPlanProfileMask(ClientPlanProfileMaskBuilder builder) {
        this(builder, (byte) 0);
    }

    private Client$ClientPlanProfileMask(ClientPlanProfileMaskBuilder builder, byte b) {
        super(builder);
    }

    public static Client$ClientPlanProfileMask getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientPlanProfileMaskBuilder newBuilder() {
        return ClientPlanProfileMaskBuilder.access$2000();
    }

    public static ClientPlanProfileMaskBuilder newBuilder(Client$ClientPlanProfileMask prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final boolean hasLocation() {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Returns false both when the flag is unset and when it is set to false; use hasLocation to
     * tell these apart.
     */
    public final boolean getLocation() {
        return location_;
    }

    public final boolean hasTime() {
        return (bitField0_ & 2) == 2;
    }

    public final boolean getTime() {
        return time_;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int i = memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // A flag's size depends only on its field number, so each set bit adds one term whatever
        // its value. For example, bitField0_ = 2 adds only the field 2 term.
        i = 0;
        if ((bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.e(1);
        }
        if ((bitField0_ & 2) == 2) {
            i += CodedOutputStream.e(2);
        }
        memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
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
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        // A flag that is set to false is still written, because only the presence bit is checked
        // here.
        if ((bitField0_ & 1) == 1) {
            output.writeBool(1, location_);
        }
        if ((bitField0_ & 2) == 2) {
            output.writeBool(2, time_);
        }
    }
}
