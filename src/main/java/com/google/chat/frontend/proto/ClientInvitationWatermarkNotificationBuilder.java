/*
 * Builds a Client$ClientInvitationWatermarkNotification whose one field, state, is a nested
 * Client$ClientInvitationState tracked by bit 1 of bitField0. Values come from mergeFrom of
 * another notification or from an encoded stream. mergeFrom combines the incoming state with an
 * existing one once bit 1 is set. buildPartial shares the state reference with the new message.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientInvitationWatermarkNotification; presence bits match the message's. */
public final class ClientInvitationWatermarkNotificationBuilder extends com.google.protobuf.q {
   private int bitField0;
   /**
    * Starts as the default notification's state_. Only the two mergeFrom paths replace it, and
    * each also sets bit 1.
    */
   private Client$ClientInvitationState state;

   ClientInvitationWatermarkNotificationBuilder() {
      this.resetFields();
   }

   static ClientInvitationWatermarkNotificationBuilder access$2000() {
      return new ClientInvitationWatermarkNotificationBuilder();
   }

   private ClientInvitationWatermarkNotificationBuilder resetFields() {
      this.bitField0 = 0;
      this.state = Client$ClientInvitationWatermarkNotification.getDefaultInstance().state_;
      return this;
   }

   /**
    * If this builder already has bit 1, the result is built from this.state.toBuilder() merged
    * with other.state_, instead of other's state simply replacing this one. Without bit 1, other's
    * reference is taken as is.
    */
   public final ClientInvitationWatermarkNotificationBuilder mergeFrom(Client$ClientInvitationWatermarkNotification other) {
      if (other == Client$ClientInvitationWatermarkNotification.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.state = (this.bitField0 & 1) == 1 ? (Client$ClientInvitationState) ((com.google.protobuf.q) this.state.toBuilder()).mergeFrom(other.state_).buildPartial() : other.state_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientInvitationWatermarkNotificationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               com.google.protobuf.ar subBuilder = this.state.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.state = (Client$ClientInvitationState) subBuilder.buildPartial();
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
   public final Client$ClientInvitationWatermarkNotification build() {
      Client$ClientInvitationWatermarkNotification result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientInvitationWatermarkNotification buildPartial() {
      Client$ClientInvitationWatermarkNotification result = new Client$ClientInvitationWatermarkNotification(this);
      // The nested state is shared by reference with the message, not copied.
      result.state_ = this.state;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientInvitationWatermarkNotificationBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientInvitationWatermarkNotificationBuilder clone() {
      // Clones through buildPartial, so when bit 1 is set the new builder takes the same state
      // reference.
      return new ClientInvitationWatermarkNotificationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientInvitationWatermarkNotification getDefaultInstanceForType() {
      return Client$ClientInvitationWatermarkNotification.getDefaultInstance();
   }

   @Override
   public final ClientInvitationWatermarkNotificationBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientInvitationWatermarkNotification) other);
   }
}
