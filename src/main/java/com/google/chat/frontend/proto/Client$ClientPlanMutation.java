/*
 * Immutable protobuf lite message that groups up to three nested messages: a ClientPlan as field
 * 1, a ClientCreatedPlanInfo as field 2 and a ClientUpdatedPlanProfileInfo as field 3. Each field
 * has its own presence bit in bitField0_ (1, 2 and 4), and each bit gates that field in both
 * getSerializedSize and writeTo. The getters return the stored references without checking the
 * bits, so callers use the has methods to tell a set field from a default one. Builders come from
 * ClientPlanMutationBuilder, and toBuilder reuses an existing message by merging it into a new
 * builder.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientPlanMutation extends GeneratedMessageLite implements ClientPlanMutationOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final Client$ClientPlanMutation DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Client$ClientPlanMutation();
        // Each nested field starts as its type's default instance, so the getters on the default
        // message return an empty message instead of null.
        DEFAULT_INSTANCE.plan_ = Client$ClientPlan.getDefaultInstance();
        DEFAULT_INSTANCE.createdPlanInfo_ = Client$ClientCreatedPlanInfo.getDefaultInstance();
        DEFAULT_INSTANCE.updatedPlanProfileInfo_ = Client$ClientUpdatedPlanProfileInfo.getDefaultInstance();
    }

    /**
     * Mask 1 means plan is set, 2 means createdPlanInfo is set and 4 means updatedPlanProfileInfo
     * is set. For example, the value 5 marks plan and updatedPlanProfileInfo as present.
     */
    int bitField0_;
    Client$ClientCreatedPlanInfo createdPlanInfo_;
    Client$ClientPlan plan_;
    Client$ClientUpdatedPlanProfileInfo updatedPlanProfileInfo_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Client$ClientPlanMutation() {
    }

    Client$ClientPlanMutation(ClientPlanMutationBuilder builder) {
        this(builder, (byte) 0);
    }

    private Client$ClientPlanMutation(ClientPlanMutationBuilder builder, byte b) {
        super(builder);
    }

    public static Client$ClientPlanMutation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientPlanMutationBuilder newBuilder() {
        return ClientPlanMutationBuilder.access$2000();
    }

    public static ClientPlanMutationBuilder newBuilder(Client$ClientPlanMutation prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final boolean hasPlan() {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Returns plan_ whether or not hasPlan is true, so check hasPlan to know if the value was
     * actually set.
     */
    public final Client$ClientPlan getPlan() {
        return plan_;
    }

    public final boolean hasCreatedPlanInfo() {
        return (bitField0_ & 2) == 2;
    }

    public final Client$ClientCreatedPlanInfo getCreatedPlanInfo() {
        return createdPlanInfo_;
    }

    public final boolean hasUpdatedPlanProfileInfo() {
        return (bitField0_ & 4) == 4;
    }

    public final Client$ClientUpdatedPlanProfileInfo getUpdatedPlanProfileInfo() {
        return updatedPlanProfileInfo_;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // Size is summed only over fields whose bit is set. For example, with bitField0_ = 5 it
        // adds the terms for fields 1 and 3 and skips field 2.
        int i = memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if ((bitField0_ & 1) == 1) {
            // The first set field starts the sum from 0, and later fields add to it with +=.
            i = 0 + CodedOutputStream.d(1, plan_);
        }
        if ((bitField0_ & 2) == 2) {
            i += CodedOutputStream.d(2, createdPlanInfo_);
        }
        if ((bitField0_ & 4) == 4) {
            i += CodedOutputStream.d(3, updatedPlanProfileInfo_);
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
        // Computes and caches sizes before any nested field is written.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            // Fields are written in field-number order 1, 2, 3, matching the order of the size
            // calculation.
            output.b(1, plan_);
        }
        if ((bitField0_ & 2) == 2) {
            output.b(2, createdPlanInfo_);
        }
        if ((bitField0_ & 4) == 4) {
            output.b(3, updatedPlanProfileInfo_);
        }
    }
}
