/*
 * SegmentType is a protobuf lite message with no data fields of its own. Its encoded size is
 * therefore always zero, writeTo writes nothing, and isInitialized always succeeds. Both results
 * are cached in the memo fields, following the same pattern as the other messages, and builders
 * come from SegmentTypeBuilder.
 */
package com.google.social.common.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

public final class SegmentType extends GeneratedMessageLite
  implements SegmentTypeOrBuilder
{
  private static final SegmentType defaultInstance = new SegmentType();
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  private static final long serialVersionUID = 0L;

  SegmentType(SegmentTypeBuilder builder)
  {
    super(builder);
  }

  private SegmentType()
  {
  }

  public static SegmentType getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // There are no required or nested fields, so the check can only pass, and it caches 1.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output) {
    // Only computes and caches the zero size, because there are no fields to write.
    getSerializedSize();
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // With nothing to add, the cached size becomes 0 on the first call.
    size = 0;
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static SegmentTypeBuilder newBuilder() {
    return SegmentTypeBuilder.access$2000();
  }

  @Override
  public final MessageLite.Builder newBuilderForType() {
    return newBuilder();
  }

  public static SegmentTypeBuilder newBuilder(SegmentType prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public final MessageLite.Builder toBuilder() {
    return newBuilder(this);
  }
}
