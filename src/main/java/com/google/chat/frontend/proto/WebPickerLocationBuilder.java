/*
 * Gathers the eight fields of a Client$ClientLocationSpec$WebPickerLocation and builds messages
 * from them: latitude, longitude, locationTag, bestAddress, an addressComponents sub-message, a
 * reference id and two URLs. Values enter by merging another location or through the tag-driven
 * parse loop, which write the same fields and presence bitmask. buildPartial copies all fields and
 * the bitmask into a new message, and build adds an initialization check. resetFields restores the
 * default instance's values on construction and on clear.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientLocationSpec$WebPickerLocation; presence bits match the message's. */
public final class WebPickerLocationBuilder extends com.google.protobuf.q {
   /**
    * Bits follow field order: 1 latitude, 2 longitude, 4 locationTag, 8 bestAddress, 16
    * addressComponents, 32 referenceId, 64 mapsUrl and 128 thumbnailUrl.
    */
   private int bitField0;
   /**
    * The coordinates are typed Object like the text fields and are filled the same way, by
    * input.j() or by copying from another message.
    */
   private Object latitude;
   private Object longitude;
   private Object locationTag;
   private Object bestAddress;
   private Client$ClientLocationSpec$WebPickerLocation$AddressComponents addressComponents;
   private Object referenceId;
   private Object mapsUrl;
   private Object thumbnailUrl;

   WebPickerLocationBuilder() {
      this.resetFields();
   }

   /**
    * Factory that returns a new builder reset to defaults.
    */
   static WebPickerLocationBuilder access$2000() {
      return new WebPickerLocationBuilder();
   }

   private WebPickerLocationBuilder resetFields() {
      this.bitField0 = 0;
      this.latitude = Client$ClientLocationSpec$WebPickerLocation.getDefaultInstance().latitude_;
      this.longitude = Client$ClientLocationSpec$WebPickerLocation.getDefaultInstance().longitude_;
      this.locationTag = Client$ClientLocationSpec$WebPickerLocation.getDefaultInstance().locationTag_;
      this.bestAddress = Client$ClientLocationSpec$WebPickerLocation.getDefaultInstance().bestAddress_;
      this.addressComponents = Client$ClientLocationSpec$WebPickerLocation.getDefaultInstance().addressComponents_;
      this.referenceId = Client$ClientLocationSpec$WebPickerLocation.getDefaultInstance().referenceId_;
      this.mapsUrl = Client$ClientLocationSpec$WebPickerLocation.getDefaultInstance().mapsUrl_;
      this.thumbnailUrl = Client$ClientLocationSpec$WebPickerLocation.getDefaultInstance().thumbnailUrl_;
      return this;
   }

   public final WebPickerLocationBuilder mergeFrom(Client$ClientLocationSpec$WebPickerLocation other) {
      if (other == Client$ClientLocationSpec$WebPickerLocation.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // A value whose bit is set in other overwrites this one and sets the same bit; values
         // whose bit is clear in other are left alone.
         this.latitude = other.latitude_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.longitude = other.longitude_;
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
         // addressComponents merges into a copy of the current value only when bit 16 is already
         // set here; otherwise other's instance is taken by reference.
         this.addressComponents = (this.bitField0 & 16) == 16 ? (Client$ClientLocationSpec$WebPickerLocation$AddressComponents) ((com.google.protobuf.q) this.addressComponents.toBuilder()).mergeFrom(other.addressComponents_).buildPartial() : other.addressComponents_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.referenceId = other.referenceId_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.mapsUrl = other.mapsUrl_;
         this.bitField0 |= 64;
      }
      if ((other.bitField0_ & 128) == 128) {
         this.thumbnailUrl = other.thumbnailUrl_;
         this.bitField0 |= 128;
      }
      return this;
   }

   @Override
   public final WebPickerLocationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         // Tags are field number times eight plus wire type 2, so 10 through 66 are
         // length-delimited fields 1 to 8 in order; tag 0 ends parsing.
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.latitude = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.longitude = input.j();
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
               // Seeding from the current addressComponents makes a repeated field-5 occurrence
               // merge into the earlier one instead of replacing it.
               com.google.protobuf.ar subBuilder = this.addressComponents.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 16;
               this.addressComponents = (Client$ClientLocationSpec$WebPickerLocation$AddressComponents) subBuilder.buildPartial();
               break;
            }
            case 50: {
               this.bitField0 |= 32;
               this.referenceId = input.j();
               break;
            }
            case 58: {
               this.bitField0 |= 64;
               this.mapsUrl = input.j();
               break;
            }
            case 66: {
               this.bitField0 |= 128;
               this.thumbnailUrl = input.j();
               break;
            }
            default:
               // When parseUnknownField reports false, parsing stops and the builder is returned
               // as filled so far.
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
   public final Client$ClientLocationSpec$WebPickerLocation build() {
      Client$ClientLocationSpec$WebPickerLocation result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientLocationSpec$WebPickerLocation buildPartial() {
      Client$ClientLocationSpec$WebPickerLocation result = new Client$ClientLocationSpec$WebPickerLocation(this);
      // Values pass by reference, so the message and this builder share the same coordinate and
      // text objects and the same addressComponents instance.
      result.latitude_ = this.latitude;
      result.longitude_ = this.longitude;
      result.locationTag_ = this.locationTag;
      result.bestAddress_ = this.bestAddress;
      result.addressComponents_ = this.addressComponents;
      result.referenceId_ = this.referenceId;
      result.mapsUrl_ = this.mapsUrl;
      result.thumbnailUrl_ = this.thumbnailUrl;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final WebPickerLocationBuilder clear() {
      // The superclass clear runs before resetFields restores the defaults and clears the presence
      // bits.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final WebPickerLocationBuilder clone() {
      // Clones by merging a snapshot into a new builder; only fields whose bit is set carry over.
      return new WebPickerLocationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientLocationSpec$WebPickerLocation getDefaultInstanceForType() {
      return Client$ClientLocationSpec$WebPickerLocation.getDefaultInstance();
   }

   @Override
   public final WebPickerLocationBuilder mergeFrom(GeneratedMessageLite other) {
      // The cast means a message of another type throws ClassCastException.
      return this.mergeFrom((Client$ClientLocationSpec$WebPickerLocation) other);
   }
}
