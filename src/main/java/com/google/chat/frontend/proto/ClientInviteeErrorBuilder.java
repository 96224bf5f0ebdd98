/*
 * Collects field values for a Client$ClientInviteeError and turns them into a message: callers
 * fill it by merging another message or an encoded stream, then call build or buildPartial. Each
 * field has a presence bit in bitField0 that every write path sets together with the value, and
 * buildPartial hands both the values and the mask to a new message. A nested inviteeId is combined
 * with one already held, while the strings and the status enum are overwritten. clear and the
 * constructor both go through resetFields, which restores default-instance values with no bits
 * set.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientInviteeError; presence bits match the message's. */
public final class ClientInviteeErrorBuilder extends com.google.protobuf.q {
   /**
    * Presence mask: 1 inviteeId, 2 errorDescription, 4 firstName, 8 fullName, 16 status. The bits
    * do not follow declaration or tag order: errorDescription, read under tag 42, owns bit 2. The
    * typed merge and the stream parser must test and set the same bit for each field.
    */
   private int bitField0;
   private Client$ClientInviteeId inviteeId;
   private Object firstName;
   private Object fullName;
   private Client$ClientInviteeError$ClientStatus status;
   private Object errorDescription;

   ClientInviteeErrorBuilder() {
      this.resetFields();
   }

   static ClientInviteeErrorBuilder access$2000() {
      return new ClientInviteeErrorBuilder();
   }

   /**
    * Takes every value from the default instance and zeroes the mask, so a reset builder holds no
    * bits and builds a message with default content.
    */
   private ClientInviteeErrorBuilder resetFields() {
      this.bitField0 = 0;
      this.inviteeId = Client$ClientInviteeError.getDefaultInstance().inviteeId_;
      this.firstName = Client$ClientInviteeError.getDefaultInstance().firstName_;
      this.fullName = Client$ClientInviteeError.getDefaultInstance().fullName_;
      this.status = Client$ClientInviteeError.getDefaultInstance().status_;
      this.errorDescription = Client$ClientInviteeError.getDefaultInstance().errorDescription_;
      return this;
   }

   public final ClientInviteeErrorBuilder mergeFrom(Client$ClientInviteeError other) {
      // Identity check only: the default instance is skipped outright, while any other instance
      // runs the bit tests below, which copy just the fields it marks present.
      if (other == Client$ClientInviteeError.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // If this builder already has an inviteeId, both are merged through a builder of the
         // current value; otherwise other's object is taken by reference. Example: held gaiaId
         // (bit 1) plus incoming circleId (bit 2) gives an inviteeId carrying both.
         this.inviteeId = (this.bitField0 & 1) == 1 ? (Client$ClientInviteeId) ((com.google.protobuf.q) this.inviteeId.toBuilder()).mergeFrom(other.inviteeId_).buildPartial() : other.inviteeId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 4) == 4) {
         // Plain fields are replaced whenever other has them, so the incoming value wins.
         this.firstName = other.firstName_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.fullName = other.fullName_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.status = other.status_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.errorDescription = other.errorDescription_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientInviteeErrorBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Loops until tag 0 or until parseUnknownField returns false. Tags follow the protobuf rule
      // (field << 3) | wire type: 10 is field 1 length-delimited, 32 is field 4 varint, 42 is
      // field 5.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // The sub-builder is seeded from the current inviteeId, so a repeated tag 10 builds
               // on what was read before instead of replacing it.
               com.google.protobuf.ar subBuilder = this.inviteeId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.inviteeId = (Client$ClientInviteeId) subBuilder.buildPartial();
               break;
            }
            case 18: {
               this.bitField0 |= 4;
               this.firstName = input.j();
               break;
            }
            case 26: {
               this.bitField0 |= 8;
               this.fullName = input.j();
               break;
            }
            case 32: {
               Client$ClientInviteeError$ClientStatus value = Client$ClientInviteeError$ClientStatus.forNumber(input.l());
               // forNumber gives null for a number it does not map; that value is dropped, leaving
               // status and bit 16 unchanged.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 16;
               this.status = value;
               break;
            }
            case 42: {
               this.bitField0 |= 2;
               this.errorDescription = input.j();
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
      // Always true, so whether build throws depends only on the result's own isInitialized.
      return true;
   }

   @Override
   public final Client$ClientInviteeError build() {
      Client$ClientInviteeError result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientInviteeError buildPartial() {
      Client$ClientInviteeError result = new Client$ClientInviteeError(this);
      result.inviteeId_ = this.inviteeId;
      result.firstName_ = this.firstName;
      result.fullName_ = this.fullName;
      result.status_ = this.status;
      result.errorDescription_ = this.errorDescription;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientInviteeErrorBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientInviteeErrorBuilder clone() {
      // Snapshot through buildPartial, then merged into a fresh builder; only fields with bits set
      // are copied, and inviteeId is shared by reference because the fresh builder lacks bit 1.
      return new ClientInviteeErrorBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientInviteeError getDefaultInstanceForType() {
      return Client$ClientInviteeError.getDefaultInstance();
   }

   @Override
   public final ClientInviteeErrorBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientInviteeError) other);
   }
}
