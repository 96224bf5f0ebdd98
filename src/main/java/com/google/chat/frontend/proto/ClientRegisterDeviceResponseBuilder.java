/*
 * Gathers the fields of a device registration response and turns them into a
 * Client$ClientRegisterDeviceResponse. The fields are a response header, an upgrade enum, two text
 * fields and an int badge count. Setters, mergeFrom of a message and the stream mergeFrom share
 * one presence bitField0, which buildPartial copies into the message together with every field.
 * build adds the message's isInitialized check, and buildParsed reports that same failure as
 * InvalidProtocolBufferException for parse callers.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientRegisterDeviceResponse; presence bits match the message's. */
public final class ClientRegisterDeviceResponseBuilder extends com.google.protobuf.q {
   /**
    * Presence bits: 1 responseHeader, 2 upgradeType, 4 upgradeExplanationUrl, 8 fullJid, 16
    * iosBadgeCount. buildPartial copies the int unchanged, so this layout must match the message's
    * bitField0_.
    */
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   private Client$ClientUpgradeType upgradeType;
   /**
    * Typed as Object: setFullJid stores a String, parsing stores the result of input.j(), and
    * buildPartial passes either through unchanged.
    */
   private Object upgradeExplanationUrl;
   private Object fullJid;
   private int iosBadgeCount;

   ClientRegisterDeviceResponseBuilder() {
      this.resetFields();
   }

   /**
    * The argument is cast to this builder, so any other builder type fails with
    * ClassCastException. An uninitialized result surfaces as InvalidProtocolBufferException rather
    * than the unchecked exception build throws.
    */
   static Client$ClientRegisterDeviceResponse buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientRegisterDeviceResponse result = ((ClientRegisterDeviceResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientRegisterDeviceResponseBuilder create() {
      return new ClientRegisterDeviceResponseBuilder();
   }

   private ClientRegisterDeviceResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientRegisterDeviceResponse.getDefaultInstance().responseHeader_;
      this.upgradeType = Client$ClientRegisterDeviceResponse.getDefaultInstance().upgradeType_;
      this.upgradeExplanationUrl = Client$ClientRegisterDeviceResponse.getDefaultInstance().upgradeExplanationUrl_;
      this.fullJid = Client$ClientRegisterDeviceResponse.getDefaultInstance().fullJid_;
      this.iosBadgeCount = Client$ClientRegisterDeviceResponse.getDefaultInstance().iosBadgeCount_;
      return this;
   }

   public final ClientRegisterDeviceResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   public final ClientRegisterDeviceResponseBuilder setFullJid(String value) {
      this.bitField0 |= 8;
      this.fullJid = value;
      return this;
   }

   public final ClientRegisterDeviceResponseBuilder mergeFrom(Client$ClientRegisterDeviceResponse other) {
      if (other == Client$ClientRegisterDeviceResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // When both sides hold a header, they are merged field by field through the header's
         // builder; otherwise other's header object is adopted by reference.
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         // A field present in other overwrites this builder's value. An absent one leaves both the
         // value and its bit alone.
         this.upgradeType = other.upgradeType_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.upgradeExplanationUrl = other.upgradeExplanationUrl_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.fullJid = other.fullJid_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.iosBadgeCount = other.iosBadgeCount_;
         this.bitField0 |= 16;
      }
      return this;
   }

   @Override
   public final ClientRegisterDeviceResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         // Loops until tag 0 or a false return from parseUnknownField. Tags are field number times
         // 8 plus wire type: 10 is field 1, 26 is field 3 and 42 is field 5 (length-delimited),
         // while 16 is field 2 and 48 is field 6 (varint).
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Builds on the current header, so a second field-1 record merges into the first
               // rather than replacing it.
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            case 16: {
               Client$ClientUpgradeType value = Client$ClientUpgradeType.forNumber(input.l());
               // An enum number that forNumber does not know yields null and is skipped, leaving
               // upgradeType and bit 2 unchanged.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 2;
               this.upgradeType = value;
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.upgradeExplanationUrl = input.j();
               break;
            }
            case 42: {
               this.bitField0 |= 8;
               this.fullJid = input.j();
               break;
            }
            case 48: {
               this.bitField0 |= 16;
               this.iosBadgeCount = input.readInt32();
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
      // Nothing is required here; build checks the built message's isInitialized, not this method.
      return true;
   }

   @Override
   public final Client$ClientRegisterDeviceResponse build() {
      Client$ClientRegisterDeviceResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientRegisterDeviceResponse buildPartial() {
      Client$ClientRegisterDeviceResponse result = new Client$ClientRegisterDeviceResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.upgradeType_ = this.upgradeType;
      result.upgradeExplanationUrl_ = this.upgradeExplanationUrl;
      result.fullJid_ = this.fullJid;
      result.iosBadgeCount_ = this.iosBadgeCount;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientRegisterDeviceResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientRegisterDeviceResponseBuilder clone() {
      // A fresh builder is merged with a buildPartial snapshot. It has no header bit, so the
      // snapshot's header is adopted as is, and each other field is copied only where its bit is
      // set.
      return new ClientRegisterDeviceResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientRegisterDeviceResponse getDefaultInstanceForType() {
      return Client$ClientRegisterDeviceResponse.getDefaultInstance();
   }

   @Override
   public final ClientRegisterDeviceResponseBuilder mergeFrom(GeneratedMessageLite other) {
      // Casts to Client$ClientRegisterDeviceResponse, so any other message type fails with
      // ClassCastException.
      return this.mergeFrom((Client$ClientRegisterDeviceResponse) other);
   }
}
