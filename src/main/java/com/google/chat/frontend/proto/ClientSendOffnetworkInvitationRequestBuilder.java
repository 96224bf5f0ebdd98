/*
 * Collects a request header and an invitee address for
 * Client$ClientSendOffnetworkInvitationRequest, and records which of them were set in bitField0
 * (bit 1 is the header, bit 2 the address). Values arrive through the setters, by merging another
 * message, or by reading tagged fields from an input stream. buildPartial copies the fields and
 * the bits straight into a new message. resetFields seeds both fields from the message's default
 * instance, so an unset field holds that default and not null, and clear returns the builder to
 * that state.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientSendOffnetworkInvitationRequest; presence bits match the message's. */
public final class ClientSendOffnetworkInvitationRequestBuilder extends com.google.protobuf.q {
   /**
    * Presence mask copied as is into the built message: 1 for requestHeader, 2 for inviteeAddress.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Client$ClientOffnetworkAddress inviteeAddress;

   ClientSendOffnetworkInvitationRequestBuilder() {
      this.resetFields();
   }

   /**
    * Package-level factory; the constructor leaves the new builder in the reset state.
    */
   static ClientSendOffnetworkInvitationRequestBuilder access$2000() {
      return new ClientSendOffnetworkInvitationRequestBuilder();
   }

   /**
    * Fields take the default instance's values rather than null, and the mask is zeroed so that no
    * field counts as set.
    */
   private ClientSendOffnetworkInvitationRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientSendOffnetworkInvitationRequest.getDefaultInstance().requestHeader_;
      this.inviteeAddress = Client$ClientSendOffnetworkInvitationRequest.getDefaultInstance().inviteeAddress_;
      return this;
   }

   /**
    * Marks the header present and replaces any earlier value outright, unlike mergeFrom, which
    * combines two headers.
    */
   public final ClientSendOffnetworkInvitationRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final ClientSendOffnetworkInvitationRequestBuilder setInviteeAddress(Client$ClientOffnetworkAddress value) {
      this.bitField0 |= 2;
      this.inviteeAddress = value;
      return this;
   }

   /**
    * Merges field by field. A field present here and in other is combined by a nested merge, and a
    * field present only in other is taken by reference; fields absent from other are left alone.
    * For example, with bitField0 = 1 and other.bitField0_ = 3, the headers are merged, the address
    * is adopted and bitField0 ends as 3.
    */
   public final ClientSendOffnetworkInvitationRequestBuilder mergeFrom(Client$ClientSendOffnetworkInvitationRequest other) {
      // The identity check against the shared default instance skips the work when there is
      // nothing to merge.
      if (other == Client$ClientSendOffnetworkInvitationRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // The nested merge builds partially, so an incomplete sub-message is not rejected here.
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.inviteeAddress = (this.bitField0 & 2) == 2 ? (Client$ClientOffnetworkAddress) ((com.google.protobuf.q) this.inviteeAddress.toBuilder()).mergeFrom(other.inviteeAddress_).buildPartial() : other.inviteeAddress_;
         this.bitField0 |= 2;
      }
      return this;
   }

   /**
    * Reads fields until a zero tag, or until parseUnknownField declines a tag. Tags follow the
    * protobuf wire format (field number shifted left by three, ORed with the wire type), so 10 is
    * field 1 and 18 is field 2, both length-delimited. Each sub-builder starts from the value
    * already held, so a repeated occurrence of a message field merges into it.
    */
   @Override
   public final ClientSendOffnetworkInvitationRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.inviteeAddress.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.inviteeAddress = (Client$ClientOffnetworkAddress) subBuilder.buildPartial();
               break;
            }
            default:
               // Unrecognized tags go to parseUnknownField; a false result stops parsing and
               // returns the builder as filled so far.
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
    * Same as buildPartial, but throws when the built message reports itself uninitialized.
    */
   @Override
   public final Client$ClientSendOffnetworkInvitationRequest build() {
      Client$ClientSendOffnetworkInvitationRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSendOffnetworkInvitationRequest buildPartial() {
      // Fields are assigned after construction, and the presence bits last, so the message carries
      // the same mask as the builder.
      Client$ClientSendOffnetworkInvitationRequest result = new Client$ClientSendOffnetworkInvitationRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.inviteeAddress_ = this.inviteeAddress;
      result.bitField0_ = this.bitField0;
      return result;
   }

   /**
    * Clears superclass state first, then restores this builder's fields and bits to their
    * defaults.
    */
   @Override
   public final ClientSendOffnetworkInvitationRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Copies by building a partial message and merging it into a fresh builder. The new builder's
    * mask starts at zero, so field objects are adopted by reference, not deep-copied.
    */
   @Override
   public final ClientSendOffnetworkInvitationRequestBuilder clone() {
      return new ClientSendOffnetworkInvitationRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSendOffnetworkInvitationRequest getDefaultInstanceForType() {
      return Client$ClientSendOffnetworkInvitationRequest.getDefaultInstance();
   }

   /**
    * Untyped overload that casts and delegates; passing another message type throws
    * ClassCastException.
    */
   @Override
   public final ClientSendOffnetworkInvitationRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientSendOffnetworkInvitationRequest) other);
   }
}
