/*
 * Describes a plan as an immutable lite protocol-buffer message with three nested messages
 * (conversationId, planId and profile) plus a long lastUpdatedTimeUsec value. Presence bits 0x1 to
 * 0x8 map to fields 1 to 4 in order. getSerializedSize adds up the present fields and memoizes the
 * total; writeTo calls it first and then writes the same fields in the same order.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientPlan extends GeneratedMessageLite
  implements ClientPlanOrBuilder
{
  private static final Client$ClientPlan defaultInstance = new Client$ClientPlan();
  private static final long serialVersionUID = 0L;
  /**
   * Presence bits: 0x1 conversationId, 0x2 planId, 0x4 profile, 0x8 lastUpdatedTimeUsec.
   */
  int bitField0_;
  Client$ClientConversationId conversationId_;
  long lastUpdatedTimeUsec_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  Client$ClientPlanId planId_;
  Client$ClientPlanProfile profile_;
  
  static
  {
    defaultInstance.conversationId_ = Client$ClientConversationId.getDefaultInstance();
    defaultInstance.planId_ = Client$ClientPlanId.getDefaultInstance();
    defaultInstance.profile_ = Client$ClientPlanProfile.getDefaultInstance();
    // Default submessages and 0L keep the getters non-null on the default instance; with no bits
    // set it serializes to zero bytes.
    defaultInstance.lastUpdatedTimeUsec_ = 0L;
  }
  
  Client$ClientPlan(ClientPlanBuilder paramClientPlanBuilder)
  {
    this(paramClientPlanBuilder, (byte) 0);
  }
  
  private Client$ClientPlan(ClientPlanBuilder paramClientPlanBuilder, byte paramByte)
  {
    super(paramClientPlanBuilder);
  }
  
  private Client$ClientPlan() {}
  
  public static Client$ClientPlan getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static ClientPlanBuilder newBuilder()
  {
    return ClientPlanBuilder.access$2000();
  }
  
  public static ClientPlanBuilder newBuilder(Client$ClientPlan paramClientPlan)
  {
    return newBuilder().mergeFrom(paramClientPlan);
  }
  
  public final Client$ClientConversationId getConversationId()
  {
    return this.conversationId_;
  }
  
  @Override
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public final long getLastUpdatedTimeUsec()
  {
    return this.lastUpdatedTimeUsec_;
  }
  
  public final Client$ClientPlanId getPlanId()
  {
    return this.planId_;
  }
  
  public final Client$ClientPlanProfile getProfile()
  {
    return this.profile_;
  }
  
  @Override
  public final int getSerializedSize()
  {
    int j = this.memoizedSerializedSize;
    int i = j;
    if (j == -1)
    {
      i = 0;
      if ((this.bitField0_ & 0x1) == 1) {
        i = 0 + CodedOutputStream.d(1, this.conversationId_);
      }
      j = i;
      if ((this.bitField0_ & 0x2) == 2) {
        j = i + CodedOutputStream.d(2, this.planId_);
      }
      i = j;
      if ((this.bitField0_ & 0x4) == 4) {
        i = j + CodedOutputStream.d(3, this.profile_);
      }
      j = i;
      if ((this.bitField0_ & 0x8) == 8) {
        // The long is counted only when bit 0x8 is set: a value of 0 with the bit set is still
        // sized and written, and a nonzero value without the bit is left out.
        j = i + CodedOutputStream.c(4, this.lastUpdatedTimeUsec_);
      }
      this.memoizedSerializedSize = j;
      i = j;
    }
    return i;
  }
  
  public final boolean hasConversationId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public final boolean hasLastUpdatedTimeUsec()
  {
    return (this.bitField0_ & 0x8) == 8;
  }
  
  public final boolean hasPlanId()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  public final boolean hasProfile()
  {
    return (this.bitField0_ & 0x4) == 4;
  }
  
  @Override
  public final boolean isInitialized()
  {
    boolean bool = true;
    int i = this.memoizedIsInitialized;
    if (i != -1)
    {
      if (i != 1) {
        bool = false;
      }
      return bool;
    }
    // No field is required, so the first call caches 1 and the method always returns true.
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final MessageLite.Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }
  
  @Override
  public final MessageLite.Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // The size cache is filled before output, and fields are then written in order 1 to 4 under
    // the same bit tests.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      paramCodedOutputStream.b(1, this.conversationId_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      paramCodedOutputStream.b(2, this.planId_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      paramCodedOutputStream.b(3, this.profile_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      paramCodedOutputStream.a(4, this.lastUpdatedTimeUsec_);
    }
  }
}
