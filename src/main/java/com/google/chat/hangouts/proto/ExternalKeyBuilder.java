/*
 * Builds HangoutClient$Hangout$ExternalKey messages from two text fields, service and value, each
 * with its own presence bit. Values come from the two setters, from merging another key or from
 * the tag-driven parse loop, and buildPartial copies them with the bitmask into a new message.
 */
package com.google.chat.hangouts.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for HangoutClient$Hangout$ExternalKey; presence bits match the message's. */
public final class ExternalKeyBuilder extends com.google.protobuf.q {
   /**
    * Bit 1 marks service as set and bit 2 marks value.
    */
   private int bitField0;
   private Object service;
   private Object value;

   ExternalKeyBuilder() {
      this.resetFields();
   }

   static ExternalKeyBuilder create() {
      return new ExternalKeyBuilder();
   }

   private ExternalKeyBuilder resetFields() {
      this.bitField0 = 0;
      this.service = HangoutClient$Hangout$ExternalKey.getDefaultInstance().service_;
      this.value = HangoutClient$Hangout$ExternalKey.getDefaultInstance().value_;
      return this;
   }

   /**
    * setType writes the service field and bit 1; the stored String replaces any earlier value.
    */
   public final ExternalKeyBuilder setType(String value) {
      this.bitField0 |= 1;
      this.service = value;
      return this;
   }

   /**
    * setId writes the value field and bit 2.
    */
   public final ExternalKeyBuilder setId(String value) {
      this.bitField0 |= 2;
      this.value = value;
      return this;
   }

   public final ExternalKeyBuilder mergeFrom(HangoutClient$Hangout$ExternalKey other) {
      if (other == HangoutClient$Hangout$ExternalKey.getDefaultInstance()) {
         return this;
      }
      // Only fields whose bit is set in other are copied, each overwriting the value here and
      // setting the matching bit.
      if ((other.bitField0_ & 1) == 1) {
         this.service = other.service_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.value = other.value_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ExternalKeyBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (field number times
         // eight plus wire type 2); tag 0 ends the loop.
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.service = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.value = input.j();
               break;
            }
            default:
               // A false result from parseUnknownField ends parsing early with what was read.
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
   public final HangoutClient$Hangout$ExternalKey build() {
      HangoutClient$Hangout$ExternalKey result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final HangoutClient$Hangout$ExternalKey buildPartial() {
      HangoutClient$Hangout$ExternalKey result = new HangoutClient$Hangout$ExternalKey(this);
      result.service_ = this.service;
      result.value_ = this.value;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ExternalKeyBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ExternalKeyBuilder clone() {
      // Clones by merging a snapshot into a new builder, so a field carries over only if its bit
      // is set.
      return new ExternalKeyBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final HangoutClient$Hangout$ExternalKey getDefaultInstanceForType() {
      return HangoutClient$Hangout$ExternalKey.getDefaultInstance();
   }

   @Override
   public final ExternalKeyBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((HangoutClient$Hangout$ExternalKey) other);
   }
}
