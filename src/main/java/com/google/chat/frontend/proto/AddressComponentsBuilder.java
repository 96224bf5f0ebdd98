/*
 * Accumulates the six string fields of an address-components message, then copies them into a new
 * message. Each field is held as an Object and copied without conversion. A bit in bitField0
 * records that a field was set: 1 country, 2 locality, 4 region, 8 post office box, 16 postal
 * code, 32 street address. Values arrive either from an existing message through
 * mergeFrom(message) or from a coded stream through mergeFrom(input, registry). buildPartial then
 * hands both the values and the bit mask to the message, and clone round-trips through
 * buildPartial.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientLocationSpec$WebPickerLocation$AddressComponents; presence bits match the message's. */
public final class AddressComponentsBuilder extends com.google.protobuf.q {
   /**
    * One presence bit per field, OR-ed in on every set and copied verbatim into the message's
    * bitField0_; only resetFields zeroes it.
    */
   private int bitField0;
   private Object addressCountry;
   private Object addressLocality;
   private Object addressRegion;
   private Object postOfficeBoxNumber;
   private Object postalCode;
   private Object streetAddress;

   AddressComponentsBuilder() {
      this.resetFields();
   }

   static AddressComponentsBuilder access$2000() {
      return new AddressComponentsBuilder();
   }

   /**
    * Restores every field to the default message's value and clears all presence bits, so a reused
    * builder reads as empty; the constructor and clear both rely on it.
    */
   private AddressComponentsBuilder resetFields() {
      this.bitField0 = 0;
      this.addressCountry = Client$ClientLocationSpec$WebPickerLocation$AddressComponents.getDefaultInstance().addressCountry_;
      this.addressLocality = Client$ClientLocationSpec$WebPickerLocation$AddressComponents.getDefaultInstance().addressLocality_;
      this.addressRegion = Client$ClientLocationSpec$WebPickerLocation$AddressComponents.getDefaultInstance().addressRegion_;
      this.postOfficeBoxNumber = Client$ClientLocationSpec$WebPickerLocation$AddressComponents.getDefaultInstance().postOfficeBoxNumber_;
      this.postalCode = Client$ClientLocationSpec$WebPickerLocation$AddressComponents.getDefaultInstance().postalCode_;
      this.streetAddress = Client$ClientLocationSpec$WebPickerLocation$AddressComponents.getDefaultInstance().streetAddress_;
      return this;
   }

   /**
    * Copies only the fields whose bit is set in other, overwriting any value already here; fields
    * unset in other leave this builder untouched. The default instance is skipped by identity,
    * since it carries no bits.
    */
   public final AddressComponentsBuilder mergeFrom(Client$ClientLocationSpec$WebPickerLocation$AddressComponents other) {
      if (other == Client$ClientLocationSpec$WebPickerLocation$AddressComponents.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.addressCountry = other.addressCountry_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.addressLocality = other.addressLocality_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.addressRegion = other.addressRegion_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.postOfficeBoxNumber = other.postOfficeBoxNumber_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.postalCode = other.postalCode_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.streetAddress = other.streetAddress_;
         this.bitField0 |= 32;
      }
      return this;
   }

   @Override
   public final AddressComponentsBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Loops until a tag of 0 or a failed unknown-field parse. Each tag is the field number
      // shifted left three bits plus wire type 2, e.g. 34 = 4<<3|2 for field 4, so fields 1, 2, 4,
      // 5, 6 and 7 map to bits 1 through 32 and no field 3 is read. A field seen twice keeps the
      // later value.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.addressCountry = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.addressLocality = input.j();
               break;
            }
            case 34: {
               this.bitField0 |= 4;
               this.addressRegion = input.j();
               break;
            }
            case 42: {
               this.bitField0 |= 8;
               this.postOfficeBoxNumber = input.j();
               break;
            }
            case 50: {
               this.bitField0 |= 16;
               this.postalCode = input.j();
               break;
            }
            case 58: {
               this.bitField0 |= 32;
               this.streetAddress = input.j();
               break;
            }
            default:
               // Any tag not listed goes to parseUnknownField; a false return ends the loop and
               // returns the builder with whatever was read so far.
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
   public final Client$ClientLocationSpec$WebPickerLocation$AddressComponents build() {
      Client$ClientLocationSpec$WebPickerLocation$AddressComponents result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientLocationSpec$WebPickerLocation$AddressComponents buildPartial() {
      // Values are passed by reference; later sets on this builder replace its own references and
      // do not alter this result.
      Client$ClientLocationSpec$WebPickerLocation$AddressComponents result = new Client$ClientLocationSpec$WebPickerLocation$AddressComponents(this);
      result.addressCountry_ = this.addressCountry;
      result.addressLocality_ = this.addressLocality;
      result.addressRegion_ = this.addressRegion;
      result.postOfficeBoxNumber_ = this.postOfficeBoxNumber;
      result.postalCode_ = this.postalCode;
      result.streetAddress_ = this.streetAddress;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final AddressComponentsBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final AddressComponentsBuilder clone() {
      // Copies through a partial message; mergeFrom takes only fields with presence bits, and an
      // unset field here already holds its default, so the clone matches this builder.
      return new AddressComponentsBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientLocationSpec$WebPickerLocation$AddressComponents getDefaultInstanceForType() {
      return Client$ClientLocationSpec$WebPickerLocation$AddressComponents.getDefaultInstance();
   }

   @Override
   public final AddressComponentsBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientLocationSpec$WebPickerLocation$AddressComponents) other);
   }
}
