/*
 * Gathers the five fields of a Callstats$SystemInfoLogEntry$MobileDeviceInfo through setters, a
 * merge from another message, or parsing a tagged stream, and turns them into a message. Each
 * setter and parse case raises one bit in bitField0 alongside the value. mergeFrom copies only
 * fields whose bit is set in the source, and buildPartial hands values and bits to the message
 * unchanged. clear restores the default instance's values with no bits set.
 */
package com.google.buzz.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Callstats$SystemInfoLogEntry$MobileDeviceInfo; presence bits match the message's. */
public final class MobileDeviceInfoBuilder extends com.google.protobuf.q {
   /**
    * Bits: 1 hasTelephony, 2 screenWidth, 4 screenHeight, 8 frontCameras, 16 backCameras; no
    * higher bit is ever set.
    */
   private int bitField0;
   private boolean hasTelephony;
   private int screenWidth;
   private int screenHeight;
   private int frontCameras;
   private int backCameras;

   MobileDeviceInfoBuilder() {
      this.resetFields();
   }

   static MobileDeviceInfoBuilder access$2000() {
      return new MobileDeviceInfoBuilder();
   }

   /**
    * Reads each field from the shared default instance, so the builder starts with the message's
    * own defaults and no presence bits.
    */
   private MobileDeviceInfoBuilder resetFields() {
      this.bitField0 = 0;
      this.hasTelephony = Callstats$SystemInfoLogEntry$MobileDeviceInfo.getDefaultInstance().hasTelephony_;
      this.screenWidth = Callstats$SystemInfoLogEntry$MobileDeviceInfo.getDefaultInstance().screenWidth_;
      this.screenHeight = Callstats$SystemInfoLogEntry$MobileDeviceInfo.getDefaultInstance().screenHeight_;
      this.frontCameras = Callstats$SystemInfoLogEntry$MobileDeviceInfo.getDefaultInstance().frontCameras_;
      this.backCameras = Callstats$SystemInfoLogEntry$MobileDeviceInfo.getDefaultInstance().backCameras_;
      return this;
   }

   /**
    * Any call marks the field present, even when the value matches the default.
    */
   public final MobileDeviceInfoBuilder setHasTelephony(boolean value) {
      this.bitField0 |= 1;
      this.hasTelephony = value;
      return this;
   }

   /**
    * No range check is made; zero or a negative width is stored and marked present as given.
    */
   public final MobileDeviceInfoBuilder setScreenWidth(int value) {
      this.bitField0 |= 2;
      this.screenWidth = value;
      return this;
   }

   public final MobileDeviceInfoBuilder setScreenHeight(int value) {
      this.bitField0 |= 4;
      this.screenHeight = value;
      return this;
   }

   /**
    * Counts are stored as passed, so -1 would be kept and bit 8 raised just as for 2.
    */
   public final MobileDeviceInfoBuilder setFrontCameras(int value) {
      this.bitField0 |= 8;
      this.frontCameras = value;
      return this;
   }

   public final MobileDeviceInfoBuilder setBackCameras(int value) {
      this.bitField0 |= 16;
      this.backCameras = value;
      return this;
   }

   /**
    * Fields absent in other keep this builder's values and present ones overwrite; an other with
    * only screenWidth 720 set changes screenWidth and bit 2 and nothing else.
    */
   public final MobileDeviceInfoBuilder mergeFrom(Callstats$SystemInfoLogEntry$MobileDeviceInfo other) {
      if (other == Callstats$SystemInfoLogEntry$MobileDeviceInfo.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.hasTelephony = other.hasTelephony_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.screenWidth = other.screenWidth_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.screenHeight = other.screenHeight_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.frontCameras = other.frontCameras_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.backCameras = other.backCameras_;
         this.bitField0 |= 16;
      }
      return this;
   }

   /**
    * Tags 8, 16, 24, 32 and 40 are fields 1 to 5 as varints (field<<3|0, e.g. 3<<3 = 24);
    * hasTelephony alone is read with input.h(), the rest with readInt32.
    */
   @Override
   public final MobileDeviceInfoBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               this.bitField0 |= 1;
               this.hasTelephony = input.h();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.screenWidth = input.readInt32();
               break;
            }
            case 24: {
               this.bitField0 |= 4;
               this.screenHeight = input.readInt32();
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               this.frontCameras = input.readInt32();
               break;
            }
            case 40: {
               this.bitField0 |= 16;
               this.backCameras = input.readInt32();
               break;
            }
            // Unrecognized tags go to parseUnknownField; parsing ends when it returns false, just
            // as it does when the tag value is 0.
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
   public final Callstats$SystemInfoLogEntry$MobileDeviceInfo build() {
      Callstats$SystemInfoLogEntry$MobileDeviceInfo result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Passes this builder to the message constructor first, then overwrites the message's fields
    * and bits with the builder's current values.
    */
   @Override
   public final Callstats$SystemInfoLogEntry$MobileDeviceInfo buildPartial() {
      Callstats$SystemInfoLogEntry$MobileDeviceInfo result = new Callstats$SystemInfoLogEntry$MobileDeviceInfo(this);
      result.hasTelephony_ = this.hasTelephony;
      result.screenWidth_ = this.screenWidth;
      result.screenHeight_ = this.screenHeight;
      result.frontCameras_ = this.frontCameras;
      result.backCameras_ = this.backCameras;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final MobileDeviceInfoBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Round-trips through buildPartial and mergeFrom; since every field is a primitive, the clone
    * does not share state with this builder.
    */
   @Override
   public final MobileDeviceInfoBuilder clone() {
      return new MobileDeviceInfoBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Callstats$SystemInfoLogEntry$MobileDeviceInfo getDefaultInstanceForType() {
      return Callstats$SystemInfoLogEntry$MobileDeviceInfo.getDefaultInstance();
   }

   /**
    * The cast throws ClassCastException for a message of any other type.
    */
   @Override
   public final MobileDeviceInfoBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Callstats$SystemInfoLogEntry$MobileDeviceInfo) other);
   }
}
