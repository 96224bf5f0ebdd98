/*
 * Builds a Client$ClientLocalConversationState from one nested conversation id and a repeated list
 * of recent event ids. The id works like the other singular message fields, with presence bit 1
 * and a merge into any id already held. The list has no presence bit: an empty list means absent,
 * and every write path appends. Before the first append, ensureRecentEventId swaps out the object
 * shared with the default instance, so adding never touches that default object; after clear the
 * field points at it again and the swap repeats.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientLocalConversationState; presence bits match the message's. */
public final class ClientLocalConversationStateBuilder extends com.google.protobuf.q {
   /**
    * Only bit 1 (conversationId) is used; the repeated field relies on emptiness instead of a bit.
    */
   private int bitField0;
   private Client$ClientConversationId conversationId;
   private com.google.protobuf.g recentEventId;

   ClientLocalConversationStateBuilder() {
      this.resetFields();
   }

   static ClientLocalConversationStateBuilder access$2000() {
      return new ClientLocalConversationStateBuilder();
   }

   private ClientLocalConversationStateBuilder resetFields() {
      this.bitField0 = 0;
      this.conversationId = Client$ClientLocalConversationState.getDefaultInstance().conversationId_;
      this.recentEventId = Client$ClientLocalConversationState.getDefaultInstance().recentEventId_;
      return this;
   }

   /**
    * Appends one id; duplicates are kept and the order of calls is preserved.
    */
   public final ClientLocalConversationStateBuilder addRecentEventId(String value) {
      this.ensureRecentEventId();
      this.recentEventId.add(value);
      return this;
   }

   /**
    * Iterates the argument once and appends each element in turn; a null Iterable fails at the
    * loop with a NullPointerException.
    */
   public final ClientLocalConversationStateBuilder addAllRecentEventId(Iterable<? extends String> values) {
      this.ensureRecentEventId();
      for (String value : values) {
         this.recentEventId.add(value);
      }
      return this;
   }

   private void ensureRecentEventId() {
      // Reference comparison: the field is replaced only while it is still the very object held by
      // the default instance, so later adds land in a builder-owned object.
      if (this.recentEventId == Client$ClientLocalConversationState.getDefaultInstance().recentEventId_) {
         this.recentEventId = new com.google.protobuf.b();
      }
   }

   public final ClientLocalConversationStateBuilder mergeFrom(Client$ClientLocalConversationState other) {
      if (other == Client$ClientLocalConversationState.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // A held conversationId is merged with the incoming one through its builder; without bit
         // 1 the incoming object is taken by reference.
         this.conversationId = (this.bitField0 & 1) == 1 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 1;
      }
      // Lists concatenate: 2 held ids plus 3 incoming ids leave 5, with no de-duplication.
      if (!other.recentEventId_.isEmpty()) {
         this.ensureRecentEventId();
         this.recentEventId.addAll(other.recentEventId_);
      }
      return this;
   }

   @Override
   public final ClientLocalConversationStateBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Loops until tag 0 or until parseUnknownField returns false. Tag 18 is field 2 and tag 34
      // is field 4, both length-delimited under (field << 3) | 2.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 18: {
               // Seeded from the current conversationId, so a repeated tag 18 builds on the
               // earlier value.
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            case 34: {
               // Each tag 34 appends one element, so a list spread across several tags is rebuilt
               // in stream order.
               this.ensureRecentEventId();
               this.recentEventId.add(input.j());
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

   @Override
   public final Client$ClientLocalConversationState build() {
      Client$ClientLocalConversationState result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientLocalConversationState buildPartial() {
      Client$ClientLocalConversationState result = new Client$ClientLocalConversationState(this);
      result.conversationId_ = this.conversationId;
      // The message gets its own b object built from the builder's list rather than the builder's
      // object itself, so later appends here change a different object.
      result.recentEventId_ = new com.google.protobuf.b(this.recentEventId);
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientLocalConversationStateBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientLocalConversationStateBuilder clone() {
      // mergeFrom copies the list only when it is non-empty, so a builder with no ids clones to
      // one whose field is again the default object.
      return new ClientLocalConversationStateBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientLocalConversationState getDefaultInstanceForType() {
      return Client$ClientLocalConversationState.getDefaultInstance();
   }

   @Override
   public final ClientLocalConversationStateBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientLocalConversationState) other);
   }
}
