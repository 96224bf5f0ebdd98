package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ar;
import com.google.protobuf.f;
import com.google.protobuf.l;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientSyncRecentConversationsResponse extends GeneratedMessageLite implements ClientSyncRecentConversationsResponseOrBuilder {
   private static final long serialVersionUID = 0L;
   private static final Client$ClientSyncRecentConversationsResponse DEFAULT_INSTANCE;
   int bitField0_;
   Client$ClientResponseHeader responseHeader_;
   long syncTimestamp_;
   List<Client$ClientConversationState> conversationState_;
   long continuationEndTimestamp_;
   Client$ClientInvitationState invitationState_;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;

   Client$ClientSyncRecentConversationsResponse(ClientSyncRecentConversationsResponseBuilder builder) {
      this(builder, (byte) 0);
   }

   private Client$ClientSyncRecentConversationsResponse(ClientSyncRecentConversationsResponseBuilder builder, byte marker) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   private Client$ClientSyncRecentConversationsResponse() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   public static Client$ClientSyncRecentConversationsResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final f getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public final boolean hasResponseHeader() {
      return (this.bitField0_ & 1) == 1;
   }

   public final Client$ClientResponseHeader getResponseHeader() {
      return this.responseHeader_;
   }

   public final boolean hasSyncTimestamp() {
      return (this.bitField0_ & 2) == 2;
   }

   public final long getSyncTimestamp() {
      return this.syncTimestamp_;
   }

   public final List<Client$ClientConversationState> getConversationStateList() {
      return this.conversationState_;
   }

   public final boolean hasContinuationEndTimestamp() {
      return (this.bitField0_ & 4) == 4;
   }

   public final long getContinuationEndTimestamp() {
      return this.continuationEndTimestamp_;
   }

   public final boolean hasInvitationState() {
      return (this.bitField0_ & 8) == 8;
   }

   public final Client$ClientInvitationState getInvitationState() {
      return this.invitationState_;
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == -1) {
         for(int i = 0; i < this.conversationState_.size(); ++i) {
            if (!this.conversationState_.get(i).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      } else {
         return isInitialized == 1;
      }
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         output.b(1, this.responseHeader_);
      }

      if ((this.bitField0_ & 2) == 2) {
         output.a(2, this.syncTimestamp_);
      }

      for(int i = 0; i < this.conversationState_.size(); ++i) {
         output.b(3, this.conversationState_.get(i));
      }

      if ((this.bitField0_ & 4) == 4) {
         output.a(4, this.continuationEndTimestamp_);
      }

      if ((this.bitField0_ & 8) == 8) {
         output.b(5, this.invitationState_);
      }

   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size == -1) {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.d(1, this.responseHeader_);
         }

         if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.c(2, this.syncTimestamp_);
         }

         for(int i = 0; i < this.conversationState_.size(); ++i) {
            size += CodedOutputStream.d(3, this.conversationState_.get(i));
         }

         if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.c(4, this.continuationEndTimestamp_);
         }

         if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.d(5, this.invitationState_);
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

   public static ClientSyncRecentConversationsResponseBuilder newBuilder() {
      return ClientSyncRecentConversationsResponseBuilder.access$2100();
   }

   public static Client$ClientSyncRecentConversationsResponse parseFrom(byte[] data, l extensionRegistry) throws InvalidProtocolBufferException {
      return ClientSyncRecentConversationsResponseBuilder.access$2000((ClientSyncRecentConversationsResponseBuilder) newBuilder().mergeFrom_6(data, extensionRegistry));
   }

   public static ClientSyncRecentConversationsResponseBuilder newBuilder(Client$ClientSyncRecentConversationsResponse prototype) {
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
      DEFAULT_INSTANCE = new Client$ClientSyncRecentConversationsResponse();
      Client$ClientSyncRecentConversationsResponse instance = DEFAULT_INSTANCE;
      instance.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
      instance.syncTimestamp_ = 0L;
      instance.conversationState_ = Collections.emptyList();
      instance.continuationEndTimestamp_ = 0L;
      instance.invitationState_ = Client$ClientInvitationState.getDefaultInstance();
   }
}
