/*
 * Builds an Attachment, whose single field embedItem is a nested EmbedClient$EmbedClientItem
 * tracked by presence bit 1. The field can be set directly, merged from another Attachment, or
 * decoded from a stream as field 1 (tag 10 = 1<<3|2). buildPartial hands the item and the mask to
 * a new message.
 */
package com.google.social.common.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.embed.EmbedClient$EmbedClientItem;
import java.io.IOException;

/** Mutable builder for Attachment; presence bits match the message's. */
public final class AttachmentBuilder extends com.google.protobuf.q {
   private int bitField0;
   private EmbedClient$EmbedClientItem embedItem;

   AttachmentBuilder() {
      this.resetFields();
   }

   static AttachmentBuilder access$2000() {
      return new AttachmentBuilder();
   }

   /**
    * Puts back the default instance's embedItem and clears bit 1.
    */
   private AttachmentBuilder resetFields() {
      this.bitField0 = 0;
      this.embedItem = Attachment.getDefaultInstance().embedItem_;
      return this;
   }

   /**
    * Replaces the whole item and marks it present, unlike the merge paths, which combine with an
    * item already held. The value is stored as given.
    */
   public final AttachmentBuilder setEmbedItem(EmbedClient$EmbedClientItem value) {
      this.bitField0 |= 1;
      this.embedItem = value;
      return this;
   }

   public final AttachmentBuilder mergeFrom(Attachment other) {
      if (other == Attachment.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // When bit 1 is already set here, the held item and other's item are combined through the
         // held item's builder; otherwise other's item reference is stored as is.
         this.embedItem = (this.bitField0 & 1) == 1 ? (EmbedClient$EmbedClientItem) ((com.google.protobuf.q) this.embedItem.toBuilder()).mergeFrom(other.embedItem_).buildPartial() : other.embedItem_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final AttachmentBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // The sub-builder is seeded from the current embedItem before input.a receives it,
               // and its partial build becomes the new embedItem.
               com.google.protobuf.ar subBuilder = this.embedItem.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.embedItem = (EmbedClient$EmbedClientItem) subBuilder.buildPartial();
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
    * Returns true unconditionally; build tests the resulting message.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final Attachment build() {
      Attachment result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Attachment buildPartial() {
      Attachment result = new Attachment(this);
      result.embedItem_ = this.embedItem;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final AttachmentBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Only fields with a set bit survive the round trip through buildPartial and mergeFrom.
    */
   @Override
   public final AttachmentBuilder clone() {
      return new AttachmentBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Attachment getDefaultInstanceForType() {
      return Attachment.getDefaultInstance();
   }

   @Override
   public final AttachmentBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Attachment) other);
   }
}
