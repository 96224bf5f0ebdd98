/*
 * Holds a response with a header, a list of entities and a scoring-failed flag, and encodes it as
 * protobuf wire bytes. The header and the flag are written only when bits 0x01 and 0x02 of
 * bitField0_ are set, while every entity is written under field 2. getSerializedSize memoizes the
 * byte count, and writeTo calls it first. Instances come from the builder or from parseFrom, and a
 * shared default instance is filled by initFields in the static block.
 */
package com.google.chat.frontend.proto;

import java.util.List;

public final class Client$ClientGetSuggestedEntitiesResponse extends
        com.google.protobuf.GeneratedMessageLite implements
        GetSuggestedEntitiesResponseOrBuilder {
    Client$ClientGetSuggestedEntitiesResponse(GetSuggestedEntitiesResponseBuilder builder) {
        super(builder);
    }

    private Client$ClientGetSuggestedEntitiesResponse() {
    }

    private static final Client$ClientGetSuggestedEntitiesResponse defaultInstance;

    public static Client$ClientGetSuggestedEntitiesResponse getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Bit 0x01 marks responseHeader as present and bit 0x02 marks scoringFailed; the entity list
     * has no bit.
     */
    int bitField0_;
    Client$ClientResponseHeader responseHeader_;

    public final boolean hasResponseHeader() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public final Client$ClientResponseHeader getResponseHeader() {
        return responseHeader_;
    }

    List<Client$ClientEntity> entity_;

    /**
     * Returns the stored list itself; on the default instance this is the empty immutable list set
     * by initFields.
     */
    public final List<Client$ClientEntity> getEntityList() {
        return entity_;
    }

    boolean scoringFailed_;

    public final boolean hasScoringFailed() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public final boolean getScoringFailed() {
        return scoringFailed_;
    }

    private void initFields() {
        responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
        entity_ = java.util.Collections.emptyList();
        scoringFailed_ = false;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Always returns true, because the only value ever stored is 1.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fills the size cache before any field is written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.b(1, responseHeader_);
        }
        for (int i = 0; i < entity_.size(); i++) {
            output.b(2, entity_.get(i));
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBool(3, scoringFailed_);
        }
    }

    private int memoizedSerializedSize = -1;

    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Must follow the same field guards and order as writeTo, or the cached size will not
        // match the bytes written.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream.d(1, responseHeader_);
        }
        for (int i = 0; i < entity_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream.d(2, entity_.get(i));
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Only the field number is passed, because a bool's encoded length is fixed.
            size += com.google.protobuf.CodedOutputStream.e(3);
        }
        memoizedSerializedSize = size;
        return size;
    }

    static {
        // Creates the shared default instance and gives it defaults once, at class load.
        defaultInstance =
                new Client$ClientGetSuggestedEntitiesResponse();
        defaultInstance.initFields();
    }

    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static Client$ClientGetSuggestedEntitiesResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Merges the bytes into a fresh builder, which then builds the message; malformed input
        // raises InvalidProtocolBufferException.
        return GetSuggestedEntitiesResponseBuilder
                .buildParsed(newBuilder().mergeFrom(data, extensionRegistry));
    }

    public static GetSuggestedEntitiesResponseBuilder newBuilder() {
        return GetSuggestedEntitiesResponseBuilder.create();
    }

    public static GetSuggestedEntitiesResponseBuilder newBuilder(
            Client$ClientGetSuggestedEntitiesResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    private static final long serialVersionUID = 0L;

    public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    public final com.google.protobuf.MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }
}
