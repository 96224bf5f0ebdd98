/*
 * Collects a request header, a hangout id and a notification status, each tracked by a presence
 * bit, and produces a Client$ClientSetHangoutNotificationStatusRequest. Fields arrive through the
 * three setters, through mergeFrom of an existing message, or by parsing wire tags. buildPartial
 * and build then copy the fields and the mask into a new message. The constructor and clear both
 * go through resetFields, so a new or cleared builder mirrors the default instance with every bit
 * off.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientSetHangoutNotificationStatusRequest; presence bits match the message's. */
public final class ClientSetHangoutNotificationStatusRequestBuilder extends com.google.protobuf.q {
   /**
    * Bit 1 is requestHeader, bit 2 is hangoutId and bit 4 is status; each setter or parsed field
    * ORs in its own bit and leaves the others as they are.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   /**
    * Declared Object, it holds the default instance's value, a String from setHangoutId, or
    * whatever the tag-18 parse returns; buildPartial passes it on unchanged.
    */
   private Object hangoutId;
   private Client$ClientHangoutNotificationStatus status;

   ClientSetHangoutNotificationStatusRequestBuilder() {
      this.resetFields();
   }

   static ClientSetHangoutNotificationStatusRequestBuilder access$2000() {
      return new ClientSetHangoutNotificationStatusRequestBuilder();
   }

   private ClientSetHangoutNotificationStatusRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientSetHangoutNotificationStatusRequest.getDefaultInstance().requestHeader_;
      this.hangoutId = Client$ClientSetHangoutNotificationStatusRequest.getDefaultInstance().hangoutId_;
      this.status = Client$ClientSetHangoutNotificationStatusRequest.getDefaultInstance().status_;
      return this;
   }

   public final ClientSetHangoutNotificationStatusRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   /**
    * Setting the id twice keeps only the last value; bit 2 stays on.
    */
   public final ClientSetHangoutNotificationStatusRequestBuilder setHangoutId(String value) {
      this.bitField0 |= 2;
      this.hangoutId = value;
      return this;
   }

   public final ClientSetHangoutNotificationStatusRequestBuilder setStatus(Client$ClientHangoutNotificationStatus value) {
      this.bitField0 |= 4;
      this.status = value;
      return this;
   }

   public final ClientSetHangoutNotificationStatusRequestBuilder mergeFrom(Client$ClientSetHangoutNotificationStatusRequest other) {
      if (other == Client$ClientSetHangoutNotificationStatusRequest.getDefaultInstance()) {
         return this;
      }
      // The header is merged into an existing one only when bit 1 is already set here, while the
      // id and status are plain overwrites.
      if ((other.bitField0_ & 1) == 1) {
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.hangoutId = other.hangoutId_;
         this.bitField0 |= 2;
      }
      // Example: this builder has bits 3 and the other message has bits 4, so only status is taken
      // and the bits become 7.
      if ((other.bitField0_ & 4) == 4) {
         this.status = other.status_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final ClientSetHangoutNotificationStatusRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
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
               this.bitField0 |= 2;
               this.hangoutId = input.j();
               break;
            }
            case 24: {
               // forNumber gives null for an enum number it does not know; the value is then
               // dropped, status keeps its earlier value and bit 4 stays as it was.
               Client$ClientHangoutNotificationStatus value = Client$ClientHangoutNotificationStatus.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 4;
               this.status = value;
               break;
            }
            default:
               // A false result from parseUnknownField ends the parse early and returns the
               // builder as filled so far.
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
   public final Client$ClientSetHangoutNotificationStatusRequest build() {
      // Adds a check of the message's isInitialized to buildPartial; a failure throws the
      // unchecked uninitialized exception.
      Client$ClientSetHangoutNotificationStatusRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSetHangoutNotificationStatusRequest buildPartial() {
      // The fields and the mask are assigned after construction, so the message reports exactly
      // the presence this builder recorded.
      Client$ClientSetHangoutNotificationStatusRequest result = new Client$ClientSetHangoutNotificationStatusRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.hangoutId_ = this.hangoutId;
      result.status_ = this.status;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSetHangoutNotificationStatusRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientSetHangoutNotificationStatusRequestBuilder clone() {
      // The new builder has no bits set, so merging the partial build copies each set field by
      // reference.
      return new ClientSetHangoutNotificationStatusRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSetHangoutNotificationStatusRequest getDefaultInstanceForType() {
      return Client$ClientSetHangoutNotificationStatusRequest.getDefaultInstance();
   }

   @Override
   public final ClientSetHangoutNotificationStatusRequestBuilder mergeFrom(GeneratedMessageLite other) {
      // Any message type other than this request fails the cast.
      return this.mergeFrom((Client$ClientSetHangoutNotificationStatusRequest) other);
   }
}
