/*
 * Represents a conversation record that is read from bytes by parseFrom and written back out by
 * writeTo. Nine optional fields record presence in bitField0_: 1 id, 2 type, 4 name, 8 self state,
 * 16 active hangout, 32 off-the-record status, 64 toggle, 128 history support, 256 temporary. The
 * five list fields have no bit and count as present when non-empty. A builder fills the
 * package-private fields, and getSerializedSize and writeTo then walk the same fields in
 * field-number order, with the size cached after its first computation. Getters for unset fields
 * return the defaults set in the static initializer.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * A conversation: its id, type, name, participants and the caller's own state in it.
 */
public final class Client$ClientConversation extends GeneratedMessageLite implements ClientConversationOrBuilder {
    private static final Client$ClientConversation defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Presence mask: each has* getter tests one bit, and writeTo and getSerializedSize emit a
     * field only when its bit is set, so a value equal to its default is still written if its bit
     * is on.
     */
    int bitField0_;
    Client$ClientConversationId id_;
    Client$ClientConversationType type_;
    /**
     * Holds either a String or a ByteString; getName and getNameBytes each convert it to their own
     * form and store that form back.
     */
    Object name_;
    Client$ClientConversation$ClientUserConversationState selfConversationState_;
    List<Client$ClientParticipant> participant_;
    List<Client$ClientParticipant> inactiveParticipant_;
    List<Client$ClientUserReadState> readState_;
    boolean hasActiveHangout_;
    Client$ClientOffTheRecordStatus otrStatus_;
    Client$ClientOffTheRecordToggle otrToggle_;
    boolean conversationHistorySupported_;
    List<Client$ClientParticipantId> currentParticipant_;
    List<Client$ClientConversationParticipantData> participantData_;
    boolean isTemporary_;
    /**
     * -1 means not yet computed; any other value, including 0 for a message with nothing set, is
     * returned without recomputing.
     */
    private int memoizedSerializedSize = -1;

    static {
        // The shared default has no presence bits and empty lists, and its enum fields get the
        // values below, so getOtrToggle on an unset message yields ENABLED; hasOtrToggle tells a
        // default from an explicit value.
        defaultInstance = new Client$ClientConversation();
        defaultInstance.id_ = Client$ClientConversationId.getDefaultInstance();
        defaultInstance.type_ = Client$ClientConversationType.UNKNOWN_CONVERSATION_TYPE;
        defaultInstance.name_ = "";
        defaultInstance.selfConversationState_ = Client$ClientConversation$ClientUserConversationState.getDefaultInstance();
        defaultInstance.participant_ = Collections.emptyList();
        defaultInstance.inactiveParticipant_ = Collections.emptyList();
        defaultInstance.readState_ = Collections.emptyList();
        defaultInstance.hasActiveHangout_ = false;
        defaultInstance.otrStatus_ = Client$ClientOffTheRecordStatus.OFF_THE_RECORD;
        defaultInstance.otrToggle_ = Client$ClientOffTheRecordToggle.ENABLED;
        defaultInstance.conversationHistorySupported_ = false;
        defaultInstance.currentParticipant_ = Collections.emptyList();
        defaultInstance.participantData_ = Collections.emptyList();
        defaultInstance.isTemporary_ = false;
    }

    private Client$ClientConversation() {
    }

    Client$ClientConversation(Client$ClientConversation$Builder builder) {
        super(builder);
    }

    public static Client$ClientConversation getDefaultInstance() {
        return defaultInstance;
    }

    public static Client$ClientConversation$Builder newBuilder() {
        return Client$ClientConversation$Builder.create();
    }

    public static Client$ClientConversation$Builder newBuilder(Client$ClientConversation prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Merges the bytes into a fresh builder and passes it to
     * Client$ClientConversation$Builder.buildParsed, whose result is returned.
     */
    public static Client$ClientConversation parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return Client$ClientConversation$Builder.buildParsed((Client$ClientConversation$Builder) newBuilder().mergeFrom(data));
    }

    @Override
    public final Client$ClientConversation getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasId() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientConversationId getId() {
        return this.id_;
    }

    public final boolean hasType() {
        return (this.bitField0_ & 2) == 2;
    }

    public final Client$ClientConversationType getType() {
        return this.type_;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 4) == 4;
    }

    /**
     * A cached String is returned directly. Otherwise the bytes are decoded as UTF-8, and the
     * String is cached only when the bytes are valid UTF-8, so invalid input is decoded again on
     * each call and the original bytes remain for re-serialisation.
     */
    public final String getName() {
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.name_ = value;
        }
        return value;
    }

    /**
     * Encodes a String once and caches the bytes, so the write that follows the size pass does not
     * encode twice; the stored form flips back to String on the next getName of valid text.
     */
    private ByteString getNameBytes() {
        Object ref = this.name_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.name_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasSelfConversationState() {
        return (this.bitField0_ & 8) == 8;
    }

    public final Client$ClientConversation$ClientUserConversationState getSelfConversationState() {
        return this.selfConversationState_;
    }

    /**
     * Returns the stored list itself; for the default instance it is an immutable empty list. The
     * indexed getters follow List.get and throw IndexOutOfBoundsException outside 0 to count minus
     * 1.
     */
    public final List<Client$ClientParticipant> getParticipantList() {
        return this.participant_;
    }

    public final int getParticipantCount() {
        return this.participant_.size();
    }

    public final Client$ClientParticipant getParticipant(int index) {
        return this.participant_.get(index);
    }

    public final List<Client$ClientParticipant> getInactiveParticipantList() {
        return this.inactiveParticipant_;
    }

    public final int getInactiveParticipantCount() {
        return this.inactiveParticipant_.size();
    }

    public final Client$ClientParticipant getInactiveParticipant(int index) {
        return this.inactiveParticipant_.get(index);
    }

    public final List<Client$ClientUserReadState> getReadStateList() {
        return this.readState_;
    }

    public final int getReadStateCount() {
        return this.readState_.size();
    }

    public final Client$ClientUserReadState getReadState(int index) {
        return this.readState_.get(index);
    }

    /**
     * The field named hasActiveHangout gives hasHasActiveHangout for presence and
     * getHasActiveHangout for the value, which is false when unset.
     */
    public final boolean hasHasActiveHangout() {
        return (this.bitField0_ & 16) == 16;
    }

    public final boolean getHasActiveHangout() {
        return this.hasActiveHangout_;
    }

    public final boolean hasOtrStatus() {
        return (this.bitField0_ & 32) == 32;
    }

    public final Client$ClientOffTheRecordStatus getOtrStatus() {
        return this.otrStatus_;
    }

    public final boolean hasOtrToggle() {
        return (this.bitField0_ & 64) == 64;
    }

    public final Client$ClientOffTheRecordToggle getOtrToggle() {
        return this.otrToggle_;
    }

    public final boolean hasConversationHistorySupported() {
        return (this.bitField0_ & 128) == 128;
    }

    public final boolean getConversationHistorySupported() {
        return this.conversationHistorySupported_;
    }

    public final List<Client$ClientParticipantId> getCurrentParticipantList() {
        return this.currentParticipant_;
    }

    public final int getCurrentParticipantCount() {
        return this.currentParticipant_.size();
    }

    public final Client$ClientParticipantId getCurrentParticipant(int index) {
        return this.currentParticipant_.get(index);
    }

    public final List<Client$ClientConversationParticipantData> getParticipantDataList() {
        return this.participantData_;
    }

    public final int getParticipantDataCount() {
        return this.participantData_.size();
    }

    public final Client$ClientConversationParticipantData getParticipantData(int index) {
        return this.participantData_.get(index);
    }

    public final boolean hasIsTemporary() {
        return (this.bitField0_ & 256) == 256;
    }

    public final boolean getIsTemporary() {
        return this.isTemporary_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // The size is computed and cached before writing; the returned value is not used here.
        getSerializedSize();
        // Fields go out in ascending field number, 1 to 6 and then 8 to 15, with no field 7.
        // Repeated fields write one tagged entry per element in list order, so an empty list
        // writes nothing.
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.id_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeEnum(2, this.type_.getNumber());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getNameBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeMessage(4, this.selfConversationState_);
        }
        for (int i = 0; i < this.participant_.size(); i++) {
            output.writeMessage(5, this.participant_.get(i));
        }
        for (int i = 0; i < this.inactiveParticipant_.size(); i++) {
            output.writeMessage(6, this.inactiveParticipant_.get(i));
        }
        for (int i = 0; i < this.readState_.size(); i++) {
            output.writeMessage(8, this.readState_.get(i));
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBool(9, this.hasActiveHangout_);
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeEnum(10, this.otrStatus_.getNumber());
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeEnum(11, this.otrToggle_.getNumber());
        }
        if ((this.bitField0_ & 128) == 128) {
            output.writeBool(12, this.conversationHistorySupported_);
        }
        for (int i = 0; i < this.currentParticipant_.size(); i++) {
            output.writeMessage(13, this.currentParticipant_.get(i));
        }
        for (int i = 0; i < this.participantData_.size(); i++) {
            output.writeMessage(14, this.participantData_.get(i));
        }
        if ((this.bitField0_ & 256) == 256) {
            output.writeBool(15, this.isTemporary_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each term counts the tag plus the encoded value. With only hasActiveHangout set to true,
        // the tag (9<<3)|0 = 72 fits in one varint byte, plus one byte for the bool, for a size of
        // 2. A name "ab" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeMessageSize(1, this.id_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeEnumSize(2, this.type_.getNumber());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getNameBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeMessageSize(4, this.selfConversationState_);
        }
        for (int i = 0; i < this.participant_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(5, this.participant_.get(i));
        }
        for (int i = 0; i < this.inactiveParticipant_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(6, this.inactiveParticipant_.get(i));
        }
        for (int i = 0; i < this.readState_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(8, this.readState_.get(i));
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBoolSize(9, this.hasActiveHangout_);
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeEnumSize(10, this.otrStatus_.getNumber());
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeEnumSize(11, this.otrToggle_.getNumber());
        }
        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeBoolSize(12, this.conversationHistorySupported_);
        }
        for (int i = 0; i < this.currentParticipant_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(13, this.currentParticipant_.get(i));
        }
        for (int i = 0; i < this.participantData_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(14, this.participantData_.get(i));
        }
        if ((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.computeBoolSize(15, this.isTemporary_);
        }
        // The cache is never invalidated, so the fields must not change after the first size call.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final Client$ClientConversation$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final Client$ClientConversation$Builder toBuilder() {
        return newBuilder(this);
    }
}
