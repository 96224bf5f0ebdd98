/*
 * A protobuf lite message pairing an image URL format with a URL string, and Thumbnail holds one
 * as its field 9. Two presence bits in bitField0_ decide hasUrlFormat, hasUrl, the size
 * computation and writeTo. The URL is kept as a String or a ByteString, whichever form was last
 * needed, and the serialized size is cached after it is first computed.
 */
package com.google.protos.embeds;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ar;
import com.google.protobuf.at;

import java.io.IOException;

public final class EmbedCommon$SafeMobileUrl extends GeneratedMessageLite implements SafeMobileUrlOrBuilder
{
  private static final long serialVersionUID = 0L;
  private static final EmbedCommon$SafeMobileUrl defaultInstance = new EmbedCommon$SafeMobileUrl();

  /**
   * Presence bits are 0x1 for urlFormat (field 1) and 0x2 for url (field 2); 0x3 means both are
   * set.
   */
  int bitField0_;
  /**
   * Written as its number, so IMAGE_PROXY goes out as 3.
   */
  EmbedCommon$SafeMobileUrl$ImageUrlFormat urlFormat_;
  Object url_;
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;

  EmbedCommon$SafeMobileUrl(SafeMobileUrlBuilder builder)
  {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  private EmbedCommon$SafeMobileUrl()
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  public static EmbedCommon$SafeMobileUrl getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final com.google.protobuf.f getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final ar newBuilderForType() {
    return newBuilder();
  }

  @Override
  public final ar toBuilder() {
    return newBuilder(this);
  }

  public final boolean hasUrlFormat() {
    return (this.bitField0_ & 0x1) == 1;
  }

  /**
   * Returns the stored format even when hasUrlFormat is false; the default instance holds
   * FIFE_LEGACY.
   */
  public final EmbedCommon$SafeMobileUrl$ImageUrlFormat getUrlFormat() {
    return this.urlFormat_;
  }

  public final boolean hasUrl() {
    return (this.bitField0_ & 0x2) == 2;
  }

  public final String getUrl() {
    Object ref = this.url_;
    if ((ref instanceof String)) {
      return (String)ref;
    }ByteString bs = (ByteString)ref;
    String s = bs.b();
    // Keep the decoded string only when the bytes were valid UTF-8.
    if (at.a(bs)) {
      this.url_ = s;
    }
    return s;
  }

  /**
   * Stores the encoded bytes in url_, so the size computation and writeTo encode the String only
   * once.
   */
  private ByteString getUrlBytes()
  {
    Object ref = this.url_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.a((String)ref);
      this.url_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  private void initFields()
  {
    this.urlFormat_ = EmbedCommon$SafeMobileUrl$ImageUrlFormat.FIFE_LEGACY;
    this.url_ = "";
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // No field here can be missing in a way that fails the check, so the cached answer is always
    // true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computes and caches the size before writing, and ignores the result.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.d(1, this.urlFormat_.getNumber());
    }
    if ((this.bitField0_ & 0x2) == 2)
      output.a(2, getUrlBytes());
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
      size += CodedOutputStream.g(1, this.urlFormat_.getNumber());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.b(2, getUrlBytes());
    }

    // For example, a message with only url set caches just the field-2 term, and later calls
    // return that cached value.
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static SafeMobileUrlBuilder newBuilder() {
    return SafeMobileUrlBuilder.access$2000();
  }

  public static SafeMobileUrlBuilder newBuilder(EmbedCommon$SafeMobileUrl prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  /**
   * Runs once the default instance exists and gives it FIFE_LEGACY and an empty URL in place of
   * nulls.
   */
  static
  {
    defaultInstance.initFields();
  }
}
