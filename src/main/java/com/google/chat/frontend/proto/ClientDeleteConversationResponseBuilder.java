/*
 * Accumulates the two message-typed fields of Client$ClientDeleteConversationResponse, a response
 * header and a delete action, and turns them into an immutable message. Values arrive through
 * setResponseHeader, through mergeFrom of another message, or through the wire-parsing mergeFrom.
 * Each path sets the matching bit in bitField0, and buildPartial copies that mask to the message
 * unchanged so presence survives. resetFields seeds both fields from the default instance, which
 * gives the parsing path a current value to call toBuilder on before anything has been set.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientDeleteConversationResponse; presence bits match the message's. */
public final class ClientDeleteConversationResponseBuilder extends com.google.protobuf.q {
   /**
    * Presence mask: bit 1 is responseHeader and bit 2 is deleteAction, so a builder holding both
    * has 3.
    */
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   private Client$ClientDeleteAction deleteAction;

   ClientDeleteConversationResponseBuilder() {
      this.resetFields();
   }

   /**
    * Builds from a builder passed as the base type and rethrows an uninitialized result as the
    * checked InvalidProtocolBufferException rather than the unchecked exception that build throws.
    * A builder of any other type fails the cast with ClassCastException.
    */
   static Client$ClientDeleteConversationResponse access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientDeleteConversationResponse result = ((ClientDeleteConversationResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   /**
    * Static factory returning a builder in its reset state.
    */
   static ClientDeleteConversationResponseBuilder access$2100() {
      return new ClientDeleteConversationResponseBuilder();
   }

   /**
    * Shared by the constructor and clear: zeroes the mask and restores both fields to the default
    * instance's values.
    */
   private ClientDeleteConversationResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientDeleteConversationResponse.getDefaultInstance().responseHeader_;
      this.deleteAction = Client$ClientDeleteConversationResponse.getDefaultInstance().deleteAction_;
      return this;
   }

   /**
    * Replaces any existing header outright and marks it present; unlike mergeFrom it does not
    * merge into the header already held.
    */
   public final ClientDeleteConversationResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   public final ClientDeleteConversationResponseBuilder mergeFrom(Client$ClientDeleteConversationResponse other) {
      // Merging the default instance would change nothing, so it returns before any field is
      // touched.
      if (other == Client$ClientDeleteConversationResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // If this builder already has a header, the two are merged field by field through a
         // sub-builder; otherwise the other message's header is taken by reference. Example: with
         // bitField0 = 0 and other.bitField0_ = 1, the header is taken as is and bitField0 becomes
         // 1.
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         // Same merge-or-take rule for deleteAction, guarded by bit 2.
         this.deleteAction = (this.bitField0 & 2) == 2 ? (Client$ClientDeleteAction) ((com.google.protobuf.q) this.deleteAction.toBuilder()).mergeFrom(other.deleteAction_).buildPartial() : other.deleteAction_;
         this.bitField0 |= 2;
      }
      return this;
   }

   /**
    * Reads tags in a loop until tag 0 or an unknown field the base class declines. A field that
    * appears twice is merged into the earlier value, because each sub-builder starts from the
    * current one.
    */
   @Override
   public final ClientDeleteConversationResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            // Tag 0 is never a valid field key in the protobuf wire format, so it ends the loop.
            case 0:
               return this;
            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2. The bit is set
            // only after the nested read returns, so an IOException there leaves the mask
            // unchanged.
            case 10: {
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18.
            case 18: {
               com.google.protobuf.ar subBuilder = this.deleteAction.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.deleteAction = (Client$ClientDeleteAction) subBuilder.buildPartial();
               break;
            }
            default:
               // Unrecognised tags go to parseUnknownField; a false return stops parsing and keeps
               // what was read so far.
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * The builder checks no required fields and always reports itself initialized.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   /**
    * Same as buildPartial but throws the unchecked uninitialized-message exception if the built
    * message reports itself incomplete.
    */
   @Override
   public final Client$ClientDeleteConversationResponse build() {
      Client$ClientDeleteConversationResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Passes the current field references and mask to a new message. Later setter calls replace the
    * builder's own references and leave a message already built unchanged.
    */
   @Override
   public final Client$ClientDeleteConversationResponse buildPartial() {
      Client$ClientDeleteConversationResponse result = new Client$ClientDeleteConversationResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.deleteAction_ = this.deleteAction;
      result.bitField0_ = this.bitField0;
      return result;
   }

   /**
    * Clears base-class state first, then restores default values and a zero mask.
    */
   @Override
   public final ClientDeleteConversationResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Copies by building a snapshot and merging it into a fresh builder, so values and presence
    * bits carry over.
    */
   @Override
   public final ClientDeleteConversationResponseBuilder clone() {
      return new ClientDeleteConversationResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientDeleteConversationResponse getDefaultInstanceForType() {
      return Client$ClientDeleteConversationResponse.getDefaultInstance();
   }

   /**
    * Generic entry point; any other message type fails the cast with ClassCastException.
    */
   @Override
   public final ClientDeleteConversationResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientDeleteConversationResponse) other);
   }
}
