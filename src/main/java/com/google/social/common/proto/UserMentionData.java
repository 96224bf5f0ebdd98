/*
 * UserMentionData is a protobuf lite message that identifies a mentioned user. It has three
 * optional fields: a long userGaiaId, a userId string and an email string, each flagged by a bit
 * in bitField0_. The two strings are held as String or ByteString, decoded when read and encoded
 * once when written. getSerializedSize totals the present fields and caches the result, and
 * writeTo calls it first and then writes fields 1 to 3 in order. There are no nested messages, so
 * isInitialized always returns true.
 */
package com.google.social.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class UserMentionData extends GeneratedMessageLite
  implements UserMentionDataOrBuilder
{
  private static final UserMentionData defaultInstance = new UserMentionData();
  /**
   * Bits: 0x1 userGaiaId, 0x2 userId, 0x4 email. For example, 6 means both strings are present and
   * userGaiaId is not.
   */
  int bitField0_;
  long userGaiaId_;
  /**
   * Either a String or a ByteString, switched by getUserId and getUserIdBytes.
   */
  Object userId_;
  Object email_;
  /**
   * -1 means not yet checked and 1 means true. No case here ever stores 0.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  private static final long serialVersionUID = 0L;

  UserMentionData(UserMentionDataBuilder builder)
  {
    super(builder);
  }

  private UserMentionData()
  {
  }

  public static UserMentionData getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final boolean hasUserGaiaId() {
    return (this.bitField0_ & 0x1) == 1;
  }

  public final long getUserGaiaId() {
    return this.userGaiaId_;
  }

  public final boolean hasUserId() {
    return (this.bitField0_ & 0x2) == 2;
  }

  public final String getUserId() {
    Object ref = this.userId_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    // Keep the decoded string only when the bytes are valid UTF-8.
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.userId_ = s;
    }
    // Invalid bytes stay stored as bytes, so each call decodes them again and output resends the
    // original bytes.
    return s;
  }

  private ByteString getUserIdBytes() {
    Object ref = this.userId_;
    if ((ref instanceof String)) {
      // Encode once and keep the bytes for later serialization.
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.userId_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public final boolean hasEmail() {
    return (this.bitField0_ & 0x4) == 4;
  }

  public final String getEmail() {
    Object ref = this.email_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    // Keep the decoded string only when the bytes are valid UTF-8.
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.email_ = s;
    }
    // As with userId, invalid bytes are not cached as text, so the stored ByteString is what gets
    // serialized.
    return s;
  }

  private ByteString getEmailBytes() {
    Object ref = this.email_;
    if ((ref instanceof String)) {
      // Encode once and keep the bytes for later serialization.
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.email_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // No field here can be uninitialized, so the check always passes and caches 1.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Sizing first converts userId and email to cached ByteStrings, which the writes below reuse.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.b(1, this.userGaiaId_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.a(2, getUserIdBytes());
    }
    if ((this.bitField0_ & 0x4) == 4)
      output.a(3, getEmailBytes());
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // A zero id still counts toward the size when its bit is set, because presence comes only from
    // bitField0_.
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.d(1, this.userGaiaId_);
    }

    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.b(2, getUserIdBytes());
    }

    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.b(3, getEmailBytes());
    }

    // Cached so that writeTo and later callers skip recomputing the size.
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static UserMentionDataBuilder newBuilder() {
    return UserMentionDataBuilder.access$2000();
  }

  @Override
  public final MessageLite.Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Returns a new builder with the prototype's fields merged in through mergeFrom.
   */
  public static UserMentionDataBuilder newBuilder(UserMentionData prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public final MessageLite.Builder toBuilder() {
    return newBuilder(this);
  }

  static
  {
    // On the default instance, absent fields read as 0 and empty strings rather than null.
    defaultInstance.userGaiaId_ = 0L;
    defaultInstance.userId_ = "";
    defaultInstance.email_ = "";
  }
}
