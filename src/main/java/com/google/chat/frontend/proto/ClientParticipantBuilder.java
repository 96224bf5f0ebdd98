/*
 * Builds a Client$ClientParticipant from a nested participant id and three text fields. The fields
 * are filled either from another message or from a tag-driven parse loop, and buildPartial copies
 * them, together with bitField0, into the message. Bits follow field order: 1 is the id, 2 the
 * first name, 4 the full name and 8 the profile photo URL. Only the nested id is merged when both
 * sides hold it; the text fields are overwritten.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientParticipant; presence bits match the message's. */
public final class ClientParticipantBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientParticipantId id;
   /**
    * The three text fields are held as Object so they can carry whatever the parse loop reads, or
    * other's stored value, and pass it unchanged to the message.
    */
   private Object firstName;
   private Object fullName;
   private Object profilePhotoUrl;

   ClientParticipantBuilder() {
      this.resetFields();
   }

   static ClientParticipantBuilder access$2000() {
      return new ClientParticipantBuilder();
   }

   private ClientParticipantBuilder resetFields() {
      this.bitField0 = 0;
      this.id = Client$ClientParticipant.getDefaultInstance().id_;
      this.firstName = Client$ClientParticipant.getDefaultInstance().firstName_;
      this.fullName = Client$ClientParticipant.getDefaultInstance().fullName_;
      this.profilePhotoUrl = Client$ClientParticipant.getDefaultInstance().profilePhotoUrl_;
      return this;
   }

   /**
    * Returns at once for the default instance. When both sides hold an id, the two are merged
    * through a sub-builder; otherwise other's id is taken. For example, other with bits 1 and 4 on
    * an empty builder copies the id and the full name and leaves bitField0 = 5.
    */
   public final ClientParticipantBuilder mergeFrom(Client$ClientParticipant other) {
      if (other == Client$ClientParticipant.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.id = (this.bitField0 & 1) == 1 ? (Client$ClientParticipantId) ((com.google.protobuf.q) this.id.toBuilder()).mergeFrom(other.id_).buildPartial() : other.id_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.firstName = other.firstName_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.fullName = other.fullName_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.profilePhotoUrl = other.profilePhotoUrl_;
         this.bitField0 |= 8;
      }
      return this;
   }

   @Override
   public final ClientParticipantBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1, length-delimited. The id sub-builder starts from the current id,
            // so fields it already holds survive unless the input overrides them.
            case 10: {
               com.google.protobuf.ar subBuilder = this.id.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.id = (Client$ClientParticipantId) subBuilder.buildPartial();
               break;
            }
            // Tags 18, 26 and 34 are fields 2, 3 and 4 with wire type 2. Each case sets its bit
            // before storing the read value, and a repeated tag overwrites the earlier value.
            case 18: {
               this.bitField0 |= 2;
               this.firstName = input.j();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.fullName = input.j();
               break;
            }
            case 34: {
               this.bitField0 |= 8;
               this.profilePhotoUrl = input.j();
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
   public final Client$ClientParticipant build() {
      Client$ClientParticipant result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientParticipant buildPartial() {
      Client$ClientParticipant result = new Client$ClientParticipant(this);
      result.id_ = this.id;
      result.firstName_ = this.firstName;
      result.fullName_ = this.fullName;
      result.profilePhotoUrl_ = this.profilePhotoUrl;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientParticipantBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientParticipantBuilder clone() {
      return new ClientParticipantBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientParticipant getDefaultInstanceForType() {
      return Client$ClientParticipant.getDefaultInstance();
   }

   @Override
   public final ClientParticipantBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientParticipant) other);
   }
}
