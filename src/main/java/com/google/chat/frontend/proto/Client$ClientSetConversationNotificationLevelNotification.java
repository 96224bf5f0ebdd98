/*
 * Holds a protobuf lite notification message with four optional fields: a conversation id, a
 * notification level, a revert timeout in seconds and a long timestamp. Presence is tracked by
 * bits of bitField0_. A builder creates instances, and a shared default instance starts with the
 * default conversation id, level QUIET and zero numbers. writeTo and getSerializedSize test the
 * same four bits in field-number order; the level is written as its enum number, and the size is
 * cached after the first computation.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientSetConversationNotificationLevelNotification
    extends GeneratedMessageLite
    implements ClientSetConversationNotificationLevelNotificationOrBuilder
{
  
  Client$ClientSetConversationNotificationLevelNotification(ClientSetConversationNotificationLevelNotificationBuilder paramClientSetConversationNotificationLevelNotificationBuilder)
  {
    super(paramClientSetConversationNotificationLevelNotificationBuilder);
  }
  
  private Client$ClientSetConversationNotificationLevelNotification() {}
  
  private static final Client$ClientSetConversationNotificationLevelNotification defaultInstance = new Client$ClientSetConversationNotificationLevelNotification();
  
  public static Client$ClientSetConversationNotificationLevelNotification getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  /**
   * Presence bits are 0x1 conversationId_, 0x2 level_, 0x4 revertTimeoutSecs_ and 0x8 timestamp_.
   * For example, 10 (0x2|0x8) writes only the level at field 2 and the timestamp at field 4.
   */
  int bitField0_;
  Client$ClientConversationId conversationId_;
  /**
   * Defaults to QUIET in initFields; it is serialized through getNumber, which gives the enum's
   * declared number.
   */
  Client$ClientNotificationLevel level_;
  int revertTimeoutSecs_;
  /**
   * Field number 4, kept as a 64-bit value; defaults to 0L.
   */
  long timestamp_;
  
  public final boolean hasConversationId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public final Client$ClientConversationId getConversationId()
  {
    return this.conversationId_;
  }
  
  public final boolean hasLevel()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  public final Client$ClientNotificationLevel getLevel()
  {
    return this.level_;
  }
  
  public final boolean hasRevertTimeoutSecs()
  {
    return (this.bitField0_ & 0x4) == 4;
  }
  
  /**
   * Returns 0 when the field was never set, which matches the default from initFields; use
   * hasRevertTimeoutSecs to tell the two apart.
   */
  public final int getRevertTimeoutSecs()
  {
    return this.revertTimeoutSecs_;
  }
  
  public final boolean hasTimestamp()
  {
    return (this.bitField0_ & 0x8) == 8;
  }
  
  public final long getTimestamp()
  {
    return this.timestamp_;
  }
  
  private void initFields()
  {
    this.conversationId_ = Client$ClientConversationId.getDefaultInstance();
    this.level_ = Client$ClientNotificationLevel.QUIET;
    this.revertTimeoutSecs_ = 0;
    this.timestamp_ = 0L;
  }
  
  /**
   * Must follow the defaultInstance declaration, because static initialisers run in textual order.
   */
  static
  {
    defaultInstance.initFields();
  }
  
  private byte memoizedIsInitialized = -1;
  
  /**
   * Only 1 is ever stored here, so isInitialized always returns true.
   */
  public final boolean isInitialized()
  {
    byte b = this.memoizedIsInitialized;
    if (b != -1) {
      return b == 1;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Fills the size cache before writing.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      paramCodedOutputStream.b(1, this.conversationId_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      // Writes the enum's number rather than the enum object, so the encoding follows getNumber
      // even if constants are reordered.
      paramCodedOutputStream.d(2, this.level_.getNumber());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      paramCodedOutputStream.a(3, this.revertTimeoutSecs_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      paramCodedOutputStream.a(4, this.timestamp_);
    }
  }
  
  private int memoizedSerializedSize = -1;
  
  public final int getSerializedSize()
  {
    // A cached value other than -1 is returned as is; nothing clears it, so fields must not change
    // after this first call.
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    i = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      i += CodedOutputStream.d(1, this.conversationId_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      // Sizes the same getNumber value that writeTo emits for field 2.
      i += CodedOutputStream.g(2, this.level_.getNumber());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      i += CodedOutputStream.e(3, this.revertTimeoutSecs_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      i += CodedOutputStream.c(4, this.timestamp_);
    }
    this.memoizedSerializedSize = i;
    return i;
  }
  
  private static final long serialVersionUID = 0L;
  
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }
  
  public static ClientSetConversationNotificationLevelNotificationBuilder newBuilder() { return ClientSetConversationNotificationLevelNotificationBuilder.access$2000(); }
  
  public static ClientSetConversationNotificationLevelNotificationBuilder newBuilder(Client$ClientSetConversationNotificationLevelNotification prototype)
  {
    // Builds a fresh builder with every set field of prototype merged in.
    return newBuilder().mergeFrom(prototype);
  }
  
  public final MessageLite.Builder toBuilder() { return newBuilder(this); }
  
  public final MessageLite.Builder newBuilderForType() {
    return newBuilder();
  }
}
