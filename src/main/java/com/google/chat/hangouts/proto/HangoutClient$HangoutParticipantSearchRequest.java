/*
 * Immutable protobuf-lite message with three optional fields: a request header message at number
 * 1, a string id at number 2 and a sync-metadata message at number 3. Their presence is tracked by
 * bits 0x1, 0x2 and 0x4 of bitField0_. The string is held as a String or a ByteString and switched
 * between the two on demand. getSerializedSize caches the total encoded length, and writeTo fills
 * that cache before writing the set fields in the order 1, 2, 3.
 */
package com.google.chat.hangouts.proto;

import com.google.chat.frontend.proto.Client$ClientRequestHeader;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ar;
import com.google.protobuf.at;

import java.io.IOException;

public final class HangoutClient$HangoutParticipantSearchRequest extends GeneratedMessageLite
  implements HangoutParticipantSearchRequestOrBuilder
{
  private static final long serialVersionUID = 0L;
  /**
   * Default instance: the static block gives it default header and metadata messages and an empty
   * id; its bitField0_ is left at 0, so its has methods report false.
   */
  private static final HangoutClient$HangoutParticipantSearchRequest defaultInstance = new HangoutClient$HangoutParticipantSearchRequest();
  int bitField0_;
  Object hangoutId_;
  Client$ClientRequestHeader requestHeader_;
  HangoutCommon$SyncMetadata syncMetadata_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static
  {
    defaultInstance.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
    defaultInstance.hangoutId_ = "";
    defaultInstance.syncMetadata_ = HangoutCommon$SyncMetadata.getDefaultInstance();
  }

  /**
   * Builders reach the private constructor through this one; the byte argument only separates the
   * signatures, and its value is unused.
   */
  HangoutClient$HangoutParticipantSearchRequest(HangoutParticipantSearchRequestBuilder builder)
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

  private HangoutClient$HangoutParticipantSearchRequest(HangoutParticipantSearchRequestBuilder builder, byte marker)
  {
    super(builder);
  }

  private HangoutClient$HangoutParticipantSearchRequest()
  {
  }

  public static HangoutClient$HangoutParticipantSearchRequest getDefaultInstance()
  {
    return defaultInstance;
  }

  public final boolean hasRequestHeader()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  /**
   * Returns the stored header even when bit 0x1 is clear, so use hasRequestHeader to tell a set
   * header from an unset one.
   */
  public final Client$ClientRequestHeader getRequestHeader()
  {
    return this.requestHeader_;
  }

  public final boolean hasHangoutId()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  // The field holds a String or a ByteString; the decoded String is cached when it is valid UTF-8.
  public final String getHangoutId()
  {
    Object ref = this.hangoutId_;
    String result;
    if (ref instanceof String)
      result = (String)ref;
    else
    {
      ByteString bytes = (ByteString)ref;
      result = bytes.toStringUtf8();
      if (at.a(bytes))
        this.hangoutId_ = result;
    }
    return result;
  }

  /**
   * Storing the encoded bytes back into hangoutId_ lets getSerializedSize and writeTo share one
   * encoding; getHangoutId decodes them again on demand.
   */
  private ByteString getHangoutIdBytes()
  {
    Object ref = this.hangoutId_;
    ByteString bytes;
    if (ref instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.hangoutId_ = bytes;
    }
    else
      bytes = (ByteString)ref;
    return bytes;
  }

  public final boolean hasSyncMetadata()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  /**
   * Returns the stored metadata whether or not bit 0x4 is set; on the default instance it is the
   * SyncMetadata default.
   */
  public final HangoutCommon$SyncMetadata getSyncMetadata()
  {
    return this.syncMetadata_;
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
    // Unset fields are skipped, so a request with no bits set serializes to zero bytes.
    if ((0x1 & this.bitField0_) == 1)
      output.b(1, this.requestHeader_);
    if ((0x2 & this.bitField0_) == 2)
      output.writeBytes(2, getHangoutIdBytes());
    if ((0x4 & this.bitField0_) == 4)
      output.b(3, this.syncMetadata_);
  }

  @Override
  public final int getSerializedSize()
  {
    // A value of -1 marks an uncomputed size; once the total is stored, later calls return the
    // cached value.
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      if ((0x1 & this.bitField0_) == 1)
        size = CodedOutputStream.d(1, this.requestHeader_) + 0;
      // Example: a 10-byte ASCII id adds 1 tag byte + 1 length byte + 10 data bytes = 12.
      if ((0x2 & this.bitField0_) == 2)
        size += CodedOutputStream.computeBytesSize(2, getHangoutIdBytes());
      if ((0x4 & this.bitField0_) == 4)
        size += CodedOutputStream.d(3, this.syncMetadata_);
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static HangoutParticipantSearchRequestBuilder newBuilder()
  {
    return HangoutParticipantSearchRequestBuilder.create();
  }

  public static HangoutParticipantSearchRequestBuilder newBuilder(HangoutClient$HangoutParticipantSearchRequest request)
  {
    // Merges the given request into a fresh builder, so edits through the builder leave the
    // original untouched.
    return newBuilder().mergeFrom(request);
  }
}
