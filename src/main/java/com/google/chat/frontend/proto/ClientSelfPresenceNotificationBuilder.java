/*
 * Collects the five optional sub-messages of a self-presence notification and produces an
 * immutable Client$ClientSelfPresenceNotification from them. Values arrive through mergeFrom,
 * either from another message or from a wire stream, and buildPartial copies every field and the
 * bit mask into the new message. Each field has its own presence bit in bitField0 (1, 2, 4, 8, 16
 * in declaration order), matching the bits the message reads back. resetFields sets every field to
 * the default instance's value; the constructor and clear both rely on it.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientSelfPresenceNotification; presence bits match the message's. */
public final class ClientSelfPresenceNotificationBuilder extends com.google.protobuf.q {
   /**
    * Bit 1 marks clientPresenceState, 2 presence, 4 dndState, 8 desktopOffSetting and 16
    * desktopOffState. No other bits are ever set here.
    */
   private int bitField0;
   private Client$ClientClientPresenceState clientPresenceState;
   private Client$ClientPresence presence;
   private Client$ClientDndState dndState;
   private Client$ClientDesktopOffSetting desktopOffSetting;
   private Client$ClientDesktopOffState desktopOffState;

   ClientSelfPresenceNotificationBuilder() {
      this.resetFields();
   }

   /**
    * Factory used by code outside this class to obtain an empty builder.
    */
   static ClientSelfPresenceNotificationBuilder access$2000() {
      return new ClientSelfPresenceNotificationBuilder();
   }

   /**
    * Sets the mask to 0, so no field counts as present until a merge sets its bit, even though
    * every field already holds the default instance's value.
    */
   private ClientSelfPresenceNotificationBuilder resetFields() {
      this.bitField0 = 0;
      this.clientPresenceState = Client$ClientSelfPresenceNotification.getDefaultInstance().clientPresenceState_;
      this.presence = Client$ClientSelfPresenceNotification.getDefaultInstance().presence_;
      this.dndState = Client$ClientSelfPresenceNotification.getDefaultInstance().dndState_;
      this.desktopOffSetting = Client$ClientSelfPresenceNotification.getDefaultInstance().desktopOffSetting_;
      this.desktopOffState = Client$ClientSelfPresenceNotification.getDefaultInstance().desktopOffState_;
      return this;
   }

   /**
    * Handles each of the five fields the same way: if other has the field's bit, the field is
    * merged into the current value when this builder already has it, or adopted when it does not,
    * and the bit is then set. Passing the default instance returns at once without touching state.
    */
   public final ClientSelfPresenceNotificationBuilder mergeFrom(Client$ClientSelfPresenceNotification other) {
      if (other == Client$ClientSelfPresenceNotification.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // The check on this builder's own bit decides between merging and replacing. For example,
         // with bitField0 = 0 the value is adopted; with bit 1 set, the two states are combined
         // through the current value's builder.
         this.clientPresenceState = (this.bitField0 & 1) == 1 ? (Client$ClientClientPresenceState) ((com.google.protobuf.q) this.clientPresenceState.toBuilder()).mergeFrom(other.clientPresenceState_).buildPartial() : other.clientPresenceState_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.presence = (this.bitField0 & 2) == 2 ? (Client$ClientPresence) ((com.google.protobuf.q) this.presence.toBuilder()).mergeFrom(other.presence_).buildPartial() : other.presence_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.dndState = (this.bitField0 & 4) == 4 ? (Client$ClientDndState) ((com.google.protobuf.q) this.dndState.toBuilder()).mergeFrom(other.dndState_).buildPartial() : other.dndState_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.desktopOffSetting = (this.bitField0 & 8) == 8 ? (Client$ClientDesktopOffSetting) ((com.google.protobuf.q) this.desktopOffSetting.toBuilder()).mergeFrom(other.desktopOffSetting_).buildPartial() : other.desktopOffSetting_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.desktopOffState = (this.bitField0 & 16) == 16 ? (Client$ClientDesktopOffState) ((com.google.protobuf.q) this.desktopOffState.toBuilder()).mergeFrom(other.desktopOffState_).buildPartial() : other.desktopOffState_;
         this.bitField0 |= 16;
      }
      return this;
   }

   @Override
   public final ClientSelfPresenceNotificationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Tags 10, 18, 26, 34 and 42 are fields 1 to 5, all length-delimited under protobuf wire
      // encoding (field << 3 | 2). Tag 0 returns, and a false result from parseUnknownField also
      // returns.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Each sub-builder is seeded from the current field value, not from an empty
               // message. Its presence bit is set only after the nested read returns.
               com.google.protobuf.ar subBuilder = this.clientPresenceState.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.clientPresenceState = (Client$ClientClientPresenceState) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.presence.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.presence = (Client$ClientPresence) subBuilder.buildPartial();
               break;
            }
            case 26: {
               com.google.protobuf.ar subBuilder = this.dndState.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.dndState = (Client$ClientDndState) subBuilder.buildPartial();
               break;
            }
            case 34: {
               com.google.protobuf.ar subBuilder = this.desktopOffSetting.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 8;
               this.desktopOffSetting = (Client$ClientDesktopOffSetting) subBuilder.buildPartial();
               break;
            }
            case 42: {
               com.google.protobuf.ar subBuilder = this.desktopOffState.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 16;
               this.desktopOffState = (Client$ClientDesktopOffState) subBuilder.buildPartial();
               break;
            }
            default:
               // Any tag without a case goes here; the loop continues unless the call returns
               // false.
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
   public final Client$ClientSelfPresenceNotification build() {
      Client$ClientSelfPresenceNotification result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSelfPresenceNotification buildPartial() {
      // Sub-message references are passed to the message unchanged together with the mask, so a
      // field whose bit is clear still carries the default value.
      Client$ClientSelfPresenceNotification result = new Client$ClientSelfPresenceNotification(this);
      result.clientPresenceState_ = this.clientPresenceState;
      result.presence_ = this.presence;
      result.dndState_ = this.dndState;
      result.desktopOffSetting_ = this.desktopOffSetting;
      result.desktopOffState_ = this.desktopOffState;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSelfPresenceNotificationBuilder clear() {
      // Runs the superclass clear_2 step first, then restores the defaults and the zero mask.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientSelfPresenceNotificationBuilder clone() {
      // Copies by merging a snapshot into an empty builder. With no bits set there, every present
      // field is adopted directly instead of merged.
      return new ClientSelfPresenceNotificationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSelfPresenceNotification getDefaultInstanceForType() {
      return Client$ClientSelfPresenceNotification.getDefaultInstance();
   }

   @Override
   public final ClientSelfPresenceNotificationBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientSelfPresenceNotification) other);
   }
}
