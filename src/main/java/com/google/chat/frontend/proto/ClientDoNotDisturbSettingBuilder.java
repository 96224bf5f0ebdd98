/*
 * Builds Client$ClientDoNotDisturbSetting from a do-not-disturb flag and an expiration timestamp.
 * With no setters, values enter only by merging another message or by parsing encoded bytes. Both
 * paths mark presence in bitField0, bit 1 for the flag and bit 2 for the timestamp. buildPartial
 * hands values and mask to the new message, and clear resets both to the default instance's
 * values.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientDoNotDisturbSetting; presence bits match the message's. */
public final class ClientDoNotDisturbSettingBuilder extends com.google.protobuf.q {
   /**
    * Mask bits: 1 is doNotDisturb and 2 is expirationTimestamp.
    */
   private int bitField0;
   private boolean doNotDisturb;
   private long expirationTimestamp;

   ClientDoNotDisturbSettingBuilder() {
      this.resetFields();
   }

   static ClientDoNotDisturbSettingBuilder access$2000() {
      return new ClientDoNotDisturbSettingBuilder();
   }

   private ClientDoNotDisturbSettingBuilder resetFields() {
      this.bitField0 = 0;
      this.doNotDisturb = Client$ClientDoNotDisturbSetting.getDefaultInstance().doNotDisturb_;
      this.expirationTimestamp = Client$ClientDoNotDisturbSetting.getDefaultInstance().expirationTimestamp_;
      return this;
   }

   public final ClientDoNotDisturbSettingBuilder mergeFrom(Client$ClientDoNotDisturbSetting other) {
      // Merging the default instance is a no-op, so it returns at once.
      if (other == Client$ClientDoNotDisturbSetting.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.doNotDisturb = other.doNotDisturb_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         // Example: merging a message with mask 2 overwrites only expirationTimestamp and leaves a
         // flag merged earlier, and its bit, in place.
         this.expirationTimestamp = other.expirationTimestamp_;
         this.bitField0 |= 2;
      }
      return this;
   }

   /**
    * Each case overwrites its field, so a later occurrence replaces an earlier one; tag 0 ends the
    * loop.
    */
   @Override
   public final ClientDoNotDisturbSettingBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               this.bitField0 |= 1;
               this.doNotDisturb = input.h();
               break;
            }
            // Tag 16 is field 2 as a varint, (2 << 3) | 0, read as a signed 64-bit value.
            case 16: {
               this.bitField0 |= 2;
               this.expirationTimestamp = input.readInt64();
               break;
            }
            default:
               // A false return from parseUnknownField ends parsing with the fields read so far.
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
   public final Client$ClientDoNotDisturbSetting build() {
      Client$ClientDoNotDisturbSetting result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Passes both values and the mask to the message with no validation.
    */
   @Override
   public final Client$ClientDoNotDisturbSetting buildPartial() {
      Client$ClientDoNotDisturbSetting result = new Client$ClientDoNotDisturbSetting(this);
      result.doNotDisturb_ = this.doNotDisturb;
      result.expirationTimestamp_ = this.expirationTimestamp;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientDoNotDisturbSettingBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Round-trips through buildPartial so values and presence bits carry over.
    */
   @Override
   public final ClientDoNotDisturbSettingBuilder clone() {
      return new ClientDoNotDisturbSettingBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientDoNotDisturbSetting getDefaultInstanceForType() {
      return Client$ClientDoNotDisturbSetting.getDefaultInstance();
   }

   @Override
   public final ClientDoNotDisturbSettingBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientDoNotDisturbSetting) other);
   }
}
