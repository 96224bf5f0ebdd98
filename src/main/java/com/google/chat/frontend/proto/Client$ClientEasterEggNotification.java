/*
 * Groups three optional nested messages into one protobuf lite message: a sender participant id, a
 * conversation id and an easter egg. Bits 1, 2 and 4 of bitField0_ mark their presence and map to
 * fields 1, 2 and 3 in writeTo and getSerializedSize, which emit and size only the fields that are
 * present. The shared default instance fills each field with that type's own default instance. The
 * serialized size and the initialization flag are each computed once and cached in the memoized
 * fields.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientEasterEggNotification extends GeneratedMessageLite implements ClientEasterEggNotificationOrBuilder {
   private static final Client$ClientEasterEggNotification defaultInstance;
   private static final long serialVersionUID = 0L;
   /**
    * Bit 1 marks senderId_, bit 2 conversationId_ and bit 4 easterEgg_. Each getter returns its
    * field whether or not the bit is set.
    */
   int bitField0_;
   Client$ClientConversationId conversationId_;
   Client$ClientEasterEgg easterEgg_;
   Client$ClientParticipantId senderId_;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;

   Client$ClientEasterEggNotification(ClientEasterEggNotificationBuilder builder) {
      this(builder, (byte) 0);
   }

   // The byte parameter only distinguishes this overload.
   private Client$ClientEasterEggNotification(ClientEasterEggNotificationBuilder builder, byte marker) {
      super(builder);
   }

   private Client$ClientEasterEggNotification() {
   }

   public static Client$ClientEasterEggNotification getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final com.google.protobuf.f getDefaultInstanceForType() {
      return defaultInstance;
   }

   public final boolean hasSenderId() {
      return (this.bitField0_ & 1) == 1;
   }

   public final Client$ClientParticipantId getSenderId() {
      return this.senderId_;
   }

   public final boolean hasConversationId() {
      return (this.bitField0_ & 2) == 2;
   }

   public final Client$ClientConversationId getConversationId() {
      return this.conversationId_;
   }

   public final boolean hasEasterEgg() {
      return (this.bitField0_ & 4) == 4;
   }

   public final Client$ClientEasterEgg getEasterEgg() {
      return this.easterEgg_;
   }

   @Override
   public final boolean isInitialized() {
      // No nested message is inspected: the first call stores 1, and every call returns true.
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
      // Caches this message's total size first, so later getSerializedSize calls return the stored
      // value.
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         stream.b(1, this.senderId_);
      }

      if ((this.bitField0_ & 2) == 2) {
         stream.b(2, this.conversationId_);
      }

      // Example: bitField0_ = 5 writes field 1 and then field 3, and skips the conversation id.
      if ((this.bitField0_ & 4) == 4) {
         stream.b(3, this.easterEgg_);
      }

   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size == -1) {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            // Each present field adds CodedOutputStream.d for its field number and message.
            // bitField0_ = 7 sums three terms, while 0 gives a size of 0.
            size = 0 + CodedOutputStream.d(1, this.senderId_);
         }

         if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.d(2, this.conversationId_);
         }

         if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.d(3, this.easterEgg_);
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

   public static ClientEasterEggNotificationBuilder newBuilder() {
      return ClientEasterEggNotificationBuilder.access$2000();
   }

   @Override
   public final com.google.protobuf.ar toBuilder() {
      return newBuilder(this);
   }

   public static ClientEasterEggNotificationBuilder newBuilder(Client$ClientEasterEggNotification prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   static {
      defaultInstance = new Client$ClientEasterEggNotification();
      // Nested default instances instead of null let the getters on the default instance return
      // objects rather than null.
      defaultInstance.senderId_ = Client$ClientParticipantId.getDefaultInstance();
      defaultInstance.conversationId_ = Client$ClientConversationId.getDefaultInstance();
      defaultInstance.easterEgg_ = Client$ClientEasterEgg.getDefaultInstance();
   }
}
