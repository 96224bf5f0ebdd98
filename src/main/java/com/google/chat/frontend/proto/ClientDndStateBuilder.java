/*
 * Builds Client$ClientDndState, carrying a do-not-disturb flag, an expiration timestamp and a
 * version, all held as plain fields until buildPartial hands them over. Setters exist for the flag
 * and the timestamp only; version is filled by merging another message or by parsing. Presence
 * uses bits 1, 2 and 4 of bitField0 in field order. Every write path sets the matching bit, and
 * the message receives the mask unchanged.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientDndState; presence bits match the message's. */
public final class ClientDndStateBuilder extends com.google.protobuf.q {
   /**
    * Mask bits: 1 is doNotDisturb, 2 is expirationTimestamp and 4 is version, so a fully populated
    * builder holds 7.
    */
   private int bitField0;
   private boolean doNotDisturb;
   private long expirationTimestamp;
   private long version;

   ClientDndStateBuilder() {
      this.resetFields();
   }

   static ClientDndStateBuilder access$2000() {
      return new ClientDndStateBuilder();
   }

   private ClientDndStateBuilder resetFields() {
      this.bitField0 = 0;
      this.doNotDisturb = Client$ClientDndState.getDefaultInstance().doNotDisturb_;
      this.expirationTimestamp = Client$ClientDndState.getDefaultInstance().expirationTimestamp_;
      this.version = Client$ClientDndState.getDefaultInstance().version_;
      return this;
   }

   /**
    * Marks the flag present even when value is false.
    */
   public final ClientDndStateBuilder setDoNotDisturb(boolean value) {
      this.bitField0 |= 1;
      this.doNotDisturb = value;
      return this;
   }

   /**
    * No unit or range check is applied; the long is stored and marked present.
    */
   public final ClientDndStateBuilder setExpirationTimestamp(long value) {
      this.bitField0 |= 2;
      this.expirationTimestamp = value;
      return this;
   }

   public final ClientDndStateBuilder mergeFrom(Client$ClientDndState other) {
      if (other == Client$ClientDndState.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.doNotDisturb = other.doNotDisturb_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.expirationTimestamp = other.expirationTimestamp_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         // Version uses bit 4, so merging a message with mask 5 copies the flag and version but
         // leaves the timestamp and its bit alone.
         this.version = other.version_;
         this.bitField0 |= 4;
      }
      return this;
   }

   /**
    * Each case overwrites its field, so the last occurrence of a tag wins; tag 0 ends the loop.
    */
   @Override
   public final ClientDndStateBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               this.bitField0 |= 1;
               this.doNotDisturb = input.h();
               break;
            }
            // Tag 16 is field 2 as a varint: (2 << 3) | 0.
            case 16: {
               this.bitField0 |= 2;
               this.expirationTimestamp = input.readInt64();
               break;
            }
            // Tag 24 is field 3 as a varint: (3 << 3) | 0 = 24.
            case 24: {
               this.bitField0 |= 4;
               this.version = input.readInt64();
               break;
            }
            default:
               // A false return from parseUnknownField stops parsing and keeps the fields read so
               // far.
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
   public final Client$ClientDndState build() {
      Client$ClientDndState result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * All three values and the mask move to the message as they are; no field is validated.
    */
   @Override
   public final Client$ClientDndState buildPartial() {
      Client$ClientDndState result = new Client$ClientDndState(this);
      result.doNotDisturb_ = this.doNotDisturb;
      result.expirationTimestamp_ = this.expirationTimestamp;
      result.version_ = this.version;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientDndStateBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Round-trips through buildPartial so values and presence bits carry over.
    */
   @Override
   public final ClientDndStateBuilder clone() {
      return new ClientDndStateBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientDndState getDefaultInstanceForType() {
      return Client$ClientDndState.getDefaultInstance();
   }

   @Override
   public final ClientDndStateBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientDndState) other);
   }
}
