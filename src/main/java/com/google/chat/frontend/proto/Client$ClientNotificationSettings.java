/*
 * Wraps one optional do-not-disturb setting message, whose presence is bit 1 of bitField0_.
 * Builders produce instances. The shared default instance has the bit clear but holds the default
 * do-not-disturb setting, so getDndSettings does not return null on it. writeTo first fills the
 * size memo through getSerializedSize, then writes field 1 only when the bit is set. With the bit
 * clear, the message serializes to zero bytes.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientNotificationSettings extends GeneratedMessageLite implements Client$ClientNotificationSettingsOrBuilder {
   private static final Client$ClientNotificationSettings DEFAULT_INSTANCE = new Client$ClientNotificationSettings();
   int bitField0_;
   Client$ClientDoNotDisturbSetting dndSettings_;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   private static final long serialVersionUID = 0L;

   // Field defaults of the shared default instance.
   static {
      DEFAULT_INSTANCE.dndSettings_ = Client$ClientDoNotDisturbSetting.getDefaultInstance();
   }

   /**
    * The byte argument only selects the private overload, which hands the builder to the
    * superclass.
    */
   Client$ClientNotificationSettings(Client$ClientNotificationSettings$Builder builder) {
      this(builder, (byte)0);
   }

   @Override
   public final com.google.protobuf.f getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final com.google.protobuf.ar newBuilderForType() {
      return newBuilder();
   }

   @Override
   public final com.google.protobuf.ar toBuilder() {
      return newBuilder(this);
   }

   private Client$ClientNotificationSettings(Client$ClientNotificationSettings$Builder builder, byte b) {
      super(builder);
   }

   private Client$ClientNotificationSettings() {
   }

   public static Client$ClientNotificationSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final boolean hasDndSettings() {
      return (this.bitField0_ & 1) == 1;
   }

   public final Client$ClientDoNotDisturbSetting getDndSettings() {
      return this.dndSettings_;
   }

   /**
    * No field is checked, so the answer is always true; it is cached on the first call.
    */
   @Override
   public final boolean isInitialized() {
      byte memoized = this.memoizedIsInitialized;
      if (memoized != -1) {
         return memoized == 1;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         output.b(1, this.dndSettings_);
      }

   }

   @Override
   public final int getSerializedSize() {
      // Cached after the first call; when the setting is absent, the cached size is 0.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.d(1, this.dndSettings_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   protected final Object writeReplace() {
      return super.writeReplace();
   }

   public static Client$ClientNotificationSettings$Builder newBuilder() {
      return Client$ClientNotificationSettings$Builder.access$2000();
   }

   /**
    * Starts from an empty builder and merges the prototype in; toBuilder uses this to seed a
    * builder from this message.
    */
   public static Client$ClientNotificationSettings$Builder newBuilder(Client$ClientNotificationSettings prototype) {
      return newBuilder().mergeFrom(prototype);
   }

}
