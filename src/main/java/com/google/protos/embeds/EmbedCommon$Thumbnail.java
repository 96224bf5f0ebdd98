/*
 * A protobuf lite message describing a thumbnail image: its URL, a box width and height in pixels,
 * flags for exact width, exact height and vertical recentering, an uncropped image URL, an image
 * height and a nested SafeMobileUrl. Nine presence bits in bitField0_, one per field, decide what
 * hasX reports and what getSerializedSize and writeTo include. The two URL strings are held as a
 * String or a ByteString and switch form on access. The nested SafeMobileUrl adds its own
 * contribution under field 9, and the total size is computed once and cached.
 */
package com.google.protos.embeds;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ar;
import com.google.protobuf.at;

import java.io.IOException;

public final class EmbedCommon$Thumbnail extends GeneratedMessageLite implements ThumbnailOrBuilder
{
  private static final long serialVersionUID = 0L;
  private static final EmbedCommon$Thumbnail defaultInstance = new EmbedCommon$Thumbnail();

  /**
   * Bit values map to field numbers: 0x1 imageUrl (1), 0x2 boxWidthPx (2), 0x4 boxHeightPx (3),
   * 0x8 exactWidth (4), 0x10 exactHeight (5), 0x20 recenterVertically (6), 0x40 uncroppedImageUrl
   * (7), 0x80 imageHeightPx (8) and 0x100 safeMobileUrl (9).
   */
  int bitField0_;
  Object imageUrl_;
  int boxWidthPx_;
  int boxHeightPx_;
  boolean exactWidth_;
  boolean exactHeight_;
  boolean recenterVertically_;
  Object uncroppedImageUrl_;
  int imageHeightPx_;
  /**
   * On the default instance this is SafeMobileUrl's shared default instance rather than null.
   */
  EmbedCommon$SafeMobileUrl safeMobileUrl_;
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;

  EmbedCommon$Thumbnail(ThumbnailBuilder builder)
  {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  private EmbedCommon$Thumbnail()
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  public static EmbedCommon$Thumbnail getDefaultInstance()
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

  public final boolean hasImageUrl() {
    return (this.bitField0_ & 0x1) == 1;
  }

  public final String getImageUrl() {
    Object ref = this.imageUrl_;
    if ((ref instanceof String)) {
      return (String)ref;
    }ByteString bs = (ByteString)ref;
    String s = bs.b();
    // Keep the decoded string only when the bytes were valid UTF-8.
    if (at.a(bs)) {
      this.imageUrl_ = s;
    }
    return s;
  }

  /**
   * Encodes and keeps the bytes, so the next getImageUrl call decodes them again before returning
   * a String.
   */
  private ByteString getImageUrlBytes()
  {
    Object ref = this.imageUrl_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.a((String)ref);
      this.imageUrl_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public final boolean hasBoxWidthPx() {
    return (this.bitField0_ & 0x2) == 2;
  }

  public final int getBoxWidthPx() {
    return this.boxWidthPx_;
  }

  public final boolean hasBoxHeightPx() {
    return (this.bitField0_ & 0x4) == 4;
  }

  public final int getBoxHeightPx() {
    return this.boxHeightPx_;
  }

  public final boolean hasExactWidth() {
    return (this.bitField0_ & 0x8) == 8;
  }

  public final boolean getExactWidth() {
    return this.exactWidth_;
  }

  public final boolean hasExactHeight() {
    // The mask is compared with its own decimal value, here 0x10 with 16; the same pattern holds
    // for 0x20/32, 0x40/64, 0x80/128 and 0x100/256.
    return (this.bitField0_ & 0x10) == 16;
  }

  public final boolean getExactHeight() {
    return this.exactHeight_;
  }

  public final boolean hasRecenterVertically() {
    return (this.bitField0_ & 0x20) == 32;
  }

  public final boolean getRecenterVertically() {
    return this.recenterVertically_;
  }

  public final boolean hasUncroppedImageUrl() {
    return (this.bitField0_ & 0x40) == 64;
  }

  public final String getUncroppedImageUrl() {
    Object ref = this.uncroppedImageUrl_;
    if ((ref instanceof String)) {
      return (String)ref;
    }ByteString bs = (ByteString)ref;
    String s = bs.b();
    if (at.a(bs)) {
      this.uncroppedImageUrl_ = s;
    }
    return s;
  }

  private ByteString getUncroppedImageUrlBytes()
  {
    Object ref = this.uncroppedImageUrl_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.a((String)ref);
      this.uncroppedImageUrl_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public final boolean hasImageHeightPx() {
    return (this.bitField0_ & 0x80) == 128;
  }

  public final int getImageHeightPx() {
    return this.imageHeightPx_;
  }

  public final boolean hasSafeMobileUrl() {
    return (this.bitField0_ & 0x100) == 256;
  }

  /**
   * Returns the nested message even when hasSafeMobileUrl is false; on the default instance that
   * is SafeMobileUrl's default.
   */
  public final EmbedCommon$SafeMobileUrl getSafeMobileUrl() {
    return this.safeMobileUrl_;
  }

  private void initFields()
  {
    // Called only from the static block. Reading SafeMobileUrl.getDefaultInstance() here runs that
    // class's static setup first if it has not already run.
    this.imageUrl_ = "";this.boxWidthPx_ = 0;this.boxHeightPx_ = 0;this.exactWidth_ = false;this.exactHeight_ = false;this.recenterVertically_ = false;this.uncroppedImageUrl_ = "";this.imageHeightPx_ = 0;this.safeMobileUrl_ = EmbedCommon$SafeMobileUrl.getDefaultInstance(); } 
  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // Nothing here can fail the check, so the first call records true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size cache, including the nested message's part, before any field is written.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.a(1, getImageUrlBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.a(2, this.boxWidthPx_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.a(3, this.boxHeightPx_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      // The flags at fields 4 to 6 are written with their values, but their size terms below
      // depend only on the field number.
      output.a(4, this.exactWidth_);
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.a(5, this.exactHeight_);
    }
    if ((this.bitField0_ & 0x20) == 32) {
      output.a(6, this.recenterVertically_);
    }
    if ((this.bitField0_ & 0x40) == 64) {
      output.a(7, getUncroppedImageUrlBytes());
    }
    if ((this.bitField0_ & 0x80) == 128) {
      output.a(8, this.imageHeightPx_);
    }
    // The nested message is written last, under field 9, which keeps the output in ascending
    // field-number order.
    if ((this.bitField0_ & 0x100) == 256)
      output.b(9, this.safeMobileUrl_);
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
      size += CodedOutputStream.b(1, getImageUrlBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.e(2, this.boxWidthPx_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.e(3, this.boxHeightPx_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      // Only the field number is passed, so this term is the same whether exactWidth_ is true or
      // false.
      size += CodedOutputStream.e(4);
    }
    if ((this.bitField0_ & 0x10) == 16) {
      size += CodedOutputStream.e(5);
    }
    if ((this.bitField0_ & 0x20) == 32) {
      size += CodedOutputStream.e(6);
    }
    if ((this.bitField0_ & 0x40) == 64) {
      size += CodedOutputStream.b(7, getUncroppedImageUrlBytes());
    }
    if ((this.bitField0_ & 0x80) == 128) {
      size += CodedOutputStream.e(8, this.imageHeightPx_);
    }
    if ((this.bitField0_ & 0x100) == 256) {
      // A clear 0x100 bit skips this term, even though safeMobileUrl_ is never null on the default
      // instance.
      size += CodedOutputStream.d(9, this.safeMobileUrl_);
    }

    // Later calls return this total without reading the nine bits again.
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static ThumbnailBuilder newBuilder() {
    return ThumbnailBuilder.access$2000();
  }

  public static ThumbnailBuilder newBuilder(EmbedCommon$Thumbnail prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  /**
   * Runs after the default instance exists; until it finishes, that instance's string and message
   * fields are null.
   */
  static
  {
    defaultInstance.initFields();
  }
}
