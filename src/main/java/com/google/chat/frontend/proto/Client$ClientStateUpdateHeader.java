/*
 * Holds the header of a client state update: an active-client state enum, a request trace id, the
 * current server time and three settings sub-messages, each with a presence bit in bitField0_.
 * getSerializedSize sums the contributions of the present fields and caches the total, and writeTo
 * fills that cache before writing the same fields in the same order. The default instance,
 * returned by getDefaultInstance and getDefaultInstanceForType, gets NO_ACTIVE_CLIENT, zero longs
 * and default sub-messages from the static block.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientStateUpdateHeader extends GeneratedMessageLite
  implements ClientStateUpdateHeaderOrBuilder
{
  private static final Client$ClientStateUpdateHeader DEFAULT_INSTANCE = new Client$ClientStateUpdateHeader();
  private static final long serialVersionUID = 0L;
  Client$ActiveClientState activeClientState_;
  Client$ClientArchiveSettings archiveSettings_;
  /**
   * Presence bits: 0x1 activeClientState_, 0x2 notificationSettings_, 0x4 requestTraceId_, 0x8
   * currentServerTime_, 0x10 archiveSettings_ and 0x20 selfSettings_, which carry field numbers 1,
   * 4, 3, 5, 6 and 2 in that bit order.
   */
  int bitField0_;
  long currentServerTime_;
  /**
   * Cache for isInitialized: -1 means unknown and 1 means initialized; this class never stores 0.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  Client$ClientNotificationSettings notificationSettings_;
  long requestTraceId_;
  Client$ClientUserSettings selfSettings_;

  private Client$ClientStateUpdateHeader()
  {
  }

  Client$ClientStateUpdateHeader(ClientStateUpdateHeaderBuilder paramClientStateUpdateHeaderBuilder)
  {
    this(paramClientStateUpdateHeaderBuilder, (byte) 0);
  }

  private Client$ClientStateUpdateHeader(ClientStateUpdateHeaderBuilder paramClientStateUpdateHeaderBuilder, byte marker)
  {
    super(paramClientStateUpdateHeaderBuilder);
  }

  public static Client$ClientStateUpdateHeader getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static ClientStateUpdateHeaderBuilder newBuilder()
  {
    return ClientStateUpdateHeaderBuilder.access$2000();
  }

  public static ClientStateUpdateHeaderBuilder newBuilder(Client$ClientStateUpdateHeader paramClientStateUpdateHeader)
  {
    return newBuilder().mergeFrom(paramClientStateUpdateHeader);
  }

  public final Client$ActiveClientState getActiveClientState()
  {
    return this.activeClientState_;
  }

  public final Client$ClientArchiveSettings getArchiveSettings()
  {
    return this.archiveSettings_;
  }

  public final long getCurrentServerTime()
  {
    return this.currentServerTime_;
  }

  @Override
  public final MessageLite getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }

  public final Client$ClientNotificationSettings getNotificationSettings()
  {
    return this.notificationSettings_;
  }

  public final long getRequestTraceId()
  {
    return this.requestTraceId_;
  }

  @Override
  public final int getSerializedSize()
  {
    // Fields are summed in field-number order 1 to 6, not in bit order, so selfSettings_ (bit
    // 0x20) comes second. For example, with bits 0x1 and 0x8 set, the total is g(1,
    // activeClientState_.getNumber()) plus c(5, currentServerTime_).
    int i = this.memoizedSerializedSize;
    int j = i;
    if (i == -1)
    {
      j = 0;
      // The enum contributes through its getNumber() value, the same number that writeTo passes to
      // d(1, ...).
      if ((0x1 & this.bitField0_) == 1)
        j = CodedOutputStream.g(1, this.activeClientState_.getNumber()) + 0;
      if ((0x20 & this.bitField0_) == 32)
        j += CodedOutputStream.d(2, this.selfSettings_);
      if ((0x4 & this.bitField0_) == 4)
        j += CodedOutputStream.c(3, this.requestTraceId_);
      if ((0x2 & this.bitField0_) == 2)
        j += CodedOutputStream.d(4, this.notificationSettings_);
      if ((0x8 & this.bitField0_) == 8)
        j += CodedOutputStream.c(5, this.currentServerTime_);
      if ((0x10 & this.bitField0_) == 16)
        j += CodedOutputStream.d(6, this.archiveSettings_);
      this.memoizedSerializedSize = j;
    }
    return j;
  }

  public final Client$ClientUserSettings getSelfSettings()
  {
    return this.selfSettings_;
  }

  public final boolean hasActiveClientState()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final boolean hasArchiveSettings()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  public final boolean hasCurrentServerTime()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  public final boolean hasNotificationSettings()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final boolean hasRequestTraceId()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  public final boolean hasSelfSettings()
  {
    return (0x20 & this.bitField0_) == 32;
  }

  @Override
  public final boolean isInitialized()
  {
    // No field is required and no sub-message is checked, so this always caches 1 and returns
    // true.
    int i = this.memoizedIsInitialized;
    if (i != -1)
      return i == 1;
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
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // The result is discarded; the call fills the size cache before writing.
    getSerializedSize();
    // Same masks, field numbers and order as getSerializedSize; the enum is written as its number,
    // and both longs go through a(...).
    if ((0x1 & this.bitField0_) == 1)
      paramCodedOutputStream.d(1, this.activeClientState_.getNumber());
    if ((0x20 & this.bitField0_) == 32)
      paramCodedOutputStream.b(2, this.selfSettings_);
    if ((0x4 & this.bitField0_) == 4)
      paramCodedOutputStream.a(3, this.requestTraceId_);
    if ((0x2 & this.bitField0_) == 2)
      paramCodedOutputStream.b(4, this.notificationSettings_);
    if ((0x8 & this.bitField0_) == 8)
      paramCodedOutputStream.a(5, this.currentServerTime_);
    if ((0x10 & this.bitField0_) == 16)
      paramCodedOutputStream.b(6, this.archiveSettings_);
  }

  /**
   * The enum starts at NO_ACTIVE_CLIENT, both longs at 0, and selfSettings_ gets its default
   * instance as well; bitField0_ stays 0, so no has method returns true on the default instance.
   */
  static
  {
    DEFAULT_INSTANCE.activeClientState_ = Client$ActiveClientState.NO_ACTIVE_CLIENT;
    DEFAULT_INSTANCE.notificationSettings_ = Client$ClientNotificationSettings.getDefaultInstance();
    DEFAULT_INSTANCE.requestTraceId_ = 0L;
    DEFAULT_INSTANCE.currentServerTime_ = 0L;
    DEFAULT_INSTANCE.archiveSettings_ = Client$ClientArchiveSettings.getDefaultInstance();
    DEFAULT_INSTANCE.selfSettings_ = Client$ClientUserSettings.getDefaultInstance();
  }
}
