/*
 * Builds Client$ClientConversationSpec messages around one nested Client$ClientConversationId,
 * with bit 1 of bitField0 marking it present. setConversationId replaces the value. Merging
 * another message or parsing a field-1 record folds the new value into one already held.
 * buildPartial passes the id and mask to a new message, and resetFields, run by the constructor
 * and by clear, restores the default id and clears the bit.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientConversationSpec; presence bits match the message's. */
public final class ClientConversationSpecBuilder extends com.google.protobuf.q {
   private int bitField0;
   /**
    * Starts as the default instance's conversationId_; the parse loop calls toBuilder on it even
    * when bit 1 is clear.
    */
   private Client$ClientConversationId conversationId;

   ClientConversationSpecBuilder() {
      this.resetFields();
   }

   /**
    * Finishes a parse; a builder of another class fails the cast, and an uninitialized result is
    * reported as InvalidProtocolBufferException.
    */
   static Client$ClientConversationSpec buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientConversationSpec result = ((ClientConversationSpecBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientConversationSpecBuilder create() {
      return new ClientConversationSpecBuilder();
   }

   private ClientConversationSpecBuilder resetFields() {
      this.bitField0 = 0;
      this.conversationId = Client$ClientConversationSpec.getDefaultInstance().conversationId_;
      return this;
   }

   /**
    * Replaces any held id outright, whereas mergeFrom combines it with the existing one.
    */
   public final ClientConversationSpecBuilder setConversationId(Client$ClientConversationId value) {
      this.bitField0 |= 1;
      this.conversationId = value;
      return this;
   }

   public final ClientConversationSpecBuilder mergeFrom(Client$ClientConversationSpec other) {
      // Nothing to merge from the default instance, so it returns at once.
      if (other == Client$ClientConversationSpec.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // When this builder already has an id (bit 1 set), other's id is merged into it through
         // the nested builder; otherwise other's id object is stored as it is. E.g.
         // setConversationId(x) followed by merging a spec holding y gives x merged with y.
         this.conversationId = (this.bitField0 & 1) == 1 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientConversationSpecBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         // Tag 10 is field 1 as a length-delimited nested message; tag 0 ends the loop.
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Building from the current id lets repeated field-1 records accumulate rather than
               // replace each other.
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            default:
               // A false result from parseUnknownField stops parsing and returns the builder as
               // read so far.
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
   public final Client$ClientConversationSpec build() {
      Client$ClientConversationSpec result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientConversationSpec buildPartial() {
      // The id reference and mask go to the message together, so presence matches the builder.
      Client$ClientConversationSpec result = new Client$ClientConversationSpec(this);
      result.conversationId_ = this.conversationId;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientConversationSpecBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientConversationSpecBuilder clone() {
      // The fresh builder has bit 1 clear, so the copy takes the built message's id object
      // directly.
      return new ClientConversationSpecBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientConversationSpec getDefaultInstanceForType() {
      return Client$ClientConversationSpec.getDefaultInstance();
   }

   @Override
   public final ClientConversationSpecBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientConversationSpec) other);
   }
}
