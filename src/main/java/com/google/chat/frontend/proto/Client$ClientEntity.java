/*
 * Holds an entity message with nested participant id, properties, availability and presence
 * submessages, two boolean flags and four raw byte fields, and serializes it in the protobuf lite
 * form. One bit of bitField0_ marks each field as present, and the has methods, writeTo and
 * getSerializedSize all test it with the same masks. getSerializedSize stores its total in
 * memoizedSerializedSize, and writeTo calls it before writing anything. Builders come from
 * Client$ClientEntity$Builder through newBuilder, toBuilder and newBuilderForType.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientEntity extends GeneratedMessageLite implements ClientEntityOrBuilder {
    /**
     * Built once in the static block with bitField0_ left at 0, so every has method on it returns
     * false while its getters return the default submessages, false and ByteString.a.
     */
    private static final Client$ClientEntity defaultInstance;
    private static final long serialVersionUID = 0;
    Client$ClientAvailability availability_;
    /**
     * Presence bits: 1 id, 2 properties, 4 availability, 8 presence, 16 invalid, 32 blocked, and
     * 64, 128, 256 and 512 for deprecated1 to deprecated4.
     */
    int bitField0_;
    boolean blocked_;
    ByteString deprecated1_;
    ByteString deprecated2_;
    ByteString deprecated3_;
    ByteString deprecated4_;
    Client$ClientParticipantId id_;
    boolean invalid_;
    Client$ClientPresence presence_;
    Client$ClientEntityProperties properties_;
    /**
     * -1 means not yet computed; isInitialized replaces it with 1 on its first call.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; getSerializedSize stores its sum here and returns it on later
     * calls.
     */
    private int memoizedSerializedSize;

    static {
        defaultInstance = new Client$ClientEntity();
        defaultInstance.id_ = Client$ClientParticipantId.getDefaultInstance();
        defaultInstance.properties_ = Client$ClientEntityProperties.getDefaultInstance();
        defaultInstance.availability_ = Client$ClientAvailability.getDefaultInstance();
        defaultInstance.presence_ = Client$ClientPresence.getDefaultInstance();
        defaultInstance.invalid_ = false;
        defaultInstance.blocked_ = false;
        defaultInstance.deprecated1_ = ByteString.a;
        defaultInstance.deprecated2_ = ByteString.a;
        defaultInstance.deprecated3_ = ByteString.a;
        defaultInstance.deprecated4_ = ByteString.a;
    }

    /**
     * Only the static block calls this, and both memos start at -1 so the first query computes
     * them.
     */
    private Client$ClientEntity() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Both memos are set to -1 so a message made from a builder computes its size and
     * initialization state on first use.
     */
    Client$ClientEntity(Client$ClientEntity$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static Client$ClientEntity getDefaultInstance() {
        return defaultInstance;
    }

    public static Client$ClientEntity$Builder newBuilder() {
        return Client$ClientEntity$Builder.access$2000();
    }

    /**
     * Starts from an empty builder and merges prototype into it; toBuilder passes the current
     * message here.
     */
    public static Client$ClientEntity$Builder newBuilder(Client$ClientEntity prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final com.google.protobuf.f getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean getBlocked() {
        return this.blocked_;
    }

    public final ByteString getDeprecated1() {
        return this.deprecated1_;
    }

    public final ByteString getDeprecated2() {
        return this.deprecated2_;
    }

    public final ByteString getDeprecated3() {
        return this.deprecated3_;
    }

    public final ByteString getDeprecated4() {
        return this.deprecated4_;
    }

    public final Client$ClientAvailability getAvailability() {
        return this.availability_;
    }

    public final boolean getInvalid() {
        return this.invalid_;
    }

    public final Client$ClientPresence getPresence() {
        return this.presence_;
    }

    public final Client$ClientParticipantId getId() {
        return this.id_;
    }

    public final Client$ClientEntityProperties getProperties() {
        return this.properties_;
    }

    /**
     * Each has method masks one bit of bitField0_. For example, bitField0_ = 37 (32 + 4 + 1) makes
     * hasBlocked, hasAvailability and hasId true and all the others false.
     */
    public final boolean hasDeprecated1() {
        return (this.bitField0_ & 64) == 64;
    }

    public final boolean hasDeprecated2() {
        return (this.bitField0_ & 128) == 128;
    }

    public final boolean hasDeprecated3() {
        return (this.bitField0_ & 256) == 256;
    }

    public final boolean hasDeprecated4() {
        return (this.bitField0_ & 512) == 512;
    }

    public final boolean hasAvailability() {
        return (this.bitField0_ & 4) == 4;
    }

    public final boolean hasInvalid() {
        return (this.bitField0_ & 16) == 16;
    }

    public final boolean hasPresence() {
        return (this.bitField0_ & 8) == 8;
    }

    public final boolean hasId() {
        return (this.bitField0_ & 1) == 1;
    }

    public final boolean hasProperties() {
        return (this.bitField0_ & 2) == 2;
    }

    public final boolean hasBlocked() {
        return (this.bitField0_ & 32) == 32;
    }

    /**
     * Every path returns true. The memo starts at -1, the first call sets it to 1, and no shown
     * code stores any other value, so later calls take the early return with z still true.
     */
    @Override
    public final boolean isInitialized() {
        boolean z = true;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            if (isInitialized != (byte) 1) {
                z = false;
            }
            return z;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * getSerializedSize runs first so the memoized total is in place before any field is written.
     * Fields go out in ascending field number (1 to 5, then 7 to 11, with no field 6), not in bit
     * order, and only when their bit is set. With bitField0_ = 37, fields 5, 9 and 11 are written
     * in that order.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 64) == 64) {
            output.a(1, this.deprecated1_);
        }
        if ((this.bitField0_ & 128) == 128) {
            output.a(2, this.deprecated2_);
        }
        if ((this.bitField0_ & 256) == 256) {
            output.a(3, this.deprecated3_);
        }
        if ((this.bitField0_ & 512) == 512) {
            output.a(4, this.deprecated4_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.b(5, this.availability_);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.a(7, this.invalid_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.b(8, this.presence_);
        }
        if ((this.bitField0_ & 1) == 1) {
            output.b(9, this.id_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.b(10, this.properties_);
        }
        if ((this.bitField0_ & 32) == 32) {
            output.a(11, this.blocked_);
        }
    }

    /**
     * Returns the memo when it is not -1. Otherwise it adds one term for each set bit, using the
     * same field numbers as writeTo, and stores the sum. The byte fields use CodedOutputStream.b
     * and the submessages CodedOutputStream.d. The two booleans use CodedOutputStream.e with the
     * field number alone, so their term does not depend on their value. A bitField0_ of 0 gives
     * and memoizes 0.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 64) == 64) {
            // Assigns instead of adding; size is 0 here, so the result is the same.
            size = 0 + CodedOutputStream.b(1, this.deprecated1_);
        }
        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.b(2, this.deprecated2_);
        }
        if ((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.b(3, this.deprecated3_);
        }
        if ((this.bitField0_ & 512) == 512) {
            size += CodedOutputStream.b(4, this.deprecated4_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.d(5, this.availability_);
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.e(7);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.d(8, this.presence_);
        }
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.d(9, this.id_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.d(10, this.properties_);
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.e(11);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Passes the Java serialization replacement hook straight to the superclass.
     */
    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    /**
     * newBuilderForType returns an empty builder, while toBuilder returns one seeded from this
     * message.
     */
    @Override
    public final com.google.protobuf.ar newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final com.google.protobuf.ar toBuilder() {
        return newBuilder(this);
    }
}
