/*
 * Collects the fields of a conversation message and turns them into an immutable
 * Client$ClientConversation. Values arrive through the setters, through mergeFrom from another
 * message, or through the tag-driven mergeFrom that reads the protobuf wire format. buildPartial
 * then copies everything into a new message, and build adds an initialization check on the result.
 * One int, bitField0, is shared by all these paths: for a singular field its bit records that the
 * field was set, and for a repeated field its bit records that the list is this builder's own
 * mutable copy. Lists handed to a built message are frozen and their bits dropped, so the next add
 * copies before writing.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Client$ClientConversation$Builder extends
    com.google.protobuf.q
    implements ClientConversationOrBuilder {
  /**
   * Starts every field at its default with no bits set, so a message built straight away reports
   * no field present; the repeated fields start as shared immutable empty lists and are copied
   * only on the first add.
   */
  Client$ClientConversation$Builder() {
    super();
    id_ = Client$ClientConversationId.getDefaultInstance();
    type_ = Client$ClientConversationType.UNKNOWN_CONVERSATION_TYPE;
    name_ = "";
    selfConversationState_ = Client$ClientConversation$ClientUserConversationState.getDefaultInstance();
    participant_ = java.util.Collections.emptyList();
    inactiveParticipant_ = java.util.Collections.emptyList();
    readState_ = java.util.Collections.emptyList();
    otrStatus_ = Client$ClientOffTheRecordStatus.OFF_THE_RECORD;
    otrToggle_ = Client$ClientOffTheRecordToggle.ENABLED;
    currentParticipant_ = java.util.Collections.emptyList();
    participantData_ = java.util.Collections.emptyList();
  }

  /**
   * Builds without touching the bits first, then throws when the result's isInitialized reports
   * false; otherwise the message is returned unchanged.
   */
  static Client$ClientConversation buildParsed(Client$ClientConversation$Builder builder)
      throws InvalidProtocolBufferException {
    Client$ClientConversation result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).a();
    }
    return result;
  }

  static Client$ClientConversation$Builder create() {
    return new Client$ClientConversation$Builder();
  }

  // Singular fields: one bit marks the field as set. Repeated fields: one bit marks
  // the list as a private mutable copy.
  private int bitField0;

  /**
   * Each field below owns one bit of bitField0 in declaration order: 0x1 id, 0x2 type, 0x4 name,
   * 0x8 selfConversationState, 0x10 participant, 0x20 inactiveParticipant, 0x40 readState, 0x80
   * hasActiveHangout, 0x100 otrStatus, 0x200 otrToggle, 0x400 conversationHistorySupported, 0x800
   * currentParticipant, 0x1000 participantData, 0x2000 isTemporary.
   */
  private Client$ClientConversationId id_;

  private Client$ClientConversationType type_;

  /**
   * Declared as Object; the constructor, clear and setName store String values here.
   */
  private Object name_;

  private Client$ClientConversation$ClientUserConversationState selfConversationState_;

  private List<Client$ClientParticipant> participant_;

  private List<Client$ClientParticipant> inactiveParticipant_;

  private List<Client$ClientUserReadState> readState_;

  /**
   * The boolean fields have no assignment in the constructor and start false by Java default,
   * which matches what clear sets.
   */
  private boolean hasActiveHangout_;

  private Client$ClientOffTheRecordStatus otrStatus_;

  private Client$ClientOffTheRecordToggle otrToggle_;

  private boolean conversationHistorySupported_;

  private List<Client$ClientParticipantId> currentParticipant_;

  private List<Client$ClientConversationParticipantData> participantData_;

  private boolean isTemporary_;

  /**
   * Rejects null so buildPartial never copies a null into the message, and sets bit 0x8 so the
   * built message reports the field present. Any earlier value is replaced, not merged.
   */
  public final Client$ClientConversation$Builder setSelfConversationState(Client$ClientConversation$ClientUserConversationState value) {
    if (value == null) {
      throw new NullPointerException();
    }
    selfConversationState_ = value;

    bitField0 |= 0x00000008;
    return this;
  }

  /**
   * Snapshots the builder by calling build now, so later edits to builderForValue do not reach
   * this field.
   */
  public final Client$ClientConversation$Builder setSelfConversationState(
      ClientUserConversationStateBuilder builderForValue) {
    selfConversationState_ = builderForValue.build();

    bitField0 |= 0x00000008;
    return this;
  }

  public final Client$ClientConversation$Builder setId(Client$ClientConversationId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    id_ = value;

    bitField0 |= 0x00000001;
    return this;
  }

  /**
   * Setting UNKNOWN_CONVERSATION_TYPE still sets bit 0x2, so the message reports the type present
   * even though the value equals the default.
   */
  public final Client$ClientConversation$Builder setType(Client$ClientConversationType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    type_ = value;

    bitField0 |= 0x00000002;
    return this;
  }

  public final Client$ClientConversation$Builder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    name_ = value;

    bitField0 |= 0x00000004;
    return this;
  }

  /**
   * Bit 0x100 here becomes bit 0x20 in the built message, because buildPartial renumbers the
   * singular fields.
   */
  public final Client$ClientConversation$Builder setOtrStatus(Client$ClientOffTheRecordStatus value) {
    if (value == null) {
      throw new NullPointerException();
    }
    otrStatus_ = value;

    bitField0 |= 0x00000100;
    return this;
  }

  /**
   * Makes readState_ a private ArrayList first, so the loop never writes into the shared empty
   * list or into a list already handed to a built message. New elements follow existing ones; an
   * empty iterable adds nothing but still makes the copy and sets bit 0x40.
   */
  public final Client$ClientConversation$Builder addAllReadState(Iterable<? extends Client$ClientUserReadState> values) {
    ensureReadStateMutable();
    for (Client$ClientUserReadState value : values) {
      readState_.add(value);
    }
    return this;
  }

  /**
   * Same copy-first-then-append steps as addAllReadState, guarded by bit 0x1000.
   */
  public final Client$ClientConversation$Builder addAllParticipantData(Iterable<? extends Client$ClientConversationParticipantData> values) {
    ensureParticipantDataMutable();
    for (Client$ClientConversationParticipantData value : values) {
      participantData_.add(value);
    }
    return this;
  }

  /**
   * Copy-on-write guard: with bit 0x10 clear the list may be Collections.emptyList, a list frozen
   * by buildPartial, or one adopted from another message in mergeFrom, so it is copied into a new
   * ArrayList and the bit set. Later calls skip the copy until buildPartial or mergeFrom clears
   * the bit again.
   */
  private void ensureParticipantMutable() {
    if ((bitField0 & 0x00000010) != 0x00000010) {
      participant_ = new ArrayList<Client$ClientParticipant>(participant_);
      bitField0 |= 0x00000010;
    }
  }

  /**
   * Same copy-on-write guard as ensureParticipantMutable, using bit 0x20.
   */
  private void ensureInactiveParticipantMutable() {
    if ((bitField0 & 0x00000020) != 0x00000020) {
      inactiveParticipant_ = new ArrayList<Client$ClientParticipant>(inactiveParticipant_);
      bitField0 |= 0x00000020;
    }
  }

  /**
   * Same copy-on-write guard, using bit 0x40.
   */
  private void ensureReadStateMutable() {
    if ((bitField0 & 0x00000040) != 0x00000040) {
      readState_ = new ArrayList<Client$ClientUserReadState>(readState_);
      bitField0 |= 0x00000040;
    }
  }

  /**
   * Same copy-on-write guard, using bit 0x800.
   */
  private void ensureCurrentParticipantMutable() {
    if ((bitField0 & 0x00000800) != 0x00000800) {
      currentParticipant_ = new ArrayList<Client$ClientParticipantId>(currentParticipant_);
      bitField0 |= 0x00000800;
    }
  }

  /**
   * Same copy-on-write guard, using bit 0x1000.
   */
  private void ensureParticipantDataMutable() {
    if ((bitField0 & 0x00001000) != 0x00001000) {
      participantData_ = new ArrayList<Client$ClientConversationParticipantData>(participantData_);
      bitField0 |= 0x00001000;
    }
  }

  /**
   * Copies through a built snapshot: buildPartial freezes this builder's mutable lists and clears
   * their bits, so the clone and this builder share the same unmodifiable lists, and each copies
   * on its next add, which keeps the two independent.
   */
  private Client$ClientConversation$Builder cloneBuilder() {
    return new Client$ClientConversation$Builder().mergeFrom(buildPartial());
  }

  @Override
  public final GeneratedMessageLite getDefaultInstanceForType() {
    return Client$ClientConversation.getDefaultInstance();
  }

  /**
   * Resets each field to the same default as the constructor and clears its bit; for a repeated
   * field the cleared bit makes the next add copy the empty list instead of writing into
   * Collections.emptyList. Each mask drops exactly one field bit, for example 0x7FFFFFFE drops 0x1
   * and 0x7FFFDFFF drops 0x2000.
   */
  @Override
  public final Client$ClientConversation$Builder clear() {
    super.clear();
    id_ = Client$ClientConversationId.getDefaultInstance();
    bitField0 = (bitField0 & 0x7FFFFFFE);
    type_ = Client$ClientConversationType.UNKNOWN_CONVERSATION_TYPE;
    bitField0 = (bitField0 & 0x7FFFFFFD);
    name_ = "";
    bitField0 = (bitField0 & 0x7FFFFFFB);
    selfConversationState_ = Client$ClientConversation$ClientUserConversationState.getDefaultInstance();
    bitField0 = (bitField0 & 0x7FFFFFF7);
    participant_ = java.util.Collections.emptyList();
    bitField0 = (bitField0 & 0x7FFFFFEF);
    inactiveParticipant_ = java.util.Collections.emptyList();
    bitField0 = (bitField0 & 0x7FFFFFDF);
    readState_ = java.util.Collections.emptyList();
    bitField0 = (bitField0 & 0x7FFFFFBF);
    hasActiveHangout_ = false;
    bitField0 = (bitField0 & 0x7FFFFF7F);
    otrStatus_ = Client$ClientOffTheRecordStatus.OFF_THE_RECORD;
    bitField0 = (bitField0 & 0x7FFFFEFF);
    otrToggle_ = Client$ClientOffTheRecordToggle.ENABLED;
    bitField0 = (bitField0 & 0x7FFFFDFF);
    conversationHistorySupported_ = false;
    bitField0 = (bitField0 & 0x7FFFFBFF);
    currentParticipant_ = java.util.Collections.emptyList();
    bitField0 = (bitField0 & 0x7FFFF7FF);
    participantData_ = java.util.Collections.emptyList();
    bitField0 = (bitField0 & 0x7FFFEFFF);
    isTemporary_ = false;
    bitField0 = (bitField0 & 0x7FFFDFFF);
    return this;
  }

  @Override
  public final Client$ClientConversation$Builder clone() {
    return cloneBuilder();
  }

  @Override
  public final com.google.protobuf.f build() {
    // Same as buildPartial, but throws when the result reports it is not initialized.
    Client$ClientConversation result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  // Builder bits are remapped to the message's presence bits; repeated fields have none there.
  @Override
  public final Client$ClientConversation buildPartial() {
    Client$ClientConversation result = new Client$ClientConversation(this);
    // Example of the renumbering: builder bits 0x2081 (id, hasActiveHangout, isTemporary) become
    // message bits 0x1 | 0x10 | 0x100 = 0x111, because the message numbers only its singular
    // fields.
    int from_bitField0_ = bitField0;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    // Values are copied whether or not their bit is set, so an unset field carries its default
    // into the message.
    result.id_ = id_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.type_ = type_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.name_ = name_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.selfConversationState_ = selfConversationState_;
    // Freezes the list before sharing it and clears the bit, so a later add on this builder copies
    // first and cannot alter the built message; this reads the live bitField0, not the snapshot,
    // because the bit changes here.
    if ((bitField0 & 0x00000010) == 0x00000010) {
      participant_ = Collections.unmodifiableList(participant_);
      bitField0 = (bitField0 & 0x7FFFFFEF);
    }
    result.participant_ = participant_;
    if ((bitField0 & 0x00000020) == 0x00000020) {
      inactiveParticipant_ = Collections.unmodifiableList(inactiveParticipant_);
      bitField0 = (bitField0 & 0x7FFFFFDF);
    }
    result.inactiveParticipant_ = inactiveParticipant_;
    if ((bitField0 & 0x00000040) == 0x00000040) {
      readState_ = Collections.unmodifiableList(readState_);
      bitField0 = (bitField0 & 0x7FFFFFBF);
    }
    result.readState_ = readState_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000010;
    }
    result.hasActiveHangout_ = hasActiveHangout_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000020;
    }
    result.otrStatus_ = otrStatus_;
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000040;
    }
    result.otrToggle_ = otrToggle_;
    if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
      to_bitField0_ |= 0x00000080;
    }
    result.conversationHistorySupported_ = conversationHistorySupported_;
    if ((bitField0 & 0x00000800) == 0x00000800) {
      currentParticipant_ = Collections.unmodifiableList(currentParticipant_);
      bitField0 = (bitField0 & 0x7FFFF7FF);
    }
    result.currentParticipant_ = currentParticipant_;
    if ((bitField0 & 0x00001000) == 0x00001000) {
      participantData_ = Collections.unmodifiableList(participantData_);
      bitField0 = (bitField0 & 0x7FFFEFFF);
    }
    result.participantData_ = participantData_;
    if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
      to_bitField0_ |= 0x00000100;
    }
    result.isTemporary_ = isTemporary_;
    // The renumbered presence bits are stored last, after every field value has been copied.
    result.bitField0_ = to_bitField0_;
    return result;
  }

  @Override
  public final com.google.protobuf.q mergeFrom(GeneratedMessageLite other) {
    // Throws ClassCastException when other is not a Client$ClientConversation.
    return mergeFrom((Client$ClientConversation) other);
  }

  /**
   * Overlays other onto this builder, and only fields present in other, or its non-empty lists,
   * change anything. Set scalars and enums replace ours, set sub-messages merge into ours when
   * ours is set and not the default instance, and lists are appended. The identity comparison with
   * the default instance skips the whole walk.
   */
  public final Client$ClientConversation$Builder mergeFrom(Client$ClientConversation other) {
    if (other == Client$ClientConversation.getDefaultInstance()) return this;
    if (other.hasId()) {
      Client$ClientConversationId id = other.getId();
      // Example: if id_ was set earlier to a non-default id, the two ids are merged through a
      // fresh id builder; if ours is unset or is the default instance, other's id is taken as is.
      if (((bitField0 & 0x00000001) == 0x00000001) &&
          id_ != Client$ClientConversationId.getDefaultInstance()) {
        id_ = Client$ClientConversationId.newBuilder(id_).mergeFrom(id).buildPartial();
      } else {
        id_ = id;
      }
      bitField0 |= 0x00000001;
    }
    if (other.hasType()) {
      Client$ClientConversationType type = other.getType();
      if (type == null) {
        throw new NullPointerException();
      }
      bitField0 |= 0x00000002;
      type_ = type;
    }
    if (other.hasName()) {
      String name = other.getName();
      if (name == null) {
        throw new NullPointerException();
      }
      bitField0 |= 0x00000004;
      name_ = name;
    }
    if (other.hasSelfConversationState()) {
      Client$ClientConversation$ClientUserConversationState state = other.getSelfConversationState();
      if (((bitField0 & 0x00000008) == 0x00000008) &&
          selfConversationState_ != Client$ClientConversation$ClientUserConversationState.getDefaultInstance()) {
        selfConversationState_ =
            Client$ClientConversation$ClientUserConversationState.newBuilder(selfConversationState_).mergeFrom(state).buildPartial();
      } else {
        selfConversationState_ = state;
      }
      bitField0 |= 0x00000008;
    }
    // When ours is empty, other's list is adopted without copying and bit 0x10 is cleared to mark
    // it as not ours, so the next add copies it and other's list is never written. Otherwise ours
    // is copied once if needed and other's elements are appended after ours.
    if (!other.participant_.isEmpty()) {
      if (participant_.isEmpty()) {
        participant_ = other.participant_;
        bitField0 = (bitField0 & 0x7FFFFFEF);
      } else {
        ensureParticipantMutable();
        participant_.addAll(other.participant_);
      }
    }
    if (!other.inactiveParticipant_.isEmpty()) {
      if (inactiveParticipant_.isEmpty()) {
        inactiveParticipant_ = other.inactiveParticipant_;
        bitField0 = (bitField0 & 0x7FFFFFDF);
      } else {
        ensureInactiveParticipantMutable();
        inactiveParticipant_.addAll(other.inactiveParticipant_);
      }
    }
    if (!other.readState_.isEmpty()) {
      if (readState_.isEmpty()) {
        readState_ = other.readState_;
        bitField0 = (bitField0 & 0x7FFFFFBF);
      } else {
        ensureReadStateMutable();
        readState_.addAll(other.readState_);
      }
    }
    // A present false still sets bit 0x80, so the merged result reports the field as set.
    if (other.hasHasActiveHangout()) {
      boolean hasActiveHangout = other.getHasActiveHangout();
      bitField0 |= 0x00000080;
      hasActiveHangout_ = hasActiveHangout;
    }
    if (other.hasOtrStatus()) {
      Client$ClientOffTheRecordStatus otrStatus = other.getOtrStatus();
      if (otrStatus == null) {
        throw new NullPointerException();
      }
      bitField0 |= 0x00000100;
      otrStatus_ = otrStatus;
    }
    if (other.hasOtrToggle()) {
      Client$ClientOffTheRecordToggle otrToggle = other.getOtrToggle();
      if (otrToggle == null) {
        throw new NullPointerException();
      }
      bitField0 |= 0x00000200;
      otrToggle_ = otrToggle;
    }
    if (other.hasConversationHistorySupported()) {
      boolean historySupported = other.getConversationHistorySupported();
      bitField0 |= 0x00000400;
      conversationHistorySupported_ = historySupported;
    }
    if (!other.currentParticipant_.isEmpty()) {
      if (currentParticipant_.isEmpty()) {
        currentParticipant_ = other.currentParticipant_;
        bitField0 = (bitField0 & 0x7FFFF7FF);
      } else {
        ensureCurrentParticipantMutable();
        currentParticipant_.addAll(other.currentParticipant_);
      }
    }
    if (!other.participantData_.isEmpty()) {
      if (participantData_.isEmpty()) {
        participantData_ = other.participantData_;
        bitField0 = (bitField0 & 0x7FFFEFFF);
      } else {
        ensureParticipantDataMutable();
        participantData_.addAll(other.participantData_);
      }
    }
    if (other.hasIsTemporary()) {
      boolean isTemporary = other.getIsTemporary();
      bitField0 |= 0x00002000;
      isTemporary_ = isTemporary;
    }
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  // Reads tagged fields until the end tag 0 or an unknown field that ends the message.
  @Override
  public final Client$ClientConversation$Builder mergeFrom(
      com.google.protobuf.c input,
      com.google.protobuf.l extensionRegistry) throws java.io.IOException {
    // Each tag is the field number shifted left three bits plus the wire type, as in the protobuf
    // encoding: 10 is field 1 length-delimited, 16 is field 2 varint, 120 is field 15 varint.
    // Field 7 and fields above 15 have no case and go to the default branch.
    while (true) {
      int tag = input.a();
      switch (tag) {
        // Tag 0 ends the input: the break leaves the switch and reaches the return below.
        case 0:
          break;
        // A second occurrence of field 1 is merged into the id read earlier instead of replacing
        // it, because the builder starts from id_ when bit 0x1 is set.
        case 10: {
          ClientConversationIdBuilder idBuilder = Client$ClientConversationId.newBuilder();
          if ((bitField0 & 0x00000001) == 0x00000001) {
            idBuilder.mergeFrom(id_);
          }
          input.a(idBuilder, extensionRegistry);
          Client$ClientConversationId id = idBuilder.buildPartial();
          if (id == null) {
            throw new NullPointerException();
          }
          id_ = id;
          bitField0 |= 0x00000001;
          continue;
        }
        case 16: {
          // A number that fromNumber does not map gives null; the value is then dropped and the
          // field keeps its earlier value and bit.
          Client$ClientConversationType type = Client$ClientConversationType.fromNumber(input.l());
          if (type != null) {
            bitField0 |= 0x00000002;
            type_ = type;
          }
          continue;
        }
        // A repeated occurrence overwrites the earlier name, so the last one wins.
        case 26:
          bitField0 |= 0x00000004;
          name_ = input.j();
          continue;
        // Merges into an earlier state as in field 1; setSelfConversationState sets bit 0x8.
        case 34: {
          ClientUserConversationStateBuilder stateBuilder =
              Client$ClientConversation$ClientUserConversationState.newBuilder();
          if ((bitField0 & 0x00000008) == 0x00000008) {
            stateBuilder.mergeFrom(selfConversationState_);
          }
          input.a(stateBuilder, extensionRegistry);
          setSelfConversationState(stateBuilder.buildPartial());
          continue;
        }
        // Each occurrence appends one element, built without an initialization check, after the
        // list is made private.
        case 42: {
          ClientParticipantBuilder participantBuilder = Client$ClientParticipant.newBuilder();
          input.a(participantBuilder, extensionRegistry);
          Client$ClientParticipant participant = participantBuilder.buildPartial();
          if (participant == null) {
            throw new NullPointerException();
          }
          ensureParticipantMutable();
          participant_.add(participant);
          continue;
        }
        case 50: {
          ClientParticipantBuilder participantBuilder = Client$ClientParticipant.newBuilder();
          input.a(participantBuilder, extensionRegistry);
          Client$ClientParticipant participant = participantBuilder.buildPartial();
          if (participant == null) {
            throw new NullPointerException();
          }
          ensureInactiveParticipantMutable();
          inactiveParticipant_.add(participant);
          continue;
        }
        case 66: {
          ClientUserReadStateBuilder readStateBuilder = Client$ClientUserReadState.newBuilder();
          input.a(readStateBuilder, extensionRegistry);
          Client$ClientUserReadState readState = readStateBuilder.buildPartial();
          if (readState == null) {
            throw new NullPointerException();
          }
          ensureReadStateMutable();
          readState_.add(readState);
          continue;
        }
        case 72:
          bitField0 |= 0x00000080;
          hasActiveHangout_ = input.h();
          continue;
        case 80: {
          // Unmapped enum numbers are dropped as in field 2.
          Client$ClientOffTheRecordStatus otrStatus = Client$ClientOffTheRecordStatus.valueOf(input.l());
          if (otrStatus != null) {
            bitField0 |= 0x00000100;
            otrStatus_ = otrStatus;
          }
          continue;
        }
        case 88: {
          Client$ClientOffTheRecordToggle otrToggle = Client$ClientOffTheRecordToggle.valueOf(input.l());
          if (otrToggle != null) {
            bitField0 |= 0x00000200;
            otrToggle_ = otrToggle;
          }
          continue;
        }
        case 96:
          bitField0 |= 0x00000400;
          conversationHistorySupported_ = input.h();
          continue;
        case 106: {
          ClientParticipantIdBuilder participantIdBuilder = Client$ClientParticipantId.newBuilder();
          input.a(participantIdBuilder, extensionRegistry);
          Client$ClientParticipantId participantId = participantIdBuilder.buildPartial();
          if (participantId == null) {
            throw new NullPointerException();
          }
          ensureCurrentParticipantMutable();
          currentParticipant_.add(participantId);
          continue;
        }
        case 114: {
          ClientConversationParticipantDataBuilder dataBuilder =
              Client$ClientConversationParticipantData.newBuilder();
          input.a(dataBuilder, extensionRegistry);
          Client$ClientConversationParticipantData data = dataBuilder.buildPartial();
          if (data == null) {
            throw new NullPointerException();
          }
          ensureParticipantDataMutable();
          participantData_.add(data);
          continue;
        }
        case 120:
          bitField0 |= 0x00002000;
          isTemporary_ = input.h();
          continue;
        // When parseUnknownField returns false the message ends here, as with tag 0; on true the
        // loop reads the next tag.
        default:
          if (!parseUnknownField(input, extensionRegistry, tag)) {
            break;
          }
          continue;
      }
      // Reached only through a break, that is tag 0 or an unknown field that stops the read.
      return this;
    }
  }
}
