/*
 * Builds Client$ClientEasterEgg, whose one field, message, is held as an Object. Values come from
 * another message through mergeFrom or from encoded bytes through the parsing mergeFrom. Bit 1 of
 * bitField0 records presence, and buildPartial passes the reference and the mask to the new
 * message as they are.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientEasterEgg; presence bits match the message's. */
public final class ClientEasterEggBuilder extends com.google.protobuf.q {
   private int bitField0;
   /**
    * Typed as Object; no conversion is applied when it is assigned or built, so code reading it
    * must handle whichever type was stored.
    */
   private Object message;

   ClientEasterEggBuilder() {
      this.resetFields();
   }

   static ClientEasterEggBuilder access$2000() {
      return new ClientEasterEggBuilder();
   }

   private ClientEasterEggBuilder resetFields() {
      this.bitField0 = 0;
      this.message = Client$ClientEasterEgg.getDefaultInstance().message_;
      return this;
   }

   public final ClientEasterEggBuilder mergeFrom(Client$ClientEasterEgg other) {
      if (other == Client$ClientEasterEgg.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // The other message's reference is taken as it is, so both end up sharing the same value
         // object.
         this.message = other.message_;
         this.bitField0 |= 1;
      }
      return this;
   }

   /**
    * Each tag 10 replaces message, so the last occurrence wins; tag 0 ends the loop.
    */
   @Override
   public final ClientEasterEggBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
            case 10: {
               this.bitField0 |= 1;
               this.message = input.j();
               break;
            }
            default:
               // A false return from parseUnknownField stops parsing and keeps what was read so
               // far.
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
   public final Client$ClientEasterEgg build() {
      Client$ClientEasterEgg result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Hands the stored reference and mask to the message without validation.
    */
   @Override
   public final Client$ClientEasterEgg buildPartial() {
      Client$ClientEasterEgg result = new Client$ClientEasterEgg(this);
      result.message_ = this.message;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientEasterEggBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Round-trips through buildPartial so the value and its presence bit carry over.
    */
   @Override
   public final ClientEasterEggBuilder clone() {
      return new ClientEasterEggBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientEasterEgg getDefaultInstanceForType() {
      return Client$ClientEasterEgg.getDefaultInstance();
   }

   @Override
   public final ClientEasterEggBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientEasterEgg) other);
   }
}
