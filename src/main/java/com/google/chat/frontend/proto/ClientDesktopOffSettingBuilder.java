/*
 * Collects the single boolean field of Client$ClientDesktopOffSetting, desktopOff, and builds the
 * immutable message from it. The value comes from another message through mergeFrom or from
 * encoded bytes through the parsing mergeFrom. Bit 1 of bitField0 records whether it was ever set,
 * even to false, and buildPartial passes both value and mask to the message.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientDesktopOffSetting; presence bits match the message's. */
public final class ClientDesktopOffSettingBuilder extends com.google.protobuf.q {
   /**
    * Bit 1 marks desktopOff as present; false with the bit set is distinct from an unset field.
    */
   private int bitField0;
   private boolean desktopOff;

   ClientDesktopOffSettingBuilder() {
      this.resetFields();
   }

   static ClientDesktopOffSettingBuilder access$2000() {
      return new ClientDesktopOffSettingBuilder();
   }

   private ClientDesktopOffSettingBuilder resetFields() {
      this.bitField0 = 0;
      this.desktopOff = Client$ClientDesktopOffSetting.getDefaultInstance().desktopOff_;
      return this;
   }

   public final ClientDesktopOffSettingBuilder mergeFrom(Client$ClientDesktopOffSetting other) {
      if (other == Client$ClientDesktopOffSetting.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // A scalar simply overwrites the current value whenever the other message has it present.
         this.desktopOff = other.desktopOff_;
         this.bitField0 |= 1;
      }
      return this;
   }

   /**
    * Each tag 8 overwrites desktopOff, so the last occurrence in the input wins.
    */
   @Override
   public final ClientDesktopOffSettingBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
            case 8: {
               this.bitField0 |= 1;
               this.desktopOff = input.h();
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
   public final Client$ClientDesktopOffSetting build() {
      Client$ClientDesktopOffSetting result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientDesktopOffSetting buildPartial() {
      Client$ClientDesktopOffSetting result = new Client$ClientDesktopOffSetting(this);
      result.desktopOff_ = this.desktopOff;
      result.bitField0_ = this.bitField0;
      return result;
   }

   /**
    * Clears base-class state before restoring the default value and a zero mask.
    */
   @Override
   public final ClientDesktopOffSettingBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Round-trips through buildPartial so the value and its presence bit both carry over.
    */
   @Override
   public final ClientDesktopOffSettingBuilder clone() {
      return new ClientDesktopOffSettingBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientDesktopOffSetting getDefaultInstanceForType() {
      return Client$ClientDesktopOffSetting.getDefaultInstance();
   }

   /**
    * Any other message type fails the cast with ClassCastException.
    */
   @Override
   public final ClientDesktopOffSettingBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientDesktopOffSetting) other);
   }
}
