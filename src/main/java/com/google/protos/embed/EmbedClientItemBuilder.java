/*
 * Builds EmbedClient$EmbedClientItem values, which carry only extensions. Merging copies another
 * item's extensions with mergeExtensionFields. Parsing hands every tag except 0 to
 * parseUnknownField, together with the extension registry. buildPartial passes the builder to the
 * item's constructor, and buildParsed and build add the item's isInitialized check.
 */
package com.google.protos.embed;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for EmbedClient$EmbedClientItem; presence bits match the message's. */
public final class EmbedClientItemBuilder extends GeneratedMessageLite.ExtendableBuilder<EmbedClient$EmbedClientItem, EmbedClientItemBuilder> {

   EmbedClientItemBuilder() {
      this.resetFields();
   }

   /**
    * Used by parseFrom, and the cast requires an EmbedClientItemBuilder. An item failing
    * isInitialized becomes a checked InvalidProtocolBufferException instead of the unchecked error
    * that build throws.
    */
   static EmbedClient$EmbedClientItem buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      EmbedClient$EmbedClientItem result = ((EmbedClientItemBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static EmbedClientItemBuilder create() {
      return new EmbedClientItemBuilder();
   }

   /**
    * Returns the builder unchanged, since the item has no plain fields to restore.
    */
   private EmbedClientItemBuilder resetFields() {
      return this;
   }

   public final EmbedClientItemBuilder mergeFrom(EmbedClient$EmbedClientItem other) {
      if (other == EmbedClient$EmbedClientItem.getDefaultInstance()) {
         return this;
      }
      // The default instance was skipped above, so only a real item's extensions are merged here.
      this.mergeExtensionFields(other);
      return this;
   }

   @Override
   public final EmbedClientItemBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            default:
               // With no plain fields, every tag except 0 reaches this call; a false return ends
               // parsing.
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      // Returns true here, but build can still throw because it checks the item's isInitialized,
      // which looks at the extensions.
      return true;
   }

   @Override
   public final EmbedClient$EmbedClientItem build() {
      EmbedClient$EmbedClientItem result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final EmbedClient$EmbedClientItem buildPartial() {
      EmbedClient$EmbedClientItem result = new EmbedClient$EmbedClientItem(this);
      return result;
   }

   @Override
   public final EmbedClientItemBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final EmbedClientItemBuilder clone() {
      // Clones by merging a fresh snapshot's extensions into a new builder.
      return new EmbedClientItemBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final EmbedClient$EmbedClientItem getDefaultInstanceForType() {
      return EmbedClient$EmbedClientItem.getDefaultInstance();
   }

   @Override
   public final EmbedClientItemBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((EmbedClient$EmbedClientItem) other);
   }
}
