/*
 * Accumulates the photo id and the deleteAlbumlessSourcePhoto flag of a
 * Client$ClientExistingMedia$Photo, taken from another message through mergeFrom or from an input
 * stream. buildPartial copies them with their presence bits into a new message. Both fields are
 * plain overwrites with no nested merging. Bit 1 marks photoId and bit 2 marks the flag.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientExistingMedia$Photo; presence bits match the message's. */
public final class ClientExistingMediaPhotoBuilder extends com.google.protobuf.q {
   /**
    * A value of 2 means only the flag is present, so a merge of this builder's build carries just
    * the flag, even when it is false.
    */
   private int bitField0;
   private Object photoId;
   private boolean deleteAlbumlessSourcePhoto;

   ClientExistingMediaPhotoBuilder() {
      this.resetFields();
   }

   static ClientExistingMediaPhotoBuilder createBuilder() {
      return new ClientExistingMediaPhotoBuilder();
   }

   private ClientExistingMediaPhotoBuilder resetFields() {
      this.bitField0 = 0;
      this.photoId = Client$ClientExistingMedia$Photo.getDefaultInstance().photoId_;
      this.deleteAlbumlessSourcePhoto = Client$ClientExistingMedia$Photo.getDefaultInstance().deleteAlbumlessSourcePhoto_;
      return this;
   }

   public final ClientExistingMediaPhotoBuilder mergeFrom(Client$ClientExistingMedia$Photo other) {
      if (other == Client$ClientExistingMedia$Photo.getDefaultInstance()) {
         return this;
      }
      // Only present fields of other overwrite this builder. A Photo whose flag bit is set with
      // false still clears a true flag here.
      if ((other.bitField0_ & 1) == 1) {
         this.photoId = other.photoId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.deleteAlbumlessSourcePhoto = other.deleteAlbumlessSourcePhoto_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientExistingMediaPhotoBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1, length-delimited. Tag 16 is (2 << 3) | 0, field 2 as a varint.
            case 10: {
               this.bitField0 |= 1;
               this.photoId = input.j();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.deleteAlbumlessSourcePhoto = input.h();
               break;
            }
            default:
               // Unknown tags go to parseUnknownField, and a false result returns the builder as
               // parsed so far.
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
   public final Client$ClientExistingMedia$Photo build() {
      Client$ClientExistingMedia$Photo result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientExistingMedia$Photo buildPartial() {
      Client$ClientExistingMedia$Photo result = new Client$ClientExistingMedia$Photo(this);
      result.photoId_ = this.photoId;
      result.deleteAlbumlessSourcePhoto_ = this.deleteAlbumlessSourcePhoto;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientExistingMediaPhotoBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientExistingMediaPhotoBuilder clone() {
      return new ClientExistingMediaPhotoBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientExistingMedia$Photo getDefaultInstanceForType() {
      return Client$ClientExistingMedia$Photo.getDefaultInstance();
   }

   @Override
   public final ClientExistingMediaPhotoBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientExistingMedia$Photo) other);
   }
}
