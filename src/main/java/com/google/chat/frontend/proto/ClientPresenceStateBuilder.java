/*
 * Builds a Client$ClientClientPresenceState from another message or an encoded stream: a
 * Client$ClientClientIdentifier, a presence-state enum value and a long expiration timestamp.
 * bitField0 marks them with bits 1, 2 and 4. The identifier is a nested message that merges into
 * any held value, while the enum and the timestamp are simply overwritten; buildPartial copies all
 * three plus the bits.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientClientPresenceState; presence bits match the message's. */
public final class ClientPresenceStateBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientClientIdentifier identifier;
   private Client$ClientPresenceStateSetting$ClientPresenceState state;
   /**
    * Kept as a raw long; no unit or range is checked here.
    */
   private long expirationTimestamp;

   ClientPresenceStateBuilder() {
      this.resetFields();
   }

   static ClientPresenceStateBuilder access$2000() {
      return new ClientPresenceStateBuilder();
   }

   private ClientPresenceStateBuilder resetFields() {
      this.bitField0 = 0;
      this.identifier = Client$ClientClientPresenceState.getDefaultInstance().identifier_;
      this.state = Client$ClientClientPresenceState.getDefaultInstance().state_;
      this.expirationTimestamp = Client$ClientClientPresenceState.getDefaultInstance().expirationTimestamp_;
      return this;
   }

   public final ClientPresenceStateBuilder mergeFrom(Client$ClientClientPresenceState other) {
      if (other == Client$ClientClientPresenceState.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // A held identifier (bit 1 already set) is merged with other's through a builder and
         // rebuilt; without it, other's identifier is adopted by reference.
         this.identifier = (this.bitField0 & 1) == 1 ? (Client$ClientClientIdentifier) ((com.google.protobuf.q) this.identifier.toBuilder()).mergeFrom(other.identifier_).buildPartial() : other.identifier_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         // The enum and the timestamp copy over whenever other has the matching bit.
         this.state = other.state_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.expirationTimestamp = other.expirationTimestamp_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final ClientPresenceStateBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Tag 10 is field 1, length-delimited; the sub-builder is seeded from the current
               // identifier, so earlier data is the base for what is read.
               com.google.protobuf.ar subBuilder = this.identifier.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.identifier = (Client$ClientClientIdentifier) subBuilder.buildPartial();
               break;
            }
            case 16: {
               // Tag 16 is field 2 as a varint; a number that forNumber maps to null is dropped,
               // leaving state and bit 2 unchanged.
               Client$ClientPresenceStateSetting$ClientPresenceState value = Client$ClientPresenceStateSetting$ClientPresenceState.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 2;
               this.state = value;
               break;
            }
            case 24: {
               this.bitField0 |= 4;
               // Tag 24 is field 3 as a varint, read with readInt64 into the timestamp and flagged
               // with bit 4.
               this.expirationTimestamp = input.readInt64();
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
   public final Client$ClientClientPresenceState build() {
      Client$ClientClientPresenceState result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientClientPresenceState buildPartial() {
      Client$ClientClientPresenceState result = new Client$ClientClientPresenceState(this);
      result.identifier_ = this.identifier;
      result.state_ = this.state;
      result.expirationTimestamp_ = this.expirationTimestamp;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientPresenceStateBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientPresenceStateBuilder clone() {
      // Cloning merges a snapshot into a fresh builder; the identifier is adopted by reference
      // there because the new builder has no bit 1 yet.
      return new ClientPresenceStateBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientClientPresenceState getDefaultInstanceForType() {
      return Client$ClientClientPresenceState.getDefaultInstance();
   }

   @Override
   public final ClientPresenceStateBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientClientPresenceState) other);
   }
}
