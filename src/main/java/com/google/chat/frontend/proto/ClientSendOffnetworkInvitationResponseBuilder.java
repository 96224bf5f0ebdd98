/*
 * Assembles Client$ClientSendOffnetworkInvitationResponse from a response header and an
 * OffnetworkInvitationError value; bit 1 of bitField0 marks the header and bit 2 the error. Fields
 * come from setResponseHeader, from merging another response, or from a tagged-field parse loop,
 * and buildPartial hands the fields and the mask to a new message. A static helper builds from a
 * builder passed in as an untyped reference and turns an uninitialized result into
 * InvalidProtocolBufferException. No setter for the error field is declared here, so only merging
 * or parsing sets it.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientSendOffnetworkInvitationResponse; presence bits match the message's. */
public final class ClientSendOffnetworkInvitationResponseBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   /**
    * Enum-typed; the parse loop stores only values that resolve through forNumber.
    */
   private Client$ClientSendOffnetworkInvitationResponse$OffnetworkInvitationError error;

   ClientSendOffnetworkInvitationResponseBuilder() {
      this.resetFields();
   }

   /**
    * The argument must be this builder type, or the cast throws ClassCastException. The result is
    * built partially and then checked, so an incomplete message surfaces as a checked parse
    * exception rather than an unchecked one.
    */
   static Client$ClientSendOffnetworkInvitationResponse access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientSendOffnetworkInvitationResponse result = ((ClientSendOffnetworkInvitationResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientSendOffnetworkInvitationResponseBuilder access$2100() {
      return new ClientSendOffnetworkInvitationResponseBuilder();
   }

   /**
    * Seeds both fields from the default instance and zeroes the mask, so neither field counts as
    * present.
    */
   private ClientSendOffnetworkInvitationResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientSendOffnetworkInvitationResponse.getDefaultInstance().responseHeader_;
      this.error = Client$ClientSendOffnetworkInvitationResponse.getDefaultInstance().error_;
      return this;
   }

   public final ClientSendOffnetworkInvitationResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   /**
    * A header present on both sides is merged field by field. An error present in other simply
    * overwrites this one, since an enum value has no parts to merge.
    */
   public final ClientSendOffnetworkInvitationResponseBuilder mergeFrom(Client$ClientSendOffnetworkInvitationResponse other) {
      if (other == Client$ClientSendOffnetworkInvitationResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.error = other.error_;
         this.bitField0 |= 2;
      }
      return this;
   }

   /**
    * Per the protobuf wire format, tag 10 is field 1 as a length-delimited message and tag 16 is
    * field 2 as a varint. The loop ends on a zero tag or when parseUnknownField returns false.
    */
   @Override
   public final ClientSendOffnetworkInvitationResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            case 16: {
               // forNumber maps the wire number to a constant. A number with no constant gives
               // null, and the break then leaves both error and bit 2 untouched, so an unknown
               // code reads as absent.
               Client$ClientSendOffnetworkInvitationResponse$OffnetworkInvitationError value = Client$ClientSendOffnetworkInvitationResponse$OffnetworkInvitationError.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 2;
               this.error = value;
               break;
            }
            default:
               // Tags other than 10 and 16 go to parseUnknownField; a false result ends parsing
               // with whatever was read so far.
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

   /**
    * Wraps buildPartial with the initialization check and throws the unchecked form of the error
    * that access$2000 converts.
    */
   @Override
   public final Client$ClientSendOffnetworkInvitationResponse build() {
      Client$ClientSendOffnetworkInvitationResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSendOffnetworkInvitationResponse buildPartial() {
      // The mask is assigned last so it mirrors the builder's at the moment of building; later
      // setter calls on the builder do not reach this message's fields.
      Client$ClientSendOffnetworkInvitationResponse result = new Client$ClientSendOffnetworkInvitationResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.error_ = this.error;
      result.bitField0_ = this.bitField0;
      return result;
   }

   /**
    * Superclass clear runs before the local reset.
    */
   @Override
   public final ClientSendOffnetworkInvitationResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Copies through a partial build and a merge into a new builder, which starts with an empty
    * mask and so adopts each present field by reference.
    */
   @Override
   public final ClientSendOffnetworkInvitationResponseBuilder clone() {
      return new ClientSendOffnetworkInvitationResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSendOffnetworkInvitationResponse getDefaultInstanceForType() {
      return Client$ClientSendOffnetworkInvitationResponse.getDefaultInstance();
   }

   /**
    * Casts the generic message; a different message type throws ClassCastException.
    */
   @Override
   public final ClientSendOffnetworkInvitationResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientSendOffnetworkInvitationResponse) other);
   }
}
