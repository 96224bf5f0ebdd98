/*
 * Builds a Client$ClientParticipantId from two optional text ids, which are set by setters, merged
 * from another message or read by a tag-driven parse loop. buildPartial copies both values and
 * bitField0 into the message. The bits are not in wire order: field 1 (tag 10, gaia id) uses bit 2
 * and field 2 (tag 18, chat id) uses bit 1. Every path here keeps that pairing, and the message
 * must read it the same way.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientParticipantId; presence bits match the message's. */
public final class ClientParticipantIdBuilder extends com.google.protobuf.q {
   private int bitField0;
   /**
    * Held as Object so each field can hold either a String from its setter or the value read by
    * the parse loop, unchanged.
    */
   private Object gaiaId;
   private Object chatId;

   ClientParticipantIdBuilder() {
      this.resetFields();
   }

   static ClientParticipantIdBuilder access$2000() {
      return new ClientParticipantIdBuilder();
   }

   /**
    * Zeroes the bits and restores both ids from the default instance; also called by clear.
    */
   private ClientParticipantIdBuilder resetFields() {
      this.bitField0 = 0;
      this.gaiaId = Client$ClientParticipantId.getDefaultInstance().gaiaId_;
      this.chatId = Client$ClientParticipantId.getDefaultInstance().chatId_;
      return this;
   }

   public final ClientParticipantIdBuilder setGaiaId(String value) {
      this.bitField0 |= 2;
      this.gaiaId = value;
      return this;
   }

   public final ClientParticipantIdBuilder setChatId(String value) {
      this.bitField0 |= 1;
      this.chatId = value;
      return this;
   }

   /**
    * Returns early for the default instance; otherwise each field present in other overwrites this
    * one, gaia id first. Both are plain values, so nothing is merged field by field: other with
    * only bit 1 replaces just the chat id and sets bit 1.
    */
   public final ClientParticipantIdBuilder mergeFrom(Client$ClientParticipantId other) {
      if (other == Client$ClientParticipantId.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.gaiaId = other.gaiaId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.chatId = other.chatId_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientParticipantIdBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 2;
               this.gaiaId = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 1;
               this.chatId = input.j();
               break;
            }
            // Unrecognised tags are handed to parseUnknownField; a false result stops parsing and
            // returns the builder.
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
   public final Client$ClientParticipantId build() {
      Client$ClientParticipantId result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientParticipantId buildPartial() {
      Client$ClientParticipantId result = new Client$ClientParticipantId(this);
      result.gaiaId_ = this.gaiaId;
      result.chatId_ = this.chatId;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientParticipantIdBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientParticipantIdBuilder clone() {
      return new ClientParticipantIdBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientParticipantId getDefaultInstanceForType() {
      return Client$ClientParticipantId.getDefaultInstance();
   }

   @Override
   public final ClientParticipantIdBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientParticipantId) other);
   }
}
