/*
 * Collects a conversation id and a latest read timestamp for a
 * Client$ClientUnreadConversationState, either from another message through mergeFrom or from
 * tagged input. buildPartial copies both values and their presence bits into a message: bit 1
 * marks the id and bit 2 the timestamp. resetFields, run by the constructor and by clear, restores
 * default values and zeros both bits.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientUnreadConversationState; presence bits match the message's. */
public final class ClientUnreadConversationStateBuilder extends com.google.protobuf.q {
   /**
    * Copied verbatim into the message; 3 means both fields were set, 2 only the timestamp.
    */
   private int bitField0;
   private Client$ClientConversationId conversationId;
   private long latestReadTimestamp;

   ClientUnreadConversationStateBuilder() {
      this.resetFields();
   }

   /**
    * Static build path that reports an uninitialized result as InvalidProtocolBufferException
    * instead of the unchecked exception that build throws.
    */
   static Client$ClientUnreadConversationState access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientUnreadConversationState result = ((ClientUnreadConversationStateBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientUnreadConversationStateBuilder access$2100() {
      return new ClientUnreadConversationStateBuilder();
   }

   private ClientUnreadConversationStateBuilder resetFields() {
      this.bitField0 = 0;
      this.conversationId = Client$ClientUnreadConversationState.getDefaultInstance().conversationId_;
      this.latestReadTimestamp = Client$ClientUnreadConversationState.getDefaultInstance().latestReadTimestamp_;
      return this;
   }

   /**
    * An identity match with the default instance returns at once. Otherwise an incoming id is
    * merged into one already present here, or taken as is, and the timestamp overwrites, e.g. 40
    * here and 90 in other leaves 90.
    */
   public final ClientUnreadConversationStateBuilder mergeFrom(Client$ClientUnreadConversationState other) {
      if (other == Client$ClientUnreadConversationState.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.conversationId = (this.bitField0 & 1) == 1 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.latestReadTimestamp = other.latestReadTimestamp_;
         this.bitField0 |= 2;
      }
      return this;
   }

   /**
    * Tag 10 is field 1 length-delimited and 16 is field 2 as a varint (field << 3 | wire type). A
    * 0 tag returns the builder.
    */
   @Override
   public final ClientUnreadConversationStateBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Merging into the current id means a repeated field 1 combines with earlier data
               // instead of replacing it.
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.latestReadTimestamp = input.readInt64();
               break;
            }
            default:
               // Stops and returns whatever was read once parseUnknownField returns false.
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
   public final Client$ClientUnreadConversationState build() {
      Client$ClientUnreadConversationState result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Values go over by reference together with the mask, so the message's presence matches the
    * calls made on this builder.
    */
   @Override
   public final Client$ClientUnreadConversationState buildPartial() {
      Client$ClientUnreadConversationState result = new Client$ClientUnreadConversationState(this);
      result.conversationId_ = this.conversationId;
      result.latestReadTimestamp_ = this.latestReadTimestamp;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientUnreadConversationStateBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientUnreadConversationStateBuilder clone() {
      // Round-trips through buildPartial and mergeFrom, which copies only fields whose bits are
      // set; unset fields are at their defaults in both builders anyway.
      return new ClientUnreadConversationStateBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientUnreadConversationState getDefaultInstanceForType() {
      return Client$ClientUnreadConversationState.getDefaultInstance();
   }

   @Override
   public final ClientUnreadConversationStateBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientUnreadConversationState) other);
   }
}
