/*
 * Gathers the nine fields of an EmbedCommon$Thumbnail and hands them, with the presence mask
 * bitField0, to a new message in buildPartial. The fields are two image urls, three int sizes,
 * three boolean flags and a nested SafeMobileUrl. Values come from mergeFrom of another thumbnail,
 * which copies only the fields whose bits are set there, or from stream parsing keyed on protobuf
 * tags; the class has no setters. safeMobileUrl is the only nested message, and it is merged
 * rather than overwritten when both sides hold one.
 */
package com.google.protos.embeds;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for EmbedCommon$Thumbnail; presence bits match the message's. */
public final class ThumbnailBuilder extends com.google.protobuf.q {
   /**
    * Bits follow declaration order: 1 imageUrl, 2 boxWidthPx, 4 boxHeightPx, 8 exactWidth, 16
    * exactHeight, 32 recenterVertically, 64 uncroppedImageUrl, 128 imageHeightPx, 256
    * safeMobileUrl.
    */
   private int bitField0;
   private Object imageUrl;
   private int boxWidthPx;
   private int boxHeightPx;
   private boolean exactWidth;
   private boolean exactHeight;
   private boolean recenterVertically;
   private Object uncroppedImageUrl;
   private int imageHeightPx;
   private EmbedCommon$SafeMobileUrl safeMobileUrl;

   ThumbnailBuilder() {
      this.resetFields();
   }

   static ThumbnailBuilder access$2000() {
      return new ThumbnailBuilder();
   }

   /**
    * Zeroes the mask and takes every value from the default instance. This includes its
    * safeMobileUrl reference, which the parse path later uses as the starting point of a
    * sub-builder.
    */
   private ThumbnailBuilder resetFields() {
      this.bitField0 = 0;
      this.imageUrl = EmbedCommon$Thumbnail.getDefaultInstance().imageUrl_;
      this.boxWidthPx = EmbedCommon$Thumbnail.getDefaultInstance().boxWidthPx_;
      this.boxHeightPx = EmbedCommon$Thumbnail.getDefaultInstance().boxHeightPx_;
      this.exactWidth = EmbedCommon$Thumbnail.getDefaultInstance().exactWidth_;
      this.exactHeight = EmbedCommon$Thumbnail.getDefaultInstance().exactHeight_;
      this.recenterVertically = EmbedCommon$Thumbnail.getDefaultInstance().recenterVertically_;
      this.uncroppedImageUrl = EmbedCommon$Thumbnail.getDefaultInstance().uncroppedImageUrl_;
      this.imageHeightPx = EmbedCommon$Thumbnail.getDefaultInstance().imageHeightPx_;
      this.safeMobileUrl = EmbedCommon$Thumbnail.getDefaultInstance().safeMobileUrl_;
      return this;
   }

   /**
    * Skips the default instance by reference check. Otherwise each field whose bit is set in other
    * overwrites ours, so an explicitly set 0 or false there replaces a non-zero value here, while
    * a field that is unset in other never does.
    */
   public final ThumbnailBuilder mergeFrom(EmbedCommon$Thumbnail other) {
      if (other == EmbedCommon$Thumbnail.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.imageUrl = other.imageUrl_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.boxWidthPx = other.boxWidthPx_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.boxHeightPx = other.boxHeightPx_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.exactWidth = other.exactWidth_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.exactHeight = other.exactHeight_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.recenterVertically = other.recenterVertically_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.uncroppedImageUrl = other.uncroppedImageUrl_;
         this.bitField0 |= 64;
      }
      if ((other.bitField0_ & 128) == 128) {
         this.imageHeightPx = other.imageHeightPx_;
         this.bitField0 |= 128;
      }
      if ((other.bitField0_ & 256) == 256) {
         // When bit 256 is set on both sides, other's value is merged into a builder made from our
         // current safeMobileUrl. Otherwise other's reference is taken directly.
         this.safeMobileUrl = (this.bitField0 & 256) == 256 ? (EmbedCommon$SafeMobileUrl) ((com.google.protobuf.q) this.safeMobileUrl.toBuilder()).mergeFrom(other.safeMobileUrl_).buildPartial() : other.safeMobileUrl_;
         this.bitField0 |= 256;
      }
      return this;
   }

   /**
    * Each tag is the field number times 8 plus the wire type. 16, 24 and 64 are varint fields 2, 3
    * and 8, read with readInt32. 32, 40 and 48 are the flag fields 4 to 6. 10, 58 and 74 are
    * length-delimited fields 1, 7 and 9. A repeated scalar field keeps the last value read.
    */
   @Override
   public final ThumbnailBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.imageUrl = input.j();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.boxWidthPx = input.readInt32();
               break;
            }
            case 24: {
               this.bitField0 |= 4;
               this.boxHeightPx = input.readInt32();
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               this.exactWidth = input.h();
               break;
            }
            case 40: {
               this.bitField0 |= 16;
               this.exactHeight = input.h();
               break;
            }
            case 48: {
               this.bitField0 |= 32;
               this.recenterVertically = input.h();
               break;
            }
            case 58: {
               this.bitField0 |= 64;
               this.uncroppedImageUrl = input.j();
               break;
            }
            case 64: {
               this.bitField0 |= 128;
               this.imageHeightPx = input.readInt32();
               break;
            }
            // The sub-builder starts from the current safeMobileUrl, which is the default
            // instance's until something sets it. The built result replaces the field and bit 256
            // is turned on.
            case 74: {
               com.google.protobuf.ar subBuilder = this.safeMobileUrl.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 256;
               this.safeMobileUrl = (EmbedCommon$SafeMobileUrl) subBuilder.buildPartial();
               break;
            }
            // Tags not listed above go to parseUnknownField; a false return ends parsing with the
            // fields read so far.
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final EmbedCommon$Thumbnail build() {
      EmbedCommon$Thumbnail result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Copies all nine fields and the mask. safeMobileUrl and the two url objects are shared by
    * reference between builder and message.
    */
   @Override
   public final EmbedCommon$Thumbnail buildPartial() {
      EmbedCommon$Thumbnail result = new EmbedCommon$Thumbnail(this);
      result.imageUrl_ = this.imageUrl;
      result.boxWidthPx_ = this.boxWidthPx;
      result.boxHeightPx_ = this.boxHeightPx;
      result.exactWidth_ = this.exactWidth;
      result.exactHeight_ = this.exactHeight;
      result.recenterVertically_ = this.recenterVertically;
      result.uncroppedImageUrl_ = this.uncroppedImageUrl;
      result.imageHeightPx_ = this.imageHeightPx;
      result.safeMobileUrl_ = this.safeMobileUrl;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ThumbnailBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Copies through buildPartial and a fresh builder's mergeFrom, so every field marked present
    * comes across.
    */
   @Override
   public final ThumbnailBuilder clone() {
      return new ThumbnailBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final EmbedCommon$Thumbnail getDefaultInstanceForType() {
      return EmbedCommon$Thumbnail.getDefaultInstance();
   }

   @Override
   public final ThumbnailBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((EmbedCommon$Thumbnail) other);
   }
}
