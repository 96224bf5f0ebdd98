/*
 * Collects the eleven fields of a PlaceItem$Place in mutable form and turns them into a message.
 * Each field has a presence bit in bitField0. Values come either from another message through
 * mergeFrom(PlaceItem$Place), which copies only the fields whose bits are set there, or from an
 * encoded stream through the tag-driven mergeFrom, which sets the same bits as each field arrives.
 * buildPartial hands every value and the whole mask to a new message. The three nested message
 * fields (address, geo, representativeImage) are combined with what is already held instead of
 * being replaced outright.
 */
package com.google.protos.embeds.place;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.embed.EmbedClient$EmbedClientItem;
import java.io.IOException;

/** Mutable builder for PlaceItem$Place; presence bits match the message's. */
public final class PlaceBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Object name;
   private Object description;
   private Object url;
   private PostalAddressItem$PostalAddress address;
   private GeoCoordinatesItem$GeoCoordinates geo;
   private Object clusterId;
   private Object ownerObfuscatedId;
   private Object mapUrl;
   private Object imageUrl;
   private Object referenceId;
   private EmbedClient$EmbedClientItem representativeImage;

   PlaceBuilder() {
      this.resetFields();
   }

   static PlaceBuilder access$2000() {
      return new PlaceBuilder();
   }

   /**
    * Takes every field from PlaceItem$Place's default instance and zeroes the mask, so after a
    * reset each field reads as its default and counts as absent. The constructor and clear both
    * rely on it.
    */
   private PlaceBuilder resetFields() {
      this.bitField0 = 0;
      this.name = PlaceItem$Place.getDefaultInstance().name_;
      this.description = PlaceItem$Place.getDefaultInstance().description_;
      this.url = PlaceItem$Place.getDefaultInstance().url_;
      this.address = PlaceItem$Place.getDefaultInstance().address_;
      this.geo = PlaceItem$Place.getDefaultInstance().geo_;
      this.clusterId = PlaceItem$Place.getDefaultInstance().clusterId_;
      this.ownerObfuscatedId = PlaceItem$Place.getDefaultInstance().ownerObfuscatedId_;
      this.mapUrl = PlaceItem$Place.getDefaultInstance().mapUrl_;
      this.imageUrl = PlaceItem$Place.getDefaultInstance().imageUrl_;
      this.referenceId = PlaceItem$Place.getDefaultInstance().referenceId_;
      this.representativeImage = PlaceItem$Place.getDefaultInstance().representativeImage_;
      return this;
   }

   /**
    * Fields that are absent from other are left untouched. For example, if other has mask 9 (name
    * and address), name is overwritten, address is merged or taken, description keeps its value,
    * and bits 1 and 8 are added here. Passing the default instance returns at once, because the
    * check compares references.
    */
   public final PlaceBuilder mergeFrom(PlaceItem$Place other) {
      if (other == PlaceItem$Place.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.name = other.name_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.description = other.description_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.url = other.url_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         // If this builder already holds an address (bit 8 set), the new value comes from
         // mergeFrom on a builder seeded from the current address. Otherwise other's address
         // object is taken by reference. geo and representativeImage below follow the same
         // pattern.
         this.address = (this.bitField0 & 8) == 8 ? (PostalAddressItem$PostalAddress) ((com.google.protobuf.q) this.address.toBuilder()).mergeFrom(other.address_).buildPartial() : other.address_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.geo = (this.bitField0 & 16) == 16 ? (GeoCoordinatesItem$GeoCoordinates) ((com.google.protobuf.q) this.geo.toBuilder()).mergeFrom(other.geo_).buildPartial() : other.geo_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.clusterId = other.clusterId_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.ownerObfuscatedId = other.ownerObfuscatedId_;
         this.bitField0 |= 64;
      }
      if ((other.bitField0_ & 128) == 128) {
         this.mapUrl = other.mapUrl_;
         this.bitField0 |= 128;
      }
      if ((other.bitField0_ & 256) == 256) {
         this.imageUrl = other.imageUrl_;
         this.bitField0 |= 256;
      }
      if ((other.bitField0_ & 512) == 512) {
         this.referenceId = other.referenceId_;
         this.bitField0 |= 512;
      }
      if ((other.bitField0_ & 1024) == 1024) {
         this.representativeImage = (this.bitField0 & 1024) == 1024 ? (EmbedClient$EmbedClientItem) ((com.google.protobuf.q) this.representativeImage.toBuilder()).mergeFrom(other.representativeImage_).buildPartial() : other.representativeImage_;
         this.bitField0 |= 1024;
      }
      return this;
   }

   /**
    * Each case value is a protobuf wire tag: the field number shifted left three bits, plus the
    * wire type. For example, 10 = 1<<3|2 is field 1 with length-delimited type 2, so the cases run
    * from field 1 (10) through field 11 (90). The loop ends on tag 0 or when parseUnknownField
    * returns false, and keeps the fields read so far.
    */
   @Override
   public final PlaceBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.name = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.description = input.j();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.url = input.j();
               break;
            }
            // Field 4 (34): the sub-builder is seeded from the current address rather than from
            // the default. After input.a has been given the sub-builder, its partial build
            // replaces address and sets bit 8.
            case 34: {
               com.google.protobuf.ar subBuilder = this.address.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 8;
               this.address = (PostalAddressItem$PostalAddress) subBuilder.buildPartial();
               break;
            }
            case 42: {
               com.google.protobuf.ar subBuilder = this.geo.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 16;
               this.geo = (GeoCoordinatesItem$GeoCoordinates) subBuilder.buildPartial();
               break;
            }
            case 50: {
               this.bitField0 |= 32;
               this.clusterId = input.j();
               break;
            }
            case 58: {
               this.bitField0 |= 64;
               this.ownerObfuscatedId = input.j();
               break;
            }
            case 66: {
               this.bitField0 |= 128;
               this.mapUrl = input.j();
               break;
            }
            case 74: {
               this.bitField0 |= 256;
               this.imageUrl = input.j();
               break;
            }
            case 82: {
               this.bitField0 |= 512;
               this.referenceId = input.j();
               break;
            }
            case 90: {
               com.google.protobuf.ar subBuilder = this.representativeImage.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1024;
               this.representativeImage = (EmbedClient$EmbedClientItem) subBuilder.buildPartial();
               break;
            }
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * Returns true unconditionally; build still checks the built message's own isInitialized.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final PlaceItem$Place build() {
      PlaceItem$Place result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Assigns each reference and the full mask into a new message without any check, so the builder
    * and the message share the same field objects.
    */
   @Override
   public final PlaceItem$Place buildPartial() {
      PlaceItem$Place result = new PlaceItem$Place(this);
      result.name_ = this.name;
      result.description_ = this.description;
      result.url_ = this.url;
      result.address_ = this.address;
      result.geo_ = this.geo;
      result.clusterId_ = this.clusterId;
      result.ownerObfuscatedId_ = this.ownerObfuscatedId;
      result.mapUrl_ = this.mapUrl;
      result.imageUrl_ = this.imageUrl;
      result.referenceId_ = this.referenceId;
      result.representativeImage_ = this.representativeImage;
      result.bitField0_ = this.bitField0;
      return result;
   }

   /**
    * Runs the base class's clear_2 first, then restores the defaults and an empty mask.
    */
   @Override
   public final PlaceBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Takes a snapshot with buildPartial and merges it into a fresh builder, so only fields with
    * set bits carry over; the rest stay at their defaults.
    */
   @Override
   public final PlaceBuilder clone() {
      return new PlaceBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final PlaceItem$Place getDefaultInstanceForType() {
      return PlaceItem$Place.getDefaultInstance();
   }

   /**
    * Casts the argument and delegates to the typed merge; passing any other message type throws
    * ClassCastException.
    */
   @Override
   public final PlaceBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((PlaceItem$Place) other);
   }
}
