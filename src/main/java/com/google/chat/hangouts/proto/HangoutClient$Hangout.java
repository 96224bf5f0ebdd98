/*
 * Immutable protobuf-lite message with fourteen optional fields, numbered 1 to 14, where field n
 * is tracked by bit 1 << (n-1) of bitField0_. Getters return the stored values directly, except
 * for the three string fields, which switch between String and ByteString forms on demand.
 * getSerializedSize walks the set fields once and caches the total. writeTo fills that cache first
 * and then emits the set fields in ascending field number, writing the two enum fields as their
 * getNumber values.
 */
package com.google.chat.hangouts.proto;

import com.google.chat.frontend.proto.Client$ClientConversationId;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ar;
import com.google.protobuf.at;

import java.io.IOException;

public final class HangoutClient$Hangout extends GeneratedMessageLite
  implements HangoutOrBuilder
{
  private static final long serialVersionUID = 0L;
  /**
   * Default instance: the static block gives it empty strings, CONSUMER, AUDIO_VIDEO, false flags,
   * zero times and the nested default messages; its bitField0_ is left at 0, so its has methods
   * report false.
   */
  private static final HangoutClient$Hangout defaultInstance = new HangoutClient$Hangout();
  boolean active_;
  int bitField0_;
  boolean byInvitationOnly_;
  Client$ClientConversationId conversationId_;
  long createdMs_;
  long durationMs_;
  HangoutClient$Hangout$ExternalKey externalKey_;
  Object hangoutId_;
  boolean isPublic_;
  long lastActivityMs_;
  HangoutClient$Hangout$HangoutMediaType mediaType_;
  Object organizerId_;
  long startTimeMs_;
  Object topic_;
  HangoutClient$Hangout$HangoutType type_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static
  {
    defaultInstance.hangoutId_ = "";
    defaultInstance.type_ = HangoutClient$Hangout$HangoutType.CONSUMER;
    defaultInstance.externalKey_ = HangoutClient$Hangout$ExternalKey.getDefaultInstance();
    defaultInstance.active_ = false;
    defaultInstance.isPublic_ = false;
    defaultInstance.createdMs_ = 0L;
    defaultInstance.lastActivityMs_ = 0L;
    defaultInstance.topic_ = "";
    defaultInstance.conversationId_ = Client$ClientConversationId.getDefaultInstance();
    defaultInstance.byInvitationOnly_ = false;
    defaultInstance.startTimeMs_ = 0L;
    defaultInstance.durationMs_ = 0L;
    defaultInstance.organizerId_ = "";
    defaultInstance.mediaType_ = HangoutClient$Hangout$HangoutMediaType.AUDIO_VIDEO;
  }

  /**
   * Builders reach the private constructor through this one; the byte argument only separates the
   * signatures, and its value is unused.
   */
  HangoutClient$Hangout(HangoutBuilder builder)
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

  private HangoutClient$Hangout(HangoutBuilder builder, byte marker)
  {
    super(builder);
  }

  private HangoutClient$Hangout()
  {
  }

  public static HangoutClient$Hangout getDefaultInstance()
  {
    return defaultInstance;
  }

  public final boolean hasHangoutId()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  // The string fields hold a String or a ByteString; the decoded String is cached when it is valid UTF-8.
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
   * Storing the encoded bytes back into hangoutId_ lets the size pass and the later write reuse
   * them; getHangoutId turns them back into a String when asked.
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

  public final boolean hasType()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  /**
   * Returns the stored enum whether or not bit 0x2 is set, so use hasType to tell a set value from
   * an unset one; on the default instance this is CONSUMER.
   */
  public final HangoutClient$Hangout$HangoutType getType()
  {
    return this.type_;
  }

  public final boolean hasExternalKey()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  /**
   * Like the other message getters, this returns the field even when hasExternalKey is false; on
   * the default instance it is the ExternalKey default.
   */
  public final HangoutClient$Hangout$ExternalKey getExternalKey()
  {
    return this.externalKey_;
  }

  public final boolean hasActive()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  public final boolean getActive()
  {
    return this.active_;
  }

  public final boolean hasIsPublic()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  public final boolean getIsPublic()
  {
    return this.isPublic_;
  }

  public final boolean hasCreatedMs()
  {
    // 0x20 is 32, the sixth bit, matching field number 6; every has method here uses bit 1 <<
    // (n-1) for field n.
    return (0x20 & this.bitField0_) == 32;
  }

  public final long getCreatedMs()
  {
    return this.createdMs_;
  }

  public final boolean hasLastActivityMs()
  {
    return (0x40 & this.bitField0_) == 64;
  }

  public final long getLastActivityMs()
  {
    return this.lastActivityMs_;
  }

  public final boolean hasTopic()
  {
    // 0x80 is 128, the eighth bit, for field 8 (topic), one of the three string fields.
    return (0x80 & this.bitField0_) == 128;
  }

  public final String getTopic()
  {
    Object ref = this.topic_;
    String result;
    if (ref instanceof String)
      result = (String)ref;
    else
    {
      ByteString bytes = (ByteString)ref;
      result = bytes.toStringUtf8();
      if (at.a(bytes))
        this.topic_ = result;
    }
    return result;
  }

  private ByteString getTopicBytes()
  {
    Object ref = this.topic_;
    ByteString bytes;
    if (ref instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.topic_ = bytes;
    }
    else
      bytes = (ByteString)ref;
    return bytes;
  }

  public final boolean hasConversationId()
  {
    return (0x100 & this.bitField0_) == 256;
  }

  public final Client$ClientConversationId getConversationId()
  {
    return this.conversationId_;
  }

  public final boolean hasByInvitationOnly()
  {
    return (0x200 & this.bitField0_) == 512;
  }

  public final boolean getByInvitationOnly()
  {
    return this.byInvitationOnly_;
  }

  public final boolean hasStartTimeMs()
  {
    return (0x400 & this.bitField0_) == 1024;
  }

  public final long getStartTimeMs()
  {
    return this.startTimeMs_;
  }

  public final boolean hasDurationMs()
  {
    return (0x800 & this.bitField0_) == 2048;
  }

  public final long getDurationMs()
  {
    return this.durationMs_;
  }

  public final boolean hasOrganizerId()
  {
    return (0x1000 & this.bitField0_) == 4096;
  }

  public final String getOrganizerId()
  {
    Object ref = this.organizerId_;
    String result;
    if (ref instanceof String)
      result = (String)ref;
    else
    {
      ByteString bytes = (ByteString)ref;
      result = bytes.toStringUtf8();
      if (at.a(bytes))
        this.organizerId_ = result;
    }
    return result;
  }

  private ByteString getOrganizerIdBytes()
  {
    Object ref = this.organizerId_;
    ByteString bytes;
    if (ref instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.organizerId_ = bytes;
    }
    else
      bytes = (ByteString)ref;
    return bytes;
  }

  public final boolean hasMediaType()
  {
    // 0x2000 is 8192, the bit for field 14 and the highest bit this message uses.
    return (0x2000 & this.bitField0_) == 8192;
  }

  public final HangoutClient$Hangout$HangoutMediaType getMediaType()
  {
    return this.mediaType_;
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
    // Fields are written in ascending order, 1 through 14, and each one only when its bit is set.
    if ((0x1 & this.bitField0_) == 1)
      output.writeBytes(1, getHangoutIdBytes());
    if ((0x2 & this.bitField0_) == 2)
      output.d(2, this.type_.getNumber());
    if ((0x4 & this.bitField0_) == 4)
      output.b(3, this.externalKey_);
    if ((0x8 & this.bitField0_) == 8)
      output.writeBool(4, this.active_);
    if ((0x10 & this.bitField0_) == 16)
      output.writeBool(5, this.isPublic_);
    if ((0x20 & this.bitField0_) == 32)
      output.b(6, this.createdMs_);
    if ((0x40 & this.bitField0_) == 64)
      output.b(7, this.lastActivityMs_);
    if ((0x80 & this.bitField0_) == 128)
      output.writeBytes(8, getTopicBytes());
    if ((0x100 & this.bitField0_) == 256)
      output.b(9, this.conversationId_);
    if ((0x200 & this.bitField0_) == 512)
      output.writeBool(10, this.byInvitationOnly_);
    if ((0x400 & this.bitField0_) == 1024)
      output.b(11, this.startTimeMs_);
    if ((0x800 & this.bitField0_) == 2048)
      output.b(12, this.durationMs_);
    if ((0x1000 & this.bitField0_) == 4096)
      output.writeBytes(13, getOrganizerIdBytes());
    if ((0x2000 & this.bitField0_) == 8192)
      output.d(14, this.mediaType_.getNumber());
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    // A value of -1 marks an uncomputed size; once the total is stored, later calls return it
    // without reading the fields again.
    if (size == -1)
    {
      size = 0;
      if ((0x1 & this.bitField0_) == 1)
        size = CodedOutputStream.computeBytesSize(1, getHangoutIdBytes()) + 0;
      if ((0x2 & this.bitField0_) == 2)
        size += CodedOutputStream.g(2, this.type_.getNumber());
      if ((0x4 & this.bitField0_) == 4)
        size += CodedOutputStream.d(3, this.externalKey_);
      if ((0x8 & this.bitField0_) == 8)
        size += CodedOutputStream.e(4);
      if ((0x10 & this.bitField0_) == 16)
        size += CodedOutputStream.e(5);
      if ((0x20 & this.bitField0_) == 32)
        size += CodedOutputStream.d(6, this.createdMs_);
      if ((0x40 & this.bitField0_) == 64)
        size += CodedOutputStream.d(7, this.lastActivityMs_);
      // The topic string is sized through getTopicBytes, which caches the encoded bytes so that
      // writeTo can reuse them.
      if ((0x80 & this.bitField0_) == 128)
        size += CodedOutputStream.computeBytesSize(8, getTopicBytes());
      if ((0x100 & this.bitField0_) == 256)
        size += CodedOutputStream.d(9, this.conversationId_);
      if ((0x200 & this.bitField0_) == 512)
        size += CodedOutputStream.e(10);
      if ((0x400 & this.bitField0_) == 1024)
        size += CodedOutputStream.d(11, this.startTimeMs_);
      if ((0x800 & this.bitField0_) == 2048)
        size += CodedOutputStream.d(12, this.durationMs_);
      if ((0x1000 & this.bitField0_) == 4096)
        size += CodedOutputStream.computeBytesSize(13, getOrganizerIdBytes());
      if ((0x2000 & this.bitField0_) == 8192)
        size += CodedOutputStream.g(14, this.mediaType_.getNumber());
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static HangoutBuilder newBuilder()
  {
    return HangoutBuilder.create();
  }

  public static HangoutBuilder newBuilder(HangoutClient$Hangout hangout)
  {
    // Merges the given hangout into a fresh builder, so changes made through the builder leave the
    // original untouched.
    return newBuilder().mergeFrom(hangout);
  }
}
