/*
 * Collects four string-like fields of a Client$ClientInviteeId and produces the message. Setters,
 * the typed merge and the stream parser each store a value and set its presence bit in bitField0;
 * buildPartial passes the values and that mask to the new message by reference. Every field is
 * replaced rather than combined, so within one builder the last write for a field wins. clear and
 * the constructor both return the builder to default-instance values with no bits set.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientInviteeId; presence bits match the message's. */
public final class ClientInviteeIdBuilder extends com.google.protobuf.q {
   /**
    * Presence mask: 1 gaiaId, 2 circleId, 4 chatId, 8 fallbackName, matching wire fields 1 to 4 in
    * order.
    */
   private int bitField0;
   private Object gaiaId;
   private Object circleId;
   private Object chatId;
   private Object fallbackName;

   ClientInviteeIdBuilder() {
      this.resetFields();
   }

   static ClientInviteeIdBuilder access$2000() {
      return new ClientInviteeIdBuilder();
   }

   /**
    * Shared by the constructor and clear; drops all bits and restores the default instance's
    * values.
    */
   private ClientInviteeIdBuilder resetFields() {
      this.bitField0 = 0;
      this.gaiaId = Client$ClientInviteeId.getDefaultInstance().gaiaId_;
      this.circleId = Client$ClientInviteeId.getDefaultInstance().circleId_;
      this.chatId = Client$ClientInviteeId.getDefaultInstance().chatId_;
      this.fallbackName = Client$ClientInviteeId.getDefaultInstance().fallbackName_;
      return this;
   }

   /**
    * The bit is set whatever the value, null included, so presence follows from the call, not the
    * content.
    */
   public final ClientInviteeIdBuilder setGaiaId(String value) {
      this.bitField0 |= 1;
      this.gaiaId = value;
      return this;
   }

   public final ClientInviteeIdBuilder setCircleId(String value) {
      this.bitField0 |= 2;
      this.circleId = value;
      return this;
   }

   /**
    * fallbackName uses bit 8 because bit 4 belongs to chatId.
    */
   public final ClientInviteeIdBuilder setFallbackName(String value) {
      this.bitField0 |= 8;
      this.fallbackName = value;
      return this;
   }

   public final ClientInviteeIdBuilder mergeFrom(Client$ClientInviteeId other) {
      // Identity check: only the default instance itself is skipped; any other message is copied
      // field by field, and only where its bit is set.
      if (other == Client$ClientInviteeId.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // Overwrites any value already held; nothing is combined.
         this.gaiaId = other.gaiaId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.circleId = other.circleId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.chatId = other.chatId_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.fallbackName = other.fallbackName_;
         this.bitField0 |= 8;
      }
      return this;
   }

   @Override
   public final ClientInviteeIdBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Reads until tag 0 or until parseUnknownField returns false. All four tags are
      // length-delimited fields: 10, 18, 26 and 34 are fields 1, 2, 3 and 4 under (field << 3) |
      // 2.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.gaiaId = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.circleId = input.j();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.chatId = input.j();
               break;
            }
            case 34: {
               this.bitField0 |= 8;
               this.fallbackName = input.j();
               break;
            }
            default:
               // Tags not listed go to parseUnknownField; a false result stops parsing and returns
               // the builder as filled so far.
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      // No field here is required, so this check always passes; build still asks the built message
      // itself.
      return true;
   }

   @Override
   public final Client$ClientInviteeId build() {
      Client$ClientInviteeId result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientInviteeId buildPartial() {
      Client$ClientInviteeId result = new Client$ClientInviteeId(this);
      result.gaiaId_ = this.gaiaId;
      result.circleId_ = this.circleId;
      result.chatId_ = this.chatId;
      result.fallbackName_ = this.fallbackName;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientInviteeIdBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientInviteeIdBuilder clone() {
      // Copies only the fields whose bits are set in the snapshot, so a clone keeps the same
      // presence mask.
      return new ClientInviteeIdBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientInviteeId getDefaultInstanceForType() {
      return Client$ClientInviteeId.getDefaultInstance();
   }

   @Override
   public final ClientInviteeIdBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientInviteeId) other);
   }
}
