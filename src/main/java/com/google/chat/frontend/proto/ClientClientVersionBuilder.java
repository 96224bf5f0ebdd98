/*
 * Builds Client$ClientClientVersion from two enums, a long and three string-valued fields, each
 * tracked by a presence bit: 1 clientId, 2 buildType, 4 majorVersion, 8 version, 16
 * deviceOsVersion, 32 deviceHardware. Setters, mergeFrom of a message and the stream parser all
 * set a value together with its bit, and buildPartial copies values and mask into a new message.
 * In the parser, enum numbers that forNumber does not map are dropped rather than stored.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientClientVersion; presence bits match the message's. */
public final class ClientClientVersionBuilder extends com.google.protobuf.q {
   /**
    * Presence mask; here the bits follow field order, each bit being 2 to the power of the field
    * number minus one.
    */
   private int bitField0;
   private Client$ClientClientVersion$ClientId clientId;
   private Client$ClientClientVersion$ClientBuildType buildType;
   /**
    * Object-typed: holds whatever setMajorVersion or the parser stores, passed to the message
    * unchanged; the two device fields work the same way.
    */
   private Object majorVersion;
   private long version;
   private Object deviceOsVersion;
   private Object deviceHardware;

   ClientClientVersionBuilder() {
      this.resetFields();
   }

   static ClientClientVersionBuilder access$2000() {
      return new ClientClientVersionBuilder();
   }

   /**
    * Each field gets the default instance's value and the mask is zeroed, so a fresh or cleared
    * builder builds a message with nothing marked present.
    */
   private ClientClientVersionBuilder resetFields() {
      this.bitField0 = 0;
      this.clientId = Client$ClientClientVersion.getDefaultInstance().clientId_;
      this.buildType = Client$ClientClientVersion.getDefaultInstance().buildType_;
      this.majorVersion = Client$ClientClientVersion.getDefaultInstance().majorVersion_;
      this.version = Client$ClientClientVersion.getDefaultInstance().version_;
      this.deviceOsVersion = Client$ClientClientVersion.getDefaultInstance().deviceOsVersion_;
      this.deviceHardware = Client$ClientClientVersion.getDefaultInstance().deviceHardware_;
      return this;
   }

   public final ClientClientVersionBuilder setClientId(Client$ClientClientVersion$ClientId value) {
      this.bitField0 |= 1;
      this.clientId = value;
      return this;
   }

   public final ClientClientVersionBuilder setBuildType(Client$ClientClientVersion$ClientBuildType value) {
      this.bitField0 |= 2;
      this.buildType = value;
      return this;
   }

   public final ClientClientVersionBuilder setMajorVersion(String value) {
      this.bitField0 |= 4;
      this.majorVersion = value;
      return this;
   }

   public final ClientClientVersionBuilder setVersion(long value) {
      this.bitField0 |= 8;
      this.version = value;
      return this;
   }

   public final ClientClientVersionBuilder setDeviceOsVersion(String value) {
      this.bitField0 |= 16;
      this.deviceOsVersion = value;
      return this;
   }

   public final ClientClientVersionBuilder setDeviceHardware(String value) {
      this.bitField0 |= 32;
      this.deviceHardware = value;
      return this;
   }

   /**
    * Copies only fields flagged in other, and all six are plain overwrites: merging a message with
    * version 7 and bit 8 into one with version 3 gives 7, while fields unflagged in other stay as
    * they are here.
    */
   public final ClientClientVersionBuilder mergeFrom(Client$ClientClientVersion other) {
      if (other == Client$ClientClientVersion.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.clientId = other.clientId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.buildType = other.buildType_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.majorVersion = other.majorVersion_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.version = other.version_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.deviceOsVersion = other.deviceOsVersion_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.deviceHardware = other.deviceHardware_;
         this.bitField0 |= 32;
      }
      return this;
   }

   @Override
   public final ClientClientVersionBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               // forNumber returns null for a number it does not map; the break then leaves
               // clientId and bit 1 as they were, so the number read is discarded.
               Client$ClientClientVersion$ClientId value = Client$ClientClientVersion$ClientId.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1;
               this.clientId = value;
               break;
            }
            case 16: {
               // Same rule for buildType: an unmapped number keeps the previous value and presence
               // bit 2.
               Client$ClientClientVersion$ClientBuildType value = Client$ClientClientVersion$ClientBuildType.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 2;
               this.buildType = value;
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.majorVersion = input.j();
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               this.version = input.readInt64();
               break;
            }
            case 42: {
               this.bitField0 |= 16;
               this.deviceOsVersion = input.j();
               break;
            }
            case 50: {
               this.bitField0 |= 32;
               this.deviceHardware = input.j();
               break;
            }
            default:
               // A false from parseUnknownField stops parsing and keeps the fields already read.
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
   public final Client$ClientClientVersion build() {
      Client$ClientClientVersion result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientClientVersion buildPartial() {
      // Copies values and mask as they stand; the builder is not reset and may be changed and
      // built again.
      Client$ClientClientVersion result = new Client$ClientClientVersion(this);
      result.clientId_ = this.clientId;
      result.buildType_ = this.buildType;
      result.majorVersion_ = this.majorVersion;
      result.version_ = this.version;
      result.deviceOsVersion_ = this.deviceOsVersion;
      result.deviceHardware_ = this.deviceHardware;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientClientVersionBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientClientVersionBuilder clone() {
      // Round-trips through buildPartial and mergeFrom, carrying each flagged field and its bit
      // into a new builder.
      return new ClientClientVersionBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientClientVersion getDefaultInstanceForType() {
      return Client$ClientClientVersion.getDefaultInstance();
   }

   @Override
   public final ClientClientVersionBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientClientVersion) other);
   }
}
