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

public final class Client$ClientSyncAllNewEventsResponse extends GeneratedMessageLite implements ClientSyncAllNewEventsResponseOrBuilder {
   private static final long serialVersionUID = 0L;
   private static final Client$ClientSyncAllNewEventsResponse DEFAULT_INSTANCE;
   int bitField0_;
   Client$ClientResponseHeader responseHeader_;
   boolean clearCacheAndResync_;
   long syncTimestamp_;
   List<Client$ClientConversationState> conversationState_;
   boolean conversationIdsOnly_;
   Client$ClientInvitationState invitationState_;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;

   Client$ClientSyncAllNewEventsResponse(ClientSyncAllNewEventsResponseBuilder builder) {
      this(builder, (byte) 0);
   }

   private Client$ClientSyncAllNewEventsResponse(ClientSyncAllNewEventsResponseBuilder builder, byte marker) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   private Client$ClientSyncAllNewEventsResponse() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   public static Client$ClientSyncAllNewEventsResponse getDefaultInstance() {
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

   public final boolean hasClearCacheAndResync() {
      return (this.bitField0_ & 2) == 2;
   }

   public final boolean getClearCacheAndResync() {
      return this.clearCacheAndResync_;
   }

   public final boolean hasSyncTimestamp() {
      return (this.bitField0_ & 4) == 4;
   }

   public final long getSyncTimestamp() {
      return this.syncTimestamp_;
   }

   public final List<Client$ClientConversationState> getConversationStateList() {
      return this.conversationState_;
   }

   public final boolean hasConversationIdsOnly() {
      return (this.bitField0_ & 8) == 8;
   }

   public final boolean getConversationIdsOnly() {
      return this.conversationIdsOnly_;
   }

   public final boolean hasInvitationState() {
      return (this.bitField0_ & 16) == 16;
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

      if ((this.bitField0_ & 4) == 4) {
         output.a(2, this.syncTimestamp_);
      }

      for(int i = 0; i < this.conversationState_.size(); ++i) {
         output.b(3, this.conversationState_.get(i));
      }

      if ((this.bitField0_ & 8) == 8) {
         output.a(4, this.conversationIdsOnly_);
      }

      if ((this.bitField0_ & 16) == 16) {
         output.b(5, this.invitationState_);
      }

      if ((this.bitField0_ & 2) == 2) {
         output.a(6, this.clearCacheAndResync_);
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

         if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.c(2, this.syncTimestamp_);
         }

         for(int i = 0; i < this.conversationState_.size(); ++i) {
            size += CodedOutputStream.d(3, this.conversationState_.get(i));
         }

         if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.e(4);
         }

         if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.d(5, this.invitationState_);
         }

         if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.e(6);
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

   public static ClientSyncAllNewEventsResponseBuilder newBuilder() {
      return ClientSyncAllNewEventsResponseBuilder.access$2100();
   }

   public static Client$ClientSyncAllNewEventsResponse parseFrom(byte[] data, l extensionRegistry) throws InvalidProtocolBufferException {
      return ClientSyncAllNewEventsResponseBuilder.access$2000((ClientSyncAllNewEventsResponseBuilder) newBuilder().mergeFrom_6(data, extensionRegistry));
   }

   public static ClientSyncAllNewEventsResponseBuilder newBuilder(Client$ClientSyncAllNewEventsResponse prototype) {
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
      DEFAULT_INSTANCE = new Client$ClientSyncAllNewEventsResponse();
      Client$ClientSyncAllNewEventsResponse instance = DEFAULT_INSTANCE;
      instance.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
      instance.clearCacheAndResync_ = false;
      instance.syncTimestamp_ = 0L;
      instance.conversationState_ = Collections.emptyList();
      instance.conversationIdsOnly_ = false;
      instance.invitationState_ = Client$ClientInvitationState.getDefaultInstance();
   }
}
