/*
 * Builds Client$ClientDndSetting from a do-not-disturb flag and a timeout in seconds. Callers can
 * set each field directly, merge another message, or parse encoded bytes. Every path records
 * presence in bitField0, with bit 1 for doNotDisturb and bit 2 for timeoutSecs. buildPartial
 * passes values and mask to the message, so a field set to false or 0 still reads as present.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientDndSetting; presence bits match the message's. */
public final class ClientDndSettingBuilder extends com.google.protobuf.q {
   /**
    * Mask bits: 1 is doNotDisturb and 2 is timeoutSecs.
    */
   private int bitField0;
   private boolean doNotDisturb;
   private long timeoutSecs;

   ClientDndSettingBuilder() {
      this.resetFields();
   }

   static ClientDndSettingBuilder access$2000() {
      return new ClientDndSettingBuilder();
   }

   private ClientDndSettingBuilder resetFields() {
      this.bitField0 = 0;
      this.doNotDisturb = Client$ClientDndSetting.getDefaultInstance().doNotDisturb_;
      this.timeoutSecs = Client$ClientDndSetting.getDefaultInstance().timeoutSecs_;
      return this;
   }

   /**
    * Marks doNotDisturb present even when value is false.
    */
   public final ClientDndSettingBuilder setDoNotDisturb(boolean value) {
      this.bitField0 |= 1;
      this.doNotDisturb = value;
      return this;
   }

   /**
    * Stores the timeout as given with no range check, so zero or negative values are kept and
    * marked present.
    */
   public final ClientDndSettingBuilder setTimeoutSecs(long value) {
      this.bitField0 |= 2;
      this.timeoutSecs = value;
      return this;
   }

   public final ClientDndSettingBuilder mergeFrom(Client$ClientDndSetting other) {
      // Merging the default instance is skipped because it would change nothing.
      if (other == Client$ClientDndSetting.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.doNotDisturb = other.doNotDisturb_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         // Example: a builder with doNotDisturb set (mask 1) merging a message with mask 2 and
         // timeoutSecs 300 ends holding both fields, mask 3.
         this.timeoutSecs = other.timeoutSecs_;
         this.bitField0 |= 2;
      }
      return this;
   }

   /**
    * Each case overwrites its field, so the last occurrence of a tag wins.
    */
   @Override
   public final ClientDndSettingBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 8 is field 1 as a varint: (1 << 3) | 0.
            case 8: {
               this.bitField0 |= 1;
               this.doNotDisturb = input.h();
               break;
            }
            // Tag 16 is field 2 as a varint, (2 << 3) | 0, read as a signed 64-bit value.
            case 16: {
               this.bitField0 |= 2;
               this.timeoutSecs = input.readInt64();
               break;
            }
            default:
               // A false return from parseUnknownField ends parsing with what was read so far.
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * No required fields are checked, so this always returns true.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final Client$ClientDndSetting build() {
      Client$ClientDndSetting result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Copies values and mask into the new message without any validation.
    */
   @Override
   public final Client$ClientDndSetting buildPartial() {
      Client$ClientDndSetting result = new Client$ClientDndSetting(this);
      result.doNotDisturb_ = this.doNotDisturb;
      result.timeoutSecs_ = this.timeoutSecs;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientDndSettingBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Round-trips through buildPartial so both fields and their bits carry over.
    */
   @Override
   public final ClientDndSettingBuilder clone() {
      return new ClientDndSettingBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientDndSetting getDefaultInstanceForType() {
      return Client$ClientDndSetting.getDefaultInstance();
   }

   @Override
   public final ClientDndSettingBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientDndSetting) other);
   }
}
