/*
 * Holds the e164 field of a Types$PhoneNumber and copies it, with its presence bit, into a new
 * message through buildPartial. The field is set with setE164, copied from another message whose
 * bit 1 is set, or parsed from tag 10 (field 1 << 3 | wire type 2, length-delimited). build adds
 * the message's isInitialized check on top of buildPartial.
 */
package com.google.grandcentral.net.rpc.proto.common;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Types$PhoneNumber; presence bits match the message's. */
public final class PhoneNumberBuilder extends com.google.protobuf.q {
   private int bitField0;
   /**
    * Declared as Object; it receives a String from setE164 and the value of input.j() from the
    * parser.
    */
   private Object e164;

   PhoneNumberBuilder() {
      this.resetFields();
   }

   static PhoneNumberBuilder access$2000() {
      return new PhoneNumberBuilder();
   }

   private PhoneNumberBuilder resetFields() {
      this.bitField0 = 0;
      this.e164 = Types$PhoneNumber.getDefaultInstance().e164_;
      return this;
   }

   /**
    * The value is stored as given with no check of its format, and bit 1 marks it present.
    */
   public final PhoneNumberBuilder setE164(String value) {
      this.bitField0 |= 1;
      this.e164 = value;
      return this;
   }

   public final PhoneNumberBuilder mergeFrom(Types$PhoneNumber other) {
      if (other == Types$PhoneNumber.getDefaultInstance()) {
         return this;
      }
      // Only a present e164 in other replaces this one. An absent one leaves the current value and
      // bit as they are, and the default instance is skipped before any check.
      if ((other.bitField0_ & 1) == 1) {
         this.e164 = other.e164_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final PhoneNumberBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         // Tags other than 10 go to parseUnknownField; a tag of 0 or a false return from it ends
         // parsing.
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.e164 = input.j();
               break;
            }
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
   public final Types$PhoneNumber build() {
      Types$PhoneNumber result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Types$PhoneNumber buildPartial() {
      // The new message gets the same reference and mask; later setE164 calls replace the
      // reference here without reaching it.
      Types$PhoneNumber result = new Types$PhoneNumber(this);
      result.e164_ = this.e164;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final PhoneNumberBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final PhoneNumberBuilder clone() {
      // A fresh builder merges a snapshot, so an unset e164 stays at the default in the clone.
      return new PhoneNumberBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Types$PhoneNumber getDefaultInstanceForType() {
      return Types$PhoneNumber.getDefaultInstance();
   }

   @Override
   public final PhoneNumberBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Types$PhoneNumber) other);
   }
}
