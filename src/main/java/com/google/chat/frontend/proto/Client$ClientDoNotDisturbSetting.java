/*
 * Holds an optional do-not-disturb flag and an optional expiration timestamp as a protobuf lite
 * message. Presence is tracked in bitField0_, with bit 1 for the flag and bit 2 for the timestamp.
 * Instances come from a builder or from the shared default instance. writeTo and getSerializedSize
 * emit and size only the fields whose bits are set. Both the serialized size and the
 * initialization check are computed once and then cached.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientDoNotDisturbSetting extends GeneratedMessageLite implements ClientDoNotDisturbSettingOrBuilder {
   private static final Client$ClientDoNotDisturbSetting defaultInstance;
   private static final long serialVersionUID = 0L;
   /**
    * Presence bits: 1 marks doNotDisturb_ and 2 marks expirationTimestamp_; no other bit is read
    * here.
    */
   int bitField0_;
   boolean doNotDisturb_;
   long expirationTimestamp_;
   /**
    * -1 means not yet computed. isInitialized stores 1 on its first call and nothing here stores
    * any other value, so it returns true on every call.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * -1 means not yet computed; getSerializedSize stores its result here and never recomputes it
    * afterwards.
    */
   private int memoizedSerializedSize = -1;

   Client$ClientDoNotDisturbSetting(ClientDoNotDisturbSettingBuilder builder) {
      this(builder, (byte) 0);
   }

   // The byte parameter only distinguishes this overload.
   private Client$ClientDoNotDisturbSetting(ClientDoNotDisturbSettingBuilder builder, byte marker) {
      super(builder);
   }

   private Client$ClientDoNotDisturbSetting() {
   }

   public static Client$ClientDoNotDisturbSetting getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final com.google.protobuf.f getDefaultInstanceForType() {
      return defaultInstance;
   }

   public final boolean hasDoNotDisturb() {
      return (this.bitField0_ & 1) == 1;
   }

   public final boolean getDoNotDisturb() {
      return this.doNotDisturb_;
   }

   public final boolean hasExpirationTimestamp() {
      return (this.bitField0_ & 2) == 2;
   }

   public final long getExpirationTimestamp() {
      return this.expirationTimestamp_;
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      boolean result;
      if (isInitialized != -1) {
         if (isInitialized == 1) {
            result = true;
         } else {
            result = false;
         }
      } else {
         this.memoizedIsInitialized = 1;
         result = true;
      }

      return result;
   }

   @Override
   public final void writeTo(CodedOutputStream stream) throws IOException {
      // Computes and caches the size before any field is written, so later size queries reuse the
      // stored value.
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         stream.a(1, this.doNotDisturb_);
      }

      if ((this.bitField0_ & 2) == 2) {
         stream.a(2, this.expirationTimestamp_);
      }

   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size == -1) {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            // Example: with bitField0_ = 3 the size is CodedOutputStream.e(1) plus
            // CodedOutputStream.c(2, expirationTimestamp_); with bitField0_ = 0 it stays 0.
            size = 0 + CodedOutputStream.e(1);
         }

         if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.c(2, this.expirationTimestamp_);
         }

         this.memoizedSerializedSize = size;
      }

      return size;
   }

   @Override
   protected final Object writeReplace() {
      return super.writeReplace();
   }

   @Override
   public final com.google.protobuf.ar newBuilderForType() {
      return newBuilder();
   }

   public static ClientDoNotDisturbSettingBuilder newBuilder() {
      return ClientDoNotDisturbSettingBuilder.access$2000();
   }

   @Override
   public final com.google.protobuf.ar toBuilder() {
      return newBuilder(this);
   }

   public static ClientDoNotDisturbSettingBuilder newBuilder(Client$ClientDoNotDisturbSetting prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   static {
      // The default instance keeps bitField0_ at 0, so both has methods return false on it while
      // the getters return false and 0L.
      defaultInstance = new Client$ClientDoNotDisturbSetting();
      defaultInstance.doNotDisturb_ = false;
      defaultInstance.expirationTimestamp_ = 0L;
   }
}
