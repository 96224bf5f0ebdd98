/*
 * Gathers a request header and three settings sub-messages (presence state, do-not-disturb and
 * desktop-off), each with its own presence bit, into a Client$ClientSetPresenceRequest. Only the
 * header and the do-not-disturb setting have setters; the presence-state and desktop-off settings
 * are filled only by mergeFrom or by parsing. Every field is a sub-message, so both merge paths
 * combine incoming data with what the builder already holds. buildPartial copies the fields and
 * the mask out, and build adds an initialization check.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientSetPresenceRequest; presence bits match the message's. */
public final class ClientSetPresenceRequestBuilder extends com.google.protobuf.q {
   /**
    * Bits are 1 for requestHeader, 2 for presenceStateSetting, 4 for dndSetting and 8 for
    * desktopOffSetting.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Client$ClientPresenceStateSetting presenceStateSetting;
   private Client$ClientDndSetting dndSetting;
   private Client$ClientDesktopOffSetting desktopOffSetting;

   ClientSetPresenceRequestBuilder() {
      this.resetFields();
   }

   static ClientSetPresenceRequestBuilder access$2000() {
      return new ClientSetPresenceRequestBuilder();
   }

   /**
    * Every sub-message starts as the default instance's value, so the toBuilder calls in both
    * merge paths have an object to work on.
    */
   private ClientSetPresenceRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientSetPresenceRequest.getDefaultInstance().requestHeader_;
      this.presenceStateSetting = Client$ClientSetPresenceRequest.getDefaultInstance().presenceStateSetting_;
      this.dndSetting = Client$ClientSetPresenceRequest.getDefaultInstance().dndSetting_;
      this.desktopOffSetting = Client$ClientSetPresenceRequest.getDefaultInstance().desktopOffSetting_;
      return this;
   }

   public final ClientSetPresenceRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   /**
    * Replacing the whole setting drops any content merged into it earlier.
    */
   public final ClientSetPresenceRequestBuilder setDndSetting(Client$ClientDndSetting value) {
      this.bitField0 |= 4;
      this.dndSetting = value;
      return this;
   }

   /**
    * For each field, if the bit is set both in other and here, the two sub-messages are merged; if
    * it is set only in other, other's reference is taken; if it is unset in other, this builder's
    * value is kept.
    */
   public final ClientSetPresenceRequestBuilder mergeFrom(Client$ClientSetPresenceRequest other) {
      if (other == Client$ClientSetPresenceRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.presenceStateSetting = (this.bitField0 & 2) == 2 ? (Client$ClientPresenceStateSetting) ((com.google.protobuf.q) this.presenceStateSetting.toBuilder()).mergeFrom(other.presenceStateSetting_).buildPartial() : other.presenceStateSetting_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.dndSetting = (this.bitField0 & 4) == 4 ? (Client$ClientDndSetting) ((com.google.protobuf.q) this.dndSetting.toBuilder()).mergeFrom(other.dndSetting_).buildPartial() : other.dndSetting_;
         this.bitField0 |= 4;
      }
      // Example: bits here 8 and other's bits 9, so the header is taken as is, the two desktop-off
      // settings are merged, and the bits end at 9.
      if ((other.bitField0_ & 8) == 8) {
         this.desktopOffSetting = (this.bitField0 & 8) == 8 ? (Client$ClientDesktopOffSetting) ((com.google.protobuf.q) this.desktopOffSetting.toBuilder()).mergeFrom(other.desktopOffSetting_).buildPartial() : other.desktopOffSetting_;
         this.bitField0 |= 8;
      }
      return this;
   }

   @Override
   public final ClientSetPresenceRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Each case parses into a builder of the current value, so a field seen twice is
               // merged; the bit is set only after the sub-message parse returns.
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.presenceStateSetting.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.presenceStateSetting = (Client$ClientPresenceStateSetting) subBuilder.buildPartial();
               break;
            }
            case 26: {
               com.google.protobuf.ar subBuilder = this.dndSetting.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.dndSetting = (Client$ClientDndSetting) subBuilder.buildPartial();
               break;
            }
            case 42: {
               com.google.protobuf.ar subBuilder = this.desktopOffSetting.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 8;
               this.desktopOffSetting = (Client$ClientDesktopOffSetting) subBuilder.buildPartial();
               break;
            }
            default:
               // Other tags go to parseUnknownField, and a false result stops parsing and returns
               // the builder.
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
   public final Client$ClientSetPresenceRequest build() {
      Client$ClientSetPresenceRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSetPresenceRequest buildPartial() {
      // Copies all four sub-message references and the mask into a new message with no
      // initialization check.
      Client$ClientSetPresenceRequest result = new Client$ClientSetPresenceRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.presenceStateSetting_ = this.presenceStateSetting;
      result.dndSetting_ = this.dndSetting;
      result.desktopOffSetting_ = this.desktopOffSetting;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSetPresenceRequestBuilder clear() {
      // Restores the superclass state via clear_2, then puts the four settings back to their
      // defaults with no bits set.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientSetPresenceRequestBuilder clone() {
      // Copies through a partial build, so the clone holds the same sub-message references and the
      // same mask.
      return new ClientSetPresenceRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSetPresenceRequest getDefaultInstanceForType() {
      return Client$ClientSetPresenceRequest.getDefaultInstance();
   }

   @Override
   public final ClientSetPresenceRequestBuilder mergeFrom(GeneratedMessageLite other) {
      // Casts to Client$ClientSetPresenceRequest, so any other message type throws
      // ClassCastException.
      return this.mergeFrom((Client$ClientSetPresenceRequest) other);
   }
}
