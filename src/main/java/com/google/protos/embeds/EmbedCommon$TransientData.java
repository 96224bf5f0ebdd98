/*
 * A protobuf lite message with no fields of its own, built on the ExtendableMessage base so that
 * it carries only extensions. Its size, its output and the initialized check all come from
 * inherited calls. The size and initialized results are cached in the two memo fields declared
 * here.
 */
package com.google.protos.embeds;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ar;

import java.io.IOException;

public final class EmbedCommon$TransientData
  extends GeneratedMessageLite.ExtendableMessage<EmbedCommon$TransientData>
  implements TransientDataOrBuilder
{
  private static final long serialVersionUID = 0L;
  /**
   * Built by the private constructor with no static block after it, since there are no fields to
   * give defaults.
   */
  private static final EmbedCommon$TransientData defaultInstance = new EmbedCommon$TransientData();

  /**
   * -1 until isInitialized runs, then 1 or 0; a cached 0 is returned on later calls without
   * another check.
   */
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;

  EmbedCommon$TransientData(TransientDataBuilder builder)
  {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  private EmbedCommon$TransientData()
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  public static EmbedCommon$TransientData getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final com.google.protobuf.f getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final ar newBuilderForType() {
    return newBuilder();
  }

  @Override
  public final ar toBuilder() {
    return newBuilder(this);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }

    // The message is only initialized when all its extensions are.
    if (!r()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Caches the size before the inherited writer runs; no field of this class is written
    // directly.
    getSerializedSize();
    s().a(output);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    // The total is just the inherited term, since this class declares no fields to add.
    size = 0;
    size += u();

    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static TransientDataBuilder newBuilder() {
    return TransientDataBuilder.access$2000();
  }

  /**
   * Starts a new builder and merges the prototype into it; toBuilder uses this path.
   */
  public static TransientDataBuilder newBuilder(EmbedCommon$TransientData prototype) {
    return newBuilder().mergeFrom(prototype);
  }
}
