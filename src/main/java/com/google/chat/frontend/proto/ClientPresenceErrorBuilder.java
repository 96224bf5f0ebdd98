/*
 * Collects a Client$ClientPresenceError from another message or an encoded stream: a status enum
 * value and an error description held as an Object. bitField0 marks the status with bit 1 and the
 * description with bit 2, and buildPartial copies both values and the bits into a new message.
 * Fields start at the default instance's values, and clear restores them.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientPresenceError; presence bits match the message's. */
public final class ClientPresenceErrorBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientPresenceError$ClientStatus status;
   /**
    * Held as Object; mergeFrom and buildPartial move it along without any conversion.
    */
   private Object errorDescription;

   ClientPresenceErrorBuilder() {
      this.resetFields();
   }

   static ClientPresenceErrorBuilder create() {
      return new ClientPresenceErrorBuilder();
   }

   private ClientPresenceErrorBuilder resetFields() {
      this.bitField0 = 0;
      this.status = Client$ClientPresenceError.getDefaultInstance().status_;
      this.errorDescription = Client$ClientPresenceError.getDefaultInstance().errorDescription_;
      return this;
   }

   public final ClientPresenceErrorBuilder mergeFrom(Client$ClientPresenceError other) {
      if (other == Client$ClientPresenceError.getDefaultInstance()) {
         return this;
      }
      // Status and description each overwrite only when other has their bit, so a message that
      // sets just the description keeps the current status.
      if ((other.bitField0_ & 1) == 1) {
         this.status = other.status_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.errorDescription = other.errorDescription_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientPresenceErrorBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               // Tag 8 is field 1 as a varint. A number that forNumber maps to null is skipped:
               // neither the status nor bit 1 changes, so an unrecognized status leaves the
               // earlier value in place.
               Client$ClientPresenceError$ClientStatus value = Client$ClientPresenceError$ClientStatus.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1;
               this.status = value;
               break;
            }
            // Tag 18 is field 2 with length-delimited encoding, stored as the description with bit
            // 2.
            case 18: {
               this.bitField0 |= 2;
               this.errorDescription = input.j();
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
   public final Client$ClientPresenceError build() {
      Client$ClientPresenceError result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientPresenceError buildPartial() {
      Client$ClientPresenceError result = new Client$ClientPresenceError(this);
      result.status_ = this.status;
      result.errorDescription_ = this.errorDescription;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientPresenceErrorBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientPresenceErrorBuilder clone() {
      // Cloning merges a fresh snapshot into a new builder, so the copy gets the same values and
      // presence bits.
      return new ClientPresenceErrorBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientPresenceError getDefaultInstanceForType() {
      return Client$ClientPresenceError.getDefaultInstance();
   }

   @Override
   public final ClientPresenceErrorBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientPresenceError) other);
   }
}
