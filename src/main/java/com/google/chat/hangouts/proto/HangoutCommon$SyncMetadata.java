/*
 * Holds one optional long version, which is present when bit 1 of bitField0_ is set. A static
 * DEFAULT_INSTANCE with version 0 and no bits set backs getDefaultInstance and
 * getDefaultInstanceForType. newBuilder and toBuilder return builders that start empty or start
 * from an existing message. writeTo first calls getSerializedSize, which caches its total in
 * memoizedSerializedSize, and then writes field 1 only when it is present.
 */
package com.google.chat.hangouts.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class HangoutCommon$SyncMetadata extends GeneratedMessageLite implements SyncMetadataOrBuilder {
  private static final HangoutCommon$SyncMetadata DEFAULT_INSTANCE;
  private static final long serialVersionUID = 0;
  /**
   * Only bit 1 is used; it marks version_ as set.
   */
  int bitField0_;
  long version_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  HangoutCommon$SyncMetadata(SyncMetadataBuilder builder) {
    this(builder, (byte) 0);
  }

  @Override
  public final MessageLite getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final MessageLite.Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public final MessageLite.Builder toBuilder() {
    return newBuilder(this);
  }

  private HangoutCommon$SyncMetadata() {
  }

  private HangoutCommon$SyncMetadata(SyncMetadataBuilder builder, byte b) {
    super(builder);
  }

  public static HangoutCommon$SyncMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final boolean hasVersion() {
    return (bitField0_ & 1) == 1;
  }

  public final long getVersion() {
    return version_;
  }

  @Override
  public final boolean isInitialized() {
    boolean isInitialized = true;
    byte b = memoizedIsInitialized;
    // The first call records 1; the message checks no fields, so the check passes.
    if (b == -1) {
      memoizedIsInitialized = (byte) 1;
    } else {
      if (b != 1) {
        isInitialized = false;
      }
    }
    return isInitialized;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.b(1, version_);
    }
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    // A cached total of 0 (version unset) is a real value and is not recomputed; only -1 triggers
    // the sum.
    int i = memoizedSerializedSize;
    if (i != -1) {
      size = i;
    } else {
      if ((bitField0_ & 1) == 1) {
        size = 0 + CodedOutputStream.d(1, version_);
      }
      memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  public static SyncMetadataBuilder newBuilder() {
    return SyncMetadataBuilder.access$2000();
  }

  public static SyncMetadataBuilder newBuilder(HangoutCommon$SyncMetadata prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  static {
    // No presence bit is set, so hasVersion returns false here even though getVersion returns 0.
    HangoutCommon$SyncMetadata defaultInstance = new HangoutCommon$SyncMetadata();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.version_ = 0;
  }
}
