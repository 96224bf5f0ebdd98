/*
 * Holds the domain and id of an ExternalEntityKey with a bit mask of which were set, and
 * buildPartial copies all three into a new message. Values arrive from another message, copying
 * only fields whose bits are set, or from the tag loop of the stream mergeFrom. build and
 * buildParsed differ only in the exception thrown for an uninitialized result.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for ExternalEntityKey; presence bits match the message's. */
public final class ExternalEntityKey$Builder extends com.google.protobuf.q {
   /**
    * Bit 1 marks domain as set and bit 2 marks id; buildPartial copies the same mask into the
    * message.
    */
   private int bitField0;
   private Object domain;
   private Object id;

   ExternalEntityKey$Builder() {
      this.resetFields();
   }

   static ExternalEntityKey$Builder create() {
      return new ExternalEntityKey$Builder();
   }

   ExternalEntityKey buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
      ExternalEntityKey result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   private ExternalEntityKey$Builder resetFields() {
      this.bitField0 = 0;
      // Unset fields hold the default instance's values, so buildPartial never needs to test the
      // bits before copying.
      this.domain = ExternalEntityKey.getDefaultInstance().domain_;
      this.id = ExternalEntityKey.getDefaultInstance().id_;
      return this;
   }

   public final ExternalEntityKey$Builder mergeFrom(ExternalEntityKey other) {
      // Identity test: only the shared default instance is skipped, and any other message, even an
      // empty one, goes through the bit checks.
      if (other == ExternalEntityKey.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.domain = other.domain_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.id = other.id_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ExternalEntityKey$Builder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         // Tags follow the protobuf rule of field number times 8 plus wire type: 10 is field 1 and
         // 18 is field 2, both length-delimited, while 0 ends the loop.
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.domain = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.id = input.j();
               break;
            }
            default:
               // Any other tag goes to parseUnknownField, and the loop ends when that returns
               // false.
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
   public final ExternalEntityKey build() {
      ExternalEntityKey result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final ExternalEntityKey buildPartial() {
      ExternalEntityKey result = new ExternalEntityKey(this);
      result.domain_ = this.domain;
      result.id_ = this.id;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ExternalEntityKey$Builder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ExternalEntityKey$Builder clone() {
      return new ExternalEntityKey$Builder().mergeFrom(this.buildPartial());
   }

   @Override
   public final ExternalEntityKey getDefaultInstanceForType() {
      return ExternalEntityKey.getDefaultInstance();
   }

   @Override
   public final ExternalEntityKey$Builder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((ExternalEntityKey) other);
   }
}
