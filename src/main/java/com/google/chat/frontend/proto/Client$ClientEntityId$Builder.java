/*
 * Collects the four string fields of Client$ClientEntityId, recording each one set in bitField0,
 * and hands them with the bits to a new message in buildPartial. Values arrive either from another
 * message through mergeFrom, which copies only fields present there, or from a stream, where a
 * loop reads tags until 0 or until parseUnknownField declines an unknown one. resetFields puts
 * every field back to the default instance's value and clears all bits, and both the constructor
 * and clear use it. clone builds a partial message and merges it into a fresh builder.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientEntityId; presence bits match the message's. */
public final class Client$ClientEntityId$Builder extends com.google.protobuf.q {
   /**
    * Bit 1 is chatId, 2 gaiaId, 4 federatedXmppId and 8 circleId, so the bits do not follow the
    * field order read in the stream loop.
    */
   private int bitField0;
   private Object gaiaId;
   private Object federatedXmppId;
   private Object circleId;
   private Object chatId;

   Client$ClientEntityId$Builder() {
      this.resetFields();
   }

   static Client$ClientEntityId$Builder access$2000() {
      return new Client$ClientEntityId$Builder();
   }

   private Client$ClientEntityId$Builder resetFields() {
      this.bitField0 = 0;
      this.gaiaId = Client$ClientEntityId.getDefaultInstance().gaiaId_;
      this.federatedXmppId = Client$ClientEntityId.getDefaultInstance().federatedXmppId_;
      this.circleId = Client$ClientEntityId.getDefaultInstance().circleId_;
      this.chatId = Client$ClientEntityId.getDefaultInstance().chatId_;
      return this;
   }

   public final Client$ClientEntityId$Builder mergeFrom(Client$ClientEntityId other) {
      // Merging the shared default instance returns at once, by identity, without reading its
      // bits.
      if (other == Client$ClientEntityId.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.gaiaId = other.gaiaId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.federatedXmppId = other.federatedXmppId_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.circleId = other.circleId_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.chatId = other.chatId_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final Client$ClientEntityId$Builder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1 with wire type 2 under protobuf's (field << 3) | wireType rule;
            // 18, 26 and 34 are fields 2 to 4 the same way.
            case 10: {
               this.bitField0 |= 2;
               this.gaiaId = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 4;
               this.federatedXmppId = input.j();
               break;
            }
            case 26: {
               this.bitField0 |= 8;
               this.circleId = input.j();
               break;
            }
            case 34: {
               this.bitField0 |= 1;
               this.chatId = input.j();
               break;
            }
            default:
               // A false return ends the merge early, leaving the fields read so far in place.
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
   public final Client$ClientEntityId build() {
      Client$ClientEntityId result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientEntityId buildPartial() {
      Client$ClientEntityId result = new Client$ClientEntityId(this);
      result.gaiaId_ = this.gaiaId;
      result.federatedXmppId_ = this.federatedXmppId;
      result.circleId_ = this.circleId;
      result.chatId_ = this.chatId;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final Client$ClientEntityId$Builder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final Client$ClientEntityId$Builder clone() {
      // Round-trips through buildPartial, so the copy gets the same values and presence bits as a
      // separate builder.
      return new Client$ClientEntityId$Builder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientEntityId getDefaultInstanceForType() {
      return Client$ClientEntityId.getDefaultInstance();
   }

   @Override
   public final Client$ClientEntityId$Builder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientEntityId) other);
   }
}
