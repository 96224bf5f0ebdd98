/*
 * Holds a request with a header, two lists of given IDs, a list of entity-type filters, a maximum
 * count and an availability flag, and encodes it as protobuf wire bytes. Singular fields are
 * written only when their bit in bitField0_ is set, and repeated fields are written once per
 * element. getSerializedSize memoizes the byte count, and writeTo calls it first. Builders come
 * from GetSuggestedEntitiesRequestBuilder, and the shared default instance gets its values from
 * initFields in the static block at the end of the class.
 */
package com.google.chat.frontend.proto;

import java.util.List;

public final class Client$ClientGetSuggestedEntitiesRequest extends
        com.google.protobuf.GeneratedMessageLite implements
        GetSuggestedEntitiesRequestOrBuilder {
    Client$ClientGetSuggestedEntitiesRequest(GetSuggestedEntitiesRequestBuilder builder) {
        super(builder);
    }

    private Client$ClientGetSuggestedEntitiesRequest() {
    }

    /**
     * Created here, before the static block at the end of the class calls initFields on it. Static
     * initializers run in textual order, so construction always comes first.
     */
    private static final Client$ClientGetSuggestedEntitiesRequest defaultInstance = new Client$ClientGetSuggestedEntitiesRequest();

    public static Client$ClientGetSuggestedEntitiesRequest getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Presence bits: 0x01 requestHeader, 0x02 maxCount and 0x04 includeAvailability. The three
     * lists have no bit.
     */
    int bitField0_;
    Client$ClientRequestHeader requestHeader_;

    public final boolean hasRequestHeader() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public final Client$ClientRequestHeader getRequestHeader() {
        return requestHeader_;
    }

    List<Client$ClientEntityId> givenEntityId_;

    List<Client$ClientParticipantId> givenId_;

    List<Client$ClientEntityFilterType> entityTypeFilter_;

    int maxCount_;

    public final boolean hasMaxCount() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public final int getMaxCount() {
        return maxCount_;
    }

    boolean includeAvailability_;

    public final boolean hasIncludeAvailability() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public final boolean getIncludeAvailability() {
        return includeAvailability_;
    }

    /**
     * Sets empty immutable lists and zero or false scalars, so no field of the default instance is
     * null.
     */
    private void initFields() {
        requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
        givenEntityId_ = java.util.Collections.emptyList();
        givenId_ = java.util.Collections.emptyList();
        entityTypeFilter_ = java.util.Collections.emptyList();
        maxCount_ = 0;
        includeAvailability_ = false;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Nothing is checked, so the first call stores 1 and every call returns true.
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
        // Fills the size cache before writing starts.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.b(1, requestHeader_);
        }
        for (int i = 0; i < givenEntityId_.size(); i++) {
            output.b(2, givenEntityId_.get(i));
        }
        for (int i = 0; i < entityTypeFilter_
                .size(); i++) {
            // Each filter is written under field 3 as its enum number, with one entry per element.
            output.d(3, entityTypeFilter_.get(i).getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(4, maxCount_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBool(5, includeAvailability_);
        }
        // givenId_ is field 6, so it is written last even though it is declared before the filters
        // and counts.
        for (int i = 0; i < givenId_.size(); i++) {
            output.b(6, givenId_.get(i));
        }
    }

    private int memoizedSerializedSize = -1;

    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream.d(1, requestHeader_);
        }
        for (int i = 0; i < givenEntityId_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream.d(2, givenEntityId_.get(i));
        }
        // Filters are sized as the sum of their enum numbers' encodings, plus one tag byte per
        // element. A field-3 tag fits in one byte, so three filters add 3 bytes on top of
        // dataSize.
        int dataSize = 0;
        for (int i = 0; i < entityTypeFilter_
                .size(); i++) {
            dataSize += com.google.protobuf.CodedOutputStream.f(entityTypeFilter_.get(i).getNumber());
        }
        size += dataSize;
        size += entityTypeFilter_.size() * 1;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream.e(4, maxCount_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // Only the field number is passed, because a bool's encoded length does not depend on
            // its value.
            size += com.google.protobuf.CodedOutputStream.e(5);
        }
        for (int i = 0; i < givenId_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream.d(6, givenId_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static GetSuggestedEntitiesRequestBuilder newBuilder() {
        return GetSuggestedEntitiesRequestBuilder.create();
    }

    public static GetSuggestedEntitiesRequestBuilder newBuilder(
            Client$ClientGetSuggestedEntitiesRequest prototype) {
        // Merges the prototype into an empty builder; toBuilder relies on this.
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

    static {
        defaultInstance.initFields();
    }
}
