/*
 * Immutable protobuf-lite message with ten optional fields and one repeated field, blockedUserId_,
 * at number 8. The repeated field has no presence bit, so bits 0x1 to 0x40 cover fields 1 to 7 and
 * bits 0x80 to 0x200 cover fields 9 to 11. The seven string fields switch between String and
 * ByteString forms on demand. getSerializedSize computes and caches the encoded length, and
 * writeTo fills that cache before writing the set fields and each blocked-user entry in
 * field-number order.
 */
package com.google.chat.hangouts.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ar;
import com.google.protobuf.at;

import java.io.IOException;

public final class HangoutClient$HangoutParticipant extends GeneratedMessageLite
  implements HangoutParticipantOrBuilder
{
  private static final long serialVersionUID = 0L;
  /**
   * Default instance: the static block sets its strings to empty and its booleans to false; its
   * bitField0_ is left at 0, so its has methods report false.
   */
  private static final HangoutClient$HangoutParticipant defaultInstance = new HangoutClient$HangoutParticipant();
  Object avatarUrl_;
  int bitField0_;
  /**
   * Repeated field 8 with no has-bit: only its size() decides how many records writeTo emits, one
   * writeBytes call per entry, and an empty list emits none.
   */
  com.google.protobuf.g blockedUserId_;
  Object displayName_;
  Object familyName_;
  Object givenName_;
  Object hangoutId_;
  boolean inCircles_;
  Object participantId_;
  boolean presenting_;
  boolean recording_;
  Object userId_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static
  {
    defaultInstance.hangoutId_ = "";
    defaultInstance.participantId_ = "";
    defaultInstance.userId_ = "";
    defaultInstance.displayName_ = "";
    defaultInstance.avatarUrl_ = "";
    defaultInstance.recording_ = false;
    defaultInstance.presenting_ = false;
    defaultInstance.blockedUserId_ = com.google.protobuf.b.a;
    defaultInstance.inCircles_ = false;
    defaultInstance.givenName_ = "";
    defaultInstance.familyName_ = "";
  }

  /**
   * Builders reach the private constructor through this one; the byte argument only separates the
   * signatures, and its value is unused.
   */
  HangoutClient$HangoutParticipant(HangoutParticipantBuilder builder)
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

  private HangoutClient$HangoutParticipant(HangoutParticipantBuilder builder, byte marker)
  {
    super(builder);
  }

  private HangoutClient$HangoutParticipant()
  {
  }

  public static HangoutClient$HangoutParticipant getDefaultInstance()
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
   * Storing the encoded bytes back into hangoutId_ lets the size pass and the write pass share one
   * encoding; each of the other byte getters below does the same for its own field.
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

  public final boolean hasParticipantId()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final String getParticipantId()
  {
    Object ref = this.participantId_;
    String result;
    if (ref instanceof String)
      result = (String)ref;
    else
    {
      ByteString bytes = (ByteString)ref;
      result = bytes.toStringUtf8();
      if (at.a(bytes))
        this.participantId_ = result;
    }
    return result;
  }

  private ByteString getParticipantIdBytes()
  {
    Object ref = this.participantId_;
    ByteString bytes;
    if (ref instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.participantId_ = bytes;
    }
    else
      bytes = (ByteString)ref;
    return bytes;
  }

  public final boolean hasUserId()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  public final String getUserId()
  {
    Object ref = this.userId_;
    String result;
    if (ref instanceof String)
      result = (String)ref;
    else
    {
      ByteString bytes = (ByteString)ref;
      result = bytes.toStringUtf8();
      if (at.a(bytes))
        this.userId_ = result;
    }
    return result;
  }

  private ByteString getUserIdBytes()
  {
    Object ref = this.userId_;
    ByteString bytes;
    if (ref instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.userId_ = bytes;
    }
    else
      bytes = (ByteString)ref;
    return bytes;
  }

  public final boolean hasDisplayName()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  public final String getDisplayName()
  {
    Object ref = this.displayName_;
    String result;
    if (ref instanceof String)
      result = (String)ref;
    else
    {
      ByteString bytes = (ByteString)ref;
      result = bytes.toStringUtf8();
      if (at.a(bytes))
        this.displayName_ = result;
    }
    return result;
  }

  private ByteString getDisplayNameBytes()
  {
    Object ref = this.displayName_;
    ByteString bytes;
    if (ref instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.displayName_ = bytes;
    }
    else
      bytes = (ByteString)ref;
    return bytes;
  }

  public final boolean hasAvatarUrl()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  public final String getAvatarUrl()
  {
    Object ref = this.avatarUrl_;
    String result;
    if (ref instanceof String)
      result = (String)ref;
    else
    {
      ByteString bytes = (ByteString)ref;
      result = bytes.toStringUtf8();
      if (at.a(bytes))
        this.avatarUrl_ = result;
    }
    return result;
  }

  private ByteString getAvatarUrlBytes()
  {
    Object ref = this.avatarUrl_;
    ByteString bytes;
    if (ref instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.avatarUrl_ = bytes;
    }
    else
      bytes = (ByteString)ref;
    return bytes;
  }

  public final boolean hasRecording()
  {
    // 0x20 is 32, the sixth bit, for field 6 (recording); the bits for fields 1 to 7 follow 1 <<
    // (n-1).
    return (0x20 & this.bitField0_) == 32;
  }

  public final boolean getRecording()
  {
    return this.recording_;
  }

  public final boolean hasPresenting()
  {
    return (0x40 & this.bitField0_) == 64;
  }

  public final boolean getPresenting()
  {
    return this.presenting_;
  }

  public final boolean hasInCircles()
  {
    // 0x80 belongs to field 9, not field 8: the repeated blockedUserId_ takes no bit, so from here
    // on each bit sits one position below its field number.
    return (0x80 & this.bitField0_) == 128;
  }

  public final boolean getInCircles()
  {
    return this.inCircles_;
  }

  public final boolean hasGivenName()
  {
    // 0x100 is 256, the bit for field 10 (givenName).
    return (0x100 & this.bitField0_) == 256;
  }

  public final String getGivenName()
  {
    Object ref = this.givenName_;
    String result;
    if (ref instanceof String)
      result = (String)ref;
    else
    {
      ByteString bytes = (ByteString)ref;
      result = bytes.toStringUtf8();
      if (at.a(bytes))
        this.givenName_ = result;
    }
    return result;
  }

  private ByteString getGivenNameBytes()
  {
    Object ref = this.givenName_;
    ByteString bytes;
    if (ref instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.givenName_ = bytes;
    }
    else
      bytes = (ByteString)ref;
    return bytes;
  }

  public final boolean hasFamilyName()
  {
    // 0x200 is 512, the bit for field 11 (familyName) and the last bit used here.
    return (0x200 & this.bitField0_) == 512;
  }

  public final String getFamilyName()
  {
    Object ref = this.familyName_;
    String result;
    if (ref instanceof String)
      result = (String)ref;
    else
    {
      ByteString bytes = (ByteString)ref;
      result = bytes.toStringUtf8();
      if (at.a(bytes))
        this.familyName_ = result;
    }
    return result;
  }

  private ByteString getFamilyNameBytes()
  {
    Object ref = this.familyName_;
    ByteString bytes;
    if (ref instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.familyName_ = bytes;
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
    // Fields are written in ascending number, and the blocked-user loop sits between field 7 and
    // field 9 to keep that order.
    if ((0x1 & this.bitField0_) == 1)
      output.writeBytes(1, getHangoutIdBytes());
    if ((0x2 & this.bitField0_) == 2)
      output.writeBytes(2, getParticipantIdBytes());
    if ((0x4 & this.bitField0_) == 4)
      output.writeBytes(3, getUserIdBytes());
    if ((0x8 & this.bitField0_) == 8)
      output.writeBytes(4, getDisplayNameBytes());
    if ((0x10 & this.bitField0_) == 16)
      output.writeBytes(5, getAvatarUrlBytes());
    if ((0x20 & this.bitField0_) == 32)
      output.writeBool(6, this.recording_);
    if ((0x40 & this.bitField0_) == 64)
      output.writeBool(7, this.presenting_);
    // Each entry becomes its own field-8 record, in list order; a duplicate entry is written as
    // many times as it appears.
    for (int i = 0; i < this.blockedUserId_.size(); i++)
      output.writeBytes(8, this.blockedUserId_.a(i));
    if ((0x80 & this.bitField0_) == 128)
      output.writeBool(9, this.inCircles_);
    if ((0x100 & this.bitField0_) == 256)
      output.writeBytes(10, getGivenNameBytes());
    if ((0x200 & this.bitField0_) == 512)
      output.writeBytes(11, getFamilyNameBytes());
  }

  @Override
  public final int getSerializedSize()
  {
    // Loop counter for the repeated field, declared outside the cache check and only advanced when
    // the size has not been cached yet.
    int index = 0;
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      int fieldsSize;
      // Fields 1 to 7 are summed first; for example, displayName "Ann" alone adds 1 tag byte + 1
      // length byte + 3 data bytes = 5.
      if ((0x1 & this.bitField0_) == 1)
        fieldsSize = CodedOutputStream.computeBytesSize(1, getHangoutIdBytes()) + 0;
      else
        fieldsSize = 0;
      if ((0x2 & this.bitField0_) == 2)
        fieldsSize += CodedOutputStream.computeBytesSize(2, getParticipantIdBytes());
      if ((0x4 & this.bitField0_) == 4)
        fieldsSize += CodedOutputStream.computeBytesSize(3, getUserIdBytes());
      if ((0x8 & this.bitField0_) == 8)
        fieldsSize += CodedOutputStream.computeBytesSize(4, getDisplayNameBytes());
      if ((0x10 & this.bitField0_) == 16)
        fieldsSize += CodedOutputStream.computeBytesSize(5, getAvatarUrlBytes());
      if ((0x20 & this.bitField0_) == 32)
        fieldsSize += CodedOutputStream.e(6);
      if ((0x40 & this.bitField0_) == 64)
        fieldsSize += CodedOutputStream.e(7);
      // Example: two blocked ids of 3 and 4 bytes give blockedSize (1+3) + (1+4) = 9 from
      // computeBytesSizeNoTag, and the tag term adds 2, for 11 bytes.
      int blockedSize = 0;
      for (; index < this.blockedUserId_.size(); index++)
        blockedSize += CodedOutputStream.computeBytesSizeNoTag(this.blockedUserId_.a(index));
      // One tag byte per repeated blocked user id.
      size = fieldsSize + blockedSize + this.blockedUserId_.size() * 1;
      // Fields 9 to 11 are added after the repeated field, the same order writeTo uses.
      if ((0x80 & this.bitField0_) == 128)
        size += CodedOutputStream.e(9);
      if ((0x100 & this.bitField0_) == 256)
        size += CodedOutputStream.computeBytesSize(10, getGivenNameBytes());
      if ((0x200 & this.bitField0_) == 512)
        size += CodedOutputStream.computeBytesSize(11, getFamilyNameBytes());
      // The total is cached, so later calls, including the one inside writeTo, skip the loop.
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static HangoutParticipantBuilder newBuilder()
  {
    return HangoutParticipantBuilder.create();
  }

  public static HangoutParticipantBuilder newBuilder(HangoutClient$HangoutParticipant participant)
  {
    // Merges the given participant into a fresh builder, so edits through the builder leave the
    // original untouched.
    return newBuilder().mergeFrom(participant);
  }
}
