/*
 * Builds Client$ClientConversationParticipantData messages from a nested
 * Client$ClientParticipantId and a fallback name, with presence bits 1 and 2 in bitField0. setId
 * and setFallbackName replace a field outright. Merging another message and parsing both fold a
 * new id into one already held and replace the name. buildPartial copies both fields and the mask
 * into a new message, and resetFields, used by the constructor and by clear, restores defaults
 * with no bits set.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientConversationParticipantData; presence bits match the message's. */
public final class ClientConversationParticipantDataBuilder extends com.google.protobuf.q {
   /**
    * Presence mask: 1 means id is set and 2 means fallbackName is set.
    */
   private int bitField0;
   private Client$ClientParticipantId id;
   /**
    * Typed Object to hold the String from setFallbackName or the value assigned during parsing.
    */
   private Object fallbackName;

   ClientConversationParticipantDataBuilder() {
      this.resetFields();
   }

   /**
    * Turns a parsed builder into a message; another builder class fails the cast, and an
    * uninitialized result becomes InvalidProtocolBufferException.
    */
   static Client$ClientConversationParticipantData buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientConversationParticipantData result = ((ClientConversationParticipantDataBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientConversationParticipantDataBuilder create() {
      return new ClientConversationParticipantDataBuilder();
   }

   private ClientConversationParticipantDataBuilder resetFields() {
      this.bitField0 = 0;
      this.id = Client$ClientConversationParticipantData.getDefaultInstance().id_;
      this.fallbackName = Client$ClientConversationParticipantData.getDefaultInstance().fallbackName_;
      return this;
   }

   /**
    * Replaces any held id outright, unlike mergeFrom, which combines ids when bit 1 is already
    * set.
    */
   public final ClientConversationParticipantDataBuilder setId(Client$ClientParticipantId value) {
      this.bitField0 |= 1;
      this.id = value;
      return this;
   }

   public final ClientConversationParticipantDataBuilder setFallbackName(String value) {
      this.bitField0 |= 2;
      this.fallbackName = value;
      return this;
   }

   public final ClientConversationParticipantDataBuilder mergeFrom(Client$ClientConversationParticipantData other) {
      // The default instance contributes nothing, so it returns early.
      if (other == Client$ClientConversationParticipantData.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // With bit 1 already set, the two ids are combined through the nested builder's
         // mergeFrom; otherwise other's id object is stored directly. E.g. setId(a) followed by
         // merging a message holding b gives a merged with b, not b alone.
         this.id = (this.bitField0 & 1) == 1 ? (Client$ClientParticipantId) ((com.google.protobuf.q) this.id.toBuilder()).mergeFrom(other.id_).buildPartial() : other.id_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         // The name has no nested structure, so a present name in other simply overwrites this
         // one.
         this.fallbackName = other.fallbackName_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientConversationParticipantDataBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         // Tag 10 is field 1, a length-delimited nested id, and tag 18 is field 2, a
         // length-delimited name; tag 0 ends the loop.
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Starting the nested builder from the current id makes repeated field-1 records
               // accumulate onto it.
               com.google.protobuf.ar subBuilder = this.id.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.id = (Client$ClientParticipantId) subBuilder.buildPartial();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.fallbackName = input.j();
               break;
            }
            default:
               // A false result from parseUnknownField stops parsing.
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
   public final Client$ClientConversationParticipantData build() {
      Client$ClientConversationParticipantData result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientConversationParticipantData buildPartial() {
      // Copies both fields and the mask, so a name never set leaves bit 2 clear in the message.
      Client$ClientConversationParticipantData result = new Client$ClientConversationParticipantData(this);
      result.id_ = this.id;
      result.fallbackName_ = this.fallbackName;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientConversationParticipantDataBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientConversationParticipantDataBuilder clone() {
      // The fresh builder has no bits set, so it stores the built message's id object directly
      // rather than merging into it.
      return new ClientConversationParticipantDataBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientConversationParticipantData getDefaultInstanceForType() {
      return Client$ClientConversationParticipantData.getDefaultInstance();
   }

   @Override
   public final ClientConversationParticipantDataBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientConversationParticipantData) other);
   }
}
