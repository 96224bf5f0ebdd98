/*
 * Holds the one long field chatMessageSequenceNumber of a Client$ClientClientInstrumentationInfo,
 * with bit 1 of bitField0 marking it as set. Having no setter, the value arrives only through
 * mergeFrom, either from another message or from an encoded stream. buildPartial copies the value
 * and the bit into a new message, and clone goes through that same snapshot.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientClientInstrumentationInfo; presence bits match the message's. */
public final class ClientInstrumentationInfoBuilder extends com.google.protobuf.q {
   private int bitField0;
   private long chatMessageSequenceNumber;

   ClientInstrumentationInfoBuilder() {
      this.resetFields();
   }

   /**
    * access$2000 and createBuilder both return a new builder in its default state, and neither
    * caches one.
    */
   static ClientInstrumentationInfoBuilder access$2000() {
      return new ClientInstrumentationInfoBuilder();
   }

   static ClientInstrumentationInfoBuilder createBuilder() {
      return new ClientInstrumentationInfoBuilder();
   }

   private ClientInstrumentationInfoBuilder resetFields() {
      this.bitField0 = 0;
      this.chatMessageSequenceNumber = Client$ClientClientInstrumentationInfo.getDefaultInstance().chatMessageSequenceNumber_;
      return this;
   }

   /**
    * Overwrites the number only when other has bit 1. Passing the default instance returns at
    * once, so merging it never sets the bit.
    */
   public final ClientInstrumentationInfoBuilder mergeFrom(Client$ClientClientInstrumentationInfo other) {
      if (other == Client$ClientClientInstrumentationInfo.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.chatMessageSequenceNumber = other.chatMessageSequenceNumber_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientInstrumentationInfoBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               this.bitField0 |= 1;
               this.chatMessageSequenceNumber = input.readInt64();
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
   public final Client$ClientClientInstrumentationInfo build() {
      Client$ClientClientInstrumentationInfo result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientClientInstrumentationInfo buildPartial() {
      Client$ClientClientInstrumentationInfo result = new Client$ClientClientInstrumentationInfo(this);
      // Copies a primitive, so later changes to the builder do not reach this message.
      result.chatMessageSequenceNumber_ = this.chatMessageSequenceNumber;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientInstrumentationInfoBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientInstrumentationInfoBuilder clone() {
      // The clone carries the number and bit 1 only if bit 1 was set here.
      return new ClientInstrumentationInfoBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientClientInstrumentationInfo getDefaultInstanceForType() {
      return Client$ClientClientInstrumentationInfo.getDefaultInstance();
   }

   @Override
   public final ClientInstrumentationInfoBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientClientInstrumentationInfo) other);
   }
}
