/*
 * Builds a HashtagData message with a single field, searchText, tracked by presence bit 1. The
 * field is filled from another HashtagData through mergeFrom or read from a stream as field 1 (tag
 * 10 = 1<<3|2), and buildPartial moves it and the mask into a new message.
 */
package com.google.social.common.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for HashtagData; presence bits match the message's. */
public final class HashtagDataBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Object searchText;

   HashtagDataBuilder() {
      this.resetFields();
   }

   static HashtagDataBuilder access$2000() {
      return new HashtagDataBuilder();
   }

   /**
    * Restores the default instance's searchText and clears bit 1.
    */
   private HashtagDataBuilder resetFields() {
      this.bitField0 = 0;
      this.searchText = HashtagData.getDefaultInstance().searchText_;
      return this;
   }

   /**
    * searchText is overwritten only when other has bit 1 set; the default instance is skipped by a
    * reference check.
    */
   public final HashtagDataBuilder mergeFrom(HashtagData other) {
      if (other == HashtagData.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.searchText = other.searchText_;
         this.bitField0 |= 1;
      }
      return this;
   }

   /**
    * A tag of 0, or a false return from parseUnknownField, returns the builder with whatever was
    * read so far.
    */
   @Override
   public final HashtagDataBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.searchText = input.j();
               break;
            }
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * Returns true unconditionally; build checks the message.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final HashtagData build() {
      HashtagData result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Hands the held searchText reference and the mask to the new message.
    */
   @Override
   public final HashtagData buildPartial() {
      HashtagData result = new HashtagData(this);
      result.searchText_ = this.searchText;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final HashtagDataBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Goes through buildPartial, so an unset searchText stays at its default in the copy.
    */
   @Override
   public final HashtagDataBuilder clone() {
      return new HashtagDataBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final HashtagData getDefaultInstanceForType() {
      return HashtagData.getDefaultInstance();
   }

   @Override
   public final HashtagDataBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((HashtagData) other);
   }
}
