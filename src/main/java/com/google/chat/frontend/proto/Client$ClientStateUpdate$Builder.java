/*
 * Collects the seventeen optional sub-message fields of a Client$ClientStateUpdate and turns them
 * into a message, recording which fields are present in one int bitmask. Values arrive in three
 * ways: the tag-driven parsing loop, mergeFrom with another message, and the two pairs of setters.
 * Each of these stores the value and sets that field's bit. buildPartial hands the stored
 * references and the bits to a new message, and build also rejects a result whose isInitialized
 * check fails. Clearing puts every field back to its type's default instance and drops every bit,
 * while the copy and clone methods rebuild a builder from buildPartial.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Client$ClientStateUpdate$Builder extends com.google.protobuf.q implements ClientStateUpdateOrBuilder {
    /**
     * Presence bits, one per field, assigned in field declaration order: 1 for stateUpdateHeader,
     * 2 for conversationNotification, and so on up to 65536 for invitationWatermarkNotification,
     * so only the low 17 bits are ever used. The only code that clears a bit, resetFields, also
     * resets that field to its default instance, so a clear bit always goes with a field holding
     * its default.
     */
    private int bitField0;
    /**
     * Every field starts as its type's default instance rather than null, which lets buildPartial
     * copy all seventeen references without checking them. The message-taking setters and the
     * parse loop throw NullPointerException rather than store null.
     */
    private Client$ClientStateUpdateHeader stateUpdateHeader = Client$ClientStateUpdateHeader.getDefaultInstance();
    private Client$ClientConversationNotification conversationNotification = Client$ClientConversationNotification.getDefaultInstance();
    private Client$ClientEventNotification eventNotification = Client$ClientEventNotification.getDefaultInstance();
    private Client$ClientSetFocusNotification focusNotification = Client$ClientSetFocusNotification.getDefaultInstance();
    private Client$ClientSetTypingNotification typingNotification = Client$ClientSetTypingNotification.getDefaultInstance();
    private Client$ClientSetConversationNotificationLevelNotification notificationLevelNotification = Client$ClientSetConversationNotificationLevelNotification.getDefaultInstance();
    private Client$ClientReplyToInviteNotification replyToInviteNotification = Client$ClientReplyToInviteNotification.getDefaultInstance();
    private Client$ClientWatermarkNotification watermarkNotification = Client$ClientWatermarkNotification.getDefaultInstance();
    private Client$ClientSettingsNotification settingsNotification = Client$ClientSettingsNotification.getDefaultInstance();
    private Client$ClientConversationViewModification viewModification = Client$ClientConversationViewModification.getDefaultInstance();
    private Client$ClientEasterEggNotification easterEggNotification = Client$ClientEasterEggNotification.getDefaultInstance();
    private Client$ClientDeleteActionNotification deleteNotification = Client$ClientDeleteActionNotification.getDefaultInstance();
    private Client$ClientConversation clientConversation = Client$ClientConversation.getDefaultInstance();
    private Client$ClientSelfPresenceNotification selfPresenceNotification = Client$ClientSelfPresenceNotification.getDefaultInstance();
    private Client$ClientPresenceNotification presenceNotification = Client$ClientPresenceNotification.getDefaultInstance();
    private Client$ClientBlockNotification blockNotification = Client$ClientBlockNotification.getDefaultInstance();
    private Client$ClientInvitationWatermarkNotification invitationWatermarkNotification = Client$ClientInvitationWatermarkNotification.getDefaultInstance();

    /**
     * Package-private; inside this class, access$2000 is the factory that calls it, and a new
     * builder has every bit clear.
     */
    Client$ClientStateUpdate$Builder() {}

    // Reads fields by wire tag until the end of input or a field that cannot be skipped.
    private Client$ClientStateUpdate$Builder mergeFieldsFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws java.io.IOException {
        // Each handled field ends with continue, which goes back for the next tag. A zero tag, or
        // an unknown field that parseUnknownField declines, leaves the switch by break and reaches
        // return this. Every case value is a protobuf key: the field number shifted left three
        // bits and OR-ed with wire type 2, which is length-delimited. For example, 10 is (1 << 3)
        // | 2 for field 1 and 146 is (18 << 3) | 2 for field 18.
        while (true) {
            int tag = input.a();
            switch (tag) {
                // Zero is not a legal protobuf key, because field numbers start at 1, so it ends
                // the loop and leaves the builder as it is.
                case 0:
                    break;
                case 10:
                    // Field 1. When bit 1 is already set, the sub-builder is first seeded with the
                    // current header. A header that occurs more than once in the input is then
                    // merged into the earlier one instead of replacing it.
                    ClientStateUpdateHeaderBuilder subBuilder = Client$ClientStateUpdateHeader.newBuilder();
                    if ((this.bitField0 & 1) == 1) {
                        subBuilder.mergeFrom(this.stateUpdateHeader);
                    }
                    input.a(subBuilder, extensionRegistry);
                    Client$ClientStateUpdateHeader value = subBuilder.buildPartial();
                    // A null result is rejected before anything is stored, so the field and its
                    // bit stay as they were and the exception leaves the loop.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.stateUpdateHeader = value;
                    // Bit 1 is set even if the rebuilt header equals the default, so a present but
                    // empty header still counts as present.
                    this.bitField0 |= 1;
                    continue;
                case 18:
                    // Field 2 (tag 18) uses the same seeding, but it stores through
                    // setConversationNotification, which does the same null check and sets bit 2.
                    ClientConversationNotificationBuilder subBuilder2 = Client$ClientConversationNotification.newBuilder();
                    if ((this.bitField0 & 2) == 2) {
                        subBuilder2.mergeFrom(this.conversationNotification);
                    }
                    input.a(subBuilder2, extensionRegistry);
                    setConversationNotification(subBuilder2.buildPartial());
                    continue;
                case 26:
                    ClientEventNotificationBuilder subBuilder3 = Client$ClientEventNotification.newBuilder();
                    // Field 3 (tag 26): hasEventNotification tests bit 4, the same test that the
                    // other cases write inline.
                    if (hasEventNotification()) {
                        subBuilder3.mergeFrom(this.eventNotification);
                    }
                    input.a(subBuilder3, extensionRegistry);
                    setEventNotification(subBuilder3.buildPartial());
                    continue;
                case 34:
                    ClientSetFocusNotificationBuilder subBuilder4 = Client$ClientSetFocusNotification.newBuilder();
                    // Field 4 (tag 34) maps to bit 8. From here to tag 98 each field number n maps
                    // to bit 1 << (n - 1), except that fields 10, 11 and 12 use bits 256, 512 and
                    // 1024 because there is no case for field 9.
                    if ((this.bitField0 & 8) == 8) {
                        subBuilder4.mergeFrom(this.focusNotification);
                    }
                    input.a(subBuilder4, extensionRegistry);
                    Client$ClientSetFocusNotification value4 = subBuilder4.buildPartial();
                    if (value4 == null) {
                        throw new NullPointerException();
                    }
                    this.focusNotification = value4;
                    this.bitField0 |= 8;
                    continue;
                case 42:
                    ClientSetTypingNotificationBuilder subBuilder5 = Client$ClientSetTypingNotification.newBuilder();
                    if ((this.bitField0 & 16) == 16) {
                        subBuilder5.mergeFrom(this.typingNotification);
                    }
                    input.a(subBuilder5, extensionRegistry);
                    Client$ClientSetTypingNotification value5 = subBuilder5.buildPartial();
                    if (value5 == null) {
                        throw new NullPointerException();
                    }
                    this.typingNotification = value5;
                    this.bitField0 |= 16;
                    continue;
                case 50:
                    ClientSetConversationNotificationLevelNotificationBuilder subBuilder6 = Client$ClientSetConversationNotificationLevelNotification.newBuilder();
                    if ((this.bitField0 & 32) == 32) {
                        subBuilder6.mergeFrom(this.notificationLevelNotification);
                    }
                    input.a(subBuilder6, extensionRegistry);
                    Client$ClientSetConversationNotificationLevelNotification value6 = subBuilder6.buildPartial();
                    if (value6 == null) {
                        throw new NullPointerException();
                    }
                    this.notificationLevelNotification = value6;
                    this.bitField0 |= 32;
                    continue;
                case 58:
                    ClientReplyToInviteNotificationBuilder subBuilder7 = Client$ClientReplyToInviteNotification.newBuilder();
                    if ((this.bitField0 & 64) == 64) {
                        subBuilder7.mergeFrom(this.replyToInviteNotification);
                    }
                    input.a(subBuilder7, extensionRegistry);
                    Client$ClientReplyToInviteNotification value7 = subBuilder7.buildPartial();
                    if (value7 == null) {
                        throw new NullPointerException();
                    }
                    this.replyToInviteNotification = value7;
                    this.bitField0 |= 64;
                    continue;
                case 66:
                    ClientWatermarkNotificationBuilder subBuilder8 = Client$ClientWatermarkNotification.newBuilder();
                    // Field 8 (tag 66) uses bit 128. The next case is tag 82, which is field 10,
                    // and it uses bit 256.
                    if ((this.bitField0 & 128) == 128) {
                        subBuilder8.mergeFrom(this.watermarkNotification);
                    }
                    input.a(subBuilder8, extensionRegistry);
                    Client$ClientWatermarkNotification value8 = subBuilder8.buildPartial();
                    if (value8 == null) {
                        throw new NullPointerException();
                    }
                    this.watermarkNotification = value8;
                    this.bitField0 |= 128;
                    continue;
                case 82:
                    ClientSettingsNotificationBuilder subBuilder9 = Client$ClientSettingsNotification.newBuilder();
                    if ((this.bitField0 & 256) == 256) {
                        subBuilder9.mergeFrom(this.settingsNotification);
                    }
                    input.a(subBuilder9, extensionRegistry);
                    Client$ClientSettingsNotification value9 = subBuilder9.buildPartial();
                    if (value9 == null) {
                        throw new NullPointerException();
                    }
                    this.settingsNotification = value9;
                    this.bitField0 |= 256;
                    continue;
                case 90:
                    ClientConversationViewModificationBuilder subBuilder10 = Client$ClientConversationViewModification.newBuilder();
                    if ((this.bitField0 & 512) == 512) {
                        subBuilder10.mergeFrom(this.viewModification);
                    }
                    input.a(subBuilder10, extensionRegistry);
                    Client$ClientConversationViewModification value10 = subBuilder10.buildPartial();
                    if (value10 == null) {
                        throw new NullPointerException();
                    }
                    this.viewModification = value10;
                    this.bitField0 |= 512;
                    continue;
                case 98:
                    ClientEasterEggNotificationBuilder subBuilder11 = Client$ClientEasterEggNotification.newBuilder();
                    if ((this.bitField0 & 1024) == 1024) {
                        subBuilder11.mergeFrom(this.easterEggNotification);
                    }
                    input.a(subBuilder11, extensionRegistry);
                    Client$ClientEasterEggNotification value11 = subBuilder11.buildPartial();
                    if (value11 == null) {
                        throw new NullPointerException();
                    }
                    this.easterEggNotification = value11;
                    this.bitField0 |= 1024;
                    continue;
                case 106:
                    Client$ClientConversation$Builder subBuilder12 = Client$ClientConversation.newBuilder();
                    // Field 13 (tag 106) uses bit 4096, not 8192. The bits follow the declaration
                    // order of the fields, in which deleteNotification comes before
                    // clientConversation, and not the field numbers.
                    if ((this.bitField0 & 4096) == 4096) {
                        subBuilder12.mergeFrom(this.clientConversation);
                    }
                    input.a(subBuilder12, extensionRegistry);
                    Client$ClientConversation value12 = subBuilder12.buildPartial();
                    if (value12 == null) {
                        throw new NullPointerException();
                    }
                    this.clientConversation = value12;
                    this.bitField0 |= 4096;
                    continue;
                case 114:
                    ClientSelfPresenceNotificationBuilder subBuilder13 = Client$ClientSelfPresenceNotification.newBuilder();
                    // Field 14 (tag 114) uses bit 8192, again following declaration order.
                    if ((this.bitField0 & 8192) == 8192) {
                        subBuilder13.mergeFrom(this.selfPresenceNotification);
                    }
                    input.a(subBuilder13, extensionRegistry);
                    Client$ClientSelfPresenceNotification value13 = subBuilder13.buildPartial();
                    if (value13 == null) {
                        throw new NullPointerException();
                    }
                    this.selfPresenceNotification = value13;
                    this.bitField0 |= 8192;
                    continue;
                case 122:
                    ClientDeleteActionNotificationBuilder subBuilder14 = Client$ClientDeleteActionNotification.newBuilder();
                    // Field 15 (tag 122) is deleteNotification, which uses the lower bit 2048
                    // because it is declared before clientConversation and
                    // selfPresenceNotification.
                    if ((this.bitField0 & 2048) == 2048) {
                        subBuilder14.mergeFrom(this.deleteNotification);
                    }
                    input.a(subBuilder14, extensionRegistry);
                    Client$ClientDeleteActionNotification value14 = subBuilder14.buildPartial();
                    if (value14 == null) {
                        throw new NullPointerException();
                    }
                    this.deleteNotification = value14;
                    this.bitField0 |= 2048;
                    continue;
                case 130:
                    ClientPresenceNotificationBuilder subBuilder15 = Client$ClientPresenceNotification.newBuilder();
                    // Fields 16, 17 and 18 (tags 130, 138, 146) use bits 16384, 32768 and 65536.
                    // The tags above 127 need two bytes on the wire, but the switch sees only the
                    // int value.
                    if ((this.bitField0 & 16384) == 16384) {
                        subBuilder15.mergeFrom(this.presenceNotification);
                    }
                    input.a(subBuilder15, extensionRegistry);
                    Client$ClientPresenceNotification value15 = subBuilder15.buildPartial();
                    if (value15 == null) {
                        throw new NullPointerException();
                    }
                    this.presenceNotification = value15;
                    this.bitField0 |= 16384;
                    continue;
                case 138:
                    ClientBlockNotificationBuilder subBuilder16 = Client$ClientBlockNotification.newBuilder();
                    if ((this.bitField0 & 32768) == 32768) {
                        subBuilder16.mergeFrom(this.blockNotification);
                    }
                    input.a(subBuilder16, extensionRegistry);
                    Client$ClientBlockNotification value16 = subBuilder16.buildPartial();
                    if (value16 == null) {
                        throw new NullPointerException();
                    }
                    this.blockNotification = value16;
                    this.bitField0 |= 32768;
                    continue;
                case 146:
                    ClientInvitationWatermarkNotificationBuilder subBuilder17 = Client$ClientInvitationWatermarkNotification.newBuilder();
                    if ((this.bitField0 & 65536) == 65536) {
                        subBuilder17.mergeFrom(this.invitationWatermarkNotification);
                    }
                    input.a(subBuilder17, extensionRegistry);
                    Client$ClientInvitationWatermarkNotification value17 = subBuilder17.buildPartial();
                    if (value17 == null) {
                        throw new NullPointerException();
                    }
                    this.invitationWatermarkNotification = value17;
                    this.bitField0 |= 65536;
                    continue;
                default:
                    // parseUnknownField receives the tag that was already read. A true return
                    // continues the loop, and false falls through to break and ends parsing with
                    // the fields read so far kept.
                    if (parseUnknownField(input, extensionRegistry, tag)) {
                        continue;
                    }
                    break;
            }
            return this;
        }
    }

    /**
     * Static factory that returns a new builder with every field at its default and bitField0 at
     * 0.
     */
    static Client$ClientStateUpdate$Builder access$2000() {
        return new Client$ClientStateUpdate$Builder();
    }

    private Client$ClientStateUpdate$Builder resetFields() {
        // The superclass's clear_2 runs first. It is called through super because this class
        // overrides clear_2 to call resetFields, so calling the override would recurse without
        // end.
        super.clear_2();
        this.stateUpdateHeader = Client$ClientStateUpdateHeader.getDefaultInstance();
        // Each mask is the complement of one field's bit, so the AND clears just that bit: -2 is
        // ~1, -3 is ~2, -5 is ~4, and so on down to -65537, which is ~65536. After all seventeen
        // steps bitField0 is 0, because no other bits are ever set.
        this.bitField0 &= -2;
        this.conversationNotification = Client$ClientConversationNotification.getDefaultInstance();
        this.bitField0 &= -3;
        this.eventNotification = Client$ClientEventNotification.getDefaultInstance();
        this.bitField0 &= -5;
        this.focusNotification = Client$ClientSetFocusNotification.getDefaultInstance();
        this.bitField0 &= -9;
        this.typingNotification = Client$ClientSetTypingNotification.getDefaultInstance();
        this.bitField0 &= -17;
        this.notificationLevelNotification = Client$ClientSetConversationNotificationLevelNotification.getDefaultInstance();
        this.bitField0 &= -33;
        this.replyToInviteNotification = Client$ClientReplyToInviteNotification.getDefaultInstance();
        this.bitField0 &= -65;
        this.watermarkNotification = Client$ClientWatermarkNotification.getDefaultInstance();
        this.bitField0 &= -129;
        this.settingsNotification = Client$ClientSettingsNotification.getDefaultInstance();
        this.bitField0 &= -257;
        this.viewModification = Client$ClientConversationViewModification.getDefaultInstance();
        this.bitField0 &= -513;
        this.easterEggNotification = Client$ClientEasterEggNotification.getDefaultInstance();
        this.bitField0 &= -1025;
        this.deleteNotification = Client$ClientDeleteActionNotification.getDefaultInstance();
        this.bitField0 &= -2049;
        this.clientConversation = Client$ClientConversation.getDefaultInstance();
        this.bitField0 &= -4097;
        this.selfPresenceNotification = Client$ClientSelfPresenceNotification.getDefaultInstance();
        this.bitField0 &= -8193;
        this.presenceNotification = Client$ClientPresenceNotification.getDefaultInstance();
        this.bitField0 &= -16385;
        this.blockNotification = Client$ClientBlockNotification.getDefaultInstance();
        this.bitField0 &= -32769;
        this.invitationWatermarkNotification = Client$ClientInvitationWatermarkNotification.getDefaultInstance();
        this.bitField0 &= -65537;
        return this;
    }

    private Client$ClientStateUpdate$Builder copy() {
        // The new builder has no bits set, so its mergeFrom takes, for every field present in the
        // partial message, the branch that assigns the value whole. No sub-message is merged field
        // by field here.
        return new Client$ClientStateUpdate$Builder().mergeFrom(buildPartial());
    }

    private boolean hasEventNotification() {
        // Bit 4 belongs to eventNotification. It is the only presence test with its own method,
        // and both the parse loop and isInitialized use it.
        return (this.bitField0 & 4) == 4;
    }

    /**
     * Combines other into this builder one field at a time. A field absent in other is left
     * untouched. A present field replaces ours when our bit is clear or ours is still the default
     * instance. Otherwise the two are combined by rebuilding through a sub-builder seeded with
     * ours and then given other's value.
     */
    public final Client$ClientStateUpdate$Builder mergeFrom(Client$ClientStateUpdate other) {
        // This is an identity comparison, not equals: only the shared default instance returns
        // early, and an empty message that is a different object still goes through all seventeen
        // checks.
        if (other == Client$ClientStateUpdate.getDefaultInstance()) {
            return this;
        }
        if (other.hasStateUpdateHeader()) {
            Client$ClientStateUpdateHeader value = other.getStateUpdateHeader();
            // Example: if this builder holds a header with bit 1 set and other also has one, the
            // header becomes newBuilder(ours).mergeFrom(theirs).buildPartial(). If our bit is
            // clear, other's header reference is stored directly.
            if ((this.bitField0 & 1) != 1 || this.stateUpdateHeader == Client$ClientStateUpdateHeader.getDefaultInstance()) {
                this.stateUpdateHeader = value;
            } else {
                this.stateUpdateHeader = Client$ClientStateUpdateHeader.newBuilder(this.stateUpdateHeader).mergeFrom(value).buildPartial();
            }
            // The bit is set on both branches, so the header counts as present afterwards even
            // when the stored value is a default instance.
            this.bitField0 |= 1;
        }
        if (other.hasConversationNotification()) {
            Client$ClientConversationNotification value2 = other.getConversationNotification();
            if ((this.bitField0 & 2) != 2 || this.conversationNotification == Client$ClientConversationNotification.getDefaultInstance()) {
                this.conversationNotification = value2;
            } else {
                this.conversationNotification = Client$ClientConversationNotification.newBuilder(this.conversationNotification).mergeFrom(value2).buildPartial();
            }
            this.bitField0 |= 2;
        }
        // Same replace-or-combine rule for eventNotification under bit 4. The following blocks
        // repeat it with each field's own bit, in the same order as the bits.
        if (other.hasEventNotification()) {
            Client$ClientEventNotification value3 = other.getEventNotification();
            if ((this.bitField0 & 4) != 4 || this.eventNotification == Client$ClientEventNotification.getDefaultInstance()) {
                this.eventNotification = value3;
            } else {
                this.eventNotification = Client$ClientEventNotification.newBuilder(this.eventNotification).mergeFrom(value3).buildPartial();
            }
            this.bitField0 |= 4;
        }
        if (other.hasFocusNotification()) {
            Client$ClientSetFocusNotification value4 = other.getFocusNotification();
            if ((this.bitField0 & 8) != 8 || this.focusNotification == Client$ClientSetFocusNotification.getDefaultInstance()) {
                this.focusNotification = value4;
            } else {
                this.focusNotification = Client$ClientSetFocusNotification.newBuilder(this.focusNotification).mergeFrom(value4).buildPartial();
            }
            this.bitField0 |= 8;
        }
        if (other.hasTypingNotification()) {
            Client$ClientSetTypingNotification value5 = other.getTypingNotification();
            if ((this.bitField0 & 16) != 16 || this.typingNotification == Client$ClientSetTypingNotification.getDefaultInstance()) {
                this.typingNotification = value5;
            } else {
                this.typingNotification = Client$ClientSetTypingNotification.newBuilder(this.typingNotification).mergeFrom(value5).buildPartial();
            }
            this.bitField0 |= 16;
        }
        if (other.hasNotificationLevelNotification()) {
            Client$ClientSetConversationNotificationLevelNotification value6 = other.getNotificationLevelNotification();
            if ((this.bitField0 & 32) != 32 || this.notificationLevelNotification == Client$ClientSetConversationNotificationLevelNotification.getDefaultInstance()) {
                this.notificationLevelNotification = value6;
            } else {
                this.notificationLevelNotification = Client$ClientSetConversationNotificationLevelNotification.newBuilder(this.notificationLevelNotification).mergeFrom(value6).buildPartial();
            }
            this.bitField0 |= 32;
        }
        if (other.hasReplyToInviteNotification()) {
            Client$ClientReplyToInviteNotification value7 = other.getReplyToInviteNotification();
            if ((this.bitField0 & 64) != 64 || this.replyToInviteNotification == Client$ClientReplyToInviteNotification.getDefaultInstance()) {
                this.replyToInviteNotification = value7;
            } else {
                this.replyToInviteNotification = Client$ClientReplyToInviteNotification.newBuilder(this.replyToInviteNotification).mergeFrom(value7).buildPartial();
            }
            this.bitField0 |= 64;
        }
        if (other.hasWatermarkNotification()) {
            Client$ClientWatermarkNotification value8 = other.getWatermarkNotification();
            if ((this.bitField0 & 128) != 128 || this.watermarkNotification == Client$ClientWatermarkNotification.getDefaultInstance()) {
                this.watermarkNotification = value8;
            } else {
                this.watermarkNotification = Client$ClientWatermarkNotification.newBuilder(this.watermarkNotification).mergeFrom(value8).buildPartial();
            }
            this.bitField0 |= 128;
        }
        if (other.hasSettingsNotification()) {
            Client$ClientSettingsNotification value9 = other.getSettingsNotification();
            if ((this.bitField0 & 256) != 256 || this.settingsNotification == Client$ClientSettingsNotification.getDefaultInstance()) {
                this.settingsNotification = value9;
            } else {
                this.settingsNotification = Client$ClientSettingsNotification.newBuilder(this.settingsNotification).mergeFrom(value9).buildPartial();
            }
            this.bitField0 |= 256;
        }
        if (other.hasViewModification()) {
            Client$ClientConversationViewModification value10 = other.getViewModification();
            if ((this.bitField0 & 512) != 512 || this.viewModification == Client$ClientConversationViewModification.getDefaultInstance()) {
                this.viewModification = value10;
            } else {
                this.viewModification = Client$ClientConversationViewModification.newBuilder(this.viewModification).mergeFrom(value10).buildPartial();
            }
            this.bitField0 |= 512;
        }
        if (other.hasEasterEggNotification()) {
            Client$ClientEasterEggNotification value11 = other.getEasterEggNotification();
            if ((this.bitField0 & 1024) != 1024 || this.easterEggNotification == Client$ClientEasterEggNotification.getDefaultInstance()) {
                this.easterEggNotification = value11;
            } else {
                this.easterEggNotification = Client$ClientEasterEggNotification.newBuilder(this.easterEggNotification).mergeFrom(value11).buildPartial();
            }
            this.bitField0 |= 1024;
        }
        // deleteNotification uses bit 2048 and is checked before clientConversation (4096),
        // matching the bit order rather than the order of the parse cases.
        if (other.hasDeleteNotification()) {
            Client$ClientDeleteActionNotification value12 = other.getDeleteNotification();
            if ((this.bitField0 & 2048) != 2048 || this.deleteNotification == Client$ClientDeleteActionNotification.getDefaultInstance()) {
                this.deleteNotification = value12;
            } else {
                this.deleteNotification = Client$ClientDeleteActionNotification.newBuilder(this.deleteNotification).mergeFrom(value12).buildPartial();
            }
            this.bitField0 |= 2048;
        }
        if (other.hasClientConversation()) {
            Client$ClientConversation value13 = other.getClientConversation();
            if ((this.bitField0 & 4096) != 4096 || this.clientConversation == Client$ClientConversation.getDefaultInstance()) {
                this.clientConversation = value13;
            } else {
                this.clientConversation = Client$ClientConversation.newBuilder(this.clientConversation).mergeFrom(value13).buildPartial();
            }
            this.bitField0 |= 4096;
        }
        if (other.hasSelfPresenceNotification()) {
            Client$ClientSelfPresenceNotification value14 = other.getSelfPresenceNotification();
            if ((this.bitField0 & 8192) != 8192 || this.selfPresenceNotification == Client$ClientSelfPresenceNotification.getDefaultInstance()) {
                this.selfPresenceNotification = value14;
            } else {
                this.selfPresenceNotification = Client$ClientSelfPresenceNotification.newBuilder(this.selfPresenceNotification).mergeFrom(value14).buildPartial();
            }
            this.bitField0 |= 8192;
        }
        if (other.hasPresenceNotification()) {
            Client$ClientPresenceNotification value15 = other.getPresenceNotification();
            if ((this.bitField0 & 16384) != 16384 || this.presenceNotification == Client$ClientPresenceNotification.getDefaultInstance()) {
                this.presenceNotification = value15;
            } else {
                this.presenceNotification = Client$ClientPresenceNotification.newBuilder(this.presenceNotification).mergeFrom(value15).buildPartial();
            }
            this.bitField0 |= 16384;
        }
        if (other.hasBlockNotification()) {
            Client$ClientBlockNotification value16 = other.getBlockNotification();
            if ((this.bitField0 & 32768) != 32768 || this.blockNotification == Client$ClientBlockNotification.getDefaultInstance()) {
                this.blockNotification = value16;
            } else {
                this.blockNotification = Client$ClientBlockNotification.newBuilder(this.blockNotification).mergeFrom(value16).buildPartial();
            }
            this.bitField0 |= 32768;
        }
        // The last block, bit 65536. No other bits are touched, so bits that are set in this
        // builder stay set whatever other holds.
        if (other.hasInvitationWatermarkNotification()) {
            Client$ClientInvitationWatermarkNotification value17 = other.getInvitationWatermarkNotification();
            if ((this.bitField0 & 65536) != 65536 || this.invitationWatermarkNotification == Client$ClientInvitationWatermarkNotification.getDefaultInstance()) {
                this.invitationWatermarkNotification = value17;
            } else {
                this.invitationWatermarkNotification = Client$ClientInvitationWatermarkNotification.newBuilder(this.invitationWatermarkNotification).mergeFrom(value17).buildPartial();
            }
            this.bitField0 |= 65536;
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Only eventNotification takes part in this check. The builder is initialized when bit 4
        // is clear, without reading the field, or when the stored event reports itself
        // initialized. The other sixteen fields never make this return false.
        return !hasEventNotification() || this.eventNotification.isInitialized();
    }

    @Override
    public final com.google.protobuf.r mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws java.io.IOException {
        // Parsing entry point for the superclass. It delegates to mergeFieldsFrom and returns this
        // same builder, so the parsed fields are merged into whatever is already set and do not
        // replace it wholesale.
        return mergeFieldsFrom(input, extensionRegistry);
    }

    @Override
    public final com.google.protobuf.q clone_3() {
        // clone_3, clone_2 and clone all delegate to copy, so each returns a new builder rather
        // than this one.
        return copy();
    }

    @Override
    public final Client$ClientStateUpdate buildPartial() {
        // toBitField0 ends up equal to bitField0, because each of the seventeen bits is copied
        // separately and no other bit is ever set. For example, a bitField0 of 5 (header and event
        // present) gives the result a bitField0_ of 5.
        int toBitField0;
        Client$ClientStateUpdate result = new Client$ClientStateUpdate(this);
        int bitField0 = this.bitField0;
        if ((bitField0 & 1) == 1) {
            toBitField0 = 0 | 1;
        } else {
            toBitField0 = 0;
        }
        // All seventeen references are assigned whatever their bits say. An absent field carries
        // its default instance, since a clear bit goes with a default value. Assignment is by
        // reference, so the result and this builder hold the same sub-message objects, and a later
        // setter call replaces the builder's reference without touching the built message.
        result.stateUpdateHeader_ = this.stateUpdateHeader;
        if ((bitField0 & 2) == 2) {
            toBitField0 |= 2;
        }
        result.conversationNotification_ = this.conversationNotification;
        if ((bitField0 & 4) == 4) {
            toBitField0 |= 4;
        }
        result.eventNotification_ = this.eventNotification;
        if ((bitField0 & 8) == 8) {
            toBitField0 |= 8;
        }
        result.focusNotification_ = this.focusNotification;
        if ((bitField0 & 16) == 16) {
            toBitField0 |= 16;
        }
        result.typingNotification_ = this.typingNotification;
        if ((bitField0 & 32) == 32) {
            toBitField0 |= 32;
        }
        result.notificationLevelNotification_ = this.notificationLevelNotification;
        if ((bitField0 & 64) == 64) {
            toBitField0 |= 64;
        }
        result.replyToInviteNotification_ = this.replyToInviteNotification;
        if ((bitField0 & 128) == 128) {
            toBitField0 |= 128;
        }
        result.watermarkNotification_ = this.watermarkNotification;
        if ((bitField0 & 256) == 256) {
            toBitField0 |= 256;
        }
        result.settingsNotification_ = this.settingsNotification;
        if ((bitField0 & 512) == 512) {
            toBitField0 |= 512;
        }
        result.viewModification_ = this.viewModification;
        if ((bitField0 & 1024) == 1024) {
            toBitField0 |= 1024;
        }
        result.easterEggNotification_ = this.easterEggNotification;
        if ((bitField0 & 2048) == 2048) {
            toBitField0 |= 2048;
        }
        result.deleteNotification_ = this.deleteNotification;
        if ((bitField0 & 4096) == 4096) {
            toBitField0 |= 4096;
        }
        result.clientConversation_ = this.clientConversation;
        if ((bitField0 & 8192) == 8192) {
            toBitField0 |= 8192;
        }
        result.selfPresenceNotification_ = this.selfPresenceNotification;
        if ((bitField0 & 16384) == 16384) {
            toBitField0 |= 16384;
        }
        result.presenceNotification_ = this.presenceNotification;
        if ((bitField0 & 32768) == 32768) {
            toBitField0 |= 32768;
        }
        result.blockNotification_ = this.blockNotification;
        if ((bitField0 & 65536) == 65536) {
            toBitField0 |= 65536;
        }
        result.invitationWatermarkNotification_ = this.invitationWatermarkNotification;
        // The presence mask is written once, after every field has been assigned.
        result.bitField0_ = toBitField0;
        return result;
    }

    @Override
    public final com.google.protobuf.r clone_2() {
        return copy();
    }

    @Override
    public final com.google.protobuf.q clear_2() {
        // clear_2 and clear both delegate to resetFields and return this builder, now with every
        // bit cleared.
        return resetFields();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        // The shared default instance is the object that mergeFrom compares against by identity.
        return Client$ClientStateUpdate.getDefaultInstance();
    }

    @Override
    public final com.google.protobuf.f build() {
        // buildPartial does not change this builder, so the builder keeps its fields whether build
        // returns or throws.
        Client$ClientStateUpdate result = buildPartial();
        // The message's own isInitialized decides here. When it fails, the exception created by
        // newUninitializedMessageException is thrown instead of returning a partial message.
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    @Override
    public final com.google.protobuf.ar clone() {
        return copy();
    }

    @Override
    public final com.google.protobuf.q mergeFrom(GeneratedMessageLite other) {
        // The cast throws ClassCastException if other is a different message type, before any
        // field is changed.
        return mergeFrom((Client$ClientStateUpdate) other);
    }

    @Override
    public final com.google.protobuf.ar clear() {
        return resetFields();
    }

    public final Client$ClientStateUpdate$Builder setConversationNotification(Client$ClientConversationNotification value) {
        // A null value is rejected before any change, so both the field and bit 2 keep their old
        // values. A non-null value replaces the old one whole and is not merged with it.
        if (value == null) {
            throw new NullPointerException();
        }
        this.conversationNotification = value;
        this.bitField0 |= 2;
        return this;
    }

    public final Client$ClientStateUpdate$Builder setConversationNotification(ClientConversationNotificationBuilder builderForValue) {
        // There is no explicit null check: a null builderForValue throws NullPointerException at
        // the build call. The field and bit 2 change only after build returns, so an exception
        // from build leaves them as they were.
        this.conversationNotification = builderForValue.build();
        this.bitField0 |= 2;
        return this;
    }

    public final Client$ClientStateUpdate$Builder setEventNotification(Client$ClientEventNotification value) {
        // Same rule as for conversationNotification, applied to bit 4. Setting a value here makes
        // isInitialized depend on that value's own isInitialized.
        if (value == null) {
            throw new NullPointerException();
        }
        this.eventNotification = value;
        this.bitField0 |= 4;
        return this;
    }

    public final Client$ClientStateUpdate$Builder setEventNotification(ClientEventNotificationBuilder builderForValue) {
        // Stores the built value and sets bit 4. As with the other builder overload, nothing
        // changes if build throws.
        this.eventNotification = builderForValue.build();
        this.bitField0 |= 4;
        return this;
    }
}
