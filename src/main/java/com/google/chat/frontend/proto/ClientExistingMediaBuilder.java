/*
 * Holds the nested Photo of a Client$ClientExistingMedia with presence bit 1. mergeFrom fills it
 * from a message or the input stream, and buildPartial copies it into a new message. Both paths
 * merge into a photo that is already present instead of replacing it. resetFields gives the
 * constructor and clear the default instance's photo.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientExistingMedia; presence bits match the message's. */
public final class ClientExistingMediaBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientExistingMedia$Photo photo;

   ClientExistingMediaBuilder() {
      this.resetFields();
   }

   static ClientExistingMediaBuilder createBuilder() {
      return new ClientExistingMediaBuilder();
   }

   private ClientExistingMediaBuilder resetFields() {
      this.bitField0 = 0;
      this.photo = Client$ClientExistingMedia.getDefaultInstance().photo_;
      return this;
   }

   public final ClientExistingMediaBuilder mergeFrom(Client$ClientExistingMedia other) {
      if (other == Client$ClientExistingMedia.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // Example: with no photo yet (bit 1 clear), other's Photo is adopted by reference.
         // Merging a second message then goes through a builder of that photo and stores its
         // partial build.
         this.photo = (this.bitField0 & 1) == 1 ? (Client$ClientExistingMedia$Photo) ((com.google.protobuf.q) this.photo.toBuilder()).mergeFrom(other.photo_).buildPartial() : other.photo_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientExistingMediaBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1, length-delimited. The sub-builder is seeded from the current
            // photo, and its partial build replaces it after input has used it.
            case 10: {
               com.google.protobuf.ar subBuilder = this.photo.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.photo = (Client$ClientExistingMedia$Photo) subBuilder.buildPartial();
               break;
            }
            default:
               // A false result from parseUnknownField ends parsing early.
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
   public final Client$ClientExistingMedia build() {
      Client$ClientExistingMedia result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientExistingMedia buildPartial() {
      Client$ClientExistingMedia result = new Client$ClientExistingMedia(this);
      // The photo is handed over by reference, so the message and the builder share it.
      result.photo_ = this.photo;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientExistingMediaBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientExistingMediaBuilder clone() {
      return new ClientExistingMediaBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientExistingMedia getDefaultInstanceForType() {
      return Client$ClientExistingMedia.getDefaultInstance();
   }

   @Override
   public final ClientExistingMediaBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientExistingMedia) other);
   }
}
