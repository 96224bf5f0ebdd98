/*
 * Holds the single long version of a HangoutCommon$SyncMetadata, with bit 1 of bitField0 recording
 * whether it was written. buildPartial or build turns it into a message. The value comes either
 * from merging another message, which copies version only when that message's bit 1 is set, or
 * from parsing. In parsing, tag 8 (field 1 << 3, varint wire type 0) is read with readInt64.
 */
package com.google.chat.hangouts.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for HangoutCommon$SyncMetadata; presence bits match the message's. */
public final class SyncMetadataBuilder extends com.google.protobuf.q {
   private int bitField0;
   private long version;

   SyncMetadataBuilder() {
      this.resetFields();
   }

   static SyncMetadataBuilder access$2000() {
      return new SyncMetadataBuilder();
   }

   private SyncMetadataBuilder resetFields() {
      this.bitField0 = 0;
      // Starts from the default message's version, with the mask cleared so it does not count as
      // present.
      this.version = HangoutCommon$SyncMetadata.getDefaultInstance().version_;
      return this;
   }

   /**
    * The bit decides, not the value: a version of 0 that other marks present still overwrites a
    * non-zero version here.
    */
   public final SyncMetadataBuilder mergeFrom(HangoutCommon$SyncMetadata other) {
      if (other == HangoutCommon$SyncMetadata.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.version = other.version_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final SyncMetadataBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Any tag other than 8 goes to parseUnknownField; a tag of 0 or a false return ends the
      // loop.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               this.bitField0 |= 1;
               this.version = input.readInt64();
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

   /**
    * Throws only when the built message's own isInitialized returns false.
    */
   @Override
   public final HangoutCommon$SyncMetadata build() {
      HangoutCommon$SyncMetadata result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final HangoutCommon$SyncMetadata buildPartial() {
      HangoutCommon$SyncMetadata result = new HangoutCommon$SyncMetadata(this);
      result.version_ = this.version;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final SyncMetadataBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final SyncMetadataBuilder clone() {
      // Rebuilds through a snapshot; an unset version is not copied, so the clone's bit matches
      // this builder's.
      return new SyncMetadataBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final HangoutCommon$SyncMetadata getDefaultInstanceForType() {
      return HangoutCommon$SyncMetadata.getDefaultInstance();
   }

   @Override
   public final SyncMetadataBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((HangoutCommon$SyncMetadata) other);
   }
}
