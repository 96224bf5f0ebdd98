/*
 * Builds a Formatting message from four boolean flags: bold, italics, strikethrough and underline.
 * Each flag has its own presence bit (1, 2, 4, 8), so a flag explicitly set to false is told apart
 * from one never set. Values come from another Formatting through mergeFrom or from a stream as
 * varint fields 1 to 4, and buildPartial copies the flags and the mask into a new message.
 */
package com.google.social.common.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Formatting; presence bits match the message's. */
public final class FormattingBuilder extends com.google.protobuf.q {
   private int bitField0;
   private boolean bold;
   private boolean italics;
   private boolean strikethrough;
   private boolean underline;

   FormattingBuilder() {
      this.resetFields();
   }

   static FormattingBuilder access$2000() {
      return new FormattingBuilder();
   }

   /**
    * Takes each flag from the default instance and clears all four presence bits.
    */
   private FormattingBuilder resetFields() {
      this.bitField0 = 0;
      this.bold = Formatting.getDefaultInstance().bold_;
      this.italics = Formatting.getDefaultInstance().italics_;
      this.strikethrough = Formatting.getDefaultInstance().strikethrough_;
      this.underline = Formatting.getDefaultInstance().underline_;
      return this;
   }

   /**
    * A flag is copied whenever its bit is set in other, even if its value is false. For example,
    * if this builder has bold true and other has bit 1 set with bold_ false, bold becomes false.
    * Flags whose bits are clear in other keep their current values here.
    */
   public final FormattingBuilder mergeFrom(Formatting other) {
      if (other == Formatting.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.bold = other.bold_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.italics = other.italics_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.strikethrough = other.strikethrough_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.underline = other.underline_;
         this.bitField0 |= 8;
      }
      return this;
   }

   /**
    * Tags 8, 16, 24 and 32 are fields 1 to 4 with wire type 0 (varint), which is n<<3 with nothing
    * added. Decoding stops at tag 0 or when parseUnknownField returns false.
    */
   @Override
   public final FormattingBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               this.bitField0 |= 1;
               this.bold = input.h();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.italics = input.h();
               break;
            }
            case 24: {
               this.bitField0 |= 4;
               this.strikethrough = input.h();
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               this.underline = input.h();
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
    * Returns true unconditionally; build checks the message itself.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final Formatting build() {
      Formatting result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Copies the four flags and the mask into a new message without validation.
    */
   @Override
   public final Formatting buildPartial() {
      Formatting result = new Formatting(this);
      result.bold_ = this.bold;
      result.italics_ = this.italics;
      result.strikethrough_ = this.strikethrough;
      result.underline_ = this.underline;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final FormattingBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * The copy goes through buildPartial, so unset flags stay at their defaults in the clone.
    */
   @Override
   public final FormattingBuilder clone() {
      return new FormattingBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Formatting getDefaultInstanceForType() {
      return Formatting.getDefaultInstance();
   }

   /**
    * Casts to Formatting; any other message type throws ClassCastException.
    */
   @Override
   public final FormattingBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Formatting) other);
   }
}
