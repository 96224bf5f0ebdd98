/*
 * Assembles a GeoCoordinatesItem$GeoCoordinates message: latitude and longitude doubles, imageUrl,
 * name, url and a nested representativeImage, with presence bits 1 to 32 in that order. Data
 * arrives by merging another message or by parsing a stream by protobuf tag. A merge copies only
 * the fields marked present in the other message, and merges representativeImage when both sides
 * hold one. buildPartial copies the values and the mask into a new message.
 */
package com.google.protos.embeds.place;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.embed.EmbedClient$EmbedClientItem;
import java.io.IOException;

/** Mutable builder for GeoCoordinatesItem$GeoCoordinates; presence bits match the message's. */
public final class GeoCoordinatesBuilder extends com.google.protobuf.q {
   private int bitField0;
   private double latitude;
   private double longitude;
   private Object imageUrl;
   private Object name;
   private Object url;
   private EmbedClient$EmbedClientItem representativeImage;

   GeoCoordinatesBuilder() {
      this.resetFields();
   }

   static GeoCoordinatesBuilder access$2000() {
      return new GeoCoordinatesBuilder();
   }

   /**
    * Zeroes the mask and copies every default value. A latitude of 0.0 with bit 1 clear therefore
    * means "unset", unlike an explicitly merged 0.0, which turns the bit on.
    */
   private GeoCoordinatesBuilder resetFields() {
      this.bitField0 = 0;
      this.latitude = GeoCoordinatesItem$GeoCoordinates.getDefaultInstance().latitude_;
      this.longitude = GeoCoordinatesItem$GeoCoordinates.getDefaultInstance().longitude_;
      this.imageUrl = GeoCoordinatesItem$GeoCoordinates.getDefaultInstance().imageUrl_;
      this.name = GeoCoordinatesItem$GeoCoordinates.getDefaultInstance().name_;
      this.url = GeoCoordinatesItem$GeoCoordinates.getDefaultInstance().url_;
      this.representativeImage = GeoCoordinatesItem$GeoCoordinates.getDefaultInstance().representativeImage_;
      return this;
   }

   /**
    * Skips the default instance by reference check. Otherwise fields whose bit is set in other
    * overwrite ours and turn on the same bit here.
    */
   public final GeoCoordinatesBuilder mergeFrom(GeoCoordinatesItem$GeoCoordinates other) {
      if (other == GeoCoordinatesItem$GeoCoordinates.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.latitude = other.latitude_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.longitude = other.longitude_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.imageUrl = other.imageUrl_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.name = other.name_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.url = other.url_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         // When both sides have bit 32 set, the two representativeImage values are merged through
         // a builder made from ours. Otherwise other's reference is taken directly.
         this.representativeImage = (this.bitField0 & 32) == 32 ? (EmbedClient$EmbedClientItem) ((com.google.protobuf.q) this.representativeImage.toBuilder()).mergeFrom(other.representativeImage_).buildPartial() : other.representativeImage_;
         this.bitField0 |= 32;
      }
      return this;
   }

   /**
    * Tags 9 and 17 are fields 1 and 2 with the 64-bit wire type (1*8+1 and 2*8+1) and are read
    * with readDouble. 26, 34 and 42 are length-delimited fields 3 to 5, and 50 is field 6. Tag 0
    * ends parsing.
    */
   @Override
   public final GeoCoordinatesBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 9: {
               this.bitField0 |= 1;
               this.latitude = input.readDouble();
               break;
            }
            case 17: {
               this.bitField0 |= 2;
               this.longitude = input.readDouble();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.imageUrl = input.j();
               break;
            }
            case 34: {
               this.bitField0 |= 8;
               this.name = input.j();
               break;
            }
            case 42: {
               this.bitField0 |= 16;
               this.url = input.j();
               break;
            }
            // The sub-builder starts from the current representativeImage, so newly read content
            // is layered onto any earlier value before the built result replaces the field.
            case 50: {
               com.google.protobuf.ar subBuilder = this.representativeImage.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 32;
               this.representativeImage = (EmbedClient$EmbedClientItem) subBuilder.buildPartial();
               break;
            }
            // Unlisted tags go to parseUnknownField; a false return ends parsing with what was
            // read so far.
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
   public final GeoCoordinatesItem$GeoCoordinates build() {
      GeoCoordinatesItem$GeoCoordinates result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Copies all six fields and the mask. representativeImage and the string objects are shared by
    * reference with the builder.
    */
   @Override
   public final GeoCoordinatesItem$GeoCoordinates buildPartial() {
      GeoCoordinatesItem$GeoCoordinates result = new GeoCoordinatesItem$GeoCoordinates(this);
      result.latitude_ = this.latitude;
      result.longitude_ = this.longitude;
      result.imageUrl_ = this.imageUrl;
      result.name_ = this.name;
      result.url_ = this.url;
      result.representativeImage_ = this.representativeImage;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final GeoCoordinatesBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Copies through buildPartial and a fresh builder's mergeFrom, so every field marked present
    * comes across, nested message references included.
    */
   @Override
   public final GeoCoordinatesBuilder clone() {
      return new GeoCoordinatesBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final GeoCoordinatesItem$GeoCoordinates getDefaultInstanceForType() {
      return GeoCoordinatesItem$GeoCoordinates.getDefaultInstance();
   }

   @Override
   public final GeoCoordinatesBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((GeoCoordinatesItem$GeoCoordinates) other);
   }
}
