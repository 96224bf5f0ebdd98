/*
 * Builds a Client$ClientDeleteAction that carries one long, deleteUpperBound, whose presence is
 * bit 1 of bitField0. mergeFrom with a message copies the value only when the other side has the
 * bit set. Stream parsing sets it on each occurrence of tag 8, and buildPartial hands the value
 * and mask to a new message.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientDeleteAction; presence bits match the message's. */
public final class ClientDeleteActionBuilder extends com.google.protobuf.q {
   private int bitField0;
   /**
    * Meaningful only when bit 1 is set; otherwise it holds the default instance's value.
    */
   private long deleteUpperBound;

   ClientDeleteActionBuilder() {
      this.resetFields();
   }

   static Client$ClientDeleteAction buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientDeleteAction result = ((ClientDeleteActionBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientDeleteActionBuilder create() {
      return new ClientDeleteActionBuilder();
   }

   /**
    * Restores the default bound and clears the bit. The constructor and clear both call it.
    */
   private ClientDeleteActionBuilder resetFields() {
      this.bitField0 = 0;
      this.deleteUpperBound = Client$ClientDeleteAction.getDefaultInstance().deleteUpperBound_;
      return this;
   }

   /**
    * Overwrites instead of combining: a value present in other replaces this one, and an absent
    * value leaves it alone.
    */
   public final ClientDeleteActionBuilder mergeFrom(Client$ClientDeleteAction other) {
      if (other == Client$ClientDeleteAction.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.deleteUpperBound = other.deleteUpperBound_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientDeleteActionBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // A later occurrence overwrites an earlier one, so the last value in the input wins.
            case 8: {
               this.bitField0 |= 1;
               this.deleteUpperBound = input.readInt64();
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
    * There are no required fields, so this always returns true.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final Client$ClientDeleteAction build() {
      Client$ClientDeleteAction result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Copies the long and the mask; with no references or lists, the message shares nothing with
    * the builder.
    */
   @Override
   public final Client$ClientDeleteAction buildPartial() {
      Client$ClientDeleteAction result = new Client$ClientDeleteAction(this);
      result.deleteUpperBound_ = this.deleteUpperBound;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientDeleteActionBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Takes a snapshot and merges it into an empty builder, which copies the bound only if bit 1
    * was set.
    */
   @Override
   public final ClientDeleteActionBuilder clone() {
      return new ClientDeleteActionBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientDeleteAction getDefaultInstanceForType() {
      return Client$ClientDeleteAction.getDefaultInstance();
   }

   /**
    * Casts its argument, so another message type fails with ClassCastException.
    */
   @Override
   public final ClientDeleteActionBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientDeleteAction) other);
   }
}
