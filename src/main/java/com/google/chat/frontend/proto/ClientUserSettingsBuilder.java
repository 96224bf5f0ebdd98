/*
 * Holds a do-not-disturb setting and builds Client$ClientUserSettings from it. The setting arrives
 * only through the two mergeFrom methods, which set bit 1 in bitField0 whenever they store one.
 * buildPartial passes the setting and the bit int to a new message. resetFields, called by the
 * constructor and by clear, restores the default instance's setting and clears the bit.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientUserSettings; presence bits match the message's. */
public final class ClientUserSettingsBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientDoNotDisturbSetting dndSetting;

   ClientUserSettingsBuilder() {
      this.resetFields();
   }

   static ClientUserSettingsBuilder create() {
      return new ClientUserSettingsBuilder();
   }

   private ClientUserSettingsBuilder resetFields() {
      this.bitField0 = 0;
      this.dndSetting = Client$ClientUserSettings.getDefaultInstance().dndSetting_;
      return this;
   }

   public final ClientUserSettingsBuilder mergeFrom(Client$ClientUserSettings other) {
      if (other == Client$ClientUserSettings.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // An existing setting here is combined with other's through its own builder. With bit 1
         // clear, other's instance is taken by reference.
         this.dndSetting = (this.bitField0 & 1) == 1 ? (Client$ClientDoNotDisturbSetting) ((com.google.protobuf.q) this.dndSetting.toBuilder()).mergeFrom(other.dndSetting_).buildPartial() : other.dndSetting_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientUserSettingsBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 = (1 << 3) | 2. The sub-builder starts from the held setting, and bit 1 is
            // set even when no setting was held before.
            case 10: {
               com.google.protobuf.ar subBuilder = this.dndSetting.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.dndSetting = (Client$ClientDoNotDisturbSetting) subBuilder.buildPartial();
               break;
            }
            default:
               // Other tags go to parseUnknownField, and a false result ends parsing and returns
               // the builder.
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * Always true, so build fails only if the message's own isInitialized returns false.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final Client$ClientUserSettings build() {
      Client$ClientUserSettings result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientUserSettings buildPartial() {
      Client$ClientUserSettings result = new Client$ClientUserSettings(this);
      result.dndSetting_ = this.dndSetting;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientUserSettingsBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientUserSettingsBuilder clone() {
      // The copy shares the dndSetting instance and its bit with this builder.
      return new ClientUserSettingsBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientUserSettings getDefaultInstanceForType() {
      return Client$ClientUserSettings.getDefaultInstance();
   }

   @Override
   public final ClientUserSettingsBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientUserSettings) other);
   }
}
