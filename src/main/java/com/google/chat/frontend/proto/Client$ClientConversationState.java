/*
 * Bundles one conversation's sync data: its id, the conversation itself, a list of events, a
 * continuation token, a leave timestamp, a flag and a list of delete actions. Singular fields
 * carry presence bits in bitField0_, while the two lists have none and are written once per
 * element. writeTo and getSerializedSize walk fields 1 to 7 in ascending order under the same
 * tests. The size is computed once and then cached for writeTo and later callers.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * A conversation with its latest events, as the sync calls return it.
 */
public final class Client$ClientConversationState extends GeneratedMessageLite implements ClientConversationStateOrBuilder {
    private static final Client$ClientConversationState defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits are 1 for conversationId, 2 for conversation, 4 for eventContinuationToken, 8
     * for leaveTimestamp and 16 for mustQuerySeparately. The repeated fields take no bit, so bit
     * values do not line up with field numbers: field 4 uses bit 4, field 5 bit 8 and field 6 bit
     * 16.
     */
    int bitField0_;
    Client$ClientConversationId conversationId_;
    Client$ClientConversation conversation_;
    List<Client$ClientEvent> event_;
    Client$ClientEventContinuationToken eventContinuationToken_;
    long leaveTimestamp_;
    boolean mustQuerySeparately_;
    List<Client$ClientDeleteAction> deleteAction_;
    /**
     * -1 means not yet computed. The cached value is never refreshed, so nothing here may change
     * after sizing, including list contents.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance = new Client$ClientConversationState();
        defaultInstance.conversationId_ = Client$ClientConversationId.getDefaultInstance();
        defaultInstance.conversation_ = Client$ClientConversation.getDefaultInstance();
        defaultInstance.event_ = Collections.emptyList();
        defaultInstance.eventContinuationToken_ = Client$ClientEventContinuationToken.getDefaultInstance();
        defaultInstance.leaveTimestamp_ = 0L;
        defaultInstance.mustQuerySeparately_ = false;
        // Empty lists and default sub-messages stand in place of nulls, so on the default instance
        // the counts are 0 and the getters return non-null values.
        defaultInstance.deleteAction_ = Collections.emptyList();
    }

    private Client$ClientConversationState() {
    }

    Client$ClientConversationState(ClientConversationStateBuilder builder) {
        super(builder);
    }

    public static Client$ClientConversationState getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientConversationStateBuilder newBuilder() {
        return ClientConversationStateBuilder.create();
    }

    public static ClientConversationStateBuilder newBuilder(Client$ClientConversationState prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Client$ClientConversationState parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ClientConversationStateBuilder.buildParsed((ClientConversationStateBuilder) newBuilder().mergeFrom(data));
    }

    @Override
    public final Client$ClientConversationState getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasConversationId() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientConversationId getConversationId() {
        return this.conversationId_;
    }

    public final boolean hasConversation() {
        return (this.bitField0_ & 2) == 2;
    }

    public final Client$ClientConversation getConversation() {
        return this.conversation_;
    }

    public final List<Client$ClientEvent> getEventList() {
        return this.event_;
    }

    /**
     * The count comes straight from the list; getEvent with an index outside 0 to count minus 1
     * throws, as List.get does.
     */
    public final int getEventCount() {
        return this.event_.size();
    }

    public final Client$ClientEvent getEvent(int index) {
        return this.event_.get(index);
    }

    public final boolean hasEventContinuationToken() {
        return (this.bitField0_ & 4) == 4;
    }

    public final Client$ClientEventContinuationToken getEventContinuationToken() {
        return this.eventContinuationToken_;
    }

    public final boolean hasLeaveTimestamp() {
        return (this.bitField0_ & 8) == 8;
    }

    /**
     * The value is 0 on the default instance; hasLeaveTimestamp tells an unset field from an
     * explicit 0.
     */
    public final long getLeaveTimestamp() {
        return this.leaveTimestamp_;
    }

    public final boolean hasMustQuerySeparately() {
        return (this.bitField0_ & 16) == 16;
    }

    /**
     * The value is false on the default instance; hasMustQuerySeparately tells an unset field from
     * an explicit false.
     */
    public final boolean getMustQuerySeparately() {
        return this.mustQuerySeparately_;
    }

    public final List<Client$ClientDeleteAction> getDeleteActionList() {
        return this.deleteAction_;
    }

    public final int getDeleteActionCount() {
        return this.deleteAction_.size();
    }

    public final Client$ClientDeleteAction getDeleteAction(int index) {
        return this.deleteAction_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Caches the total before writing. Each write below is guarded by the same test as its
        // term in getSerializedSize, so the cached size matches the bytes.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.conversationId_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.conversation_);
        }
        // Each event is written as its own field-3 entry, in list order; an empty list writes
        // nothing.
        for (int i = 0; i < this.event_.size(); i++) {
            output.writeMessage(3, this.event_.get(i));
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeMessage(4, this.eventContinuationToken_);
        }
        if ((this.bitField0_ & 8) == 8) {
            // Written as a varint: 300 takes two bytes, while any negative value takes ten.
            output.writeInt64(5, this.leaveTimestamp_);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBool(6, this.mustQuerySeparately_);
        }
        for (int i = 0; i < this.deleteAction_.size(); i++) {
            output.writeMessage(7, this.deleteAction_.get(i));
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeMessageSize(1, this.conversationId_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.conversation_);
        }
        // Each element adds its own tag, length and body. Example: two events of 8 and 20 bytes
        // add (1 + 1 + 8) + (1 + 1 + 20) = 32.
        for (int i = 0; i < this.event_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, this.event_.get(i));
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(4, this.eventContinuationToken_);
        }
        if ((this.bitField0_ & 8) == 8) {
            // Example: a leaveTimestamp of 300 gives 1 tag byte + 2 varint bytes = 3, and a
            // mustQuerySeparately of true adds 1 + 1 = 2 below.
            size += CodedOutputStream.computeInt64Size(5, this.leaveTimestamp_);
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBoolSize(6, this.mustQuerySeparately_);
        }
        for (int i = 0; i < this.deleteAction_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(7, this.deleteAction_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final ClientConversationStateBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ClientConversationStateBuilder toBuilder() {
        return newBuilder(this);
    }
}
