/*
 * Immutable protobuf-lite message with an optional response header at field 1 (bit 0x1) and an
 * optional HangoutClient$Hangout at field 2 (bit 0x2). parseFrom builds an instance from bytes
 * through the builder. getSerializedSize caches the encoded length, and writeTo fills that cache
 * before writing the set fields in order.
 */
package com.google.chat.hangouts.proto;

import com.google.chat.frontend.proto.Client$ClientResponseHeader;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ar;

import java.io.IOException;

public final class HangoutClient$HangoutQueryResponse extends GeneratedMessageLite
  implements HangoutQueryResponseOrBuilder
{
  private static final long serialVersionUID = 0L;
  /**
   * Default instance: the static block gives it the default header and the default
   * HangoutClient$Hangout, so its getters return non-null defaults while its bitField0_ stays at
   * 0.
   */
  private static final HangoutClient$HangoutQueryResponse defaultInstance = new HangoutClient$HangoutQueryResponse();
  int bitField0_;
  HangoutClient$Hangout hangout_;
  Client$ClientResponseHeader responseHeader_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static
  {
    defaultInstance.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
    defaultInstance.hangout_ = HangoutClient$Hangout.getDefaultInstance();
  }

  /**
   * Builders reach the private constructor through this one; the byte argument only separates the
   * signatures, and its value is unused.
   */
  HangoutClient$HangoutQueryResponse(HangoutQueryResponseBuilder builder)
  {
    this(builder, (byte)0);
  }

  @Override
  public final com.google.protobuf.f getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public final ar newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  public final ar toBuilder()
  {
    return newBuilder(this);
  }

  private HangoutClient$HangoutQueryResponse(HangoutQueryResponseBuilder builder, byte marker)
  {
    super(builder);
  }

  private HangoutClient$HangoutQueryResponse()
  {
  }

  public static HangoutClient$HangoutQueryResponse getDefaultInstance()
  {
    return defaultInstance;
  }

  public final boolean hasResponseHeader()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final Client$ClientResponseHeader getResponseHeader()
  {
    return this.responseHeader_;
  }

  public final boolean hasHangout()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  /**
   * Returns the stored hangout even when bit 0x2 is clear; on the default instance this is the
   * HangoutClient$Hangout default, so use hasHangout to tell whether one was set.
   */
  public final HangoutClient$Hangout getHangout()
  {
    return this.hangout_;
  }

  @Override
  public final boolean isInitialized()
  {
    // The only value ever stored in memoizedIsInitialized is 1, so the first call caches 1 and
    // every call returns true.
    boolean initialized = true;
    byte memoized = this.memoizedIsInitialized;
    if (memoized != -1)
    {
      if (memoized != 1)
        initialized = false;
    }
    else
      this.memoizedIsInitialized = 1;
    return initialized;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computes and memoizes the sizes before writing.
    getSerializedSize();
    // The header is written before the hangout, and each only when its bit is set.
    if ((0x1 & this.bitField0_) == 1)
      output.b(1, this.responseHeader_);
    if ((0x2 & this.bitField0_) == 2)
      output.b(2, this.hangout_);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    // A value of -1 marks an uncomputed size; the total is stored once and reused.
    if (size == -1)
    {
      size = 0;
      if ((0x1 & this.bitField0_) == 1)
        size = CodedOutputStream.d(1, this.responseHeader_) + 0;
      if ((0x2 & this.bitField0_) == 2)
        size += CodedOutputStream.d(2, this.hangout_);
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static HangoutClient$HangoutQueryResponse parseFrom(byte[] data, com.google.protobuf.l registry)
    throws InvalidProtocolBufferException
  {
    // The bytes are merged into a fresh builder, and buildParsed turns that builder into the
    // message; the method is declared to throw InvalidProtocolBufferException.
    return HangoutQueryResponseBuilder.buildParsed((HangoutQueryResponseBuilder)newBuilder().mergeFrom(data, registry));
  }

  public static HangoutQueryResponseBuilder newBuilder()
  {
    return HangoutQueryResponseBuilder.create();
  }

  public static HangoutQueryResponseBuilder newBuilder(HangoutClient$HangoutQueryResponse response)
  {
    // Merges the given response into a fresh builder, so edits through the builder leave the
    // original untouched.
    return newBuilder().mergeFrom(response);
  }
}
