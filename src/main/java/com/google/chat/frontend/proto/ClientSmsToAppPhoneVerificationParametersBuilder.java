/*
 * Holds a single optional value, smsPrefix, with bit 1 of bitField0 marking it present. It is
 * filled from another message through mergeFrom, or from a stream in which tag 10 (field 1,
 * length-delimited) assigns it. buildPartial hands the value and the bit to a new message. With no
 * nested messages, merging here is always plain replacement.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters; presence bits match the message's. */
public final class ClientSmsToAppPhoneVerificationParametersBuilder extends com.google.protobuf.q {
   private int bitField0;
   /**
    * Typed Object, so it holds whatever the default instance or the stream reader supplies, stored
    * without conversion.
    */
   private Object smsPrefix;

   ClientSmsToAppPhoneVerificationParametersBuilder() {
      this.resetFields();
   }

   static ClientSmsToAppPhoneVerificationParametersBuilder access$2000() {
      return new ClientSmsToAppPhoneVerificationParametersBuilder();
   }

   private ClientSmsToAppPhoneVerificationParametersBuilder resetFields() {
      this.bitField0 = 0;
      // The default is taken from the message's default instance rather than a literal, so builder
      // and message start from the same value.
      this.smsPrefix = Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters.getDefaultInstance().smsPrefix_;
      return this;
   }

   public final ClientSmsToAppPhoneVerificationParametersBuilder mergeFrom(Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters other) {
      if (other == Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // As a scalar, other's value overwrites this one whenever other marks it present,
         // whatever this builder's own bit says.
         this.smsPrefix = other.smsPrefix_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientSmsToAppPhoneVerificationParametersBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // The bit is marked first and the value is then taken from input; a later
               // occurrence of tag 10 overwrites an earlier one.
               this.bitField0 |= 1;
               this.smsPrefix = input.j();
               break;
            }
            default:
               // Unknown tags are passed on; a false return stops reading and yields the builder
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
   public final Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters build() {
      Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters result = this.buildPartial();
      // The builder's isInitialized is fixed at true, so the check that can throw here is the one
      // on the built message.
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters buildPartial() {
      Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters result = new Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters(this);
      result.smsPrefix_ = this.smsPrefix;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSmsToAppPhoneVerificationParametersBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientSmsToAppPhoneVerificationParametersBuilder clone() {
      // A blank builder is merged from a snapshot; if bit 1 is clear, the clone keeps the default
      // prefix.
      return new ClientSmsToAppPhoneVerificationParametersBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters getDefaultInstanceForType() {
      return Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters.getDefaultInstance();
   }

   @Override
   public final ClientSmsToAppPhoneVerificationParametersBuilder mergeFrom(GeneratedMessageLite other) {
      // Casts the argument, so passing any other message type fails with ClassCastException.
      return this.mergeFrom((Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters) other);
   }
}
