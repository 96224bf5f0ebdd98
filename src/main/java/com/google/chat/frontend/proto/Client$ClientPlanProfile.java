/*
 * Immutable protobuf lite message that pairs an optional ClientPlanLocation (field 1) with an
 * optional ClientPlanTime (field 2). Bits 1 and 2 of bitField0_ record which of the two is set,
 * and those bits decide what getSerializedSize counts and what writeTo emits. The getters hand
 * back the stored nested messages, which are default instances unless a builder set them.
 * ClientPlanProfileBuilder creates instances, and toBuilder merges this message into a fresh
 * builder.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientPlanProfile extends GeneratedMessageLite implements ClientPlanProfileOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final Client$ClientPlanProfile DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Client$ClientPlanProfile();
        // Both nested fields point at their types' shared default instances, so reading either one
        // from the default profile never yields null.
        DEFAULT_INSTANCE.location_ = Client$ClientPlanLocation.getDefaultInstance();
        DEFAULT_INSTANCE.time_ = Client$ClientPlanTime.getDefaultInstance();
    }

    /**
     * Bit value 1 marks location as set and 2 marks time as set. For example, the value 3 means
     * both are present.
     */
    int bitField0_;
    Client$ClientPlanLocation location_;
    Client$ClientPlanTime time_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Client$ClientPlanProfile() {
    }

    Client$ClientPlanProfile(ClientPlanProfileBuilder builder) {
        this(builder, (byte) 0);
    }

    private Client$ClientPlanProfile(ClientPlanProfileBuilder builder, byte b) {
        super(builder);
    }

    public static Client$ClientPlanProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientPlanProfileBuilder newBuilder() {
        return ClientPlanProfileBuilder.access$2000();
    }

    public static ClientPlanProfileBuilder newBuilder(Client$ClientPlanProfile prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final boolean hasLocation() {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Returns location_ even when hasLocation is false. In that case it is the default location
     * rather than a value someone set.
     */
    public final Client$ClientPlanLocation getLocation() {
        return location_;
    }

    public final boolean hasTime() {
        return (bitField0_ & 2) == 2;
    }

    public final Client$ClientPlanTime getTime() {
        return time_;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // Computed at most once per instance. Later calls return the cached total, which is right
        // only while the fields stay unchanged.
        int i = memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if ((bitField0_ & 1) == 1) {
            // Only fields whose presence bit is set contribute to the size. An unset field adds
            // nothing, even though location_ and time_ are never null.
            i = 0 + CodedOutputStream.d(1, location_);
        }
        if ((bitField0_ & 2) == 2) {
            i += CodedOutputStream.d(2, time_);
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
        // Primes the cached size before the nested messages are written.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            output.b(1, location_);
        }
        if ((bitField0_ & 2) == 2) {
            output.b(2, time_);
        }
    }
}
