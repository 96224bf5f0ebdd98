/*
 * Builds a Client$ClientClientIdentifier from two fields, resource under bit 1 and clientId under
 * bit 2 of bitField0. Values come from setResource, from another message through mergeFrom, or
 * from the stream mergeFrom. buildPartial copies both fields and bitField0 into a new message.
 * There is no setter for clientId, so it changes only by merging.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientClientIdentifier; presence bits match the message's. */
public final class ClientIdentifierBuilder extends com.google.protobuf.q {
   private int bitField0;
   /**
    * Both fields are declared Object: setResource stores a String, while stream parsing stores
    * input.j's result unchanged.
    */
   private Object resource;
   private Object clientId;

   ClientIdentifierBuilder() {
      this.resetFields();
   }

   static ClientIdentifierBuilder access$2000() {
      return new ClientIdentifierBuilder();
   }

   private ClientIdentifierBuilder resetFields() {
      this.bitField0 = 0;
      this.resource = Client$ClientClientIdentifier.getDefaultInstance().resource_;
      this.clientId = Client$ClientClientIdentifier.getDefaultInstance().clientId_;
      return this;
   }

   public final ClientIdentifierBuilder setResource(String value) {
      this.bitField0 |= 1;
      this.resource = value;
      return this;
   }

   /**
    * Plain overwrite per field: a resource or clientId set in other replaces this builder's value
    * and sets the matching bit. Fields unset in other leave this builder as it is.
    */
   public final ClientIdentifierBuilder mergeFrom(Client$ClientClientIdentifier other) {
      if (other == Client$ClientClientIdentifier.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.resource = other.resource_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.clientId = other.clientId_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientIdentifierBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.resource = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.clientId = input.j();
               break;
            }
            default:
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
   public final Client$ClientClientIdentifier build() {
      Client$ClientClientIdentifier result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientClientIdentifier buildPartial() {
      Client$ClientClientIdentifier result = new Client$ClientClientIdentifier(this);
      result.resource_ = this.resource;
      result.clientId_ = this.clientId;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientIdentifierBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientIdentifierBuilder clone() {
      // The copy receives clientId only if bit 2 was set here, and every path that changes
      // clientId also sets that bit.
      return new ClientIdentifierBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientClientIdentifier getDefaultInstanceForType() {
      return Client$ClientClientIdentifier.getDefaultInstance();
   }

   @Override
   public final ClientIdentifierBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientClientIdentifier) other);
   }
}
