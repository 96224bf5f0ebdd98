/*
 * Collects an invitee's three fields, two strings and a nested InviteeId message, either from
 * another message through mergeFrom or from an encoded stream, then copies them into a new
 * HangoutStartContext$Invitee in buildPartial. Each field that is set raises one bit of bitField0
 * (1, 2 or 4), and buildPartial hands that mask to the message unchanged, so the message's
 * presence checks match the builder. build and buildParsed only add an isInitialized check on top
 * of buildPartial, and that check never fails for this type.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for HangoutStartContext$Invitee; presence bits match the message's. */
public final class HangoutStartContext$Invitee$Builder extends com.google.protobuf.q {
   /**
    * Presence mask: 1 is profileId, 2 is profileName, 4 is inviteeId; a clear bit means the field
    * still holds the default instance's value.
    */
   private int bitField0;
   private Object profileId;
   private Object profileName;
   /**
    * Must never be null, because both mergeFrom methods call toBuilder on it.
    */
   private HangoutStartContext$Invitee$InviteeId inviteeId;

   HangoutStartContext$Invitee$Builder() {
      this.resetFields();
   }

   static HangoutStartContext$Invitee$Builder create() {
      return new HangoutStartContext$Invitee$Builder();
   }

   /**
    * Used on the parse path: same as build, but a failed initialization check is reported as
    * InvalidProtocolBufferException instead of the unchecked exception that build throws.
    */
   HangoutStartContext$Invitee buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
      HangoutStartContext$Invitee result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   /**
    * Clears all presence bits and takes each value from the message's default instance, so a new
    * or cleared builder reads like an empty message.
    */
   private HangoutStartContext$Invitee$Builder resetFields() {
      this.bitField0 = 0;
      this.profileId = HangoutStartContext$Invitee.getDefaultInstance().profileId_;
      this.profileName = HangoutStartContext$Invitee.getDefaultInstance().profileName_;
      this.inviteeId = HangoutStartContext$Invitee.getDefaultInstance().inviteeId_;
      return this;
   }

   public final HangoutStartContext$Invitee$Builder mergeFrom(HangoutStartContext$Invitee other) {
      // The default instance sets no bits, so merging it would change nothing; the identity check
      // only skips the three tests.
      if (other == HangoutStartContext$Invitee.getDefaultInstance()) {
         return this;
      }
      // A string field is copied only when other has its bit set, and then replaces this builder's
      // value; fields other lacks keep their current values.
      if ((other.bitField0_ & 1) == 1) {
         this.profileId = other.profileId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.profileName = other.profileName_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         // A nested message is merged field by field when this builder already has one set,
         // otherwise it is taken as is. Example: this side holds an id with profileId set and
         // other's id has phoneNumber set; the result carries both.
         this.inviteeId = (this.bitField0 & 4) == 4 ? (HangoutStartContext$Invitee$InviteeId) ((com.google.protobuf.q) this.inviteeId.toBuilder()).mergeFrom(other.inviteeId_).buildPartial() : other.inviteeId_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final HangoutStartContext$Invitee$Builder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         // Reads tags until 0, which marks the end of input. A tag is the field number times 8
         // plus the wire type, so 10, 18 and 26 are fields 1, 2 and 3, all length-delimited (type
         // 2).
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
               this.profileName = input.j();
               break;
            }
            case 26: {
               // Reads into a builder made from the current value, so if field 3 appears twice in
               // the stream, both occurrences are combined rather than the last one winning.
               com.google.protobuf.ar subBuilder = this.inviteeId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               // The bit is raised only after the nested read returns; if that read throws,
               // inviteeId and its bit stay as they were.
               this.bitField0 |= 4;
               this.inviteeId = (HangoutStartContext$Invitee$InviteeId) subBuilder.buildPartial();
               break;
            }
            default:
               // A tag this builder doesn't handle goes to parseUnknownField; when that returns
               // false, parsing stops and returns what has been read so far.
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
   public final HangoutStartContext$Invitee build() {
      HangoutStartContext$Invitee result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final HangoutStartContext$Invitee buildPartial() {
      // The message receives the builder's references, and the builder keeps them; a later merge
      // into this builder assigns new values rather than altering the built message.
      HangoutStartContext$Invitee result = new HangoutStartContext$Invitee(this);
      result.profileId_ = this.profileId;
      result.profileName_ = this.profileName;
      result.inviteeId_ = this.inviteeId;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final HangoutStartContext$Invitee$Builder clear() {
      // Clears the superclass state first, then resets every field and presence bit to the
      // defaults.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final HangoutStartContext$Invitee$Builder clone() {
      // Copies by merging a snapshot into a fresh builder; only fields whose bits are set carry
      // over, and the rest keep the defaults.
      return new HangoutStartContext$Invitee$Builder().mergeFrom(this.buildPartial());
   }

   @Override
   public final HangoutStartContext$Invitee getDefaultInstanceForType() {
      return HangoutStartContext$Invitee.getDefaultInstance();
   }

   @Override
   public final HangoutStartContext$Invitee$Builder mergeFrom(GeneratedMessageLite other) {
      // Narrows the general message type; passing a message of any other type throws
      // ClassCastException.
      return this.mergeFrom((HangoutStartContext$Invitee) other);
   }
}
