/*
 * Holds a hangout event: its type, participant IDs, a duration and a refresh timeout in seconds, a
 * transferred conversation ID, a periodic-refresh flag and a media type. It encodes the event as
 * protobuf wire bytes, writing enum fields as the numbers returned by getNumber. Presence of the
 * six singular fields is tracked in bitField0_, while the participant list has no bit.
 * getSerializedSize memoizes the byte count, writeTo computes it first, and the shared default
 * instance is filled by initFields.
 */
package com.google.chat.frontend.proto;

import java.util.List;

public final class Client$ClientHangoutEvent extends
        com.google.protobuf.GeneratedMessageLite implements
        HangoutEventOrBuilder {
    Client$ClientHangoutEvent(HangoutEventBuilder builder) {
        super(builder);
    }

    private Client$ClientHangoutEvent() {
    }

    /**
     * Constructed here, then given its defaults by the static block further down.
     */
    private static final Client$ClientHangoutEvent defaultInstance = new Client$ClientHangoutEvent();

    public static Client$ClientHangoutEvent getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Presence bits in field order: 0x01 eventType, 0x02 hangoutDurationSecs, 0x04
     * transferredConversationId, 0x08 refreshTimeoutSecs, 0x10 isPeriodicRefresh and 0x20
     * mediaType. For example, 0x21 means only eventType and mediaType are present.
     */
    int bitField0_;
    Client$ClientHangoutEventType eventType_;

    public final boolean hasEventType() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    /**
     * On the default instance this returns START_HANGOUT even though hasEventType is false, so
     * check the bit to tell an unset type from an explicit start.
     */
    public final Client$ClientHangoutEventType getEventType() {
        return eventType_;
    }

    List<Client$ClientParticipantId> participantId_;

    public final List<Client$ClientParticipantId> getParticipantIdList() {
        return participantId_;
    }

    long hangoutDurationSecs_;

    public final boolean hasHangoutDurationSecs() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public final long getHangoutDurationSecs() {
        return hangoutDurationSecs_;
    }

    Client$ClientConversationId transferredConversationId_;

    public final boolean hasTransferredConversationId() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public final Client$ClientConversationId getTransferredConversationId() {
        return transferredConversationId_;
    }

    long refreshTimeoutSecs_;

    public final boolean hasRefreshTimeoutSecs() {
        return (bitField0_ & 0x00000008) == 0x00000008;
    }

    public final long getRefreshTimeoutSecs() {
        return refreshTimeoutSecs_;
    }

    boolean isPeriodicRefresh_;

    public final boolean hasIsPeriodicRefresh() {
        return (bitField0_ & 0x00000010) == 0x00000010;
    }

    public final boolean getIsPeriodicRefresh() {
        return isPeriodicRefresh_;
    }

    Client$ClientHangoutMediaType mediaType_;

    public final boolean hasMediaType() {
        return (bitField0_ & 0x00000020) == 0x00000020;
    }

    public final Client$ClientHangoutMediaType getMediaType() {
        return mediaType_;
    }

    /**
     * Enum fields get fixed constants here rather than null, and the numeric fields start at 0.
     */
    private void initFields() {
        eventType_ = Client$ClientHangoutEventType.START_HANGOUT;
        participantId_ = java.util.Collections.emptyList();
        hangoutDurationSecs_ = 0L;
        transferredConversationId_ = Client$ClientConversationId.getDefaultInstance();
        refreshTimeoutSecs_ = 0L;
        isPeriodicRefresh_ = false;
        mediaType_ = Client$ClientHangoutMediaType.AUDIO_VIDEO;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Nothing is checked, so every call returns true after the first call stores 1.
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
        // Fills the size cache before writing.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // The enum is sent as its number; for example, JOIN_HANGOUT is written as 3.
            output.d(1, eventType_.getNumber());
        }
        for (int i = 0; i < participantId_.size(); i++) {
            output.b(2, participantId_.get(i));
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // hangoutDurationSecs_ is a long and goes out under field 3, as refreshTimeoutSecs_
            // does under field 5.
            output.b(3, hangoutDurationSecs_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.b(4, transferredConversationId_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.b(5, refreshTimeoutSecs_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBool(6, isPeriodicRefresh_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.d(7, mediaType_.getNumber());
        }
    }

    private int memoizedSerializedSize = -1;

    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Mirrors the guards in writeTo. Enum fields are sized from their numbers, and the bool is
        // sized from its field number alone.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream.g(1, eventType_.getNumber());
        }
        for (int i = 0; i < participantId_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream.d(2, participantId_.get(i));
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream.d(3, hangoutDurationSecs_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream.d(4, transferredConversationId_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream.d(5, refreshTimeoutSecs_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += com.google.protobuf.CodedOutputStream.e(6);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += com.google.protobuf.CodedOutputStream.g(7, mediaType_.getNumber());
        }
        memoizedSerializedSize = size;
        return size;
    }

    static {
        defaultInstance.initFields();
    }

    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static HangoutEventBuilder newBuilder() {
        return HangoutEventBuilder.create();
    }

    public static HangoutEventBuilder newBuilder(
            Client$ClientHangoutEvent prototype) {
        // Merges the prototype into an empty builder; toBuilder uses this.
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
