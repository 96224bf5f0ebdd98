/*
 * Assembles a settings notification from two optional sub-messages: a do-not-disturb setting (bit
 * 1, wire field 1) and a desktop-off setting (bit 2, wire field 3). mergeFrom from a message
 * merges into sub-messages already present and adopts the others. The stream form reads tags until
 * 0, or until parseUnknownField declines a tag. buildPartial copies both fields and the bits into
 * a new message, and the constructor and clear both reload defaults through resetFields.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientSettingsNotification; presence bits match the message's. */
public final class ClientSettingsNotificationBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientDoNotDisturbSetting dndSetting;
   private Client$ClientDesktopOffSetting desktopOffSetting;

   ClientSettingsNotificationBuilder() {
      this.resetFields();
   }

   /**
    * Returns a fresh builder whose defaults the constructor has already loaded.
    */
   static ClientSettingsNotificationBuilder access$2000() {
      return new ClientSettingsNotificationBuilder();
   }

   private ClientSettingsNotificationBuilder resetFields() {
      this.bitField0 = 0;
      this.dndSetting = Client$ClientSettingsNotification.getDefaultInstance().dndSetting_;
      this.desktopOffSetting = Client$ClientSettingsNotification.getDefaultInstance().desktopOffSetting_;
      return this;
   }

   public final ClientSettingsNotificationBuilder mergeFrom(Client$ClientSettingsNotification other) {
      if (other == Client$ClientSettingsNotification.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // Merges into the existing value only if bit 1 is already set here; otherwise other's
         // setting replaces the default by reference.
         this.dndSetting = (this.bitField0 & 1) == 1 ? (Client$ClientDoNotDisturbSetting) ((com.google.protobuf.q) this.dndSetting.toBuilder()).mergeFrom(other.dndSetting_).buildPartial() : other.dndSetting_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         // Follows the same rule for bit 2, independent of what happened to bit 1.
         this.desktopOffSetting = (this.bitField0 & 2) == 2 ? (Client$ClientDesktopOffSetting) ((com.google.protobuf.q) this.desktopOffSetting.toBuilder()).mergeFrom(other.desktopOffSetting_).buildPartial() : other.desktopOffSetting_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientSettingsNotificationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         // Field 3 arrives as tag 26, which is (3 << 3) | 2; there is no case for field 2, so a
         // tag of 18 falls through to parseUnknownField.
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // The sub-builder is seeded from the current value, so parsing begins from what is
               // already held instead of the default.
               com.google.protobuf.ar subBuilder = this.dndSetting.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.dndSetting = (Client$ClientDoNotDisturbSetting) subBuilder.buildPartial();
               break;
            }
            case 26: {
               com.google.protobuf.ar subBuilder = this.desktopOffSetting.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.desktopOffSetting = (Client$ClientDesktopOffSetting) subBuilder.buildPartial();
               break;
            }
            default:
               // A false result from parseUnknownField ends parsing early and returns the builder
               // with the fields read so far.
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
   public final Client$ClientSettingsNotification build() {
      // The built message's isInitialized decides whether the unchecked exception is thrown;
      // buildPartial itself makes no such check.
      Client$ClientSettingsNotification result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSettingsNotification buildPartial() {
      Client$ClientSettingsNotification result = new Client$ClientSettingsNotification(this);
      result.dndSetting_ = this.dndSetting;
      result.desktopOffSetting_ = this.desktopOffSetting;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSettingsNotificationBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientSettingsNotificationBuilder clone() {
      // Copying goes through a snapshot merged into a blank builder, so each set field is shared
      // by reference with the snapshot.
      return new ClientSettingsNotificationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSettingsNotification getDefaultInstanceForType() {
      return Client$ClientSettingsNotification.getDefaultInstance();
   }

   @Override
   public final ClientSettingsNotificationBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientSettingsNotification) other);
   }
}
