/*
 * Collects an address type enum plus phone and email values, marked by bits 1, 2 and 4 of
 * bitField0, and produces Client$ClientOffnetworkAddress from them. Values arrive through the
 * setters, through mergeFrom, where each field present in other overwrites the one here, or
 * through decoding wire input. All three fields are scalars or enums, so merging never combines
 * nested content, and buildPartial hands the values and the mask to the message unchanged.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientOffnetworkAddress; presence bits match the message's. */
public final class Client$ClientOffnetworkAddress$Builder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientOffnetworkAddress$Type type;
   private Object phone;
   private Object email;

   Client$ClientOffnetworkAddress$Builder() {
      this.resetFields();
   }

   static Client$ClientOffnetworkAddress$Builder access$2000() {
      return new Client$ClientOffnetworkAddress$Builder();
   }

   private Client$ClientOffnetworkAddress$Builder resetFields() {
      this.bitField0 = 0;
      this.type = Client$ClientOffnetworkAddress.getDefaultInstance().type_;
      this.phone = Client$ClientOffnetworkAddress.getDefaultInstance().phone_;
      this.email = Client$ClientOffnetworkAddress.getDefaultInstance().email_;
      return this;
   }

   public final Client$ClientOffnetworkAddress$Builder setType(Client$ClientOffnetworkAddress$Type value) {
      // Bit 1 marks type as present; a later mergeFrom overwrites it only when other has its own
      // bit 1 set.
      this.bitField0 |= 1;
      this.type = value;
      return this;
   }

   public final Client$ClientOffnetworkAddress$Builder setPhone(String value) {
      this.bitField0 |= 2;
      this.phone = value;
      return this;
   }

   public final Client$ClientOffnetworkAddress$Builder setEmail(String value) {
      this.bitField0 |= 4;
      this.email = value;
      return this;
   }

   public final Client$ClientOffnetworkAddress$Builder mergeFrom(Client$ClientOffnetworkAddress other) {
      // Only the exact default instance returns early; any other message is checked bit by bit.
      if (other == Client$ClientOffnetworkAddress.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // Later values win: with type already set here and other's bit 1 set, other's type
         // replaces it.
         this.type = other.type_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.phone = other.phone_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.email = other.email_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final Client$ClientOffnetworkAddress$Builder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 8 is field 1 as a varint enum; valueOf returns null for a number outside
            // Client$ClientOffnetworkAddress$Type, and that number is dropped, with no bit set and
            // type keeping its previous value.
            case 8: {
               Client$ClientOffnetworkAddress$Type value = Client$ClientOffnetworkAddress$Type.valueOf(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1;
               this.type = value;
               break;
            }
            // Tags 18 and 26 are fields 2 and 3, length-delimited; a repeated occurrence
            // overwrites the earlier value.
            case 18: {
               this.bitField0 |= 2;
               this.phone = input.j();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.email = input.j();
               break;
            }
            default:
               // Unrecognized tags go to parseUnknownField; false ends the loop and returns what
               // was read.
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
   public final Client$ClientOffnetworkAddress build() {
      Client$ClientOffnetworkAddress result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientOffnetworkAddress buildPartial() {
      Client$ClientOffnetworkAddress result = new Client$ClientOffnetworkAddress(this);
      result.type_ = this.type;
      result.phone_ = this.phone;
      result.email_ = this.email;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final Client$ClientOffnetworkAddress$Builder clear() {
      super.clear_2();
      // Restores the default values and clears every presence bit, the same state the constructor
      // sets up.
      return this.resetFields();
   }

   @Override
   public final Client$ClientOffnetworkAddress$Builder clone() {
      // The fresh builder starts with no bits set, so the merge copies exactly the fields present
      // here.
      return new Client$ClientOffnetworkAddress$Builder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientOffnetworkAddress getDefaultInstanceForType() {
      return Client$ClientOffnetworkAddress.getDefaultInstance();
   }

   @Override
   public final Client$ClientOffnetworkAddress$Builder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientOffnetworkAddress) other);
   }
}
