/*
 * Builds Client$ClientDesktopOffState, which pairs the desktopOff flag with a 64-bit version.
 * There are no setters: fields arrive from another message through mergeFrom or from encoded bytes
 * through the parsing mergeFrom. Each field has its own bit in bitField0, 1 for desktopOff and 2
 * for version, and buildPartial copies values and mask into the new message.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientDesktopOffState; presence bits match the message's. */
public final class ClientDesktopOffStateBuilder extends com.google.protobuf.q {
   /**
    * Mask bits: 1 is desktopOff and 2 is version, so 3 means both are present.
    */
   private int bitField0;
   private boolean desktopOff;
   private long version;

   ClientDesktopOffStateBuilder() {
      this.resetFields();
   }

   static ClientDesktopOffStateBuilder access$2000() {
      return new ClientDesktopOffStateBuilder();
   }

   private ClientDesktopOffStateBuilder resetFields() {
      this.bitField0 = 0;
      this.desktopOff = Client$ClientDesktopOffState.getDefaultInstance().desktopOff_;
      this.version = Client$ClientDesktopOffState.getDefaultInstance().version_;
      return this;
   }

   public final ClientDesktopOffStateBuilder mergeFrom(Client$ClientDesktopOffState other) {
      if (other == Client$ClientDesktopOffState.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.desktopOff = other.desktopOff_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         // Only fields present in other are copied; merging a message that has just version keeps
         // this builder's desktopOff and its bit.
         this.version = other.version_;
         this.bitField0 |= 2;
      }
      return this;
   }

   /**
    * Each case overwrites its field, so a field sent twice keeps the last value read.
    */
   @Override
   public final ClientDesktopOffStateBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 8 is field 1 as a varint: (1 << 3) | 0.
            case 8: {
               this.bitField0 |= 1;
               this.desktopOff = input.h();
               break;
            }
            // Tag 16 is field 2 as a varint: (2 << 3) | 0 = 16, read as a signed 64-bit value.
            case 16: {
               this.bitField0 |= 2;
               this.version = input.readInt64();
               break;
            }
            default:
               // A false return from parseUnknownField stops parsing and returns the builder as
               // filled so far.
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
   public final Client$ClientDesktopOffState build() {
      Client$ClientDesktopOffState result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Hands both values and the mask over as they stand; no initialization check runs here.
    */
   @Override
   public final Client$ClientDesktopOffState buildPartial() {
      Client$ClientDesktopOffState result = new Client$ClientDesktopOffState(this);
      result.desktopOff_ = this.desktopOff;
      result.version_ = this.version;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientDesktopOffStateBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Builds a snapshot and merges it into a fresh builder, carrying values and presence bits.
    */
   @Override
   public final ClientDesktopOffStateBuilder clone() {
      return new ClientDesktopOffStateBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientDesktopOffState getDefaultInstanceForType() {
      return Client$ClientDesktopOffState.getDefaultInstance();
   }

   @Override
   public final ClientDesktopOffStateBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientDesktopOffState) other);
   }
}
