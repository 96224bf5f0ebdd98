/*
 * Collects the two boolean flags of a Client$ClientPresence message, reachable and available, from
 * setters, another message or an encoded stream, then copies them into a new message in
 * buildPartial. bitField0 records which flags were set and is copied unchanged, so a flag set to
 * false still counts as present. Every field starts at the default instance's value, and clear
 * returns to that state.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientPresence; presence bits match the message's. */
public final class ClientPresenceBuilder extends com.google.protobuf.q {
   /**
    * Bit 1 marks reachable as set and bit 2 marks available; only resetFields turns bits off,
    * every other path just ORs them on.
    */
   private int bitField0;
   private boolean reachable;
   private boolean available;

   ClientPresenceBuilder() {
      this.resetFields();
   }

   static ClientPresenceBuilder access$2000() {
      return new ClientPresenceBuilder();
   }

   private ClientPresenceBuilder resetFields() {
      this.bitField0 = 0;
      this.reachable = Client$ClientPresence.getDefaultInstance().reachable_;
      this.available = Client$ClientPresence.getDefaultInstance().available_;
      return this;
   }

   public final ClientPresenceBuilder setReachable(boolean value) {
      this.bitField0 |= 1;
      this.reachable = value;
      return this;
   }

   public final ClientPresenceBuilder setAvailable(boolean value) {
      this.bitField0 |= 2;
      this.available = value;
      return this;
   }

   public final ClientPresenceBuilder mergeFrom(Client$ClientPresence other) {
      // Merging the shared default instance is skipped by an identity check.
      if (other == Client$ClientPresence.getDefaultInstance()) {
         return this;
      }
      // Only fields flagged in other overwrite this builder, so merging a message whose bits are 2
      // changes available and leaves reachable as it was.
      if ((other.bitField0_ & 1) == 1) {
         this.reachable = other.reachable_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.available = other.available_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientPresenceBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         // Tags are the field number shifted left three bits plus the wire type: 8 is field 1 and
         // 16 is field 2, both varints, and 0 marks the end of input.
         switch (tag) {
            case 0:
               return this;
            case 8: {
               this.bitField0 |= 1;
               this.reachable = input.h();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.available = input.h();
               break;
            }
            default:
               // Unrecognized tags go to parseUnknownField; when it returns false, parsing stops
               // and the builder is returned with what was read so far.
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
   public final Client$ClientPresence build() {
      Client$ClientPresence result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientPresence buildPartial() {
      Client$ClientPresence result = new Client$ClientPresence(this);
      result.reachable_ = this.reachable;
      result.available_ = this.available;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientPresenceBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientPresenceBuilder clone() {
      return new ClientPresenceBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientPresence getDefaultInstanceForType() {
      return Client$ClientPresence.getDefaultInstance();
   }

   @Override
   public final ClientPresenceBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientPresence) other);
   }
}
