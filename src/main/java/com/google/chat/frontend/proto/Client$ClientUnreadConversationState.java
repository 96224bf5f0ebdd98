package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ar;
import com.google.protobuf.f;

import java.io.IOException;

public final class Client$ClientUnreadConversationState extends GeneratedMessageLite implements ClientUnreadConversationStateOrBuilder {
   private static final long serialVersionUID = 0L;
   private static final Client$ClientUnreadConversationState DEFAULT_INSTANCE;
   int bitField0_;
   Client$ClientConversationId conversationId_;
   long latestReadTimestamp_;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;

   Client$ClientUnreadConversationState(ClientUnreadConversationStateBuilder builder) {
      this(builder, (byte) 0);
   }

   private Client$ClientUnreadConversationState(ClientUnreadConversationStateBuilder builder, byte marker) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   private Client$ClientUnreadConversationState() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   public static Client$ClientUnreadConversationState getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final f getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public final boolean hasConversationId() {
      return (this.bitField0_ & 1) == 1;
   }

   public final Client$ClientConversationId getConversationId() {
      return this.conversationId_;
   }

   public final boolean hasLatestReadTimestamp() {
      return (this.bitField0_ & 2) == 2;
   }

   public final long getLatestReadTimestamp() {
      return this.latestReadTimestamp_;
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1) {
         return isInitialized == 1;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         output.b(1, this.conversationId_);
      }

      if ((this.bitField0_ & 2) == 2) {
         output.a(2, this.latestReadTimestamp_);
      }

   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size == -1) {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.d(1, this.conversationId_);
         }

         if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.c(2, this.latestReadTimestamp_);
         }

         this.memoizedSerializedSize = size;
         return size;
      } else {
         return size;
      }
   }

   @Override
   protected final Object writeReplace() {
      return super.writeReplace();
   }

   public static ClientUnreadConversationStateBuilder newBuilder() {
      return ClientUnreadConversationStateBuilder.access$2100();
   }

   public static Client$ClientUnreadConversationState parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return ClientUnreadConversationStateBuilder.access$2000((ClientUnreadConversationStateBuilder) newBuilder().mergeFrom(data));
   }

   public static ClientUnreadConversationStateBuilder newBuilder(Client$ClientUnreadConversationState prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
   public final ar toBuilder() {
      return newBuilder(this);
   }

   @Override
   public final ar newBuilderForType() {
      return newBuilder();
   }

   static {
      DEFAULT_INSTANCE = new Client$ClientUnreadConversationState();
      Client$ClientUnreadConversationState instance = DEFAULT_INSTANCE;
      instance.conversationId_ = Client$ClientConversationId.getDefaultInstance();
      instance.latestReadTimestamp_ = 0L;
   }
}
