/*
 * Builds Client$ClientConversationId messages holding a single id value, with bit 1 of bitField0
 * marking it present. The id arrives through setId, through a merge from another message, or
 * through the parse loop. buildParsed then turns the parsed builder into a message and reports an
 * uninitialized result as a protocol error. resetFields, used by the constructor and by clear,
 * puts back the default instance's id and clears the bit.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientConversationId; presence bits match the message's. */
public final class ClientConversationIdBuilder extends com.google.protobuf.q {
   private int bitField0;
   /**
    * Typed Object so it can hold the String given to setId as well as the value assigned while
    * parsing.
    */
   private Object id;

   ClientConversationIdBuilder() {
      this.resetFields();
   }

   /**
    * Finishes a parse for callers that hold the builder as com.google.protobuf.r; a builder of any
    * other class fails the cast with ClassCastException. A result whose isInitialized is false is
    * rethrown as InvalidProtocolBufferException instead of the exception build throws.
    */
   static Client$ClientConversationId buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientConversationId result = ((ClientConversationIdBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientConversationIdBuilder create() {
      return new ClientConversationIdBuilder();
   }

   private ClientConversationIdBuilder resetFields() {
      this.bitField0 = 0;
      this.id = Client$ClientConversationId.getDefaultInstance().id_;
      return this;
   }

   public final ClientConversationIdBuilder setId(String value) {
      this.bitField0 |= 1;
      this.id = value;
      return this;
   }

   public final ClientConversationIdBuilder mergeFrom(Client$ClientConversationId other) {
      // Nothing to copy from the default instance, so it returns early.
      if (other == Client$ClientConversationId.getDefaultInstance()) {
         return this;
      }
      // The id is copied only when other marks it present; otherwise this builder's id and bit
      // stay unchanged.
      if ((other.bitField0_ & 1) == 1) {
         this.id = other.id_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientConversationIdBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         // Tag 10 is field 1 as a length-delimited value (1 << 3 | 2); tag 0 ends the loop, and a
         // later field-1 record overwrites an earlier one.
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.id = input.j();
               break;
            }
            default:
               // Any other tag is passed to parseUnknownField, and a false result stops parsing.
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
   public final Client$ClientConversationId build() {
      Client$ClientConversationId result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientConversationId buildPartial() {
      // The message gets the id and the mask together, so a builder whose id was never set gives a
      // message with bit 1 clear.
      Client$ClientConversationId result = new Client$ClientConversationId(this);
      result.id_ = this.id;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientConversationIdBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientConversationIdBuilder clone() {
      // A new message is never the identical default instance, so the merge always copies a
      // present id into the copy.
      return new ClientConversationIdBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientConversationId getDefaultInstanceForType() {
      return Client$ClientConversationId.getDefaultInstance();
   }

   @Override
   public final ClientConversationIdBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientConversationId) other);
   }
}
