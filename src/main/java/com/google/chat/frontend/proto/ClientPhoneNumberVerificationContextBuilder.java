/*
 * Builds Client$ClientPhoneNumberVerificationContext, a message for which this builder holds no
 * fields: resetFields, mergeFrom and buildPartial carry no data, and the parse loop hands every
 * nonzero tag to parseUnknownField. Parsing returns once the tag is 0 or parseUnknownField reports
 * false, and build only adds the result's isInitialized check on top of buildPartial.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientPhoneNumberVerificationContext; presence bits match the message's. */
public final class ClientPhoneNumberVerificationContextBuilder extends com.google.protobuf.q {

   ClientPhoneNumberVerificationContextBuilder() {
      this.resetFields();
   }

   static ClientPhoneNumberVerificationContextBuilder access$2000() {
      return new ClientPhoneNumberVerificationContextBuilder();
   }

   private ClientPhoneNumberVerificationContextBuilder resetFields() {
      return this;
   }

   public final ClientPhoneNumberVerificationContextBuilder mergeFrom(Client$ClientPhoneNumberVerificationContext other) {
      // Both branches return the builder unchanged, since there is no field to copy from other.
      if (other == Client$ClientPhoneNumberVerificationContext.getDefaultInstance()) {
         return this;
      }
      return this;
   }

   @Override
   public final ClientPhoneNumberVerificationContextBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // With no known fields, every nonzero tag lands here; a false result ends parsing and
            // leaves the builder as it is.
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      // Nothing is checked in this builder, so it always reports itself initialized.
      return true;
   }

   @Override
   public final Client$ClientPhoneNumberVerificationContext build() {
      Client$ClientPhoneNumberVerificationContext result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientPhoneNumberVerificationContext buildPartial() {
      Client$ClientPhoneNumberVerificationContext result = new Client$ClientPhoneNumberVerificationContext(this);
      return result;
   }

   @Override
   public final ClientPhoneNumberVerificationContextBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientPhoneNumberVerificationContextBuilder clone() {
      // The clone is just a new builder, because the merge has nothing to copy.
      return new ClientPhoneNumberVerificationContextBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientPhoneNumberVerificationContext getDefaultInstanceForType() {
      return Client$ClientPhoneNumberVerificationContext.getDefaultInstance();
   }

   @Override
   public final ClientPhoneNumberVerificationContextBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientPhoneNumberVerificationContext) other);
   }
}
