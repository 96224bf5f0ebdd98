/*
 * Carries one optional string field, message_, as a protobuf lite message whose presence is bit 1
 * of bitField0_. The field holds either a String or a ByteString and is converted lazily.
 * getMessage produces a String and getMessageBytes a ByteString, each storing its result back in
 * some cases, so the stored form changes with use. Serialization writes field 1 only when the bit
 * is set. The size and the initialization flag are cached after their first computation.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientEasterEgg extends GeneratedMessageLite implements ClientEasterEggOrBuilder {
   private static final Client$ClientEasterEgg defaultInstance;
   private static final long serialVersionUID = 0L;
   int bitField0_;
   /**
    * Either a String or a ByteString; both readers check which it is before casting.
    */
   Object message_;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;

   Client$ClientEasterEgg(ClientEasterEggBuilder builder) {
      this(builder, (byte) 0);
   }

   // The byte parameter only distinguishes this overload.
   private Client$ClientEasterEgg(ClientEasterEggBuilder builder, byte marker) {
      super(builder);
   }

   private Client$ClientEasterEgg() {
   }

   public static Client$ClientEasterEgg getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final com.google.protobuf.f getDefaultInstanceForType() {
      return defaultInstance;
   }

   public final boolean hasMessage() {
      return (this.bitField0_ & 1) == 1;
   }

   public final String getMessage() {
      Object ref = this.message_;
      String s;
      if (ref instanceof String) {
         s = (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         s = bs.b();
         // The converted String replaces the stored bytes only when com.google.protobuf.at.a
         // accepts them. Otherwise the bytes stay stored and each call converts them again.
         if (com.google.protobuf.at.a(bs)) {
            this.message_ = s;
         }
      }

      return s;
   }

   private ByteString getMessageBytes() {
      Object ref = this.message_;
      ByteString b;
      if (ref instanceof String) {
         b = ByteString.a((String)ref);
         // Caches the ByteString so repeated size and write calls reuse one conversion; a later
         // getMessage then starts from these bytes.
         this.message_ = b;
      } else {
         b = (ByteString)ref;
      }

      return b;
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
      // On its first run this caches memoizedSerializedSize, and when the bit is set it also
      // leaves message_ in ByteString form through getMessageBytes before the write.
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         stream.a(1, this.getMessageBytes());
      }

   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size == -1) {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            // Example: with bitField0_ = 1 the size is CodedOutputStream.b(1, bytes); with 0 the
            // message sizes to 0 and writeTo writes nothing.
            size = 0 + CodedOutputStream.b(1, this.getMessageBytes());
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

   public static ClientEasterEggBuilder newBuilder() {
      return ClientEasterEggBuilder.access$2000();
   }

   @Override
   public final com.google.protobuf.ar toBuilder() {
      return newBuilder(this);
   }

   public static ClientEasterEggBuilder newBuilder(Client$ClientEasterEgg prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   static {
      defaultInstance = new Client$ClientEasterEgg();
      // The default instance leaves bitField0_ at 0, so hasMessage is false on it and getMessage
      // returns the String stored here without any conversion.
      defaultInstance.message_ = "";
   }
}
