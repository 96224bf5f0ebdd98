/*
 * Immutable protobuf lite message that carries one optional string, the location, as field number
 * 1. A ClientPlanLocationBuilder fills it in, and toBuilder or newBuilder(prototype) begin a new
 * builder by merging an existing message into it. The single location_ field stores either text or
 * UTF-8 bytes, and getLocation and getLocationBytes each rewrite it into the form they produce.
 * Size and write both depend on bit 1 of bitField0_, and writeTo asks for the size first so the
 * cache is set before output starts.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientPlanLocation extends GeneratedMessageLite implements ClientPlanLocationOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final Client$ClientPlanLocation DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Client$ClientPlanLocation();
        // Starting with a non-null value lets the default message be read or sized without a null
        // check.
        DEFAULT_INSTANCE.location_ = "";
    }

    /**
     * Bit value 1 records that the location was set. This is tracked apart from the value itself,
     * so the default value "" and an explicitly set value can be told apart.
     */
    int bitField0_;
    /**
     * Either a String or a ByteString at any time, depending on which getter ran last.
     */
    Object location_;
    /**
     * A value of -1 means isInitialized has not run yet. After its first call this holds 1.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Client$ClientPlanLocation() {
    }

    Client$ClientPlanLocation(ClientPlanLocationBuilder builder) {
        this(builder, (byte) 0);
    }

    private Client$ClientPlanLocation(ClientPlanLocationBuilder builder, byte b) {
        super(builder);
    }

    public static Client$ClientPlanLocation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * After a String is converted to bytes, the bytes replace it in location_, so later
     * getSerializedSize and writeTo calls skip the re-encoding.
     */
    private ByteString getLocationBytes() {
        Object obj = location_;
        ByteString bytes;
        if (obj instanceof String) {
            bytes = ByteString.copyFromUtf8((String) obj);
            location_ = bytes;
            return bytes;
        }
        bytes = (ByteString) obj;
        return bytes;
    }

    public static ClientPlanLocationBuilder newBuilder() {
        return ClientPlanLocationBuilder.access$2000();
    }

    public static ClientPlanLocationBuilder newBuilder(Client$ClientPlanLocation prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final boolean hasLocation() {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Caches the decoded String only when Internal.isValidUtf8 accepts the bytes. Otherwise the
     * raw bytes stay stored and each call decodes them again.
     */
    public final String getLocation() {
        Object obj = location_;
        String s;
        if (obj instanceof String) {
            s = (String) obj;
            return s;
        }
        ByteString byteString = (ByteString) obj;
        s = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            location_ = s;
        }
        return s;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // Returns the cached size when one exists; -1 marks that nothing has been computed yet.
        int i = memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if ((bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.b(1, getLocationBytes());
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
        // Ensures the size cache is set before writing, as the other messages' writeTo methods
        // also do.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            output.a(1, getLocationBytes());
        }
    }
}
