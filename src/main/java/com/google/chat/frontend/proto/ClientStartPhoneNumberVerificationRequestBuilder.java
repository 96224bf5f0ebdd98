/*
 * Collects a phone-verification start request made of a request header, a phone number, a
 * verification method enum and sms-to-app parameters, flagged present by bits 1, 2, 4 and 8 of
 * bitField0 in field order. Setters exist only for the header and the phone number, so the method
 * and the parameters reach the builder only through mergeFrom, from another message or from a
 * stream. Nested messages already present are merged into, absent ones are adopted by reference,
 * and the enum is overwritten. buildPartial copies the four fields and the bits into a new
 * message, and build adds the isInitialized check.
 */
package com.google.chat.frontend.proto;

import com.google.grandcentral.net.rpc.proto.common.Types$PhoneNumber;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientStartPhoneNumberVerificationRequest; presence bits match the message's. */
public final class ClientStartPhoneNumberVerificationRequestBuilder extends com.google.protobuf.q {
   /**
    * Bit layout: 1 is the header, 2 the phone number, 4 the method and 8 the sms-to-app
    * parameters; this must agree with the message's own bitField0_.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Types$PhoneNumber phoneNumber;
   /**
    * On the stream path, only values that forNumber maps to a constant are stored here.
    */
   private Client$ClientStartPhoneNumberVerificationRequest$ClientPhoneNumberVerificationMethod method;
   private Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters smsToAppParameters;

   ClientStartPhoneNumberVerificationRequestBuilder() {
      this.resetFields();
   }

   static ClientStartPhoneNumberVerificationRequestBuilder access$2000() {
      return new ClientStartPhoneNumberVerificationRequestBuilder();
   }

   private ClientStartPhoneNumberVerificationRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientStartPhoneNumberVerificationRequest.getDefaultInstance().requestHeader_;
      this.phoneNumber = Client$ClientStartPhoneNumberVerificationRequest.getDefaultInstance().phoneNumber_;
      this.method = Client$ClientStartPhoneNumberVerificationRequest.getDefaultInstance().method_;
      this.smsToAppParameters = Client$ClientStartPhoneNumberVerificationRequest.getDefaultInstance().smsToAppParameters_;
      return this;
   }

   public final ClientStartPhoneNumberVerificationRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   /**
    * Replaces the whole phone number and marks bit 2; unlike mergeFrom, this keeps none of the
    * existing subfields.
    */
   public final ClientStartPhoneNumberVerificationRequestBuilder setPhoneNumber(Types$PhoneNumber value) {
      this.bitField0 |= 2;
      this.phoneNumber = value;
      return this;
   }

   public final ClientStartPhoneNumberVerificationRequestBuilder mergeFrom(Client$ClientStartPhoneNumberVerificationRequest other) {
      if (other == Client$ClientStartPhoneNumberVerificationRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         // If a phone number is already present, other's subfields are merged into a builder of
         // it; with bit 2 clear, other's instance is stored directly.
         this.phoneNumber = (this.bitField0 & 2) == 2 ? (Types$PhoneNumber) ((com.google.protobuf.q) this.phoneNumber.toBuilder()).mergeFrom(other.phoneNumber_).buildPartial() : other.phoneNumber_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         // An enum has no submessage to merge, so other's value simply wins.
         this.method = other.method_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         // Example: if this builder holds bits 3 (header and number) and other carries only bit 8,
         // other's parameters are adopted as is and bitField0 goes from 3 to 11.
         this.smsToAppParameters = (this.bitField0 & 8) == 8 ? (Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters) ((com.google.protobuf.q) this.smsToAppParameters.toBuilder()).mergeFrom(other.smsToAppParameters_).buildPartial() : other.smsToAppParameters_;
         this.bitField0 |= 8;
      }
      return this;
   }

   @Override
   public final ClientStartPhoneNumberVerificationRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tags 10, 18 and 34 are fields 1, 2 and 4, length-delimited; tag 24 is field 3 as a
            // varint.
            case 10: {
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.phoneNumber.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.phoneNumber = (Types$PhoneNumber) subBuilder.buildPartial();
               break;
            }
            case 24: {
               // A number that forNumber does not recognise yields null; the case then breaks
               // without setting bit 4 or touching method, and the value is not passed to
               // parseUnknownField.
               Client$ClientStartPhoneNumberVerificationRequest$ClientPhoneNumberVerificationMethod value = Client$ClientStartPhoneNumberVerificationRequest$ClientPhoneNumberVerificationMethod.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 4;
               this.method = value;
               break;
            }
            case 34: {
               // Seeded from the current parameters, so content already held is the starting
               // point.
               com.google.protobuf.ar subBuilder = this.smsToAppParameters.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 8;
               this.smsToAppParameters = (Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters) subBuilder.buildPartial();
               break;
            }
            default:
               // A false result from parseUnknownField ends the loop early and returns the builder
               // as it stands.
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
   public final Client$ClientStartPhoneNumberVerificationRequest build() {
      Client$ClientStartPhoneNumberVerificationRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientStartPhoneNumberVerificationRequest buildPartial() {
      Client$ClientStartPhoneNumberVerificationRequest result = new Client$ClientStartPhoneNumberVerificationRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.phoneNumber_ = this.phoneNumber;
      result.method_ = this.method;
      result.smsToAppParameters_ = this.smsToAppParameters;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientStartPhoneNumberVerificationRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientStartPhoneNumberVerificationRequestBuilder clone() {
      // The clone ends up with the same bits as this builder, because the blank builder adopts
      // each field that is present.
      return new ClientStartPhoneNumberVerificationRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientStartPhoneNumberVerificationRequest getDefaultInstanceForType() {
      return Client$ClientStartPhoneNumberVerificationRequest.getDefaultInstance();
   }

   @Override
   public final ClientStartPhoneNumberVerificationRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientStartPhoneNumberVerificationRequest) other);
   }
}
