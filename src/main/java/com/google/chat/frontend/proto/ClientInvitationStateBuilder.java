/*
 * Holds two numeric fields of a Client$ClientInvitationState: unreadInviteCount as an int under
 * bit 1, and latestReadTimestamp as a long under bit 2 of bitField0. With no setters, values
 * arrive through mergeFrom, either from a message or from an encoded stream. buildPartial copies
 * both values plus bitField0 into a new message, and clone goes through that same snapshot.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientInvitationState; presence bits match the message's. */
public final class ClientInvitationStateBuilder extends com.google.protobuf.q {
   /**
    * The bits combine: once both fields have been read or merged, bitField0 is 1 | 2 = 3.
    */
   private int bitField0;
   private int unreadInviteCount;
   private long latestReadTimestamp;

   ClientInvitationStateBuilder() {
      this.resetFields();
   }

   static ClientInvitationStateBuilder access$2000() {
      return new ClientInvitationStateBuilder();
   }

   private ClientInvitationStateBuilder resetFields() {
      this.bitField0 = 0;
      this.unreadInviteCount = Client$ClientInvitationState.getDefaultInstance().unreadInviteCount_;
      this.latestReadTimestamp = Client$ClientInvitationState.getDefaultInstance().latestReadTimestamp_;
      return this;
   }

   /**
    * Each field is copied only if its bit is set in other. For example, a message with only bit 2
    * updates latestReadTimestamp and leaves unreadInviteCount as it is.
    */
   public final ClientInvitationStateBuilder mergeFrom(Client$ClientInvitationState other) {
      if (other == Client$ClientInvitationState.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.unreadInviteCount = other.unreadInviteCount_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.latestReadTimestamp = other.latestReadTimestamp_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientInvitationStateBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               this.bitField0 |= 1;
               this.unreadInviteCount = input.readInt32();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.latestReadTimestamp = input.readInt64();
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
   public final Client$ClientInvitationState build() {
      Client$ClientInvitationState result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientInvitationState buildPartial() {
      Client$ClientInvitationState result = new Client$ClientInvitationState(this);
      result.unreadInviteCount_ = this.unreadInviteCount;
      result.latestReadTimestamp_ = this.latestReadTimestamp;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientInvitationStateBuilder clear() {
      // clear_2 runs first, then resetFields restores the default values and sets bitField0 to 0,
      // so neither field counts as set.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientInvitationStateBuilder clone() {
      return new ClientInvitationStateBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientInvitationState getDefaultInstanceForType() {
      return Client$ClientInvitationState.getDefaultInstance();
   }

   @Override
   public final ClientInvitationStateBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientInvitationState) other);
   }
}
