/*
 * Builds MessageSet messages, which declare no fields of their own here, on top of an extendable
 * builder. Merging copies only another MessageSet's extension fields through mergeExtensionFields,
 * and parsing gives every nonzero tag to parseUnknownField. The builder keeps no state of its own,
 * so clear changes nothing here beyond the superclass's clear_2.
 */
package proto2.bridge;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for MessageSet; presence bits match the message's. */
public final class a extends GeneratedMessageLite.ExtendableBuilder<MessageSet, a> {

   a() {
      this.resetFields();
   }

   static a access$2000() {
      return new a();
   }

   private a resetFields() {
      return this;
   }

   public final a mergeFrom(MessageSet other) {
      // Merging the default instance is skipped; any other instance contributes its extension
      // fields.
      if (other == MessageSet.getDefaultInstance()) {
         return this;
      }
      this.mergeExtensionFields(other);
      return this;
   }

   @Override
   public final a mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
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
   public final MessageSet build() {
      MessageSet result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final MessageSet buildPartial() {
      MessageSet result = new MessageSet(this);
      return result;
   }

   @Override
   public final a clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final a clone() {
      // The clone starts empty and receives only the snapshot's extensions through mergeFrom.
      return new a().mergeFrom(this.buildPartial());
   }

   @Override
   public final MessageSet getDefaultInstanceForType() {
      return MessageSet.getDefaultInstance();
   }

   @Override
   public final a mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((MessageSet) other);
   }
}
