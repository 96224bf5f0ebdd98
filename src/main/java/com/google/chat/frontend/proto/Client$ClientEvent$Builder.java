/*
 * Collects field values for a Client$ClientEvent message and turns them into one. Each of the
 * sixteen fields has a presence bit in bitField0_. The setters, mergeFrom and the wire reader
 * mergeFieldsFrom set that bit, clearFields resets it, and buildPartial copies both bits and
 * values into a new message. mergeFrom and the wire reader combine nested messages with what is
 * already held. Scalar, string and enum fields are simply overwritten. build is buildPartial plus
 * a check that a chat message, when set, reports itself initialized.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Client$ClientEvent$Builder 
    extends com.google.protobuf.q
    implements ClientEventOrBuilder
{
    /**
     * Presence bits, one per field in declaration order: 1 conversationId_, 2 senderId_, 4
     * timestamp_, 8 eventId_, 16 selfEventState_, 32 sourceType_, 64 chatMessage_, 128
     * membershipChange_, 256 conversationRename_, 512 hangoutEvent_, 1024 otrModification_, 2048
     * planMutation_, 4096 expirationTimestamp_, 8192 advancesSortTimestamp_, 16384 eventOtr_,
     * 32768 persisted_. buildPartial copies a value even when its bit is clear, but the result's
     * bit then stays clear.
     */
    private int bitField0_;
    /**
     * Message-typed fields start as the shared default instance rather than null. Because of this,
     * nested merges never meet null, and mergeFrom can compare against that instance by reference
     * to choose between merging and replacing.
     */
    private Client$ClientConversationId conversationId_ = Client$ClientConversationId.getDefaultInstance();
    private Client$ClientParticipantId senderId_ = Client$ClientParticipantId.getDefaultInstance();
    private long timestamp_;
    /**
     * Declared as Object. setEventId and mergeFrom store a String here, and the tag 98 case stores
     * whatever input.j() returns.
     */
    private Object eventId_ = "";
    private Client$ClientEvent$ClientUserEventState selfEventState_ = Client$ClientEvent$ClientUserEventState.getDefaultInstance();
    /**
     * The starting values here, UNKNOWN_SOURCE_TYPE and below OFF_THE_RECORD for eventOtr_, are
     * the same ones clearFields restores, so a cleared builder holds the same values as a new one.
     */
    private Client$ClientSourceType sourceType_ = Client$ClientSourceType.UNKNOWN_SOURCE_TYPE;
    private Client$ClientChatMessage chatMessage_ = Client$ClientChatMessage.getDefaultInstance();
    private Client$ClientMembershipChange membershipChange_ = Client$ClientMembershipChange.getDefaultInstance();
    private Client$ClientConversationRename conversationRename_ = Client$ClientConversationRename.getDefaultInstance();
    private Client$ClientHangoutEvent hangoutEvent_ = Client$ClientHangoutEvent.getDefaultInstance();
    private Client$ClientOtrModification otrModification_ = Client$ClientOtrModification.getDefaultInstance();
    private Client$ClientPlanMutation planMutation_ = Client$ClientPlanMutation.getDefaultInstance();
    private long expirationTimestamp_;
    private boolean advancesSortTimestamp_;
    private Client$ClientOffTheRecordStatus eventOtr_ = Client$ClientOffTheRecordStatus.OFF_THE_RECORD;
    private boolean persisted_;

    /**
     * Static factory for an empty builder. The constructor has no body, so every field begins at
     * the initializer values above with bitField0_ at 0.
     */
    static Client$ClientEvent$Builder access$2000() {
        return new Client$ClientEvent$Builder();
    }

    Client$ClientEvent$Builder() {
    }

    /**
     * Restores each field to its starting value and clears its bit. Every mask is the complement
     * of that field's bit: -2 is ~1 and drops conversationId_, -17 is ~16 and drops
     * selfEventState_, and -32769 is ~32768 and drops persisted_. Bits outside these sixteen are
     * left as they were.
     */
    private Client$ClientEvent$Builder clearFields() {
        super.clear();
        this.conversationId_ = Client$ClientConversationId.getDefaultInstance();
        this.bitField0_ &= -2;
        this.senderId_ = Client$ClientParticipantId.getDefaultInstance();
        this.bitField0_ &= -3;
        this.timestamp_ = 0L;
        this.bitField0_ &= -5;
        this.eventId_ = "";
        this.bitField0_ &= -9;
        this.selfEventState_ = Client$ClientEvent$ClientUserEventState.getDefaultInstance();
        this.bitField0_ &= -17;
        this.sourceType_ = Client$ClientSourceType.UNKNOWN_SOURCE_TYPE;
        this.bitField0_ &= -33;
        this.chatMessage_ = Client$ClientChatMessage.getDefaultInstance();
        this.bitField0_ &= -65;
        this.membershipChange_ = Client$ClientMembershipChange.getDefaultInstance();
        this.bitField0_ &= -129;
        this.conversationRename_ = Client$ClientConversationRename.getDefaultInstance();
        this.bitField0_ &= -257;
        this.hangoutEvent_ = Client$ClientHangoutEvent.getDefaultInstance();
        this.bitField0_ &= -513;
        this.otrModification_ = Client$ClientOtrModification.getDefaultInstance();
        this.bitField0_ &= -1025;
        this.planMutation_ = Client$ClientPlanMutation.getDefaultInstance();
        this.bitField0_ &= -2049;
        this.expirationTimestamp_ = 0L;
        this.bitField0_ &= -4097;
        this.advancesSortTimestamp_ = false;
        this.bitField0_ &= -8193;
        this.eventOtr_ = Client$ClientOffTheRecordStatus.OFF_THE_RECORD;
        this.bitField0_ &= -16385;
        this.persisted_ = false;
        this.bitField0_ &= -32769;
        return this;
    }

    /**
     * Copies by round trip. buildPartial snapshots the values and bits into a message, and a fresh
     * builder merges that message back through mergeFrom. Nested message objects end up shared by
     * reference between both builders. A later setter call on one builder replaces only that
     * builder's field.
     */
    private Client$ClientEvent$Builder cloneBuilder() {
        return new Client$ClientEvent$Builder().mergeFrom(buildPartial());
    }

    /**
     * Returns the same object buildPartial produced, unless the result's isInitialized is false.
     * In that case it throws whatever newUninitializedMessageException returns. Call buildPartial
     * directly to skip this check.
     */
    @Override
    public final com.google.protobuf.f build() {
        Client$ClientEvent result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies every value unconditionally but carries over only the presence bits that are set.
     * Nested messages and the eventId_ object are passed by reference. Example: after only
     * setTimestamp(5), from_bitField0_ is 4 and to_bitField0_ becomes 4; timestamp_ is 5 and every
     * other field holds its starting value with a clear bit.
     */
    @Override
    public final Client$ClientEvent buildPartial() {
        Client$ClientEvent result = new Client$ClientEvent(this);
        int from_bitField0_ = this.bitField0_;
        // Each test below copies exactly one bit, so across the sixteen bits in use to_bitField0_
        // ends equal to from_bitField0_.
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
        }
        result.conversationId_ = this.conversationId_;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.senderId_ = this.senderId_;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.timestamp_ = this.timestamp_;
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 8;
        }
        result.eventId_ = this.eventId_;
        if ((from_bitField0_ & 16) == 16) {
            to_bitField0_ |= 16;
        }
        result.selfEventState_ = this.selfEventState_;
        if ((from_bitField0_ & 32) == 32) {
            to_bitField0_ |= 32;
        }
        result.sourceType_ = this.sourceType_;
        if ((from_bitField0_ & 64) == 64) {
            to_bitField0_ |= 64;
        }
        result.chatMessage_ = this.chatMessage_;
        if ((from_bitField0_ & 128) == 128) {
            to_bitField0_ |= 128;
        }
        result.membershipChange_ = this.membershipChange_;
        if ((from_bitField0_ & 256) == 256) {
            to_bitField0_ |= 256;
        }
        result.conversationRename_ = this.conversationRename_;
        if ((from_bitField0_ & 512) == 512) {
            to_bitField0_ |= 512;
        }
        result.hangoutEvent_ = this.hangoutEvent_;
        if ((from_bitField0_ & 1024) == 1024) {
            to_bitField0_ |= 1024;
        }
        result.otrModification_ = this.otrModification_;
        if ((from_bitField0_ & 2048) == 2048) {
            to_bitField0_ |= 2048;
        }
        result.planMutation_ = this.planMutation_;
        if ((from_bitField0_ & 4096) == 4096) {
            to_bitField0_ |= 4096;
        }
        result.expirationTimestamp_ = this.expirationTimestamp_;
        if ((from_bitField0_ & 8192) == 8192) {
            to_bitField0_ |= 8192;
        }
        result.advancesSortTimestamp_ = this.advancesSortTimestamp_;
        if ((from_bitField0_ & 16384) == 16384) {
            to_bitField0_ |= 16384;
        }
        result.eventOtr_ = this.eventOtr_;
        if ((from_bitField0_ & 32768) == 32768) {
            to_bitField0_ |= 32768;
        }
        result.persisted_ = this.persisted_;
        // The result's presence bits are written once, after all values have been assigned.
        result.bitField0_ = to_bitField0_;
        return result;
    }

    /**
     * Overlays the fields that other reports as present and leaves the rest of this builder
     * untouched; the default instance returns at once. Message fields merge, through a nested
     * builder, with a current value that is both present and non-default; otherwise the incoming
     * object is stored as is. Scalars, the string and enums overwrite. Example: with timestamp_ 5
     * held and other's timestamp 9 present, timestamp_ becomes 9 and bit 4 stays set.
     */
    public final Client$ClientEvent$Builder mergeFrom(Client$ClientEvent other) {
        if (other == Client$ClientEvent.getDefaultInstance()) {
            return this;
        }
        if (other.hasConversationId()) {
            Client$ClientConversationId value = other.getConversationId();
            // Both conditions are needed to merge. A current value that is the shared default adds
            // nothing, so in that case value replaces it without a nested builder.
            if ((this.bitField0_ & 1) == 1 && this.conversationId_ != Client$ClientConversationId.getDefaultInstance()) {
                this.conversationId_ = Client$ClientConversationId.newBuilder(this.conversationId_).mergeFrom(value).buildPartial();
            } else {
                this.conversationId_ = value;
            }
            this.bitField0_ |= 1;
        }
        if (other.hasSenderId()) {
            Client$ClientParticipantId value = other.getSenderId();
            if ((this.bitField0_ & 2) == 2 && this.senderId_ != Client$ClientParticipantId.getDefaultInstance()) {
                this.senderId_ = Client$ClientParticipantId.newBuilder(this.senderId_).mergeFrom(value).buildPartial();
            } else {
                this.senderId_ = value;
            }
            this.bitField0_ |= 2;
        }
        if (other.hasTimestamp()) {
            long value = other.getTimestamp();
            this.bitField0_ |= 4;
            this.timestamp_ = value;
        }
        if (other.hasEventId()) {
            String value = other.getEventId();
            // The null check comes before the bit is set, so a null leaves both eventId_ and bit 8
            // exactly as they were. The enum cases for sourceType_ and eventOtr_ follow the same
            // order.
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 8;
            this.eventId_ = value;
        }
        if (other.hasSelfEventState()) {
            Client$ClientEvent$ClientUserEventState value = other.getSelfEventState();
            if ((this.bitField0_ & 16) == 16 && this.selfEventState_ != Client$ClientEvent$ClientUserEventState.getDefaultInstance()) {
                this.selfEventState_ = Client$ClientEvent$ClientUserEventState.newBuilder(this.selfEventState_).mergeFrom(value).buildPartial();
            } else {
                this.selfEventState_ = value;
            }
            this.bitField0_ |= 16;
        }
        if (other.hasSourceType()) {
            Client$ClientSourceType value = other.getSourceType();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 32;
            this.sourceType_ = value;
        }
        if (other.hasChatMessage()) {
            Client$ClientChatMessage value = other.getChatMessage();
            // Merging here goes through buildPartial of the nested builder, so the combined chat
            // message is not checked for initialization until build calls isInitialized.
            if ((this.bitField0_ & 64) == 64 && this.chatMessage_ != Client$ClientChatMessage.getDefaultInstance()) {
                this.chatMessage_ = Client$ClientChatMessage.newBuilder(this.chatMessage_).mergeFrom(value).buildPartial();
            } else {
                this.chatMessage_ = value;
            }
            this.bitField0_ |= 64;
        }
        if (other.hasMembershipChange()) {
            Client$ClientMembershipChange value = other.getMembershipChange();
            if ((this.bitField0_ & 128) == 128 && this.membershipChange_ != Client$ClientMembershipChange.getDefaultInstance()) {
                this.membershipChange_ = Client$ClientMembershipChange.newBuilder(this.membershipChange_).mergeFrom(value).buildPartial();
            } else {
                this.membershipChange_ = value;
            }
            this.bitField0_ |= 128;
        }
        if (other.hasConversationRename()) {
            Client$ClientConversationRename value = other.getConversationRename();
            if ((this.bitField0_ & 256) == 256 && this.conversationRename_ != Client$ClientConversationRename.getDefaultInstance()) {
                this.conversationRename_ = Client$ClientConversationRename.newBuilder(this.conversationRename_).mergeFrom(value).buildPartial();
            } else {
                this.conversationRename_ = value;
            }
            this.bitField0_ |= 256;
        }
        if (other.hasHangoutEvent()) {
            Client$ClientHangoutEvent value = other.getHangoutEvent();
            if ((this.bitField0_ & 512) == 512 && this.hangoutEvent_ != Client$ClientHangoutEvent.getDefaultInstance()) {
                this.hangoutEvent_ = Client$ClientHangoutEvent.newBuilder(this.hangoutEvent_).mergeFrom(value).buildPartial();
            } else {
                this.hangoutEvent_ = value;
            }
            this.bitField0_ |= 512;
        }
        if (other.hasOtrModification()) {
            Client$ClientOtrModification value = other.getOtrModification();
            if ((this.bitField0_ & 1024) == 1024 && this.otrModification_ != Client$ClientOtrModification.getDefaultInstance()) {
                this.otrModification_ = Client$ClientOtrModification.newBuilder(this.otrModification_).mergeFrom(value).buildPartial();
            } else {
                this.otrModification_ = value;
            }
            this.bitField0_ |= 1024;
        }
        if (other.hasPlanMutation()) {
            Client$ClientPlanMutation value = other.getPlanMutation();
            if ((this.bitField0_ & 2048) == 2048 && this.planMutation_ != Client$ClientPlanMutation.getDefaultInstance()) {
                this.planMutation_ = Client$ClientPlanMutation.newBuilder(this.planMutation_).mergeFrom(value).buildPartial();
            } else {
                this.planMutation_ = value;
            }
            this.bitField0_ |= 2048;
        }
        // A present 0 still sets bit 4096. Presence comes from other's has method, never from
        // whether the value is non-zero.
        if (other.hasExpirationTimestamp()) {
            long value = other.getExpirationTimestamp();
            this.bitField0_ |= 4096;
            this.expirationTimestamp_ = value;
        }
        if (other.hasAdvancesSortTimestamp()) {
            boolean value = other.getAdvancesSortTimestamp();
            this.bitField0_ |= 8192;
            this.advancesSortTimestamp_ = value;
        }
        if (other.hasEventOtr()) {
            Client$ClientOffTheRecordStatus value = other.getEventOtr();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 16384;
            this.eventOtr_ = value;
        }
        if (other.hasPersisted()) {
            boolean value = other.getPersisted();
            this.bitField0_ |= 32768;
            this.persisted_ = value;
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Only chatMessage_ is examined, and only when bit 64 is set. An absent chat message, or a
        // present one whose own isInitialized is true, makes the whole builder initialized. No
        // other nested field is checked.
        return !hasChatMessage() || this.chatMessage_.isInitialized();
    }

    // Reads fields by wire tag until end of input or an unknown field that cannot be kept.
    private Client$ClientEvent$Builder mergeFieldsFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws java.io.IOException
    {
        // Each tag is the field number times 8 plus the wire type. So 10 is field 1
        // length-delimited, 24 is field 3 varint, 48 is field 6 varint, 98 is field 12
        // length-delimited, 128 is field 16 varint, and 146 is field 18 length-delimited. Field
        // numbers start at 1, so 0 is never a real tag, which is why case 0 ends the loop.
        while (true) {
            int tag = input.a();
            switch (tag) {
            case 0:
                return this;
            case 10: {
                // When bit 1 is set, the held value is merged into the sub-builder before input.a
                // is called. What gets built therefore starts from the current value instead of an
                // empty message, which follows the same merge rule as mergeFrom.
                ClientConversationIdBuilder subBuilder = Client$ClientConversationId.newBuilder();
                if ((this.bitField0_ & 1) == 1) {
                    subBuilder.mergeFrom(this.conversationId_);
                }
                input.a(subBuilder, extensionRegistry);
                // Goes through setConversationId, which supplies the null check and sets bit 1.
                // The other message cases do these two steps inline instead.
                setConversationId(subBuilder.buildPartial());
                break;
            }
            case 18: {
                ClientParticipantIdBuilder participantIdBuilder = Client$ClientParticipantId.newBuilder();
                if ((this.bitField0_ & 2) == 2) {
                    participantIdBuilder.mergeFrom(this.senderId_);
                }
                input.a(participantIdBuilder, extensionRegistry);
                Client$ClientParticipantId newValue = participantIdBuilder.buildPartial();
                if (newValue == null) {
                    throw new NullPointerException();
                }
                this.senderId_ = newValue;
                this.bitField0_ |= 2;
                break;
            }
            case 24:
                this.bitField0_ |= 4;
                this.timestamp_ = input.d();
                break;
            case 34: {
                ClientUserEventStateBuilder eventStateBuilder = Client$ClientEvent$ClientUserEventState.newBuilder();
                if ((this.bitField0_ & 16) == 16) {
                    eventStateBuilder.mergeFrom(this.selfEventState_);
                }
                input.a(eventStateBuilder, extensionRegistry);
                setSelfEventState(eventStateBuilder.buildPartial());
                break;
            }
            case 48: {
                // A number with no matching constant gives null here. In that case the number is
                // dropped, and sourceType_ and bit 32 keep whatever state they had.
                Client$ClientSourceType sourceType = Client$ClientSourceType.forNumber(input.l());
                if (sourceType != null) {
                    this.bitField0_ |= 32;
                    this.sourceType_ = sourceType;
                    break;
                }
                break;
            }
            case 58: {
                ChatMessageBuilder chatMessageBuilder = Client$ClientChatMessage.newBuilder();
                // hasChatMessage() tests the same bit 64 that the other message cases test
                // directly.
                if (hasChatMessage()) {
                    chatMessageBuilder.mergeFrom(this.chatMessage_);
                }
                input.a(chatMessageBuilder, extensionRegistry);
                Client$ClientChatMessage newValue = chatMessageBuilder.buildPartial();
                if (newValue == null) {
                    throw new NullPointerException();
                }
                this.chatMessage_ = newValue;
                this.bitField0_ |= 64;
                break;
            }
            case 74: {
                ClientMembershipChangeBuilder membershipChangeBuilder = Client$ClientMembershipChange.newBuilder();
                if ((this.bitField0_ & 128) == 128) {
                    membershipChangeBuilder.mergeFrom(this.membershipChange_);
                }
                input.a(membershipChangeBuilder, extensionRegistry);
                Client$ClientMembershipChange newValue = membershipChangeBuilder.buildPartial();
                if (newValue == null) {
                    throw new NullPointerException();
                }
                this.membershipChange_ = newValue;
                this.bitField0_ |= 128;
                break;
            }
            case 82: {
                ClientConversationRenameBuilder conversationRenameBuilder = Client$ClientConversationRename.newBuilder();
                if ((this.bitField0_ & 256) == 256) {
                    conversationRenameBuilder.mergeFrom(this.conversationRename_);
                }
                input.a(conversationRenameBuilder, extensionRegistry);
                Client$ClientConversationRename newValue = conversationRenameBuilder.buildPartial();
                if (newValue == null) {
                    throw new NullPointerException();
                }
                this.conversationRename_ = newValue;
                this.bitField0_ |= 256;
                break;
            }
            case 90: {
                HangoutEventBuilder hangoutEventBuilder_ = Client$ClientHangoutEvent.newBuilder();
                if ((this.bitField0_ & 512) == 512) {
                    hangoutEventBuilder_.mergeFrom(this.hangoutEvent_);
                }
                input.a(hangoutEventBuilder_, extensionRegistry);
                Client$ClientHangoutEvent newValue = hangoutEventBuilder_.buildPartial();
                if (newValue == null) {
                    throw new NullPointerException();
                }
                this.hangoutEvent_ = newValue;
                this.bitField0_ |= 512;
                break;
            }
            // Field 12 maps to bit 8, so bit positions follow field declaration order rather than
            // wire field numbers.
            case 98:
                this.bitField0_ |= 8;
                this.eventId_ = input.j();
                break;
            case 104:
                this.bitField0_ |= 4096;
                this.expirationTimestamp_ = input.e();
                break;
            case 114: {
                Client$ClientOtrModification$Builder otrModificationBuilder = Client$ClientOtrModification.newBuilder();
                if ((this.bitField0_ & 1024) == 1024) {
                    otrModificationBuilder.mergeFrom(this.otrModification_);
                }
                input.a(otrModificationBuilder, extensionRegistry);
                Client$ClientOtrModification newValue = otrModificationBuilder.buildPartial();
                if (newValue == null) {
                    throw new NullPointerException();
                }
                this.otrModification_ = newValue;
                this.bitField0_ |= 1024;
                break;
            }
            case 120:
                this.bitField0_ |= 8192;
                this.advancesSortTimestamp_ = input.h();
                break;
            case 128: {
                // This case uses valueOf, where the tag 48 case uses forNumber. A null result
                // likewise leaves eventOtr_ and bit 16384 unchanged.
                Client$ClientOffTheRecordStatus eventOtr = Client$ClientOffTheRecordStatus.valueOf(input.l());
                if (eventOtr != null) {
                    this.bitField0_ |= 16384;
                    this.eventOtr_ = eventOtr;
                    break;
                }
                break;
            }
            case 136:
                this.bitField0_ |= 32768;
                this.persisted_ = input.h();
                break;
            // Field 18 is the highest tag read, yet its bit, 2048, sits between otrModification_
            // and expirationTimestamp_.
            case 146: {
                ClientPlanMutationBuilder planMutationBuilder = Client$ClientPlanMutation.newBuilder();
                if ((this.bitField0_ & 2048) == 2048) {
                    planMutationBuilder.mergeFrom(this.planMutation_);
                }
                input.a(planMutationBuilder, extensionRegistry);
                Client$ClientPlanMutation newValue = planMutationBuilder.buildPartial();
                if (newValue == null) {
                    throw new NullPointerException();
                }
                this.planMutation_ = newValue;
                this.bitField0_ |= 2048;
                break;
            }
            default:
                if (!parseUnknownField(input, extensionRegistry, tag)) {
                    return this;
                }
                break;
            }
        }
    }

    /**
     * Replaces rather than merges, so any earlier conversationId_ is discarded. A null argument
     * throws before the bit changes.
     */
    public final Client$ClientEvent$Builder setConversationId(Client$ClientConversationId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.conversationId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    /**
     * Stores whatever builderForValue.build() returns and has no null check of its own. Any
     * validation is whatever that build call performs.
     */
    public final Client$ClientEvent$Builder setConversationId(ClientConversationIdBuilder builderForValue) {
        this.conversationId_ = builderForValue.build();
        this.bitField0_ |= 1;
        return this;
    }

    public final Client$ClientEvent$Builder setSelfEventState(Client$ClientEvent$ClientUserEventState value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.selfEventState_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    /**
     * Like the builder overload of setConversationId, this stores the result of
     * builderForValue.build() and replaces any earlier selfEventState_.
     */
    public final Client$ClientEvent$Builder setSelfEventState(ClientUserEventStateBuilder builderForValue) {
        this.selfEventState_ = builderForValue.build();
        this.bitField0_ |= 16;
        return this;
    }

    public final Client$ClientEvent$Builder setSenderId(Client$ClientParticipantId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.senderId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    /**
     * Any long is accepted, including 0. Bit 4 marks the value present even when it equals the
     * starting value.
     */
    public final Client$ClientEvent$Builder setTimestamp(long value) {
        this.bitField0_ |= 4;
        this.timestamp_ = value;
        return this;
    }

    public final Client$ClientEvent$Builder setEventId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.eventId_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    /**
     * The value is not checked for initialization here; that happens only when build calls
     * isInitialized.
     */
    public final Client$ClientEvent$Builder setChatMessage(Client$ClientChatMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.chatMessage_ = value;
        this.bitField0_ |= 64;
        return this;
    }

    public final Client$ClientEvent$Builder setMembershipChange(Client$ClientMembershipChange value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.membershipChange_ = value;
        this.bitField0_ |= 128;
        return this;
    }

    public final Client$ClientEvent$Builder setConversationRename(Client$ClientConversationRename value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.conversationRename_ = value;
        this.bitField0_ |= 256;
        return this;
    }

    public final Client$ClientEvent$Builder setOtrModification(Client$ClientOtrModification value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.otrModification_ = value;
        this.bitField0_ |= 1024;
        return this;
    }

    public final Client$ClientEvent$Builder setEventOtr(Client$ClientOffTheRecordStatus value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.eventOtr_ = value;
        this.bitField0_ |= 16384;
        return this;
    }

    /**
     * Used by isInitialized and the tag 58 case. It is the only field presence test this builder
     * defines.
     */
    private boolean hasChatMessage() {
        return (this.bitField0_ & 64) == 64;
    }

    @Override
    public final Client$ClientEvent$Builder clear() {
        return clearFields();
    }

    @Override
    public final Client$ClientEvent$Builder clone() {
        return cloneBuilder();
    }

    /**
     * Stream entry point that hands off to mergeFieldsFrom. Reading merges into the current state
     * without clearing it, so call clear() first to parse into an empty builder.
     */
    @Override
    public final com.google.protobuf.r mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws java.io.IOException {
        return mergeFieldsFrom(input, extensionRegistry);
    }

    /**
     * Casts other to Client$ClientEvent, so a message of any other type throws ClassCastException
     * before anything is merged.
     */
    @Override
    public final com.google.protobuf.q mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((Client$ClientEvent) other);
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return Client$ClientEvent.getDefaultInstance();
    }
}
