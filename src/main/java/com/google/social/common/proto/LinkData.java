/*
 * LinkData is a protobuf lite message with three optional fields: a link target, a display URL and
 * a nested Attachment. Each field has its own presence bit in bitField0_. The two string fields
 * are stored as either a String or a ByteString. The getters decode bytes to text, and the private
 * byte accessors encode text once for output. getSerializedSize totals the present fields and
 * caches the result, and writeTo calls it before writing fields 1 to 3 in order. The static
 * default instance supplies empty values for absent fields.
 */
package com.google.social.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class LinkData extends GeneratedMessageLite implements LinkDataOrBuilder
{
  /**
   * Shared default instance. Its fields are filled in by the static block at the end of the class,
   * and its presence bits are left at zero.
   */
  private static final LinkData defaultInstance = new LinkData();
  /**
   * Presence bits: 0x1 link target, 0x2 display URL, 0x4 attachment. For example, a value of 5
   * makes hasLinkTarget and hasAttachment true and hasDisplayUrl false.
   */
  int bitField0_;
  /**
   * Holds either a String or a ByteString, and getLinkTarget and getLinkTargetBytes swap it
   * between the two forms.
   */
  Object linkTarget_;
  Object displayUrl_;
  Attachment attachment_;
  /**
   * -1 means not yet checked, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Stays -1 until getSerializedSize first runs, then holds the cached byte count.
   */
  private int memoizedSerializedSize = -1;

  private static final long serialVersionUID = 0L;

  LinkData(LinkDataBuilder builder)
  {
    super(builder);
  }

  private LinkData()
  {
  }

  public static LinkData getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final boolean hasLinkTarget()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public final String getLinkTarget()
  {
    Object ref = this.linkTarget_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    // Keep the decoded string only when the bytes are valid UTF-8.
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.linkTarget_ = s;
    }
    // Invalid bytes stay stored as bytes, so each call decodes them again and output resends the
    // original bytes unchanged.
    return s;
  }

  private ByteString getLinkTargetBytes() {
    Object ref = this.linkTarget_;
    if ((ref instanceof String)) {
      // Encode once and keep the bytes for later serialization.
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.linkTarget_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public final boolean hasDisplayUrl() {
    return (this.bitField0_ & 0x2) == 2;
  }

  public final String getDisplayUrl() {
    Object ref = this.displayUrl_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    // Keep the decoded string only when the bytes are valid UTF-8.
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.displayUrl_ = s;
    }
    return s;
  }

  private ByteString getDisplayUrlBytes() {
    Object ref = this.displayUrl_;
    if ((ref instanceof String)) {
      // Encode once and keep the bytes for later serialization.
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.displayUrl_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public final boolean hasAttachment() {
    return (this.bitField0_ & 0x4) == 4;
  }

  public final Attachment getAttachment() {
    return this.attachment_;
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // An absent attachment never fails the check, while a present one defers to its own
    // isInitialized. The result is cached either way.
    if ((hasAttachment()) && (!this.attachment_.isInitialized())) {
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
    // Computing the size first also converts both string fields to ByteString, so the writes below
    // reuse the cached bytes.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.a(1, getLinkTargetBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.a(2, getDisplayUrlBytes());
    }
    if ((this.bitField0_ & 0x4) == 4)
      output.b(3, this.attachment_);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // Fields whose bit is clear add nothing, so a message with bitField0_ equal to 0 has size 0.
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.b(1, getLinkTargetBytes());
    }

    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.b(2, getDisplayUrlBytes());
    }

    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.d(3, this.attachment_);
    }

    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  /**
   * Obtains a fresh, empty builder from LinkDataBuilder.
   */
  public static LinkDataBuilder newBuilder() {
    return LinkDataBuilder.access$2000();
  }

  @Override
  public final MessageLite.Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Returns a builder preloaded with the prototype's fields through mergeFrom.
   */
  public static LinkDataBuilder newBuilder(LinkData prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public final MessageLite.Builder toBuilder() {
    return newBuilder(this);
  }

  static
  {
    // On the default instance, absent fields read back as empty strings and the default Attachment
    // rather than null.
    defaultInstance.linkTarget_ = "";
    defaultInstance.displayUrl_ = "";
    defaultInstance.attachment_ = Attachment.getDefaultInstance();
  }
}
