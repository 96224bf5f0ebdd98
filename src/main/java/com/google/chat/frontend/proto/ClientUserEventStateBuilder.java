/*
 * Holds one user's state for an event and builds Client$ClientEvent$ClientUserEventState from it.
 * That state is a participant id, a client-generated id and a notification level. Every setter,
 * merge path and parse case sets the field's bit in bitField0: 1 for userId, 2 for
 * clientGeneratedId and 4 for notificationLevel. buildPartial copies the fields and that int
 * straight into the message. The constructor and clear both run resetFields, which restores the
 * default instance's values and clears every bit.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientEvent$ClientUserEventState; presence bits match the message's. */
public final class ClientUserEventStateBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientParticipantId userId;
   private long clientGeneratedId;
   private Client$ClientNotificationLevel notificationLevel;

   ClientUserEventStateBuilder() {
      this.resetFields();
   }

   /**
    * access$2000 returns a fresh builder in the reset state, the same as calling the constructor.
    */
   static ClientUserEventStateBuilder access$2000() {
      return new ClientUserEventStateBuilder();
   }

   private ClientUserEventStateBuilder resetFields() {
      this.bitField0 = 0;
      this.userId = Client$ClientEvent$ClientUserEventState.getDefaultInstance().userId_;
      this.clientGeneratedId = Client$ClientEvent$ClientUserEventState.getDefaultInstance().clientGeneratedId_;
      this.notificationLevel = Client$ClientEvent$ClientUserEventState.getDefaultInstance().notificationLevel_;
      return this;
   }

   public final ClientUserEventStateBuilder setUserId(Client$ClientParticipantId value) {
      this.bitField0 |= 1;
      this.userId = value;
      return this;
   }

   public final ClientUserEventStateBuilder setClientGeneratedId(long value) {
      this.bitField0 |= 2;
      this.clientGeneratedId = value;
      return this;
   }

   public final ClientUserEventStateBuilder setNotificationLevel(Client$ClientNotificationLevel value) {
      this.bitField0 |= 4;
      this.notificationLevel = value;
      return this;
   }

   public final ClientUserEventStateBuilder mergeFrom(Client$ClientEvent$ClientUserEventState other) {
      if (other == Client$ClientEvent$ClientUserEventState.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // A userId already set here is combined with other's through its builder. Otherwise
         // other's instance is adopted, so the builder shares it.
         this.userId = (this.bitField0 & 1) == 1 ? (Client$ClientParticipantId) ((com.google.protobuf.q) this.userId.toBuilder()).mergeFrom(other.userId_).buildPartial() : other.userId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         // clientGeneratedId and notificationLevel are overwritten when they are present in other,
         // and fields absent from other are left untouched.
         this.clientGeneratedId = other.clientGeneratedId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.notificationLevel = other.notificationLevel_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final ClientUserEventStateBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 = (1 << 3) | 2, the length-delimited userId. The sub-builder is seeded from
            // the current userId rather than the default.
            case 10: {
               com.google.protobuf.ar subBuilder = this.userId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.userId = (Client$ClientParticipantId) subBuilder.buildPartial();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.clientGeneratedId = input.readInt64();
               break;
            }
            // Tag 24 = (3 << 3) | 0. A number that valueOf does not recognize yields null and
            // leaves notificationLevel and bit 4 unchanged.
            case 24: {
               Client$ClientNotificationLevel value = Client$ClientNotificationLevel.valueOf(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 4;
               this.notificationLevel = value;
               break;
            }
            default:
               // A false return from parseUnknownField ends the loop early and returns whatever
               // was read so far.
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
   public final Client$ClientEvent$ClientUserEventState build() {
      Client$ClientEvent$ClientUserEventState result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientEvent$ClientUserEventState buildPartial() {
      Client$ClientEvent$ClientUserEventState result = new Client$ClientEvent$ClientUserEventState(this);
      // userId is handed over by reference, so the message and this builder share that instance.
      result.userId_ = this.userId;
      result.clientGeneratedId_ = this.clientGeneratedId;
      result.notificationLevel_ = this.notificationLevel;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientUserEventStateBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientUserEventStateBuilder clone() {
      // The clone shares userId by reference through the partial message, and copies the scalar
      // fields and the bits.
      return new ClientUserEventStateBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientEvent$ClientUserEventState getDefaultInstanceForType() {
      return Client$ClientEvent$ClientUserEventState.getDefaultInstance();
   }

   @Override
   public final ClientUserEventStateBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientEvent$ClientUserEventState) other);
   }
}
