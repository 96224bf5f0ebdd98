/*
 * Builds a Client$ClientCreatedPlanInfo while keeping no fields of its own. Merging from a message
 * therefore changes nothing, and parsing only hands each non-zero tag to parseUnknownField until
 * that returns false or input.a() returns 0. buildPartial just constructs the message from this
 * builder, and build and buildParsed add only the initialization check with their own exception
 * types.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientCreatedPlanInfo; presence bits match the message's. */
public final class ClientCreatedPlanInfoBuilder extends com.google.protobuf.q {

   ClientCreatedPlanInfoBuilder() {
      this.resetFields();
   }

   static Client$ClientCreatedPlanInfo buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientCreatedPlanInfo result = ((ClientCreatedPlanInfoBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientCreatedPlanInfoBuilder create() {
      return new ClientCreatedPlanInfoBuilder();
   }

   /**
    * There are no fields to reset; it returns this so that clear and the constructor can chain on
    * it.
    */
   private ClientCreatedPlanInfoBuilder resetFields() {
      return this;
   }

   /**
    * Both branches return this unchanged, because there is nothing to copy from the other message.
    */
   public final ClientCreatedPlanInfoBuilder mergeFrom(Client$ClientCreatedPlanInfo other) {
      if (other == Client$ClientCreatedPlanInfo.getDefaultInstance()) {
         return this;
      }
      return this;
   }

   @Override
   public final ClientCreatedPlanInfoBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Every tag except 0 goes to parseUnknownField, so stream content reaches only that handler
      // and no field of this builder.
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

   /**
    * With no fields, nothing can be missing, so this always returns true.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final Client$ClientCreatedPlanInfo build() {
      Client$ClientCreatedPlanInfo result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientCreatedPlanInfo buildPartial() {
      Client$ClientCreatedPlanInfo result = new Client$ClientCreatedPlanInfo(this);
      return result;
   }

   @Override
   public final ClientCreatedPlanInfoBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Clones by a round trip through an empty message, which yields an equally empty builder.
    */
   @Override
   public final ClientCreatedPlanInfoBuilder clone() {
      return new ClientCreatedPlanInfoBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientCreatedPlanInfo getDefaultInstanceForType() {
      return Client$ClientCreatedPlanInfo.getDefaultInstance();
   }

   /**
    * Casts its argument, so another message type fails with ClassCastException.
    */
   @Override
   public final ClientCreatedPlanInfoBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientCreatedPlanInfo) other);
   }
}
