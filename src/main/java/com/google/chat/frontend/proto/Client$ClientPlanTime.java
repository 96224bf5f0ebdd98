/*
 * Immutable protobuf lite message holding one optional 64-bit value, startTimeUsec, as field 1.
 * Bit 1 of bitField0_ records whether the value was set, so hasStartTimeUsec can tell an explicit
 * 0 from an absent one. getSerializedSize caches its total, and writeTo reads that total before
 * writing the field. ClientPlanTimeBuilder builds instances, and toBuilder merges this one into a
 * new builder.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientPlanTime extends GeneratedMessageLite implements ClientPlanTimeOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final Client$ClientPlanTime DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Client$ClientPlanTime();
        // The default value is 0, which getStartTimeUsec also returns when the field is unset.
        DEFAULT_INSTANCE.startTimeUsec_ = 0;
    }

    /**
     * Bit value 1 marks startTimeUsec as set.
     */
    int bitField0_;
    long startTimeUsec_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Client$ClientPlanTime() {
    }

    Client$ClientPlanTime(ClientPlanTimeBuilder builder) {
        this(builder, (byte) 0);
    }

    private Client$ClientPlanTime(ClientPlanTimeBuilder builder, byte b) {
        super(builder);
    }

    public static Client$ClientPlanTime getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientPlanTimeBuilder newBuilder() {
        return ClientPlanTimeBuilder.access$2000();
    }

    public static ClientPlanTimeBuilder newBuilder(Client$ClientPlanTime prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final boolean hasStartTimeUsec() {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Returns the stored long without checking the presence bit.
     */
    public final long getStartTimeUsec() {
        return startTimeUsec_;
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
        // Only a set field adds to the size. An unset field gives a total of 0, and that 0 is
        // cached.
        i = 0;
        if ((bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.c(1, startTimeUsec_);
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
        // Fills the size cache before the value is written.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            output.a(1, startTimeUsec_);
        }
    }
}
