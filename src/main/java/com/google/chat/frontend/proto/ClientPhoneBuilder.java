/*
 * Builds a Client$ClientPhone holding a nested phone number, two booleans and two status enums.
 * These are filled from another message or by a tag-driven parse loop, then copied with bitField0
 * into the message by buildPartial. Bits 1 to 16 follow field order and match wire fields 1 to 5.
 * Only the nested phone number is merged when both sides have it; the other fields overwrite. Enum
 * numbers that the status types do not recognise are dropped during parsing instead of being
 * stored.
 */
package com.google.chat.frontend.proto;

import com.google.grandcentral.net.rpc.proto.common.Types$PhoneNumber;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientPhone; presence bits match the message's. */
public final class ClientPhoneBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Types$PhoneNumber phoneNumber;
   private boolean googleVoice;
   private Client$ClientVerificationStatus verificationStatus;
   private boolean discoverable;
   private Client$ClientDiscoverabilityStatus discoverabilityStatus;

   ClientPhoneBuilder() {
      this.resetFields();
   }

   static ClientPhoneBuilder access$2000() {
      return new ClientPhoneBuilder();
   }

   private ClientPhoneBuilder resetFields() {
      this.bitField0 = 0;
      this.phoneNumber = Client$ClientPhone.getDefaultInstance().phoneNumber_;
      this.googleVoice = Client$ClientPhone.getDefaultInstance().googleVoice_;
      this.verificationStatus = Client$ClientPhone.getDefaultInstance().verificationStatus_;
      this.discoverable = Client$ClientPhone.getDefaultInstance().discoverable_;
      this.discoverabilityStatus = Client$ClientPhone.getDefaultInstance().discoverabilityStatus_;
      return this;
   }

   /**
    * Returns at once for the default instance. For example, take a builder holding a number (bit
    * 1) merged with other holding a number and discoverable = true (bits 1 and 8). The two numbers
    * are merged through a sub-builder, the boolean is copied, and bitField0 ends as 9.
    */
   public final ClientPhoneBuilder mergeFrom(Client$ClientPhone other) {
      if (other == Client$ClientPhone.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.phoneNumber = (this.bitField0 & 1) == 1 ? (Types$PhoneNumber) ((com.google.protobuf.q) this.phoneNumber.toBuilder()).mergeFrom(other.phoneNumber_).buildPartial() : other.phoneNumber_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.googleVoice = other.googleVoice_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.verificationStatus = other.verificationStatus_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.discoverable = other.discoverable_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.discoverabilityStatus = other.discoverabilityStatus_;
         this.bitField0 |= 16;
      }
      return this;
   }

   @Override
   public final ClientPhoneBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1 with wire type 2. Parsing starts from the current number's
            // builder, so fields it already holds survive unless the input overrides them.
            case 10: {
               com.google.protobuf.ar subBuilder = this.phoneNumber.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.phoneNumber = (Types$PhoneNumber) subBuilder.buildPartial();
               break;
            }
            // Tags 16 and 32 are fields 2 and 4 as varints. Each boolean is stored with its bit,
            // and a repeated tag overwrites the earlier value.
            case 16: {
               this.bitField0 |= 2;
               this.googleVoice = input.h();
               break;
            }
            // Tag 24 is field 3 as a varint. When forNumber returns null, the status and bit 4
            // stay as they were, so an unknown number is skipped rather than stored. Tag 40 does
            // the same for the discoverability status and bit 16.
            case 24: {
               Client$ClientVerificationStatus value = Client$ClientVerificationStatus.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 4;
               this.verificationStatus = value;
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               this.discoverable = input.h();
               break;
            }
            case 40: {
               Client$ClientDiscoverabilityStatus value = Client$ClientDiscoverabilityStatus.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 16;
               this.discoverabilityStatus = value;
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
   public final Client$ClientPhone build() {
      Client$ClientPhone result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Copies each field and the presence int into a message constructed from this builder. It does
    * no isInitialized check; build adds that.
    */
   @Override
   public final Client$ClientPhone buildPartial() {
      Client$ClientPhone result = new Client$ClientPhone(this);
      result.phoneNumber_ = this.phoneNumber;
      result.googleVoice_ = this.googleVoice;
      result.verificationStatus_ = this.verificationStatus;
      result.discoverable_ = this.discoverable;
      result.discoverabilityStatus_ = this.discoverabilityStatus;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientPhoneBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * A fresh builder has no bits set, so merging the snapshot copies each present field without
    * any field-by-field merging.
    */
   @Override
   public final ClientPhoneBuilder clone() {
      return new ClientPhoneBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientPhone getDefaultInstanceForType() {
      return Client$ClientPhone.getDefaultInstance();
   }

   @Override
   public final ClientPhoneBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientPhone) other);
   }
}
