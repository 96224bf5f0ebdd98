/*
 * Collects the four fields of EmbedCommon$PackagingServiceClient, an enum type plus three text
 * fields, and builds the message from them. bitField0 marks presence with 1 for type, 2
 * androidPackageName, 4 iosBundleId and 8 iosAppStoreId, matching the message's bitField0_. Fields
 * are filled by mergeFrom of another message or by the stream mergeFrom. buildPartial copies all
 * four fields plus the mask, and clone round-trips through buildPartial and mergeFrom.
 */
package com.google.protos.embeds;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for EmbedCommon$PackagingServiceClient; presence bits match the message's. */
public final class PackagingServiceClientBuilder extends com.google.protobuf.q {
   private int bitField0;
   private EmbedCommon$PackagingServiceClient$Type type;
   private Object androidPackageName;
   private Object iosBundleId;
   private Object iosAppStoreId;

   PackagingServiceClientBuilder() {
      this.resetFields();
   }

   static PackagingServiceClientBuilder access$2000() {
      return new PackagingServiceClientBuilder();
   }

   /**
    * Sets the mask to 0 and every field to the default instance's value, so any field left unset
    * later still reads as its default.
    */
   private PackagingServiceClientBuilder resetFields() {
      this.bitField0 = 0;
      this.type = EmbedCommon$PackagingServiceClient.getDefaultInstance().type_;
      this.androidPackageName = EmbedCommon$PackagingServiceClient.getDefaultInstance().androidPackageName_;
      this.iosBundleId = EmbedCommon$PackagingServiceClient.getDefaultInstance().iosBundleId_;
      this.iosAppStoreId = EmbedCommon$PackagingServiceClient.getDefaultInstance().iosAppStoreId_;
      return this;
   }

   /**
    * Each field is copied only when other's bit is set. All four are plain values, so other's
    * value replaces this one with no nested merging, and bits are only added.
    */
   public final PackagingServiceClientBuilder mergeFrom(EmbedCommon$PackagingServiceClient other) {
      if (other == EmbedCommon$PackagingServiceClient.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.type = other.type_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.androidPackageName = other.androidPackageName_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.iosBundleId = other.iosBundleId_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.iosAppStoreId = other.iosAppStoreId_;
         this.bitField0 |= 8;
      }
      return this;
   }

   @Override
   public final PackagingServiceClientBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Tag 8 is field 1 as a varint (1 << 3 | 0); tags 18, 26 and 34 are fields 2 to 4,
      // length-delimited. A tag of 0 returns.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               // The varint goes through forNumber. On a null result the break leaves type and bit
               // 1 untouched. For example, an unrecognized number following an earlier valid one
               // keeps the earlier value.
               EmbedCommon$PackagingServiceClient$Type value = EmbedCommon$PackagingServiceClient$Type.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1;
               this.type = value;
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.androidPackageName = input.j();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.iosBundleId = input.j();
               break;
            }
            case 34: {
               this.bitField0 |= 8;
               this.iosAppStoreId = input.j();
               break;
            }
            // Unlisted tags go to parseUnknownField; a false return stops parsing and keeps what
            // was read.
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
   public final EmbedCommon$PackagingServiceClient build() {
      EmbedCommon$PackagingServiceClient result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final EmbedCommon$PackagingServiceClient buildPartial() {
      EmbedCommon$PackagingServiceClient result = new EmbedCommon$PackagingServiceClient(this);
      result.type_ = this.type;
      result.androidPackageName_ = this.androidPackageName;
      result.iosBundleId_ = this.iosBundleId;
      result.iosAppStoreId_ = this.iosAppStoreId;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final PackagingServiceClientBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final PackagingServiceClientBuilder clone() {
      return new PackagingServiceClientBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final EmbedCommon$PackagingServiceClient getDefaultInstanceForType() {
      return EmbedCommon$PackagingServiceClient.getDefaultInstance();
   }

   @Override
   public final PackagingServiceClientBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((EmbedCommon$PackagingServiceClient) other);
   }
}
