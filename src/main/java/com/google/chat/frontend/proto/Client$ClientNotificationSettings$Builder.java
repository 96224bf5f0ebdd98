/*
 * Holds one optional nested Client$ClientDoNotDisturbSetting, marked by bit 1 of bitField0, and
 * builds Client$ClientNotificationSettings from it. It is filled by merging another message or by
 * decoding wire input, where tag 10 (field 1, length-delimited) carries the nested setting and
 * every other tag goes to parseUnknownField.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientNotificationSettings; presence bits match the message's. */
public final class Client$ClientNotificationSettings$Builder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientDoNotDisturbSetting dndSettings;

   Client$ClientNotificationSettings$Builder() {
      this.resetFields();
   }

   static Client$ClientNotificationSettings$Builder access$2000() {
      return new Client$ClientNotificationSettings$Builder();
   }

   private Client$ClientNotificationSettings$Builder resetFields() {
      this.bitField0 = 0;
      // The parse loop calls toBuilder on this value, so it has to start as the default message's
      // dndSettings rather than null.
      this.dndSettings = Client$ClientNotificationSettings.getDefaultInstance().dndSettings_;
      return this;
   }

   public final Client$ClientNotificationSettings$Builder mergeFrom(Client$ClientNotificationSettings other) {
      if (other == Client$ClientNotificationSettings.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // If both sides hold dndSettings they are merged field by field; otherwise other's
         // instance is taken by reference.
         this.dndSettings = (this.bitField0 & 1) == 1 ? (Client$ClientDoNotDisturbSetting) ((com.google.protobuf.q) this.dndSettings.toBuilder()).mergeFrom(other.dndSettings_).buildPartial() : other.dndSettings_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final Client$ClientNotificationSettings$Builder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Starting from the current value means repeated occurrences of field 1 are merged
               // together instead of the last one replacing the others.
               com.google.protobuf.ar subBuilder = this.dndSettings.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.dndSettings = (Client$ClientDoNotDisturbSetting) subBuilder.buildPartial();
               break;
            }
            default:
               // A false result stops decoding and returns the builder as filled so far.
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
   public final Client$ClientNotificationSettings build() {
      Client$ClientNotificationSettings result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientNotificationSettings buildPartial() {
      Client$ClientNotificationSettings result = new Client$ClientNotificationSettings(this);
      result.dndSettings_ = this.dndSettings;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final Client$ClientNotificationSettings$Builder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final Client$ClientNotificationSettings$Builder clone() {
      // Merging a partial build into a fresh builder with no bits set reproduces this builder's
      // state and shares the nested setting by reference.
      return new Client$ClientNotificationSettings$Builder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientNotificationSettings getDefaultInstanceForType() {
      return Client$ClientNotificationSettings.getDefaultInstance();
   }

   @Override
   public final Client$ClientNotificationSettings$Builder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientNotificationSettings) other);
   }
}
