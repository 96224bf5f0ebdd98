/*
 * Represents one event record with sixteen optional fields, each paired with a presence bit in
 * bitField0_ and a has/get accessor pair. A shared default instance, built in the static
 * initializer, supplies sub-message and enum defaults and has no presence bits set. Serialization
 * runs in two passes. getSerializedSize adds a cost for each set bit and caches the total. writeTo
 * calls it first and then emits only the present fields. The event id is held as either a String
 * or a ByteString, and it switches between them depending on which accessor ran last. Instances
 * are made through the builder returned by newBuilder or toBuilder.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientEvent extends GeneratedMessageLite implements ClientEventOrBuilder {
  Client$ClientEvent(final Client$ClientEvent$Builder builder) {
    super(builder);
  }
  
  /**
   * Used only by the static initializer, which creates the default instance with it and then
   * assigns every field directly.
   */
  private Client$ClientEvent() {
  }
  
  /**
   * Returned by both getDefaultInstance and getDefaultInstanceForType. Its bitField0_ stays 0, so
   * every has-method reports false on it, while the getters still return non-null default values.
   */
  private static final Client$ClientEvent defaultInstance;
  
  public static Client$ClientEvent getDefaultInstance() {
    return defaultInstance;
  }
  
  @Override
  public com.google.protobuf.f getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  /**
   * Holds one bit per field in declaration order, from 0x1 for conversationId up to 0x8000 for
   * persisted. For example, 0x41 (65) means only conversationId and chatMessage are present, and
   * writeTo emits only those two.
   */
  int bitField0_;
  Client$ClientConversationId conversationId_;
  /**
   * Masks bitField0_ and compares the result with the mask. Getters never check these bits, so a
   * getter on an absent field returns whatever the field holds, such as a default sub-message.
   */
  public boolean hasConversationId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  
  public Client$ClientConversationId getConversationId() {
    return conversationId_;
  }
  
  Client$ClientParticipantId senderId_;
  public boolean hasSenderId() {
    return ((bitField0_ & 0x00000002) == 2);
  }
  
  public Client$ClientParticipantId getSenderId() {
    return senderId_;
  }
  
  long timestamp_;
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000004) == 4);
  }
  
  public long getTimestamp() {
    return timestamp_;
  }
  
  /**
   * Holds either a String or a ByteString. getEventId replaces bytes with the decoded String, and
   * getEventIdBytes replaces a String with its bytes. The stored type therefore depends on which
   * method was called last.
   */
  Object eventId_;
  public boolean hasEventId() {
    return ((bitField0_ & 0x00000008) == 8);
  }
  
  /**
   * A String is returned as is. Otherwise the bytes are decoded, and while they stay uncached
   * every later call decodes them again.
   */
  public String getEventId() {
    final Object ref = eventId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final ByteString bs = (ByteString) ref;
      final String s = bs.b();
      // Cache the decoded string only when the bytes are valid UTF-8
      if (com.google.protobuf.at.a(bs)) {
        eventId_ = s;
      }
      return s;
    }
  }
  
  /**
   * Encodes a String once and stores the result, so the size pass and the write pass reuse the
   * same ByteString object.
   */
  private ByteString getEventIdBytes() {
    final Object ref = eventId_;
    if (ref instanceof String) {
      final ByteString b = ByteString.a((String) ref);
      eventId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  Client$ClientEvent$ClientUserEventState selfEventState_;
  public boolean hasSelfEventState() {
    return ((bitField0_ & 0x00000010) == 16);
  }
  
  public Client$ClientEvent$ClientUserEventState getSelfEventState() {
    return selfEventState_;
  }
  
  Client$ClientSourceType sourceType_;
  public boolean hasSourceType() {
    return ((bitField0_ & 0x00000020) == 32);
  }
  
  public Client$ClientSourceType getSourceType() {
    return sourceType_;
  }
  
  Client$ClientChatMessage chatMessage_;
  public boolean hasChatMessage() {
    return ((bitField0_ & 0x00000040) == 64);
  }
  
  public Client$ClientChatMessage getChatMessage() {
    return chatMessage_;
  }
  
  Client$ClientMembershipChange membershipChange_;
  public boolean hasMembershipChange() {
    return ((bitField0_ & 0x00000080) == 128);
  }
  
  public Client$ClientMembershipChange getMembershipChange() {
    return membershipChange_;
  }
  
  Client$ClientConversationRename conversationRename_;
  public boolean hasConversationRename() {
    return ((bitField0_ & 0x00000100) == 256);
  }
  
  public Client$ClientConversationRename getConversationRename() {
    return conversationRename_;
  }
  
  Client$ClientHangoutEvent hangoutEvent_;
  public boolean hasHangoutEvent() {
    return ((bitField0_ & 0x00000200) == 512);
  }
  
  public Client$ClientHangoutEvent getHangoutEvent() {
    return hangoutEvent_;
  }
  
  Client$ClientOtrModification otrModification_;
  public boolean hasOtrModification() {
    return ((bitField0_ & 0x00000400) == 1024);
  }
  
  public Client$ClientOtrModification getOtrModification() {
    return otrModification_;
  }
  
  Client$ClientPlanMutation planMutation_;
  public boolean hasPlanMutation() {
    return ((bitField0_ & 0x00000800) == 2048);
  }
  
  public Client$ClientPlanMutation getPlanMutation() {
    return planMutation_;
  }
  
  long expirationTimestamp_;
  public boolean hasExpirationTimestamp() {
    return ((bitField0_ & 0x00001000) == 4096);
  }
  
  public long getExpirationTimestamp() {
    return expirationTimestamp_;
  }
  
  boolean advancesSortTimestamp_;
  public boolean hasAdvancesSortTimestamp() {
    return ((bitField0_ & 0x00002000) == 8192);
  }
  
  public boolean getAdvancesSortTimestamp() {
    return advancesSortTimestamp_;
  }
  
  Client$ClientOffTheRecordStatus eventOtr_;
  public boolean hasEventOtr() {
    return ((bitField0_ & 0x00004000) == 16384);
  }
  
  public Client$ClientOffTheRecordStatus getEventOtr() {
    return eventOtr_;
  }
  
  boolean persisted_;
  public boolean hasPersisted() {
    return ((bitField0_ & 0x00008000) == 32768);
  }
  
  public boolean getPersisted() {
    return persisted_;
  }
  
  static {
    defaultInstance = new Client$ClientEvent();
    defaultInstance.conversationId_
        = Client$ClientConversationId.getDefaultInstance();
    defaultInstance.senderId_
        = Client$ClientParticipantId.getDefaultInstance();
    defaultInstance.timestamp_ = 0L;
    defaultInstance.eventId_ = "";
    defaultInstance.selfEventState_
        = Client$ClientEvent$ClientUserEventState.getDefaultInstance();
    defaultInstance.sourceType_
        = com.google.chat.frontend.proto.Client$ClientSourceType.UNKNOWN_SOURCE_TYPE;
    defaultInstance.chatMessage_
        = Client$ClientChatMessage.getDefaultInstance();
    defaultInstance.membershipChange_
        = Client$ClientMembershipChange.getDefaultInstance();
    defaultInstance.conversationRename_
        = Client$ClientConversationRename.getDefaultInstance();
    defaultInstance.hangoutEvent_
        = Client$ClientHangoutEvent.getDefaultInstance();
    defaultInstance.otrModification_
        = Client$ClientOtrModification.getDefaultInstance();
    defaultInstance.planMutation_
        = Client$ClientPlanMutation.getDefaultInstance();
    defaultInstance.expirationTimestamp_ = 0L;
    defaultInstance.advancesSortTimestamp_ = false;
    defaultInstance.eventOtr_
        = com.google.chat.frontend.proto.Client$ClientOffTheRecordStatus.OFF_THE_RECORD;
    defaultInstance.persisted_ = false;
  }
  
  /**
   * Tri-state cache: -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public boolean isInitialized() {
    final byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    
    // chatMessage is the only nested message checked here. The event reports true when chatMessage
    // is absent, whatever the other sub-messages hold.
    if (hasChatMessage()) {
      if (!getChatMessage().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(final CodedOutputStream output)
                      throws IOException {
    // Computes and caches the serialized size before writing
    getSerializedSize();
    // Fields are emitted in ascending order of the number passed first (1, 2, 3, 4, 6, 7, 9 to
    // 18), not in presence-bit order. For example, eventId (bit 0x8) goes out after hangoutEvent,
    // and planMutation (bit 0x800) goes out last.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.b(1, conversationId_);
    }
    if (((bitField0_ & 0x00000002) == 2)) {
      output.b(2, senderId_);
    }
    if (((bitField0_ & 0x00000004) == 4)) {
      output.a(3, timestamp_);
    }
    if (((bitField0_ & 0x00000010) == 16)) {
      output.b(4, selfEventState_);
    }
    if (((bitField0_ & 0x00000020) == 32)) {
      // Enum fields are written as the int from getNumber, not as the enum object.
      output.d(6, sourceType_.getNumber());
    }
    if (((bitField0_ & 0x00000040) == 64)) {
      output.b(7, chatMessage_);
    }
    if (((bitField0_ & 0x00000080) == 128)) {
      output.b(9, membershipChange_);
    }
    if (((bitField0_ & 0x00000100) == 256)) {
      output.b(10, conversationRename_);
    }
    if (((bitField0_ & 0x00000200) == 512)) {
      output.b(11, hangoutEvent_);
    }
    if (((bitField0_ & 0x00000008) == 8)) {
      output.a(12, getEventIdBytes());
    }
    if (((bitField0_ & 0x00001000) == 4096)) {
      output.b(13, expirationTimestamp_);
    }
    if (((bitField0_ & 0x00000400) == 1024)) {
      output.b(14, otrModification_);
    }
    if (((bitField0_ & 0x00002000) == 8192)) {
      output.a(15, advancesSortTimestamp_);
    }
    if (((bitField0_ & 0x00004000) == 16384)) {
      output.d(16, eventOtr_.getNumber());
    }
    if (((bitField0_ & 0x00008000) == 32768)) {
      output.a(17, persisted_);
    }
    if (((bitField0_ & 0x00000800) == 2048)) {
      output.b(18, planMutation_);
    }
  }
  
  /**
   * -1 marks the size as not computed. Once set, the value is returned unchanged, so it reflects
   * the fields as they stood at the first call.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .d(1, conversationId_);
    }
    if (((bitField0_ & 0x00000002) == 2)) {
      size += CodedOutputStream
        .d(2, senderId_);
    }
    if (((bitField0_ & 0x00000004) == 4)) {
      size += CodedOutputStream
        .c(3, timestamp_);
    }
    if (((bitField0_ & 0x00000010) == 16)) {
      size += CodedOutputStream
        .d(4, selfEventState_);
    }
    if (((bitField0_ & 0x00000020) == 32)) {
      size += CodedOutputStream
        .g(6, sourceType_.getNumber());
    }
    if (((bitField0_ & 0x00000040) == 64)) {
      size += CodedOutputStream
        .d(7, chatMessage_);
    }
    if (((bitField0_ & 0x00000080) == 128)) {
      size += CodedOutputStream
        .d(9, membershipChange_);
    }
    if (((bitField0_ & 0x00000100) == 256)) {
      size += CodedOutputStream
        .d(10, conversationRename_);
    }
    if (((bitField0_ & 0x00000200) == 512)) {
      size += CodedOutputStream
        .d(11, hangoutEvent_);
    }
    // Calling getEventIdBytes here also converts a String event id to bytes before writeTo runs.
    if (((bitField0_ & 0x00000008) == 8)) {
      size += CodedOutputStream
        .b(12, getEventIdBytes());
    }
    if (((bitField0_ & 0x00001000) == 4096)) {
      size += CodedOutputStream
        .d(13, expirationTimestamp_);
    }
    if (((bitField0_ & 0x00000400) == 1024)) {
      size += CodedOutputStream
        .d(14, otrModification_);
    }
    // Only the number is passed for the boolean flags, so their size does not depend on whether
    // the flag is true or false.
    if (((bitField0_ & 0x00002000) == 8192)) {
      size += CodedOutputStream
        .e(15);
    }
    if (((bitField0_ & 0x00004000) == 16384)) {
      size += CodedOutputStream
        .g(16, eventOtr_.getNumber());
    }
    if (((bitField0_ & 0x00008000) == 32768)) {
      size += CodedOutputStream
        .e(17);
    }
    if (((bitField0_ & 0x00000800) == 2048)) {
      size += CodedOutputStream
        .d(18, planMutation_);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace() {
    return super.writeReplace();
  }
  
  /**
   * Returns a fresh, empty builder from the builder class's static accessor.
   */
  public static Client$ClientEvent$Builder newBuilder() {
    return Client$ClientEvent$Builder.access$2000();
  }
  
  @Override
  public com.google.protobuf.ar newBuilderForType() { return newBuilder(); }
  
  /**
   * Starts from a fresh builder and merges prototype into it, so the builder begins with
   * prototype's fields.
   */
  public static Client$ClientEvent$Builder newBuilder(final Client$ClientEvent prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  @Override
  public com.google.protobuf.ar toBuilder() { return newBuilder(this); }
}
