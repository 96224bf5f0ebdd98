/*
 * Gathers the nine fields of a Client$ClientLocationSpec$PlusPickerLocation and builds messages
 * from them: two int coordinates, several text values, a featureId sub-message and three URLs.
 * Values enter by merging another location or through the tag-driven parse loop, and both write
 * the same fields and presence bitmask. buildPartial copies every field and the bitmask into a new
 * message, and build adds an initialization check. resetFields reloads defaults from the message's
 * default instance on construction and on clear.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientLocationSpec$PlusPickerLocation; presence bits match the message's. */
public final class PlusPickerLocationBuilder extends com.google.protobuf.q {
   /**
    * Bits follow field order: 1 latitudeE7, 2 longitudeE7, 4 locationTag, 8 bestAddress, 16
    * clusterId, 32 featureId, 64 mapsPageUrl, 128 placePageUrl and 256 mapThumbUrl.
    */
   private int bitField0;
   private int latitudeE7;
   private int longitudeE7;
   /**
    * Text fields are typed Object and hold the value returned by input.j() or copied from another
    * message, with no conversion here.
    */
   private Object locationTag;
   private Object bestAddress;
   private Object clusterId;
   private Client$ClientLocationSpec$PlusPickerLocation$FeatureId featureId;
   private Object mapsPageUrl;
   private Object placePageUrl;
   private Object mapThumbUrl;

   PlusPickerLocationBuilder() {
      this.resetFields();
   }

   /**
    * Factory that returns a new builder already reset to defaults.
    */
   static PlusPickerLocationBuilder access$2000() {
      return new PlusPickerLocationBuilder();
   }

   private PlusPickerLocationBuilder resetFields() {
      this.bitField0 = 0;
      this.latitudeE7 = Client$ClientLocationSpec$PlusPickerLocation.getDefaultInstance().latitudeE7_;
      this.longitudeE7 = Client$ClientLocationSpec$PlusPickerLocation.getDefaultInstance().longitudeE7_;
      this.locationTag = Client$ClientLocationSpec$PlusPickerLocation.getDefaultInstance().locationTag_;
      this.bestAddress = Client$ClientLocationSpec$PlusPickerLocation.getDefaultInstance().bestAddress_;
      this.clusterId = Client$ClientLocationSpec$PlusPickerLocation.getDefaultInstance().clusterId_;
      this.featureId = Client$ClientLocationSpec$PlusPickerLocation.getDefaultInstance().featureId_;
      this.mapsPageUrl = Client$ClientLocationSpec$PlusPickerLocation.getDefaultInstance().mapsPageUrl_;
      this.placePageUrl = Client$ClientLocationSpec$PlusPickerLocation.getDefaultInstance().placePageUrl_;
      this.mapThumbUrl = Client$ClientLocationSpec$PlusPickerLocation.getDefaultInstance().mapThumbUrl_;
      return this;
   }

   public final PlusPickerLocationBuilder mergeFrom(Client$ClientLocationSpec$PlusPickerLocation other) {
      // Merging the default instance returns at once, matched by reference.
      if (other == Client$ClientLocationSpec$PlusPickerLocation.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // Each scalar or text value whose bit is set in other overwrites the one here and sets
         // the same bit, whether or not it was set before.
         this.latitudeE7 = other.latitudeE7_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.longitudeE7 = other.longitudeE7_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.locationTag = other.locationTag_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.bestAddress = other.bestAddress_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.clusterId = other.clusterId_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         // featureId merges into a copy of the current value only when bit 32 is already set here;
         // otherwise other's instance is taken by reference.
         this.featureId = (this.bitField0 & 32) == 32 ? (Client$ClientLocationSpec$PlusPickerLocation$FeatureId) ((com.google.protobuf.q) this.featureId.toBuilder()).mergeFrom(other.featureId_).buildPartial() : other.featureId_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.mapsPageUrl = other.mapsPageUrl_;
         this.bitField0 |= 64;
      }
      if ((other.bitField0_ & 128) == 128) {
         this.placePageUrl = other.placePageUrl_;
         this.bitField0 |= 128;
      }
      if ((other.bitField0_ & 256) == 256) {
         this.mapThumbUrl = other.mapThumbUrl_;
         this.bitField0 |= 256;
      }
      return this;
   }

   @Override
   public final PlusPickerLocationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         // Tags are field number times eight plus wire type: 8 and 16 are varint fields 1 and 2,
         // and 26 through 82 are length-delimited fields 3 to 6 and 8 to 10.
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               this.bitField0 |= 1;
               this.latitudeE7 = input.readInt32();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.longitudeE7 = input.readInt32();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.locationTag = input.j();
               break;
            }
            case 34: {
               this.bitField0 |= 8;
               this.bestAddress = input.j();
               break;
            }
            case 42: {
               this.bitField0 |= 16;
               this.clusterId = input.j();
               break;
            }
            case 50: {
               // Parsing into a builder seeded from the current featureId merges a repeated
               // field-6 occurrence into the earlier one.
               com.google.protobuf.ar subBuilder = this.featureId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 32;
               this.featureId = (Client$ClientLocationSpec$PlusPickerLocation$FeatureId) subBuilder.buildPartial();
               break;
            }
            // There is no case for tag 58, so field 7 falls through to parseUnknownField like any
            // other unmatched tag.
            case 66: {
               this.bitField0 |= 64;
               this.mapsPageUrl = input.j();
               break;
            }
            case 74: {
               this.bitField0 |= 128;
               this.placePageUrl = input.j();
               break;
            }
            case 82: {
               this.bitField0 |= 256;
               this.mapThumbUrl = input.j();
               break;
            }
            default:
               // A false result from parseUnknownField ends parsing with whatever was read so far.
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
   public final Client$ClientLocationSpec$PlusPickerLocation build() {
      Client$ClientLocationSpec$PlusPickerLocation result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientLocationSpec$PlusPickerLocation buildPartial() {
      // Values pass by reference: the message and this builder share the same text objects and
      // featureId until one side is reassigned.
      Client$ClientLocationSpec$PlusPickerLocation result = new Client$ClientLocationSpec$PlusPickerLocation(this);
      result.latitudeE7_ = this.latitudeE7;
      result.longitudeE7_ = this.longitudeE7;
      result.locationTag_ = this.locationTag;
      result.bestAddress_ = this.bestAddress;
      result.clusterId_ = this.clusterId;
      result.featureId_ = this.featureId;
      result.mapsPageUrl_ = this.mapsPageUrl;
      result.placePageUrl_ = this.placePageUrl;
      result.mapThumbUrl_ = this.mapThumbUrl;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final PlusPickerLocationBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final PlusPickerLocationBuilder clone() {
      // Clones by merging a snapshot into a new builder, so only fields whose bit is set are
      // carried over.
      return new PlusPickerLocationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientLocationSpec$PlusPickerLocation getDefaultInstanceForType() {
      return Client$ClientLocationSpec$PlusPickerLocation.getDefaultInstance();
   }

   @Override
   public final PlusPickerLocationBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientLocationSpec$PlusPickerLocation) other);
   }
}
