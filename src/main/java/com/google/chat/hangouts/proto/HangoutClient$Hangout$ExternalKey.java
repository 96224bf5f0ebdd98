/*
 * Immutable protobuf-lite message with two optional string fields, numbered 1 and 2, whose
 * presence is tracked by bits 0x1 and 0x2 of bitField0_. Each string is stored as either a String
 * or a ByteString, and the getters switch it between the two forms on demand. getSerializedSize
 * and writeTo both read through the byte getters, so each String is encoded to UTF-8 only once.
 * The encoded size is computed once and cached, and writeTo fills that cache before it writes
 * anything.
 */
package com.google.chat.hangouts.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ar;
import com.google.protobuf.at;

import java.io.IOException;

public final class HangoutClient$Hangout$ExternalKey extends GeneratedMessageLite
  implements ExternalKeyOrBuilder
{
  private static final long serialVersionUID = 0L;
  /**
   * The shared default instance, filled with empty strings by the static block below; its
   * bitField0_ is left at 0, so hasService and hasValue report false on it.
   */
  private static final HangoutClient$Hangout$ExternalKey defaultInstance = new HangoutClient$Hangout$ExternalKey();
  int bitField0_;
  Object service_;
  Object value_;
  /**
   * A value of -1 means not yet computed; isInitialized is the only writer, and it only ever
   * stores 1.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static
  {
    defaultInstance.service_ = "";
    defaultInstance.value_ = "";
  }

  /**
   * Builders reach the private constructor through this one; the byte argument only tells the two
   * signatures apart, and its value is never read.
   */
  HangoutClient$Hangout$ExternalKey(ExternalKeyBuilder builder)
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

  private HangoutClient$Hangout$ExternalKey(ExternalKeyBuilder builder, byte marker)
  {
    super(builder);
  }

  private HangoutClient$Hangout$ExternalKey()
  {
  }

  public static HangoutClient$Hangout$ExternalKey getDefaultInstance()
  {
    return defaultInstance;
  }

  public final boolean hasService()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  // The field holds a String or a ByteString; the decoded String is cached when it is valid UTF-8.
  public final String getService()
  {
    Object ref = this.service_;
    String result;
    if (ref instanceof String)
      result = (String)ref;
    else
    {
      ByteString bytes = (ByteString)ref;
      result = bytes.toStringUtf8();
      if (at.a(bytes))
        this.service_ = result;
    }
    return result;
  }

  /**
   * Storing the encoded bytes back into service_ lets the size pass and the write pass reuse them
   * instead of encoding twice; a later getService decodes them back into a String.
   */
  private ByteString getServiceBytes()
  {
    Object ref = this.service_;
    ByteString bytes;
    if (ref instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.service_ = bytes;
    }
    else
      bytes = (ByteString)ref;
    return bytes;
  }

  public final boolean hasValue()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final String getValue()
  {
    Object ref = this.value_;
    String result;
    if (ref instanceof String)
      result = (String)ref;
    else
    {
      ByteString bytes = (ByteString)ref;
      result = bytes.toStringUtf8();
      if (at.a(bytes))
        this.value_ = result;
    }
    return result;
  }

  private ByteString getValueBytes()
  {
    Object ref = this.value_;
    ByteString bytes;
    if (ref instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.value_ = bytes;
    }
    else
      bytes = (ByteString)ref;
    return bytes;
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
    // Unset fields are skipped, so a key with neither bit set writes zero bytes.
    if ((0x1 & this.bitField0_) == 1)
      output.writeBytes(1, getServiceBytes());
    if ((0x2 & this.bitField0_) == 2)
      output.writeBytes(2, getValueBytes());
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    // Example: with only service "abc" set, computeBytesSize gives 1 tag byte + 1 length byte + 3
    // data bytes = 5, and that total is cached for later calls.
    if (size == -1)
    {
      size = 0;
      if ((0x1 & this.bitField0_) == 1)
        size = CodedOutputStream.computeBytesSize(1, getServiceBytes()) + 0;
      if ((0x2 & this.bitField0_) == 2)
        size += CodedOutputStream.computeBytesSize(2, getValueBytes());
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static ExternalKeyBuilder newBuilder()
  {
    return ExternalKeyBuilder.create();
  }

  public static ExternalKeyBuilder newBuilder(HangoutClient$Hangout$ExternalKey key)
  {
    // Starts from an empty builder and merges the given key's fields into it, so the result can be
    // edited without touching the original.
    return newBuilder().mergeFrom(key);
  }
}
