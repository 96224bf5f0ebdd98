/*
 * Collects a SystemInfoLogEntry of 22 fields: twelve string-like values held as Object, nine ints,
 * and one nested MobileDeviceInfo message. Field n is paired with presence bit 1 << (n - 1) in
 * bitField0, and the parser's tag for it is (n << 3) | wire type. Data flows in through the
 * setters, mergeFrom with another entry, or parsing, and flows out through buildPartial, which
 * copies every value and the mask. mobileDevice is the one field that combines an incoming value
 * with the one already held instead of overwriting it.
 */
package com.google.buzz.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Callstats$SystemInfoLogEntry; presence bits match the message's. */
public final class SystemInfoLogEntryBuilder extends com.google.protobuf.q {
   /**
    * Worked examples: cpuSpeed is field 7, so its bit is 1 << 6 = 64 and its tag is (7 << 3) | 0 =
    * 56. appVersion is field 22, with bit 1 << 21 = 2097152 and tag (22 << 3) | 2 = 178.
    * Twenty-two bits fit in one int.
    */
   private int bitField0;
   private Object os;
   private int cpuFamily;
   private int cpuModel;
   private int cpuStepping;
   private Object cpuVendor;
   private int cpuCores;
   private int cpuSpeed;
   private Object gpuDescription;
   private int gpuVendorId;
   private int gpuDeviceId;
   private Object gpuDriver;
   private Object gpuDriverVersion;
   private Object connectSequence;
   private Object osVersion;
   private Object browser;
   private Object browserVersion;
   private int cpuCacheSize;
   private int cpuFlags;
   private Object machineModel;
   private Object camDeviceName;
   /**
    * Starts as the default entry's mobileDevice_ value. The parser calls toBuilder() on it even
    * while bit 1048576 is clear.
    */
   private Callstats$SystemInfoLogEntry$MobileDeviceInfo mobileDevice;
   private Object appVersion;

   SystemInfoLogEntryBuilder() {
      this.resetFields();
   }

   static SystemInfoLogEntryBuilder access$2000() {
      return new SystemInfoLogEntryBuilder();
   }

   /**
    * Every field, mobileDevice included, is reset from the default instance, and the mask goes
    * back to 0 so that no field reads as present.
    */
   private SystemInfoLogEntryBuilder resetFields() {
      this.bitField0 = 0;
      this.os = Callstats$SystemInfoLogEntry.getDefaultInstance().os_;
      this.cpuFamily = Callstats$SystemInfoLogEntry.getDefaultInstance().cpuFamily_;
      this.cpuModel = Callstats$SystemInfoLogEntry.getDefaultInstance().cpuModel_;
      this.cpuStepping = Callstats$SystemInfoLogEntry.getDefaultInstance().cpuStepping_;
      this.cpuVendor = Callstats$SystemInfoLogEntry.getDefaultInstance().cpuVendor_;
      this.cpuCores = Callstats$SystemInfoLogEntry.getDefaultInstance().cpuCores_;
      this.cpuSpeed = Callstats$SystemInfoLogEntry.getDefaultInstance().cpuSpeed_;
      this.gpuDescription = Callstats$SystemInfoLogEntry.getDefaultInstance().gpuDescription_;
      this.gpuVendorId = Callstats$SystemInfoLogEntry.getDefaultInstance().gpuVendorId_;
      this.gpuDeviceId = Callstats$SystemInfoLogEntry.getDefaultInstance().gpuDeviceId_;
      this.gpuDriver = Callstats$SystemInfoLogEntry.getDefaultInstance().gpuDriver_;
      this.gpuDriverVersion = Callstats$SystemInfoLogEntry.getDefaultInstance().gpuDriverVersion_;
      this.connectSequence = Callstats$SystemInfoLogEntry.getDefaultInstance().connectSequence_;
      this.osVersion = Callstats$SystemInfoLogEntry.getDefaultInstance().osVersion_;
      this.browser = Callstats$SystemInfoLogEntry.getDefaultInstance().browser_;
      this.browserVersion = Callstats$SystemInfoLogEntry.getDefaultInstance().browserVersion_;
      this.cpuCacheSize = Callstats$SystemInfoLogEntry.getDefaultInstance().cpuCacheSize_;
      this.cpuFlags = Callstats$SystemInfoLogEntry.getDefaultInstance().cpuFlags_;
      this.machineModel = Callstats$SystemInfoLogEntry.getDefaultInstance().machineModel_;
      this.camDeviceName = Callstats$SystemInfoLogEntry.getDefaultInstance().camDeviceName_;
      this.mobileDevice = Callstats$SystemInfoLogEntry.getDefaultInstance().mobileDevice_;
      this.appVersion = Callstats$SystemInfoLogEntry.getDefaultInstance().appVersion_;
      return this;
   }

   /**
    * String setters store the String into an Object field; parsing may later put the result of
    * input.j() in the same field.
    */
   public final SystemInfoLogEntryBuilder setOs(String value) {
      this.bitField0 |= 1;
      this.os = value;
      return this;
   }

   /**
    * Bit 2 pairs with tag 16, field 2 read as varint by readInt32.
    */
   public final SystemInfoLogEntryBuilder setCpuFamily(int value) {
      this.bitField0 |= 2;
      this.cpuFamily = value;
      return this;
   }

   public final SystemInfoLogEntryBuilder setCpuSpeed(int value) {
      this.bitField0 |= 64;
      this.cpuSpeed = value;
      return this;
   }

   /**
    * connectSequence is field 13: bit 1 << 12 = 4096, and the parser reads it from tag (13 << 3) |
    * 2 = 106.
    */
   public final SystemInfoLogEntryBuilder setConnectSequence(String value) {
      this.bitField0 |= 4096;
      this.connectSequence = value;
      return this;
   }

   /**
    * osVersion is field 14: bit 1 << 13 = 8192 and tag (14 << 3) | 2 = 114.
    */
   public final SystemInfoLogEntryBuilder setOsVersion(String value) {
      this.bitField0 |= 8192;
      this.osVersion = value;
      return this;
   }

   /**
    * Replaces mobileDevice outright and sets bit 1048576 (1 << 20). Unlike mergeFrom, it does not
    * combine with a value already held.
    */
   public final SystemInfoLogEntryBuilder setMobileDeviceInfo(Callstats$SystemInfoLogEntry$MobileDeviceInfo value) {
      this.bitField0 |= 1048576;
      this.mobileDevice = value;
      return this;
   }

   public final SystemInfoLogEntryBuilder mergeFrom(Callstats$SystemInfoLogEntry other) {
      // The default instance has no bits set, so merging it changes nothing.
      if (other == Callstats$SystemInfoLogEntry.getDefaultInstance()) {
         return this;
      }
      // For plain fields a set bit in other means overwrite here and set the same bit. For
      // example, other.bitField0_ == 66 (2 | 64) copies cpuFamily and cpuSpeed only.
      if ((other.bitField0_ & 1) == 1) {
         this.os = other.os_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.cpuFamily = other.cpuFamily_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.cpuModel = other.cpuModel_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.cpuStepping = other.cpuStepping_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.cpuVendor = other.cpuVendor_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.cpuCores = other.cpuCores_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.cpuSpeed = other.cpuSpeed_;
         this.bitField0 |= 64;
      }
      if ((other.bitField0_ & 128) == 128) {
         this.gpuDescription = other.gpuDescription_;
         this.bitField0 |= 128;
      }
      if ((other.bitField0_ & 256) == 256) {
         this.gpuVendorId = other.gpuVendorId_;
         this.bitField0 |= 256;
      }
      if ((other.bitField0_ & 512) == 512) {
         this.gpuDeviceId = other.gpuDeviceId_;
         this.bitField0 |= 512;
      }
      if ((other.bitField0_ & 1024) == 1024) {
         this.gpuDriver = other.gpuDriver_;
         this.bitField0 |= 1024;
      }
      if ((other.bitField0_ & 2048) == 2048) {
         this.gpuDriverVersion = other.gpuDriverVersion_;
         this.bitField0 |= 2048;
      }
      if ((other.bitField0_ & 4096) == 4096) {
         this.connectSequence = other.connectSequence_;
         this.bitField0 |= 4096;
      }
      if ((other.bitField0_ & 8192) == 8192) {
         this.osVersion = other.osVersion_;
         this.bitField0 |= 8192;
      }
      if ((other.bitField0_ & 16384) == 16384) {
         this.browser = other.browser_;
         this.bitField0 |= 16384;
      }
      if ((other.bitField0_ & 32768) == 32768) {
         this.browserVersion = other.browserVersion_;
         this.bitField0 |= 32768;
      }
      if ((other.bitField0_ & 65536) == 65536) {
         this.cpuCacheSize = other.cpuCacheSize_;
         this.bitField0 |= 65536;
      }
      if ((other.bitField0_ & 131072) == 131072) {
         this.cpuFlags = other.cpuFlags_;
         this.bitField0 |= 131072;
      }
      if ((other.bitField0_ & 262144) == 262144) {
         this.machineModel = other.machineModel_;
         this.bitField0 |= 262144;
      }
      if ((other.bitField0_ & 524288) == 524288) {
         this.camDeviceName = other.camDeviceName_;
         this.bitField0 |= 524288;
      }
      if ((other.bitField0_ & 1048576) == 1048576) {
         // If this builder already has bit 1048576, other's mobileDevice_ is merged into a builder
         // made from the current value and partially built, so both contribute. Otherwise other's
         // instance is taken by reference.
         this.mobileDevice = (this.bitField0 & 1048576) == 1048576 ? (Callstats$SystemInfoLogEntry$MobileDeviceInfo) ((com.google.protobuf.q) this.mobileDevice.toBuilder()).mergeFrom(other.mobileDevice_).buildPartial() : other.mobileDevice_;
         this.bitField0 |= 1048576;
      }
      // appVersion, bit 1 << 21, is the last field checked.
      if ((other.bitField0_ & 2097152) == 2097152) {
         this.appVersion = other.appVersion_;
         this.bitField0 |= 2097152;
      }
      return this;
   }

   @Override
   public final SystemInfoLogEntryBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         // Tags follow the (field << 3) | wire type rule: varint ints use type 0 (16, 24, 32, …),
         // while string-like fields and mobileDevice use type 2 (10, 42, 66, …, 170, 178).
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.os = input.j();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.cpuFamily = input.readInt32();
               break;
            }
            case 24: {
               this.bitField0 |= 4;
               this.cpuModel = input.readInt32();
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               this.cpuStepping = input.readInt32();
               break;
            }
            case 42: {
               this.bitField0 |= 16;
               this.cpuVendor = input.j();
               break;
            }
            case 48: {
               this.bitField0 |= 32;
               this.cpuCores = input.readInt32();
               break;
            }
            case 56: {
               this.bitField0 |= 64;
               this.cpuSpeed = input.readInt32();
               break;
            }
            case 66: {
               this.bitField0 |= 128;
               this.gpuDescription = input.j();
               break;
            }
            case 72: {
               this.bitField0 |= 256;
               this.gpuVendorId = input.readInt32();
               break;
            }
            case 80: {
               this.bitField0 |= 512;
               this.gpuDeviceId = input.readInt32();
               break;
            }
            case 90: {
               this.bitField0 |= 1024;
               this.gpuDriver = input.j();
               break;
            }
            case 98: {
               this.bitField0 |= 2048;
               this.gpuDriverVersion = input.j();
               break;
            }
            case 106: {
               this.bitField0 |= 4096;
               this.connectSequence = input.j();
               break;
            }
            case 114: {
               this.bitField0 |= 8192;
               this.osVersion = input.j();
               break;
            }
            case 122: {
               this.bitField0 |= 16384;
               this.browser = input.j();
               break;
            }
            case 130: {
               this.bitField0 |= 32768;
               this.browserVersion = input.j();
               break;
            }
            case 136: {
               this.bitField0 |= 65536;
               this.cpuCacheSize = input.readInt32();
               break;
            }
            case 144: {
               this.bitField0 |= 131072;
               this.cpuFlags = input.readInt32();
               break;
            }
            case 154: {
               this.bitField0 |= 262144;
               this.machineModel = input.j();
               break;
            }
            case 162: {
               this.bitField0 |= 524288;
               this.camDeviceName = input.j();
               break;
            }
            case 170: {
               // Nested message: the sub-builder is seeded from the current mobileDevice and
               // handed to input.a with the registry, and its partial build replaces mobileDevice.
               // The bit is set only after input.a returns, so an IOException leaves both the mask
               // and mobileDevice unchanged.
               com.google.protobuf.ar subBuilder = this.mobileDevice.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1048576;
               this.mobileDevice = (Callstats$SystemInfoLogEntry$MobileDeviceInfo) subBuilder.buildPartial();
               break;
            }
            case 178: {
               this.bitField0 |= 2097152;
               this.appVersion = input.j();
               break;
            }
            default:
               // An unrecognized tag goes to parseUnknownField; a false result ends parsing and
               // keeps what was read.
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
   public final Callstats$SystemInfoLogEntry build() {
      // Uses the message's own isInitialized check; a failure throws whatever
      // newUninitializedMessageException returns.
      Callstats$SystemInfoLogEntry result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Callstats$SystemInfoLogEntry buildPartial() {
      // Values are assigned by reference, mobileDevice included, so the message and the builder
      // point at the same MobileDeviceInfo until one of them replaces it.
      Callstats$SystemInfoLogEntry result = new Callstats$SystemInfoLogEntry(this);
      result.os_ = this.os;
      result.cpuFamily_ = this.cpuFamily;
      result.cpuModel_ = this.cpuModel;
      result.cpuStepping_ = this.cpuStepping;
      result.cpuVendor_ = this.cpuVendor;
      result.cpuCores_ = this.cpuCores;
      result.cpuSpeed_ = this.cpuSpeed;
      result.gpuDescription_ = this.gpuDescription;
      result.gpuVendorId_ = this.gpuVendorId;
      result.gpuDeviceId_ = this.gpuDeviceId;
      result.gpuDriver_ = this.gpuDriver;
      result.gpuDriverVersion_ = this.gpuDriverVersion;
      result.connectSequence_ = this.connectSequence;
      result.osVersion_ = this.osVersion;
      result.browser_ = this.browser;
      result.browserVersion_ = this.browserVersion;
      result.cpuCacheSize_ = this.cpuCacheSize;
      result.cpuFlags_ = this.cpuFlags;
      result.machineModel_ = this.machineModel;
      result.camDeviceName_ = this.camDeviceName;
      result.mobileDevice_ = this.mobileDevice;
      result.appVersion_ = this.appVersion;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final SystemInfoLogEntryBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final SystemInfoLogEntryBuilder clone() {
      // In the fresh builder bit 1048576 starts clear, so mergeFrom takes the snapshot's
      // mobileDevice by reference rather than merging it.
      return new SystemInfoLogEntryBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Callstats$SystemInfoLogEntry getDefaultInstanceForType() {
      return Callstats$SystemInfoLogEntry.getDefaultInstance();
   }

   @Override
   public final SystemInfoLogEntryBuilder mergeFrom(GeneratedMessageLite other) {
      // Casts to Callstats$SystemInfoLogEntry; a message of another type raises ClassCastException
      // here.
      return this.mergeFrom((Callstats$SystemInfoLogEntry) other);
   }
}
