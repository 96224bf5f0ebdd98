/*
 * Builds Client$ClientConfigurationBit messages from an enum type and a boolean, and tracks
 * whether each is present in bitField0. Values come in three ways: through the setters, through
 * mergeFrom of another message (which copies only the fields that message marks present), or
 * through the wire-format mergeFrom loop. buildPartial then copies the fields and the bit mask
 * into a new message. The constructor and clear both end in resetFields, so a fresh or cleared
 * builder holds the default instance's values with no bits set.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientConfigurationBit; presence bits match the message's. */
public final class ClientConfigurationBitBuilder extends com.google.protobuf.q {
   /**
    * Presence mask: 1 means configurationBitType was set and 2 means value was set; buildPartial
    * copies it unchanged into the message.
    */
   private int bitField0;
   private Client$ClientConfigurationBitType configurationBitType;
   private boolean value;

   ClientConfigurationBitBuilder() {
      this.resetFields();
   }

   static ClientConfigurationBitBuilder access$2000() {
      return new ClientConfigurationBitBuilder();
   }

   private ClientConfigurationBitBuilder resetFields() {
      this.bitField0 = 0;
      // Starting from the default instance's own field values keeps an unset field equal to what
      // the message would report for it.
      this.configurationBitType = Client$ClientConfigurationBit.getDefaultInstance().configurationBitType_;
      this.value = Client$ClientConfigurationBit.getDefaultInstance().value_;
      return this;
   }

   public final ClientConfigurationBitBuilder setConfigurationBitType(Client$ClientConfigurationBitType value) {
      this.bitField0 |= 1;
      this.configurationBitType = value;
      return this;
   }

   public final ClientConfigurationBitBuilder setValue(boolean value) {
      this.bitField0 |= 2;
      this.value = value;
      return this;
   }

   public final ClientConfigurationBitBuilder mergeFrom(Client$ClientConfigurationBit other) {
      // Merging the shared default instance could change nothing, so it returns at once; any other
      // instance, even one with no bits set, goes through the checks below.
      if (other == Client$ClientConfigurationBit.getDefaultInstance()) {
         return this;
      }
      // Only fields that other marks present overwrite this builder; e.g. other with bitField0_ 2
      // copies value and sets bit 2, leaving the type and bit 1 as they were.
      if ((other.bitField0_ & 1) == 1) {
         this.configurationBitType = other.configurationBitType_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.value = other.value_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientConfigurationBitBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         // Tags follow the protobuf rule field number << 3 | wire type: 8 is field 1 as a varint
         // and 16 is field 2 as a varint; tag 0 ends the loop.
         switch (tag) {
            case 0:
               return this;
            case 8: {
               Client$ClientConfigurationBitType value = Client$ClientConfigurationBitType.forNumber(input.l());
               // A number that forNumber does not recognise gives null, and the read value is then
               // dropped, so neither the field nor bit 1 changes.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1;
               this.configurationBitType = value;
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.value = input.h();
               break;
            }
            default:
               // Every other tag goes to parseUnknownField; a false result stops the loop and
               // returns the builder with whatever has been read so far.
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
   public final Client$ClientConfigurationBit build() {
      Client$ClientConfigurationBit result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientConfigurationBit buildPartial() {
      // The message is constructed from this builder, then both fields and the whole mask are
      // copied, so the message reports the same presence as the builder.
      Client$ClientConfigurationBit result = new Client$ClientConfigurationBit(this);
      result.configurationBitType_ = this.configurationBitType;
      result.value_ = this.value;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientConfigurationBitBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientConfigurationBitBuilder clone() {
      // Because buildPartial always creates a new object, it is never the identical default
      // instance, so mergeFrom copies every present field into the new builder.
      return new ClientConfigurationBitBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientConfigurationBit getDefaultInstanceForType() {
      return Client$ClientConfigurationBit.getDefaultInstance();
   }

   @Override
   public final ClientConfigurationBitBuilder mergeFrom(GeneratedMessageLite other) {
      // A message of any other type makes the cast throw ClassCastException.
      return this.mergeFrom((Client$ClientConfigurationBit) other);
   }
}
