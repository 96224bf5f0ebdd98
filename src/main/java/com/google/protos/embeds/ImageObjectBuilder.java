/*
 * Accumulates the fields of an ImageObjectItem$ImageObject message and then produces one. Presence
 * of its fifteen fields is tracked in the bitField0 mask, one bit per field in declaration order,
 * from 1 for url up to 16384 for representativeImage. Values arrive through the three setters,
 * through mergeFrom of another message, or through the tag loop of the stream mergeFrom, and each
 * path sets a field and its bit together. resetFields seeds every field from the default instance,
 * so buildPartial can copy all fields unconditionally and unset ones still carry default values.
 * build and clone both go through buildPartial, which passes the mask to the message unchanged.
 */
package com.google.protos.embeds;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.embed.EmbedClient$EmbedClientItem;
import com.google.protos.embeds.place.PlaceItem$Place;
import java.io.IOException;

/** Mutable builder for ImageObjectItem$ImageObject; presence bits match the message's. */
public final class ImageObjectBuilder extends com.google.protobuf.q {
   /**
    * Same layout as the message's bitField0_: 1 url, 2 name, 4 description, 8 imageUrl, 16
    * thumbnailUrl, 32 proxiedImage, 64 contentLocation, 128 width, 256 height, 512 widthPx, 1024
    * heightPx, 2048 contentUrl, 4096 sourceDomain, 8192 about, 16384 representativeImage.
    */
   private int bitField0;
   /**
    * The text-like fields are typed Object because they receive either a String from a setter or
    * whatever input.j() returns while parsing, and buildPartial hands on whichever it holds as is.
    */
   private Object url;
   private Object name;
   private Object description;
   private Object imageUrl;
   private Object thumbnailUrl;
   private EmbedCommon$Thumbnail proxiedImage;
   private PlaceItem$Place contentLocation;
   private Object width;
   private Object height;
   /**
    * Plain ints, so an unset size and an explicitly set one equal to the default are told apart
    * only by bits 512 and 1024.
    */
   private int widthPx;
   private int heightPx;
   private Object contentUrl;
   private Object sourceDomain;
   /**
    * Nested messages: when both sides already hold one, mergeFrom combines them field by field
    * instead of replacing this builder's value.
    */
   private EmbedClient$EmbedClientItem about;
   private EmbedClient$EmbedClientItem representativeImage;

   /**
    * Every construction path runs resetFields, so a new builder starts with the default instance's
    * values and a mask of 0.
    */
   ImageObjectBuilder() {
      this.resetFields();
   }

   /**
    * Static factory around the package-private constructor; the builder it returns has no fields
    * marked present.
    */
   static ImageObjectBuilder access$2000() {
      return new ImageObjectBuilder();
   }

   /**
    * Zeroes the mask before copying the defaults, and returns this so that clear can hand back its
    * result directly.
    */
   private ImageObjectBuilder resetFields() {
      this.bitField0 = 0;
      this.url = ImageObjectItem$ImageObject.getDefaultInstance().url_;
      this.name = ImageObjectItem$ImageObject.getDefaultInstance().name_;
      this.description = ImageObjectItem$ImageObject.getDefaultInstance().description_;
      this.imageUrl = ImageObjectItem$ImageObject.getDefaultInstance().imageUrl_;
      this.thumbnailUrl = ImageObjectItem$ImageObject.getDefaultInstance().thumbnailUrl_;
      this.proxiedImage = ImageObjectItem$ImageObject.getDefaultInstance().proxiedImage_;
      this.contentLocation = ImageObjectItem$ImageObject.getDefaultInstance().contentLocation_;
      this.width = ImageObjectItem$ImageObject.getDefaultInstance().width_;
      this.height = ImageObjectItem$ImageObject.getDefaultInstance().height_;
      this.widthPx = ImageObjectItem$ImageObject.getDefaultInstance().widthPx_;
      this.heightPx = ImageObjectItem$ImageObject.getDefaultInstance().heightPx_;
      this.contentUrl = ImageObjectItem$ImageObject.getDefaultInstance().contentUrl_;
      this.sourceDomain = ImageObjectItem$ImageObject.getDefaultInstance().sourceDomain_;
      this.about = ImageObjectItem$ImageObject.getDefaultInstance().about_;
      this.representativeImage = ImageObjectItem$ImageObject.getDefaultInstance().representativeImage_;
      return this;
   }

   public final ImageObjectBuilder setImageUrl(String value) {
      // Bit 8 marks imageUrl, the fourth field, as present. For example, setImageUrl followed by
      // setWidthPx on a fresh builder leaves bitField0 at 8 | 512 = 520.
      this.bitField0 |= 8;
      this.imageUrl = value;
      return this;
   }

   public final ImageObjectBuilder setWidthPx(int value) {
      this.bitField0 |= 512;
      this.widthPx = value;
      return this;
   }

   public final ImageObjectBuilder setHeightPx(int value) {
      this.bitField0 |= 1024;
      this.heightPx = value;
      return this;
   }

   /**
    * Copies only the fields whose bit is set in other. Fields that other lacks keep this builder's
    * values, and bits are only ever added, never cleared.
    */
   public final ImageObjectBuilder mergeFrom(ImageObjectItem$ImageObject other) {
      // Identity test against the shared default instance: merging it could add nothing, so all
      // fifteen checks are skipped.
      if (other == ImageObjectItem$ImageObject.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // Scalar and text fields take other's value outright, so the last merge wins.
         this.url = other.url_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.name = other.name_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.description = other.description_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.imageUrl = other.imageUrl_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.thumbnailUrl = other.thumbnailUrl_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         // If this builder already holds a proxiedImage (bit 32), the two are merged through a
         // builder of the current value, so fields set only in the current value survive.
         // Otherwise other's instance is taken as is. contentLocation (64), about (8192) and
         // representativeImage (16384) follow the same pattern.
         this.proxiedImage = (this.bitField0 & 32) == 32 ? (EmbedCommon$Thumbnail) ((com.google.protobuf.q) this.proxiedImage.toBuilder()).mergeFrom(other.proxiedImage_).buildPartial() : other.proxiedImage_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.contentLocation = (this.bitField0 & 64) == 64 ? (PlaceItem$Place) ((com.google.protobuf.q) this.contentLocation.toBuilder()).mergeFrom(other.contentLocation_).buildPartial() : other.contentLocation_;
         this.bitField0 |= 64;
      }
      if ((other.bitField0_ & 128) == 128) {
         this.width = other.width_;
         this.bitField0 |= 128;
      }
      if ((other.bitField0_ & 256) == 256) {
         this.height = other.height_;
         this.bitField0 |= 256;
      }
      if ((other.bitField0_ & 512) == 512) {
         this.widthPx = other.widthPx_;
         this.bitField0 |= 512;
      }
      if ((other.bitField0_ & 1024) == 1024) {
         this.heightPx = other.heightPx_;
         this.bitField0 |= 1024;
      }
      if ((other.bitField0_ & 2048) == 2048) {
         this.contentUrl = other.contentUrl_;
         this.bitField0 |= 2048;
      }
      if ((other.bitField0_ & 4096) == 4096) {
         this.sourceDomain = other.sourceDomain_;
         this.bitField0 |= 4096;
      }
      if ((other.bitField0_ & 8192) == 8192) {
         this.about = (this.bitField0 & 8192) == 8192 ? (EmbedClient$EmbedClientItem) ((com.google.protobuf.q) this.about.toBuilder()).mergeFrom(other.about_).buildPartial() : other.about_;
         this.bitField0 |= 8192;
      }
      if ((other.bitField0_ & 16384) == 16384) {
         this.representativeImage = (this.bitField0 & 16384) == 16384 ? (EmbedClient$EmbedClientItem) ((com.google.protobuf.q) this.representativeImage.toBuilder()).mergeFrom(other.representativeImage_).buildPartial() : other.representativeImage_;
         this.bitField0 |= 16384;
      }
      return this;
   }

   @Override
   public final ImageObjectBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Runs until a tag of 0 or an unknown field that parseUnknownField declines. Each tag is
      // (field number << 3) | wire type: 10 is field 1 length-delimited, 80 is field 10 as a
      // varint, and 122 is field 15.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.url = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.name = input.j();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.description = input.j();
               break;
            }
            case 34: {
               this.bitField0 |= 8;
               this.imageUrl = input.j();
               break;
            }
            case 42: {
               this.bitField0 |= 16;
               this.thumbnailUrl = input.j();
               break;
            }
            case 50: {
               // The sub-builder starts from the current proxiedImage rather than the default, so
               // an earlier occurrence or mergeFrom is built upon. Bit 32 and the field change
               // only after the call on input returns, so an IOException thrown there leaves both
               // as they were.
               com.google.protobuf.ar subBuilder = this.proxiedImage.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 32;
               this.proxiedImage = (EmbedCommon$Thumbnail) subBuilder.buildPartial();
               break;
            }
            case 58: {
               com.google.protobuf.ar subBuilder = this.contentLocation.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 64;
               this.contentLocation = (PlaceItem$Place) subBuilder.buildPartial();
               break;
            }
            case 66: {
               this.bitField0 |= 128;
               this.width = input.j();
               break;
            }
            case 74: {
               this.bitField0 |= 256;
               this.height = input.j();
               break;
            }
            case 80: {
               this.bitField0 |= 512;
               // Tags 80 and 88 have wire type 0 and are read with readInt32 into widthPx and
               // heightPx.
               this.widthPx = input.readInt32();
               break;
            }
            case 88: {
               this.bitField0 |= 1024;
               this.heightPx = input.readInt32();
               break;
            }
            case 98: {
               this.bitField0 |= 2048;
               this.contentUrl = input.j();
               break;
            }
            case 106: {
               this.bitField0 |= 4096;
               this.sourceDomain = input.j();
               break;
            }
            case 114: {
               com.google.protobuf.ar subBuilder = this.about.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 8192;
               this.about = (EmbedClient$EmbedClientItem) subBuilder.buildPartial();
               break;
            }
            case 122: {
               com.google.protobuf.ar subBuilder = this.representativeImage.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 16384;
               this.representativeImage = (EmbedClient$EmbedClientItem) subBuilder.buildPartial();
               break;
            }
            // Any other tag is passed to parseUnknownField. A false result ends parsing and
            // returns the builder with everything read so far kept.
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * The builder imposes no required-field check of its own, whatever is set.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   /**
    * Adds to buildPartial only one step: it throws if the built message's own isInitialized
    * reports false.
    */
   @Override
   public final ImageObjectItem$ImageObject build() {
      ImageObjectItem$ImageObject result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final ImageObjectItem$ImageObject buildPartial() {
      ImageObjectItem$ImageObject result = new ImageObjectItem$ImageObject(this);
      result.url_ = this.url;
      result.name_ = this.name;
      result.description_ = this.description;
      result.imageUrl_ = this.imageUrl;
      result.thumbnailUrl_ = this.thumbnailUrl;
      result.proxiedImage_ = this.proxiedImage;
      result.contentLocation_ = this.contentLocation;
      result.width_ = this.width;
      result.height_ = this.height;
      result.widthPx_ = this.widthPx;
      result.heightPx_ = this.heightPx;
      result.contentUrl_ = this.contentUrl;
      result.sourceDomain_ = this.sourceDomain;
      result.about_ = this.about;
      result.representativeImage_ = this.representativeImage;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ImageObjectBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ImageObjectBuilder clone() {
      return new ImageObjectBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final ImageObjectItem$ImageObject getDefaultInstanceForType() {
      return ImageObjectItem$ImageObject.getDefaultInstance();
   }

   /**
    * Bridge for the generic API; the cast throws ClassCastException when other is not an
    * ImageObjectItem$ImageObject.
    */
   @Override
   public final ImageObjectBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((ImageObjectItem$ImageObject) other);
   }
}
