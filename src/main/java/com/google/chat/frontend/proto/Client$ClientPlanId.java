/*
 * Immutable protobuf lite message that carries one optional string, the id, as field number 1. A
 * ClientPlanIdBuilder fills it in, and toBuilder or newBuilder(prototype) start a new builder by
 * merging an existing message into it. The id_ field is shared by getId and getIdBytes, and each
 * of them swaps its stored form between String and ByteString as it converts. Bit 1 of bitField0_
 * decides whether the id is counted by getSerializedSize and written by writeTo, and writeTo fills
 * the size cache before it writes.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientPlanId extends GeneratedMessageLite implements ClientPlanIdOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType.
     */
    private static final Client$ClientPlanId DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Client$ClientPlanId();
        // Seeding id_ means getId and getIdBytes on the default message never meet a null id_.
        DEFAULT_INSTANCE.id_ = "";
    }

    /**
     * Presence bits for the fields. The mask 1 marks the id as set, and hasId, getSerializedSize
     * and writeTo all test that same mask.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString, so any code that reads it must handle both types, as
     * the two getters do.
     */
    Object id_;
    private byte memoizedIsInitialized = -1;
    /**
     * A value of -1 means the size has not been computed yet. Nothing clears the cache, so the
     * stored size only stays right while the message is unchanged after it is built.
     */
    private int memoizedSerializedSize = -1;

    private Client$ClientPlanId() {
    }

    Client$ClientPlanId(ClientPlanIdBuilder builder) {
        this(builder, (byte) 0);
    }

    private Client$ClientPlanId(ClientPlanIdBuilder builder, byte b) {
        super(builder);
    }

    public static Client$ClientPlanId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Encodes a stored String as UTF-8 only once and keeps the bytes in id_, so repeated size and
     * write calls reuse the same ByteString.
     */
    private ByteString getIdBytes() {
        Object obj = id_;
        ByteString bytes;
        if (obj instanceof String) {
            bytes = ByteString.copyFromUtf8((String) obj);
            id_ = bytes;
            return bytes;
        }
        bytes = (ByteString) obj;
        return bytes;
    }

    public static ClientPlanIdBuilder newBuilder() {
        return ClientPlanIdBuilder.access$2000();
    }

    public static ClientPlanIdBuilder newBuilder(Client$ClientPlanId prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final boolean hasId() {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Decodes stored bytes on each call until they prove to be valid UTF-8. Invalid bytes are
     * never replaced by their decoded text, so writeTo still emits the original bytes.
     */
    public final String getId() {
        Object obj = id_;
        String s;
        if (obj instanceof String) {
            s = (String) obj;
            return s;
        }
        ByteString byteString = (ByteString) obj;
        s = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            id_ = s;
        }
        return s;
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
        i = 0;
        // When the id is unset the size stays 0, and that 0 is cached like any other result.
        if ((bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.b(1, getIdBytes());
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
        // Called first so the size cache is filled before any field is written.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            output.a(1, getIdBytes());
        }
    }
}
