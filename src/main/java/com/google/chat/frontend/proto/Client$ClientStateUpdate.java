/*
 * Holds one client state update as seventeen optional sub-messages, each guarded by its own bit in
 * bitField0_, and writes the present ones to a CodedOutputStream. Instances come from builders
 * through newBuilder and toBuilder, or from the shared DEFAULT_INSTANCE, whose sub-message fields
 * the static block fills with each type's default instance. getSerializedSize and isInitialized
 * cache their results in memoized fields on the first call. writeTo calls getSerializedSize before
 * writing so that cache is filled first. Both the size pass and the write pass test the same bits
 * in the same order, so every field counted is also written.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientStateUpdate extends GeneratedMessageLite
  implements ClientStateUpdateOrBuilder
{
  private static final Client$ClientStateUpdate DEFAULT_INSTANCE = new Client$ClientStateUpdate();
  private static final long serialVersionUID = 0L;
  /**
   * Presence bits, one per sub-message, from 0x1 for stateUpdateHeader_ up to 0x10000 for
   * invitationWatermarkNotification_; 0x800 guards deleteNotification_ (field 15) and 0x1000
   * guards clientConversation_ (field 13), so bit order does not follow field-number order.
   */
  int bitField0_;
  /**
   * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cache for getSerializedSize: -1 means not yet computed, and any other value is returned as it
   * stands.
   */
  private int memoizedSerializedSize = -1;
  /**
   * The getters read these fields without consulting bitField0_, so use the matching has method to
   * learn whether a value was set.
   */
  Client$ClientBlockNotification blockNotification_;

  Client$ClientConversation clientConversation_;

  Client$ClientConversationNotification conversationNotification_;

  Client$ClientDeleteActionNotification deleteNotification_;

  Client$ClientEasterEggNotification easterEggNotification_;

  Client$ClientEventNotification eventNotification_;

  Client$ClientSetFocusNotification focusNotification_;

  Client$ClientInvitationWatermarkNotification invitationWatermarkNotification_;

  Client$ClientSetConversationNotificationLevelNotification notificationLevelNotification_;

  Client$ClientPresenceNotification presenceNotification_;

  Client$ClientReplyToInviteNotification replyToInviteNotification_;

  Client$ClientSelfPresenceNotification selfPresenceNotification_;

  Client$ClientSettingsNotification settingsNotification_;

  Client$ClientStateUpdateHeader stateUpdateHeader_;

  Client$ClientSetTypingNotification typingNotification_;

  Client$ClientConversationViewModification viewModification_;

  Client$ClientWatermarkNotification watermarkNotification_;

  /**
   * Used for DEFAULT_INSTANCE; its sub-message fields stay unset until the static block assigns
   * them.
   */
  private Client$ClientStateUpdate()
  {
  }

  /**
   * Builder entry point; delegates to the private overload, whose byte argument only tells the two
   * constructors apart and is not read.
   */
  Client$ClientStateUpdate(Client$ClientStateUpdate$Builder paramBuilder)
  {
    this(paramBuilder, (byte) 0);
  }

  private Client$ClientStateUpdate(Client$ClientStateUpdate$Builder paramBuilder, byte marker)
  {
    super(paramBuilder);
  }

  public static Client$ClientStateUpdate getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static Client$ClientStateUpdate$Builder newBuilder()
  {
    return Client$ClientStateUpdate$Builder.access$2000();
  }

  /**
   * Starts a fresh builder and merges the given message into it; toBuilder calls this with the
   * current instance.
   */
  public static Client$ClientStateUpdate$Builder newBuilder(Client$ClientStateUpdate paramClientStateUpdate)
  {
    return newBuilder().mergeFrom(paramClientStateUpdate);
  }

  public final Client$ClientConversation getClientConversation()
  {
    return this.clientConversation_;
  }

  public final Client$ClientSelfPresenceNotification getSelfPresenceNotification()
  {
    return this.selfPresenceNotification_;
  }

  public final Client$ClientPresenceNotification getPresenceNotification()
  {
    return this.presenceNotification_;
  }

  public final Client$ClientBlockNotification getBlockNotification()
  {
    return this.blockNotification_;
  }

  public final Client$ClientInvitationWatermarkNotification getInvitationWatermarkNotification()
  {
    return this.invitationWatermarkNotification_;
  }

  public final Client$ClientStateUpdateHeader getStateUpdateHeader()
  {
    return this.stateUpdateHeader_;
  }

  public final Client$ClientConversationNotification getConversationNotification()
  {
    return this.conversationNotification_;
  }

  public final Client$ClientEventNotification getEventNotification()
  {
    return this.eventNotification_;
  }

  public final Client$ClientSetTypingNotification getTypingNotification()
  {
    return this.typingNotification_;
  }

  public final Client$ClientSetConversationNotificationLevelNotification getNotificationLevelNotification()
  {
    return this.notificationLevelNotification_;
  }

  public final Client$ClientReplyToInviteNotification getReplyToInviteNotification()
  {
    return this.replyToInviteNotification_;
  }

  public final Client$ClientWatermarkNotification getWatermarkNotification()
  {
    return this.watermarkNotification_;
  }

  public final Client$ClientSettingsNotification getSettingsNotification()
  {
    return this.settingsNotification_;
  }

  public final Client$ClientConversationViewModification getViewModification()
  {
    return this.viewModification_;
  }

  public final Client$ClientEasterEggNotification getEasterEggNotification()
  {
    return this.easterEggNotification_;
  }

  public final Client$ClientDeleteActionNotification getDeleteNotification()
  {
    return this.deleteNotification_;
  }

  @Override
  public final MessageLite getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final int getSerializedSize()
  {
    // Returns the cached size when one is set; otherwise it adds, for each sub-message whose
    // presence bit is set, the value CodedOutputStream.d gives for that field number and
    // sub-message, then caches the total.
    int i = this.memoizedSerializedSize;
    int j = i;
    if (i == -1)
    {
      // Starts at zero, so an update with no bits set caches and returns 0. For example, with only
      // bits 0x1 and 0x4 set, j becomes d(1, stateUpdateHeader_) plus d(3, eventNotification_),
      // and the other fields add nothing.
      j = 0;
      if ((0x1 & this.bitField0_) == 1)
        j = CodedOutputStream.d(1, this.stateUpdateHeader_) + 0;
      if ((0x2 & this.bitField0_) == 2)
        j += CodedOutputStream.d(2, this.conversationNotification_);
      if ((0x4 & this.bitField0_) == 4)
        j += CodedOutputStream.d(3, this.eventNotification_);
      if ((0x8 & this.bitField0_) == 8)
        j += CodedOutputStream.d(4, this.focusNotification_);
      if ((0x10 & this.bitField0_) == 16)
        j += CodedOutputStream.d(5, this.typingNotification_);
      if ((0x20 & this.bitField0_) == 32)
        j += CodedOutputStream.d(6, this.notificationLevelNotification_);
      if ((0x40 & this.bitField0_) == 64)
        j += CodedOutputStream.d(7, this.replyToInviteNotification_);
      if ((0x80 & this.bitField0_) == 128)
        j += CodedOutputStream.d(8, this.watermarkNotification_);
      // Field number 9 is never used; after field 8 the numbering resumes at 10.
      if ((0x100 & this.bitField0_) == 256)
        j += CodedOutputStream.d(10, this.settingsNotification_);
      if ((0x200 & this.bitField0_) == 512)
        j += CodedOutputStream.d(11, this.viewModification_);
      if ((0x400 & this.bitField0_) == 1024)
        j += CodedOutputStream.d(12, this.easterEggNotification_);
      // Fields 13 and 15 are tested with bits 0x1000 and 0x800 respectively, and writeTo repeats
      // exactly this pairing and order.
      if ((0x1000 & this.bitField0_) == 4096)
        j += CodedOutputStream.d(13, this.clientConversation_);
      if ((0x2000 & this.bitField0_) == 8192)
        j += CodedOutputStream.d(14, this.selfPresenceNotification_);
      if ((0x800 & this.bitField0_) == 2048)
        j += CodedOutputStream.d(15, this.deleteNotification_);
      if ((0x4000 & this.bitField0_) == 16384)
        j += CodedOutputStream.d(16, this.presenceNotification_);
      if ((0x8000 & this.bitField0_) == 32768)
        j += CodedOutputStream.d(17, this.blockNotification_);
      if ((0x10000 & this.bitField0_) == 65536)
        j += CodedOutputStream.d(18, this.invitationWatermarkNotification_);
      // Once stored, later calls return this value without summing again.
      this.memoizedSerializedSize = j;
    }
    return j;
  }

  public final Client$ClientSetFocusNotification getFocusNotification()
  {
    return this.focusNotification_;
  }

  /**
   * Each has method tests one bit of bitField0_, using the same mask that getSerializedSize and
   * writeTo use for that field.
   */
  public final boolean hasBlockNotification()
  {
    return (0x8000 & this.bitField0_) == 32768;
  }

  public final boolean hasClientConversation()
  {
    return (0x1000 & this.bitField0_) == 4096;
  }

  public final boolean hasConversationNotification()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final boolean hasDeleteNotification()
  {
    return (0x800 & this.bitField0_) == 2048;
  }

  public final boolean hasEasterEggNotification()
  {
    return (0x400 & this.bitField0_) == 1024;
  }

  public final boolean hasEventNotification()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  public final boolean hasFocusNotification()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  public final boolean hasInvitationWatermarkNotification()
  {
    return (0x10000 & this.bitField0_) == 65536;
  }

  public final boolean hasNotificationLevelNotification()
  {
    return (0x20 & this.bitField0_) == 32;
  }

  public final boolean hasPresenceNotification()
  {
    return (0x4000 & this.bitField0_) == 16384;
  }

  public final boolean hasReplyToInviteNotification()
  {
    return (0x40 & this.bitField0_) == 64;
  }

  public final boolean hasSelfPresenceNotification()
  {
    return (0x2000 & this.bitField0_) == 8192;
  }

  public final boolean hasSettingsNotification()
  {
    return (0x100 & this.bitField0_) == 256;
  }

  public final boolean hasStateUpdateHeader()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final boolean hasTypingNotification()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  public final boolean hasViewModification()
  {
    return (0x200 & this.bitField0_) == 512;
  }

  public final boolean hasWatermarkNotification()
  {
    return (0x80 & this.bitField0_) == 128;
  }

  @Override
  public final boolean isInitialized()
  {
    // Returns the cached answer when present. Otherwise its only check is that a present
    // eventNotification_ reports itself initialized; no other sub-message is checked. The result
    // is cached as 0 or 1.
    int i = this.memoizedIsInitialized;
    if (i != -1)
      return i == 1;
    if ((hasEventNotification()) && (!this.eventNotification_.isInitialized()))
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final MessageLite.Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  public final MessageLite.Builder toBuilder()
  {
    return newBuilder(this);
  }

  @Override
  protected final Object writeReplace()
  {
    // Defers to GeneratedMessageLite for the object that Java serialization stores in place of
    // this one.
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // The result is discarded; the call fills memoizedSerializedSize before any field is written.
    getSerializedSize();
    // Uses the same masks, field numbers and order as getSerializedSize, so each field counted
    // there is written here and no other.
    if ((0x1 & this.bitField0_) == 1)
      paramCodedOutputStream.b(1, this.stateUpdateHeader_);
    if ((0x2 & this.bitField0_) == 2)
      paramCodedOutputStream.b(2, this.conversationNotification_);
    if ((0x4 & this.bitField0_) == 4)
      paramCodedOutputStream.b(3, this.eventNotification_);
    if ((0x8 & this.bitField0_) == 8)
      paramCodedOutputStream.b(4, this.focusNotification_);
    if ((0x10 & this.bitField0_) == 16)
      paramCodedOutputStream.b(5, this.typingNotification_);
    if ((0x20 & this.bitField0_) == 32)
      paramCodedOutputStream.b(6, this.notificationLevelNotification_);
    if ((0x40 & this.bitField0_) == 64)
      paramCodedOutputStream.b(7, this.replyToInviteNotification_);
    if ((0x80 & this.bitField0_) == 128)
      paramCodedOutputStream.b(8, this.watermarkNotification_);
    if ((0x100 & this.bitField0_) == 256)
      paramCodedOutputStream.b(10, this.settingsNotification_);
    if ((0x200 & this.bitField0_) == 512)
      paramCodedOutputStream.b(11, this.viewModification_);
    if ((0x400 & this.bitField0_) == 1024)
      paramCodedOutputStream.b(12, this.easterEggNotification_);
    if ((0x1000 & this.bitField0_) == 4096)
      paramCodedOutputStream.b(13, this.clientConversation_);
    if ((0x2000 & this.bitField0_) == 8192)
      paramCodedOutputStream.b(14, this.selfPresenceNotification_);
    if ((0x800 & this.bitField0_) == 2048)
      paramCodedOutputStream.b(15, this.deleteNotification_);
    if ((0x4000 & this.bitField0_) == 16384)
      paramCodedOutputStream.b(16, this.presenceNotification_);
    if ((0x8000 & this.bitField0_) == 32768)
      paramCodedOutputStream.b(17, this.blockNotification_);
    if ((0x10000 & this.bitField0_) == 65536)
      paramCodedOutputStream.b(18, this.invitationWatermarkNotification_);
  }

  /**
   * Runs after DEFAULT_INSTANCE is constructed and gives each of its sub-message fields that
   * type's default instance, so getters on getDefaultInstance() return those defaults; its
   * bitField0_ stays 0, so every has method returns false for it.
   */
  static
  {
    DEFAULT_INSTANCE.stateUpdateHeader_ = Client$ClientStateUpdateHeader.getDefaultInstance();
    DEFAULT_INSTANCE.conversationNotification_ = Client$ClientConversationNotification.getDefaultInstance();
    DEFAULT_INSTANCE.eventNotification_ = Client$ClientEventNotification.getDefaultInstance();
    DEFAULT_INSTANCE.focusNotification_ = Client$ClientSetFocusNotification.getDefaultInstance();
    DEFAULT_INSTANCE.typingNotification_ = Client$ClientSetTypingNotification.getDefaultInstance();
    DEFAULT_INSTANCE.notificationLevelNotification_ = Client$ClientSetConversationNotificationLevelNotification.getDefaultInstance();
    DEFAULT_INSTANCE.replyToInviteNotification_ = Client$ClientReplyToInviteNotification.getDefaultInstance();
    DEFAULT_INSTANCE.watermarkNotification_ = Client$ClientWatermarkNotification.getDefaultInstance();
    DEFAULT_INSTANCE.settingsNotification_ = Client$ClientSettingsNotification.getDefaultInstance();
    DEFAULT_INSTANCE.viewModification_ = Client$ClientConversationViewModification.getDefaultInstance();
    DEFAULT_INSTANCE.easterEggNotification_ = Client$ClientEasterEggNotification.getDefaultInstance();
    DEFAULT_INSTANCE.deleteNotification_ = Client$ClientDeleteActionNotification.getDefaultInstance();
    DEFAULT_INSTANCE.clientConversation_ = Client$ClientConversation.getDefaultInstance();
    DEFAULT_INSTANCE.selfPresenceNotification_ = Client$ClientSelfPresenceNotification.getDefaultInstance();
    DEFAULT_INSTANCE.presenceNotification_ = Client$ClientPresenceNotification.getDefaultInstance();
    DEFAULT_INSTANCE.blockNotification_ = Client$ClientBlockNotification.getDefaultInstance();
    DEFAULT_INSTANCE.invitationWatermarkNotification_ = Client$ClientInvitationWatermarkNotification.getDefaultInstance();
  }
}
