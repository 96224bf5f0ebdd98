/*
 * Segment is a protobuf lite message for one piece of content. It holds a type enum, optional
 * text, and optional nested Formatting, LinkData, UserMentionData and HashtagData, each marked
 * present by its own bit in bitField0_. The text field switches between String and ByteString:
 * getText decodes it and keeps valid UTF-8, while getTextBytes encodes it once for output.
 * getSerializedSize sums the present fields and caches the total, and writeTo calls it before
 * writing fields 1 to 6 in order, with the type written as its enum number.
 */
package com.google.social.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Segment extends GeneratedMessageLite implements SegmentOrBuilder
{
  private static final Segment defaultInstance = new Segment();
  /**
   * Bits: 0x1 type, 0x2 text, 0x4 formatting, 0x8 link data, 0x10 user mention, 0x20 hashtag. A
   * value of 0x0B (11 = 8 + 2 + 1) marks type, text and link data present.
   */
  int bitField0_;
  SegmentType$SegmentTypeEnum type_;
  /**
   * Either a String or a ByteString, switched by getText and getTextBytes.
   */
  Object text_;
  Formatting formatting_;
  LinkData linkData_;
  UserMentionData userMentionData_;
  HashtagData hashtagData_;
  /**
   * -1 means unknown, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  private static final long serialVersionUID = 0L;

  Segment(SegmentBuilder builder)
  {
    super(builder);
  }

  private Segment()
  {
  }

  public static Segment getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final boolean hasType() {
    return (this.bitField0_ & 0x1) == 1;
  }

  public final SegmentType$SegmentTypeEnum getType() {
    return this.type_;
  }

  public final boolean hasText() {
    return (this.bitField0_ & 0x2) == 2;
  }

  public final String getText() {
    Object ref = this.text_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    // Keep the decoded string only when the bytes are valid UTF-8.
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.text_ = s;
    }
    // Invalid bytes stay stored as bytes, so each call decodes them again and output keeps the
    // original bytes.
    return s;
  }

  private ByteString getTextBytes() {
    Object ref = this.text_;
    if ((ref instanceof String)) {
      // Encode once and keep the bytes for later serialization.
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.text_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public final boolean hasFormatting() {
    return (this.bitField0_ & 0x4) == 4;
  }

  public final Formatting getFormatting() {
    return this.formatting_;
  }

  public final boolean hasLinkData() {
    return (this.bitField0_ & 0x8) == 8;
  }

  public final LinkData getLinkData() {
    return this.linkData_;
  }

  public final boolean hasUserMentionData() {
    // The masked value is compared with 16 rather than 1, because the & keeps the bit in its
    // position.
    return (this.bitField0_ & 0x10) == 16;
  }

  public final UserMentionData getUserMentionData() {
    return this.userMentionData_;
  }

  public final boolean hasHashtagData() {
    return (this.bitField0_ & 0x20) == 32;
  }

  public final HashtagData getHashtagData() {
    return this.hashtagData_;
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // Only the link data is checked here, so the other nested messages do not affect the result.
    if ((hasLinkData()) && (!this.linkData_.isInitialized())) {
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
    // Sizing first caches the text as a ByteString for the write below.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      // The enum is written by its number, for example 3 for USER_MENTION.
      output.d(1, this.type_.getNumber());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.a(2, getTextBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.b(3, this.formatting_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.b(4, this.linkData_);
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.b(5, this.userMentionData_);
    }
    if ((this.bitField0_ & 0x20) == 32)
      output.b(6, this.hashtagData_);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.g(1, this.type_.getNumber());
    }

    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.b(2, getTextBytes());
    }

    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.d(3, this.formatting_);
    }

    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.d(4, this.linkData_);
    }

    if ((this.bitField0_ & 0x10) == 16) {
      size += CodedOutputStream.d(5, this.userMentionData_);
    }

    if ((this.bitField0_ & 0x20) == 32) {
      size += CodedOutputStream.d(6, this.hashtagData_);
    }

    // Later calls return this cached total without recomputing it.
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static SegmentBuilder newBuilder() {
    return SegmentBuilder.access$2000();
  }

  @Override
  public final MessageLite.Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Copies the prototype's fields into a new builder through mergeFrom.
   */
  public static SegmentBuilder newBuilder(Segment prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public final MessageLite.Builder toBuilder() {
    return newBuilder(this);
  }

  static
  {
    // The default type is TEXT (number 0), and each nested field gets its own default instance, so
    // getters on the default instance return these values rather than null.
    defaultInstance.type_ = SegmentType$SegmentTypeEnum.TEXT;
    defaultInstance.text_ = "";
    defaultInstance.formatting_ = Formatting.getDefaultInstance();
    defaultInstance.linkData_ = LinkData.getDefaultInstance();
    defaultInstance.userMentionData_ = UserMentionData.getDefaultInstance();
    defaultInstance.hashtagData_ = HashtagData.getDefaultInstance();
  }
}
