/*
 * Immutable protobuf-lite message wrapping one optional plan profile mask, marked present by bit
 * 0x1 of bitField0_. Builders from newBuilder or toBuilder produce instances, and the static block
 * sets up a default instance with the mask unset. getSerializedSize counts field 1 only when its
 * bit is set and caches the result; writeTo calls it before writing that field.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientUpdatedPlanProfileInfo extends
    GeneratedMessageLite implements
    ClientUpdatedPlanProfileInfoOrBuilder {
  // Use Client$ClientUpdatedPlanProfileInfo.newBuilder() to construct.
  Client$ClientUpdatedPlanProfileInfo(
      ClientUpdatedPlanProfileInfoBuilder builder) {
    // The byte argument is ignored by the private constructor it selects.
    this(builder, (byte) 0);
  }
  private Client$ClientUpdatedPlanProfileInfo(
      ClientUpdatedPlanProfileInfoBuilder builder, byte ignored) {
    super(builder);
  }
  private Client$ClientUpdatedPlanProfileInfo() {}

  private static final Client$ClientUpdatedPlanProfileInfo defaultInstance;
  public static Client$ClientUpdatedPlanProfileInfo getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final MessageLite getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  /**
   * Only bit 0x1 is used. When it is clear, profileMask_ is neither counted nor written, whatever
   * it holds.
   */
  int bitField0_;
  Client$ClientPlanProfileMask profileMask_;
  public final boolean hasProfileMask() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public final Client$ClientPlanProfileMask getProfileMask() {
    return profileMask_;
  }

  /**
   * With no required fields, the first call caches 1 and every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before the write; the returned size is ignored.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.b(1, profileMask_);
    }
  }

  /**
   * Holds -1 until computed, then keeps the first computed total.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.d(1, profileMask_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;

  @Override
  public final MessageLite.Builder newBuilderForType() { return newBuilder(); }
  public static ClientUpdatedPlanProfileInfoBuilder newBuilder() {
    return ClientUpdatedPlanProfileInfoBuilder.create();
  }

  public static ClientUpdatedPlanProfileInfoBuilder newBuilder(
      Client$ClientUpdatedPlanProfileInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public final MessageLite.Builder toBuilder() {
    return newBuilder(this);
  }

  // Field values of the default instance.
  static {
    defaultInstance = new Client$ClientUpdatedPlanProfileInfo();
    // bitField0_ stays 0, so hasProfileMask is false on the default instance while getProfileMask
    // returns the mask type's default instance.
    defaultInstance.profileMask_ = Client$ClientPlanProfileMask.getDefaultInstance();
  }
}
