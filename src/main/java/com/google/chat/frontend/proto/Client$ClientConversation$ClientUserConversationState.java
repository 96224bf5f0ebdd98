/*
 * Immutable message holding one user's state in a conversation: status, notification level, read
 * state, inviter, invite and activity timestamps, and a list of view enums. Each optional field
 * has a presence bit in bitField0_ that its hasX method reads, while the repeated view list has
 * none and counts as present when non-empty. A shared default instance supplies the default
 * values, and new instances come from a builder. getSerializedSize computes and caches the encoded
 * length; writeTo calls it first, then writes the set fields in field-number order.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientConversation$ClientUserConversationState extends
    GeneratedMessageLite implements
    ClientUserConversationStateOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Created through the private no-arg constructor and filled by the static block below; its
   * presence bits stay 0, so every hasX returns false on it.
   */
  private static final Client$ClientConversation$ClientUserConversationState defaultInstance =
      new Client$ClientConversation$ClientUserConversationState();

  static {
    // Getters on the default instance return these values, and the same values show through for
    // any field left unset.
    defaultInstance.status_ = Client$ClientConversationStatus.UNKNOWN_CONVERSATION_STATUS;
    defaultInstance.clientGeneratedId_ = 0L;
    defaultInstance.notificationLevel_ = Client$ClientNotificationLevel.QUIET;
    defaultInstance.view_ = Collections.emptyList();
    defaultInstance.inviterId_ = Client$ClientParticipantId.getDefaultInstance();
    defaultInstance.unreadEventCount_ = 0;
    defaultInstance.selfReadState_ = Client$ClientUserReadState.getDefaultInstance();
    defaultInstance.inviteTimestamp_ = 0L;
    defaultInstance.activeTimestamp_ = 0L;
    defaultInstance.sortTimestamp_ = 0L;
    defaultInstance.inviteAffinity_ = Client$ClientConversation$ClientUserConversationState$InvitationAffinity.HIGH;
  }

  Client$ClientConversation$ClientUserConversationState(ClientUserConversationStateBuilder builder) {
    this(builder, (byte) 0);
  }

  // The byte parameter only tells this constructor apart from the one above.
  private Client$ClientConversation$ClientUserConversationState(ClientUserConversationStateBuilder builder, byte unused) {
    super(builder);
  }

  private Client$ClientConversation$ClientUserConversationState() {}

  public static Client$ClientConversation$ClientUserConversationState getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final com.google.protobuf.f getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final com.google.protobuf.ar newBuilderForType() {
    return newBuilder();
  }

  @Override
  public final com.google.protobuf.ar toBuilder() {
    return newBuilder(this);
  }

  /**
   * Presence bits: 0x1 status, 0x2 clientGeneratedId, 0x4 notificationLevel, 0x8 inviterId, 0x10
   * unreadEventCount, 0x20 selfReadState, 0x40 inviteTimestamp, 0x80 activeTimestamp, 0x100
   * sortTimestamp, 0x200 inviteAffinity. Bit order does not follow field numbers; for example
   * status is bit 0x1 but field 8.
   */
  int bitField0_;

  Client$ClientConversationStatus status_;

  public final boolean hasStatus() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  public final Client$ClientConversationStatus getStatus() {
    // Returns the stored value even when hasStatus is false; on the default instance that is
    // UNKNOWN_CONVERSATION_STATUS.
    return status_;
  }

  long clientGeneratedId_;

  public final boolean hasClientGeneratedId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  public final long getClientGeneratedId() {
    return clientGeneratedId_;
  }

  Client$ClientNotificationLevel notificationLevel_;

  public final boolean hasNotificationLevel() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }

  public final Client$ClientNotificationLevel getNotificationLevel() {
    return notificationLevel_;
  }

  List<Client$ClientConversationView> view_;

  /**
   * view has no presence bit, so an empty list is the only sign that no view was set.
   */
  public final int getViewCount() {
    return view_.size();
  }

  public final Client$ClientConversationView getView(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getViewCount() minus 1.
    return view_.get(index);
  }

  Client$ClientParticipantId inviterId_;

  public final boolean hasInviterId() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }

  public final Client$ClientParticipantId getInviterId() {
    return inviterId_;
  }

  int unreadEventCount_;

  public final boolean hasUnreadEventCount() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }

  public final int getUnreadEventCount() {
    return unreadEventCount_;
  }

  Client$ClientUserReadState selfReadState_;

  public final boolean hasSelfReadState() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }

  public final Client$ClientUserReadState getSelfReadState() {
    return selfReadState_;
  }

  long inviteTimestamp_;

  public final boolean hasInviteTimestamp() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }

  public final long getInviteTimestamp() {
    return inviteTimestamp_;
  }

  long activeTimestamp_;

  public final boolean hasActiveTimestamp() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }

  public final long getActiveTimestamp() {
    return activeTimestamp_;
  }

  long sortTimestamp_;

  public final boolean hasSortTimestamp() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }

  public final long getSortTimestamp() {
    return sortTimestamp_;
  }

  Client$ClientConversation$ClientUserConversationState$InvitationAffinity inviteAffinity_;

  public final boolean hasInviteAffinity() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }

  public final Client$ClientConversation$ClientUserConversationState$InvitationAffinity getInviteAffinity() {
    return inviteAffinity_;
  }

  /**
   * -1 means not yet computed, 0 means false, 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is checked, so the first call caches 1 and every later call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called only so the size is computed and cached before writing; its return value is not used.
    getSerializedSize();
    // Fields go out in field-number order (2, 6, 7, 8 through 15), not in bit order, which is why
    // bit 0x100 (field 13) is written before bit 0x80 (field 14).
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, clientGeneratedId_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.a(6, unreadEventCount_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.b(7, selfReadState_);
    }
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.d(8, status_.getNumber());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.d(9, notificationLevel_.getNumber());
    }
    // Each view entry is written with its own field-10 tag, one per element.
    for (int i = 0; i < view_.size(); i++) {
      output.d(10, view_.get(i).getNumber());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.b(11, inviterId_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.a(12, inviteTimestamp_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.a(13, sortTimestamp_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.a(14, activeTimestamp_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.d(15, inviteAffinity_.getNumber());
    }
  }

  /**
   * Stays -1 until the first getSerializedSize call; after that the cached value is never
   * recomputed, so the fields must not change once it is set.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Checks the same bits in the same order as writeTo, so the total matches the bytes written.
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .c(2, clientGeneratedId_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .e(6, unreadEventCount_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .d(7, selfReadState_);
    }
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .g(8, status_.getNumber());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .g(9, notificationLevel_.getNumber());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < view_.size(); i++) {
        dataSize += CodedOutputStream
          .f(view_.get(i).getNumber());
      }
      // The tag for field 10 with the varint wire type is 10 << 3 | 0 = 80, which is under 128 and
      // so fits in one varint byte; this is why each view entry adds exactly 1 to the size below.
      size += dataSize;
      // one tag byte per repeated view entry
      size += 1 * view_.size();
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .d(11, inviterId_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .c(12, inviteTimestamp_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .c(13, sortTimestamp_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .c(14, activeTimestamp_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream
        .g(15, inviteAffinity_.getNumber());
    }
    // Caches the total so later calls, including the one inside writeTo, return at once.
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  public static ClientUserConversationStateBuilder newBuilder() {
    return ClientUserConversationStateBuilder.create();
  }

  public static ClientUserConversationStateBuilder newBuilder(Client$ClientConversation$ClientUserConversationState prototype) {
    // Returns a fresh builder with the prototype's fields merged in through mergeFrom; the
    // prototype itself stays as it is.
    return newBuilder().mergeFrom(prototype);
  }
}
