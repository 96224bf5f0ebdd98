/*
 * Builds Client$ClientAvailability from four booleans, each with its own presence bit in
 * bitField0: 1 desktop, 2 mobile, 4 reachable, 8 available. mergeFrom of a message, the stream
 * parser and buildPartial all use this same mapping, so changing one bit means changing it in all
 * three. There are no setters, so values come only through merging or parsing.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientAvailability; presence bits match the message's. */
public final class ClientAvailabilityBuilder extends com.google.protobuf.q {
   /**
    * Presence mask; a flag whose bit is clear still holds the default instance's value when
    * buildPartial copies it.
    */
   private int bitField0;
   private boolean availableOnDesktop;
   private boolean availableOnMobile;
   private boolean reachable;
   private boolean available;

   ClientAvailabilityBuilder() {
      this.resetFields();
   }

   static ClientAvailabilityBuilder access$2000() {
      return new ClientAvailabilityBuilder();
   }

   private ClientAvailabilityBuilder resetFields() {
      this.bitField0 = 0;
      this.availableOnDesktop = Client$ClientAvailability.getDefaultInstance().availableOnDesktop_;
      this.availableOnMobile = Client$ClientAvailability.getDefaultInstance().availableOnMobile_;
      this.reachable = Client$ClientAvailability.getDefaultInstance().reachable_;
      this.available = Client$ClientAvailability.getDefaultInstance().available_;
      return this;
   }

   /**
    * Takes each flag only when its bit is set in other, so merging a message with only bit 4 set
    * changes reachable and leaves the other three flags and bits as they were.
    */
   public final ClientAvailabilityBuilder mergeFrom(Client$ClientAvailability other) {
      if (other == Client$ClientAvailability.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.availableOnDesktop = other.availableOnDesktop_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.availableOnMobile = other.availableOnMobile_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.reachable = other.reachable_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.available = other.available_;
         this.bitField0 |= 8;
      }
      return this;
   }

   @Override
   public final ClientAvailabilityBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               this.bitField0 |= 1;
               this.availableOnDesktop = input.h();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.availableOnMobile = input.h();
               break;
            }
            case 24: {
               this.bitField0 |= 4;
               this.reachable = input.h();
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               this.available = input.h();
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
   public final Client$ClientAvailability build() {
      Client$ClientAvailability result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientAvailability buildPartial() {
      // Copies all four flags and the mask as they stand; the builder keeps its own state and can
      // go on being changed and built again.
      Client$ClientAvailability result = new Client$ClientAvailability(this);
      result.availableOnDesktop_ = this.availableOnDesktop;
      result.availableOnMobile_ = this.availableOnMobile;
      result.reachable_ = this.reachable;
      result.available_ = this.available;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientAvailabilityBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientAvailabilityBuilder clone() {
      // Duplicates through buildPartial and mergeFrom, which carries every set flag and its bit
      // into the new builder.
      return new ClientAvailabilityBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientAvailability getDefaultInstanceForType() {
      return Client$ClientAvailability.getDefaultInstance();
   }

   @Override
   public final ClientAvailabilityBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientAvailability) other);
   }
}
