/*
 * Holds the single nested Client$ClientEvent of a Client$ClientEventNotification together with its
 * presence bit. mergeFrom fills it from a message or from an input stream, and buildPartial copies
 * it into a new message. Both paths merge into an event that is already present rather than
 * replacing it. createBuilder returns a fresh builder reset to the default instance's event.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientEventNotification; presence bits match the message's. */
public final class ClientEventNotificationBuilder extends com.google.protobuf.q {
   /**
    * Bit 1 marks event as present, and no other bit is used.
    */
   private int bitField0;
   private Client$ClientEvent event;

   ClientEventNotificationBuilder() {
      this.resetFields();
   }

   static ClientEventNotificationBuilder createBuilder() {
      return new ClientEventNotificationBuilder();
   }

   private ClientEventNotificationBuilder resetFields() {
      this.bitField0 = 0;
      this.event = Client$ClientEventNotification.getDefaultInstance().event_;
      return this;
   }

   public final ClientEventNotificationBuilder mergeFrom(Client$ClientEventNotification other) {
      if (other == Client$ClientEventNotification.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // With bit 1 already set, the incoming event is merged through a builder of the current
         // one. With bit 1 clear, other's event is adopted by reference and the bit is set.
         this.event = (this.bitField0 & 1) == 1 ? (Client$ClientEvent) ((com.google.protobuf.q) this.event.toBuilder()).mergeFrom(other.event_).buildPartial() : other.event_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientEventNotificationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is (1 << 3) | 2, field 1 length-delimited. The sub-builder is seeded from the
            // current event, and its partial build replaces it after input has used it.
            case 10: {
               com.google.protobuf.ar subBuilder = this.event.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.event = (Client$ClientEvent) subBuilder.buildPartial();
               break;
            }
            default:
               // Unknown tags go to parseUnknownField, and a false result ends parsing.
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
   public final Client$ClientEventNotification build() {
      Client$ClientEventNotification result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientEventNotification buildPartial() {
      Client$ClientEventNotification result = new Client$ClientEventNotification(this);
      result.event_ = this.event;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientEventNotificationBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientEventNotificationBuilder clone() {
      // The copy shares the event instance with this builder, because the fresh builder has bit 1
      // clear and so mergeFrom adopts the event by reference.
      return new ClientEventNotificationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientEventNotification getDefaultInstanceForType() {
      return Client$ClientEventNotification.getDefaultInstance();
   }

   @Override
   public final ClientEventNotificationBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientEventNotification) other);
   }
}
