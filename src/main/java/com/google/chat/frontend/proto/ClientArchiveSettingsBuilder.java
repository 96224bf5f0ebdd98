/*
 * Builds Client$ClientArchiveSettings, which holds a single boolean guarded by presence bit 1.
 * Values arrive through mergeFrom of another message or from the stream parser, and buildPartial
 * copies the value and mask into a new message.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientArchiveSettings; presence bits match the message's. */
public final class ClientArchiveSettingsBuilder extends com.google.protobuf.q {
   private int bitField0;
   private boolean isBabelUser;

   ClientArchiveSettingsBuilder() {
      this.resetFields();
   }

   static ClientArchiveSettingsBuilder access$2000() {
      return new ClientArchiveSettingsBuilder();
   }

   private ClientArchiveSettingsBuilder resetFields() {
      this.bitField0 = 0;
      this.isBabelUser = Client$ClientArchiveSettings.getDefaultInstance().isBabelUser_;
      return this;
   }

   /**
    * Copies isBabelUser only when other has bit 1 set, so a false that other never set does not
    * overwrite a true here. The default instance itself is skipped by identity.
    */
   public final ClientArchiveSettingsBuilder mergeFrom(Client$ClientArchiveSettings other) {
      if (other == Client$ClientArchiveSettings.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.isBabelUser = other.isBabelUser_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientArchiveSettingsBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               this.bitField0 |= 1;
               this.isBabelUser = input.h();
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
   public final Client$ClientArchiveSettings build() {
      Client$ClientArchiveSettings result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientArchiveSettings buildPartial() {
      Client$ClientArchiveSettings result = new Client$ClientArchiveSettings(this);
      result.isBabelUser_ = this.isBabelUser;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientArchiveSettingsBuilder clear() {
      // Clears base-class state first, then restores the default value and an empty mask.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientArchiveSettingsBuilder clone() {
      // Copies by building a partial message and merging it into a fresh builder, which carries
      // over the value and its presence bit.
      return new ClientArchiveSettingsBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientArchiveSettings getDefaultInstanceForType() {
      return Client$ClientArchiveSettings.getDefaultInstance();
   }

   @Override
   public final ClientArchiveSettingsBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientArchiveSettings) other);
   }
}
