/*
 * Collects three optional string fields (profile id, phone number, circle id) either from another
 * InviteeId message or from an encoded stream, and copies them into a new
 * HangoutStartContext$Invitee$InviteeId in buildPartial. Presence is tracked in bitField0 with
 * masks 1, 2 and 4, which are passed to the message unchanged. Unlike the Invitee builder, this
 * one has no nested message, so every merge simply overwrites a set field with the newer value.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for HangoutStartContext$Invitee$InviteeId; presence bits match the message's. */
public final class HangoutStartContext$Invitee$InviteeId$Builder extends com.google.protobuf.q {
   /**
    * Presence mask: 1 is profileId, 2 is phoneNumber, 4 is circleId.
    */
   private int bitField0;
   private Object profileId;
   private Object phoneNumber;
   private Object circleId;

   HangoutStartContext$Invitee$InviteeId$Builder() {
      this.resetFields();
   }

   static HangoutStartContext$Invitee$InviteeId$Builder create() {
      return new HangoutStartContext$Invitee$InviteeId$Builder();
   }

   /**
    * Same as build, but a failed check is reported as InvalidProtocolBufferException, the type the
    * parsing path throws.
    */
   HangoutStartContext$Invitee$InviteeId buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
      HangoutStartContext$Invitee$InviteeId result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   /**
    * Clears every presence bit and takes field values from the default instance, so an unset field
    * reads as that instance's value.
    */
   private HangoutStartContext$Invitee$InviteeId$Builder resetFields() {
      this.bitField0 = 0;
      this.profileId = HangoutStartContext$Invitee$InviteeId.getDefaultInstance().profileId_;
      this.phoneNumber = HangoutStartContext$Invitee$InviteeId.getDefaultInstance().phoneNumber_;
      this.circleId = HangoutStartContext$Invitee$InviteeId.getDefaultInstance().circleId_;
      return this;
   }

   public final HangoutStartContext$Invitee$InviteeId$Builder mergeFrom(HangoutStartContext$Invitee$InviteeId other) {
      // Merging the default instance changes nothing, since it sets no bits; the identity check
      // only skips the three tests.
      if (other == HangoutStartContext$Invitee$InviteeId.getDefaultInstance()) {
         return this;
      }
      // Only fields whose bit is set in other are copied, and each copy sets the matching bit
      // here. Example: this builder has bits 1 and 4 and other has bit 2, so the result has 1|2|4
      // = 7, with profileId and circleId kept from this side.
      if ((other.bitField0_ & 1) == 1) {
         this.profileId = other.profileId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.phoneNumber = other.phoneNumber_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.circleId = other.circleId_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final HangoutStartContext$Invitee$InviteeId$Builder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         // Tag 0 ends the input. Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (field
         // number times 8, plus 2).
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.profileId = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.phoneNumber = input.j();
               break;
            }
            case 26: {
               // Field 3 is read as a string, not a nested message, so a second occurrence
               // replaces the first.
               this.bitField0 |= 4;
               this.circleId = input.j();
               break;
            }
            default:
               // An unrecognized tag goes to parseUnknownField; a false result ends the loop early
               // and returns what has been read.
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
   public final HangoutStartContext$Invitee$InviteeId build() {
      HangoutStartContext$Invitee$InviteeId result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final HangoutStartContext$Invitee$InviteeId buildPartial() {
      // The message shares the builder's field references and gets the same bit mask, so its
      // has-checks match what was merged.
      HangoutStartContext$Invitee$InviteeId result = new HangoutStartContext$Invitee$InviteeId(this);
      result.profileId_ = this.profileId;
      result.phoneNumber_ = this.phoneNumber;
      result.circleId_ = this.circleId;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final HangoutStartContext$Invitee$InviteeId$Builder clear() {
      // Resets the superclass state first, then the fields and presence bits.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final HangoutStartContext$Invitee$InviteeId$Builder clone() {
      // Copying through a built snapshot and a fresh builder's mergeFrom carries over only the
      // fields whose bits are set.
      return new HangoutStartContext$Invitee$InviteeId$Builder().mergeFrom(this.buildPartial());
   }

   @Override
   public final HangoutStartContext$Invitee$InviteeId getDefaultInstanceForType() {
      return HangoutStartContext$Invitee$InviteeId.getDefaultInstance();
   }

   @Override
   public final HangoutStartContext$Invitee$InviteeId$Builder mergeFrom(GeneratedMessageLite other) {
      // Narrows the argument; a message of any other type fails the cast.
      return this.mergeFrom((HangoutStartContext$Invitee$InviteeId) other);
   }
}
