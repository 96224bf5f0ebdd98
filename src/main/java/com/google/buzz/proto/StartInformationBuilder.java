/*
 * Collects the six fields of a StartInformation message, each paired in field order with one bit
 * of bitField0, from 1 up to 32. Values come from the setters, from mergeFrom with another
 * StartInformation, or from parsing tagged input. buildPartial then copies all six values and the
 * mask into a new message. Fields are typed Object because they hold either a String from a setter
 * or the value returned by input.j() during parsing. newCompose (bit 4) is changed only by
 * resetFields and the two mergeFrom methods.
 */
package com.google.buzz.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Callstats$StartInformation; presence bits match the message's. */
public final class StartInformationBuilder extends com.google.protobuf.q {
   /**
    * Field n owns bit 1 << (n - 1): 1 externalKeyDomain, 2 externalKeyId, 4 newCompose, 8
    * namedRoomDomain, 16 namedRoomId, 32 hangoutId.
    */
   private int bitField0;
   private Object externalKeyDomain;
   private Object externalKeyId;
   private boolean newCompose;
   private Object namedRoomDomain;
   private Object namedRoomId;
   private Object hangoutId;

   StartInformationBuilder() {
      this.resetFields();
   }

   static StartInformationBuilder access$2000() {
      return new StartInformationBuilder();
   }

   /**
    * Clearing the mask to 0 marks every field unset, while the values return to the default
    * instance's.
    */
   private StartInformationBuilder resetFields() {
      this.bitField0 = 0;
      this.externalKeyDomain = Callstats$StartInformation.getDefaultInstance().externalKeyDomain_;
      this.externalKeyId = Callstats$StartInformation.getDefaultInstance().externalKeyId_;
      this.newCompose = Callstats$StartInformation.getDefaultInstance().newCompose_;
      this.namedRoomDomain = Callstats$StartInformation.getDefaultInstance().namedRoomDomain_;
      this.namedRoomId = Callstats$StartInformation.getDefaultInstance().namedRoomId_;
      this.hangoutId = Callstats$StartInformation.getDefaultInstance().hangoutId_;
      return this;
   }

   public final StartInformationBuilder setExternalKeyDomain(String value) {
      this.bitField0 |= 1;
      this.externalKeyDomain = value;
      return this;
   }

   public final StartInformationBuilder setExternalKeyId(String value) {
      this.bitField0 |= 2;
      this.externalKeyId = value;
      return this;
   }

   public final StartInformationBuilder setNamedRoomDomain(String value) {
      this.bitField0 |= 8;
      this.namedRoomDomain = value;
      return this;
   }

   /**
    * Writes namedRoomId and sets bit 16, the same field the parser fills from tag 42.
    */
   public final StartInformationBuilder setNamedRoomHangoutId(String value) {
      this.bitField0 |= 16;
      this.namedRoomId = value;
      return this;
   }

   /**
    * Sets bit 32, the highest bit this builder uses, which pairs with tag 50 in the parser.
    */
   public final StartInformationBuilder setHangoutId(String value) {
      this.bitField0 |= 32;
      this.hangoutId = value;
      return this;
   }

   public final StartInformationBuilder mergeFrom(Callstats$StartInformation other) {
      // Merging the shared default instance is a no-op; nothing in it is marked present.
      if (other == Callstats$StartInformation.getDefaultInstance()) {
         return this;
      }
      // Each bit is tested on its own. For example, other.bitField0_ == 5 (1 | 4) copies
      // externalKeyDomain and newCompose and leaves the other four fields as they are.
      if ((other.bitField0_ & 1) == 1) {
         this.externalKeyDomain = other.externalKeyDomain_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.externalKeyId = other.externalKeyId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.newCompose = other.newCompose_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.namedRoomDomain = other.namedRoomDomain_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.namedRoomId = other.namedRoomId_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.hangoutId = other.hangoutId_;
         this.bitField0 |= 32;
      }
      return this;
   }

   @Override
   public final StartInformationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         // Tags are (field << 3) | wire type. Tag 24 is field 3 with varint type, assigned from
         // input.h() into newCompose. Tags 10, 18, 34, 42 and 50 are the length-delimited fields
         // 1, 2, 4, 5 and 6.
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.externalKeyDomain = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.externalKeyId = input.j();
               break;
            }
            case 24: {
               this.bitField0 |= 4;
               this.newCompose = input.h();
               break;
            }
            case 34: {
               this.bitField0 |= 8;
               this.namedRoomDomain = input.j();
               break;
            }
            case 42: {
               this.bitField0 |= 16;
               this.namedRoomId = input.j();
               break;
            }
            case 50: {
               this.bitField0 |= 32;
               this.hangoutId = input.j();
               break;
            }
            default:
               // Any other tag goes to parseUnknownField; a false result ends parsing with the
               // fields read so far.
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
   public final Callstats$StartInformation build() {
      Callstats$StartInformation result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Callstats$StartInformation buildPartial() {
      // All six values are copied whatever the mask says. Unset fields carry the defaults from
      // resetFields, and the copied mask is what tells them apart from set ones.
      Callstats$StartInformation result = new Callstats$StartInformation(this);
      result.externalKeyDomain_ = this.externalKeyDomain;
      result.externalKeyId_ = this.externalKeyId;
      result.newCompose_ = this.newCompose;
      result.namedRoomDomain_ = this.namedRoomDomain;
      result.namedRoomId_ = this.namedRoomId;
      result.hangoutId_ = this.hangoutId;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final StartInformationBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final StartInformationBuilder clone() {
      // A round trip through buildPartial and mergeFrom copies exactly the fields whose bits are
      // set into a fresh builder.
      return new StartInformationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Callstats$StartInformation getDefaultInstanceForType() {
      return Callstats$StartInformation.getDefaultInstance();
   }

   @Override
   public final StartInformationBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Callstats$StartInformation) other);
   }
}
