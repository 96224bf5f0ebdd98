/*
 * Immutable protobuf-lite message with an optional request header at field 1 (bit 0x1), an
 * optional HangoutClient$Hangout$ExternalKey at field 2 (bit 0x2) and a repeated list of invitee
 * ids at field 3 with no bit. getSerializedSize caches the encoded length, and writeTo fills that
 * cache before writing the header, the key, then each invitee in list order.
 */
package com.google.chat.hangouts.proto;

import com.google.chat.frontend.proto.Client$ClientInviteeId;
import com.google.chat.frontend.proto.Client$ClientRequestHeader;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ar;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class HangoutClient$HangoutResolveRequest extends GeneratedMessageLite
  implements HangoutResolveRequestOrBuilder
{
  private static final long serialVersionUID = 0L;
  private static final HangoutClient$HangoutResolveRequest defaultInstance = new HangoutClient$HangoutResolveRequest();
  int bitField0_;
  HangoutClient$Hangout$ExternalKey externalKey_;
  /**
   * Repeated field 3 with no presence bit; the default instance starts it as
   * Collections.emptyList(), and an empty list adds no bytes.
   */
  List<Client$ClientInviteeId> invitee_;
  Client$ClientRequestHeader requestHeader_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static
  {
    defaultInstance.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
    defaultInstance.externalKey_ = HangoutClient$Hangout$ExternalKey.getDefaultInstance();
    defaultInstance.invitee_ = Collections.emptyList();
  }

  /**
   * Builders reach the private constructor through this one; the byte argument only separates the
   * signatures, and its value is unused.
   */
  HangoutClient$HangoutResolveRequest(HangoutResolveRequestBuilder builder)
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

  private HangoutClient$HangoutResolveRequest(HangoutResolveRequestBuilder builder, byte marker)
  {
    super(builder);
  }

  private HangoutClient$HangoutResolveRequest()
  {
  }

  public static HangoutClient$HangoutResolveRequest getDefaultInstance()
  {
    return defaultInstance;
  }

  public final boolean hasRequestHeader()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final Client$ClientRequestHeader getRequestHeader()
  {
    return this.requestHeader_;
  }

  public final boolean hasExternalKey()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  /**
   * Returns the stored key whether or not bit 0x2 is set; on the default instance it is the
   * ExternalKey default.
   */
  public final HangoutClient$Hangout$ExternalKey getExternalKey()
  {
    return this.externalKey_;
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
    if ((0x1 & this.bitField0_) == 1)
      output.b(1, this.requestHeader_);
    if ((0x2 & this.bitField0_) == 2)
      output.b(2, this.externalKey_);
    // Each invitee is written as its own field-3 record in list order, after the two optional
    // fields; an empty list writes nothing.
    for (int i = 0; i < this.invitee_.size(); i++)
      output.b(3, this.invitee_.get(i));
  }

  @Override
  public final int getSerializedSize()
  {
    int index = 0;
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      // Example: with the header unset, the key set and no invitees, headerSize is 0, size becomes
      // just the key term, and the loop adds nothing.
      int headerSize;
      if ((0x1 & this.bitField0_) == 1)
        headerSize = CodedOutputStream.d(1, this.requestHeader_) + 0;
      else
        headerSize = 0;
      size = (0x2 & this.bitField0_) == 2 ? headerSize + CodedOutputStream.d(2, this.externalKey_) : headerSize;
      for (; index < this.invitee_.size(); index++)
        size = CodedOutputStream.d(3, this.invitee_.get(index)) + size;
      // The cached total is what writeTo's own getSerializedSize call returns.
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static HangoutResolveRequestBuilder newBuilder()
  {
    return HangoutResolveRequestBuilder.create();
  }

  public static HangoutResolveRequestBuilder newBuilder(HangoutClient$HangoutResolveRequest request)
  {
    // Merges the given request into a fresh builder, so edits through the builder leave the
    // original untouched.
    return newBuilder().mergeFrom(request);
  }
}
