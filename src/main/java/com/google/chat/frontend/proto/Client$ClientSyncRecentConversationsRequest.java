package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ar;
import com.google.protobuf.f;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientSyncRecentConversationsRequest extends GeneratedMessageLite implements ClientSyncRecentConversationsRequestOrBuilder {
   private static final long serialVersionUID = 0L;
   private static final Client$ClientSyncRecentConversationsRequest DEFAULT_INSTANCE;
   int bitField0_;
   Client$ClientRequestHeader requestHeader_;
   long endTimestamp_;
   int maxConversations_;
   int maxEventsPerConversation_;
   List<Client$ClientSyncFilter> syncFilter_;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;

   Client$ClientSyncRecentConversationsRequest(ClientSyncRecentConversationsRequestBuilder builder) {
      this(builder, (byte) 0);
   }

   private Client$ClientSyncRecentConversationsRequest(ClientSyncRecentConversationsRequestBuilder builder, byte marker) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   private Client$ClientSyncRecentConversationsRequest() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   public static Client$ClientSyncRecentConversationsRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final f getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public final boolean hasRequestHeader() {
      return (this.bitField0_ & 1) == 1;
   }

   public final Client$ClientRequestHeader getRequestHeader() {
      return this.requestHeader_;
   }

   public final boolean hasEndTimestamp() {
      return (this.bitField0_ & 2) == 2;
   }

   public final long getEndTimestamp() {
      return this.endTimestamp_;
   }

   public final boolean hasMaxConversations() {
      return (this.bitField0_ & 4) == 4;
   }

   public final int getMaxConversations() {
      return this.maxConversations_;
   }

   public final boolean hasMaxEventsPerConversation() {
      return (this.bitField0_ & 8) == 8;
   }

   public final int getMaxEventsPerConversation() {
      return this.maxEventsPerConversation_;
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
         output.b(1, this.requestHeader_);
      }

      if ((this.bitField0_ & 2) == 2) {
         output.b(2, this.endTimestamp_);
      }

      if ((this.bitField0_ & 4) == 4) {
         output.a(3, this.maxConversations_);
      }

      if ((this.bitField0_ & 8) == 8) {
         output.a(4, this.maxEventsPerConversation_);
      }

      for(int i = 0; i < this.syncFilter_.size(); ++i) {
         output.d(5, this.syncFilter_.get(i).getNumber());
      }

   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.d(1, this.requestHeader_);
         }

         if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.d(2, this.endTimestamp_);
         }

         if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.e(3, this.maxConversations_);
         }

         if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.e(4, this.maxEventsPerConversation_);
         }

         int dataSize = 0;

         for(int i = 0; i < this.syncFilter_.size(); ++i) {
            dataSize += CodedOutputStream.f(this.syncFilter_.get(i).getNumber());
         }

         size += dataSize;
         size += 1 * this.syncFilter_.size();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   protected final Object writeReplace() {
      return super.writeReplace();
   }

   public static ClientSyncRecentConversationsRequestBuilder newBuilder() {
      return ClientSyncRecentConversationsRequestBuilder.access$2000();
   }

   public static ClientSyncRecentConversationsRequestBuilder newBuilder(Client$ClientSyncRecentConversationsRequest prototype) {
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
      DEFAULT_INSTANCE = new Client$ClientSyncRecentConversationsRequest();
      Client$ClientSyncRecentConversationsRequest instance = DEFAULT_INSTANCE;
      instance.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
      instance.endTimestamp_ = 0L;
      instance.maxConversations_ = 0;
      instance.maxEventsPerConversation_ = 0;
      instance.syncFilter_ = Collections.emptyList();
   }
}
