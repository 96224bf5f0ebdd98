/*
 * Builds EmbedCommon$TransientData messages, which have no regular fields here; the builder
 * carries only the extension data held by its ExtendableBuilder base. mergeFrom of a message
 * copies that message's extensions, stream parsing passes every nonzero tag to parseUnknownField,
 * and buildPartial builds the message from the builder alone.
 */
package com.google.protos.embeds;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for EmbedCommon$TransientData; presence bits match the message's. */
public final class TransientDataBuilder extends GeneratedMessageLite.ExtendableBuilder<EmbedCommon$TransientData, TransientDataBuilder> {

   TransientDataBuilder() {
      this.resetFields();
   }

   static TransientDataBuilder access$2000() {
      return new TransientDataBuilder();
   }

   /**
    * With no fields to reset, this only returns the builder so that clear can chain it.
    */
   private TransientDataBuilder resetFields() {
      return this;
   }

   /**
    * A reference check against the default instance skips the extension merge; any other message
    * has its extension fields merged in.
    */
   public final TransientDataBuilder mergeFrom(EmbedCommon$TransientData other) {
      if (other == EmbedCommon$TransientData.getDefaultInstance()) {
         return this;
      }
      this.mergeExtensionFields(other);
      return this;
   }

   @Override
   public final TransientDataBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // With no known fields, every nonzero tag lands here, and a false return from
            // parseUnknownField ends the loop.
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
   public final EmbedCommon$TransientData build() {
      EmbedCommon$TransientData result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final EmbedCommon$TransientData buildPartial() {
      // No field copying happens; the message constructor receives the builder itself.
      EmbedCommon$TransientData result = new EmbedCommon$TransientData(this);
      return result;
   }

   @Override
   public final TransientDataBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Copies through buildPartial and mergeFrom, so only extension data carries over.
    */
   @Override
   public final TransientDataBuilder clone() {
      return new TransientDataBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final EmbedCommon$TransientData getDefaultInstanceForType() {
      return EmbedCommon$TransientData.getDefaultInstance();
   }

   @Override
   public final TransientDataBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((EmbedCommon$TransientData) other);
   }
}
