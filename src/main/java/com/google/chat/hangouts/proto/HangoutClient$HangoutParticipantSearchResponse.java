/*
 * Immutable protobuf-lite message with an optional response header (field 1), a repeated list of
 * HangoutClient$HangoutParticipant entries (field 2) and optional sync metadata (field 3). Only
 * the two optional fields have presence bits, so the metadata at field 3 uses bit 0x2. parseFrom
 * builds an instance from bytes through the builder. getSerializedSize caches the encoded length,
 * and writeTo fills that cache before writing the header, then each participant in list order,
 * then the metadata.
 */
package com.google.chat.hangouts.proto;

import com.google.chat.frontend.proto.Client$ClientResponseHeader;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ar;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class HangoutClient$HangoutParticipantSearchResponse extends GeneratedMessageLite
  implements HangoutParticipantSearchResponseOrBuilder
{
  private static final long serialVersionUID = 0L;
  private static final HangoutClient$HangoutParticipantSearchResponse defaultInstance = new HangoutClient$HangoutParticipantSearchResponse();
  int bitField0_;
  /**
   * Repeated field with no presence bit; the default instance starts it as
   * Collections.emptyList(), and an empty list adds no bytes.
   */
  List<HangoutClient$HangoutParticipant> participant_;
  Client$ClientResponseHeader responseHeader_;
  HangoutCommon$SyncMetadata syncMetadata_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static
  {
    defaultInstance.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
    defaultInstance.participant_ = Collections.emptyList();
    defaultInstance.syncMetadata_ = HangoutCommon$SyncMetadata.getDefaultInstance();
  }

  HangoutClient$HangoutParticipantSearchResponse(HangoutParticipantSearchResponseBuilder builder)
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

  private HangoutClient$HangoutParticipantSearchResponse(HangoutParticipantSearchResponseBuilder builder, byte marker)
  {
    super(builder);
  }

  private HangoutClient$HangoutParticipantSearchResponse()
  {
  }

  public static HangoutClient$HangoutParticipantSearchResponse getDefaultInstance()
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

  /**
   * Returns the stored list itself rather than a copy; on the default instance that list is
   * Collections.emptyList(), which rejects modification.
   */
  public final List<HangoutClient$HangoutParticipant> getParticipantList()
  {
    return this.participant_;
  }

  public final boolean hasSyncMetadata()
  {
    // Bit 0x2 belongs to field 3, because the repeated participant field 2 has no bit.
    return (0x2 & this.bitField0_) == 2;
  }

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
    // Output order is the header, then each participant as a separate field-2 record in list
    // order, then the metadata.
    if ((0x1 & this.bitField0_) == 1)
      output.b(1, this.responseHeader_);
    for (int i = 0; i < this.participant_.size(); i++)
      output.b(2, this.participant_.get(i));
    if ((0x2 & this.bitField0_) == 2)
      output.b(3, this.syncMetadata_);
  }

  @Override
  public final int getSerializedSize()
  {
    int index = 0;
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      // Example: with the header unset and two participants, size starts at 0, gains one term per
      // participant, then the metadata term if bit 0x2 is set.
      size = (0x1 & this.bitField0_) == 1 ? CodedOutputStream.d(1, this.responseHeader_) + 0 : 0;
      for (; index < this.participant_.size(); index++)
        size = CodedOutputStream.d(2, this.participant_.get(index)) + size;
      if ((0x2 & this.bitField0_) == 2)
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

  public static HangoutClient$HangoutParticipantSearchResponse parseFrom(byte[] data, com.google.protobuf.l registry)
    throws InvalidProtocolBufferException
  {
    // The bytes are merged into a fresh builder, and buildParsed turns that builder into the
    // message; the method is declared to throw InvalidProtocolBufferException.
    return HangoutParticipantSearchResponseBuilder.buildParsed((HangoutParticipantSearchResponseBuilder)newBuilder().mergeFrom(data, registry));
  }

  public static HangoutParticipantSearchResponseBuilder newBuilder()
  {
    return HangoutParticipantSearchResponseBuilder.create();
  }

  public static HangoutParticipantSearchResponseBuilder newBuilder(HangoutClient$HangoutParticipantSearchResponse response)
  {
    // Merges the given response into a fresh builder, so edits through the builder leave the
    // original untouched.
    return newBuilder().mergeFrom(response);
  }
}
