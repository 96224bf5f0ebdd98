/*
 * Holds the reply to a change of off-the-record status, made of a response header, a created
 * event, an updated conversation, an otrUnmodified flag, a timestamp and an event id, each
 * optional. Each field's presence is tracked by a bit in bitField0_. Builders create instances,
 * and parseFrom fills a fresh builder from bytes. Serialization first fills the size memo through
 * getSerializedSize, then writeTo emits the present fields in field-number order. Validity and
 * size are cached in memo fields on first use.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Client$ClientModifyOtrStatusResponse extends GeneratedMessageLite implements Client$ClientModifyOtrStatusResponseOrBuilder {
   /**
    * Shared instance with every presence bit clear; the static block fills its fields, so getters
    * on it return placeholder values instead of null.
    */
   private static final Client$ClientModifyOtrStatusResponse DEFAULT_INSTANCE = new Client$ClientModifyOtrStatusResponse();
   /**
    * Presence bits are 1 response header, 2 created event, 4 updated conversation, 8
    * otrUnmodified, 16 timestamp and 32 event id, so they do not follow the wire numbers;
    * timestamp is bit 16 but field 2.
    */
   int bitField0_;
   Client$ClientResponseHeader responseHeader_;
   Client$ClientEvent createdEvent_;
   Client$ClientConversation updatedConversation_;
   boolean otrUnmodified_;
   long timestamp_;
   /**
    * Holds either a String or a ByteString; getEventId and getEventIdBytes each may replace it
    * with the form they return.
    */
   Object eventId_;
   /**
    * -1 means not yet computed, 0 means false and 1 means true.
    */
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   private static final long serialVersionUID = 0L;

   // Field defaults of the shared default instance.
   static {
      DEFAULT_INSTANCE.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
      DEFAULT_INSTANCE.createdEvent_ = Client$ClientEvent.getDefaultInstance();
      DEFAULT_INSTANCE.updatedConversation_ = Client$ClientConversation.getDefaultInstance();
      DEFAULT_INSTANCE.otrUnmodified_ = false;
      DEFAULT_INSTANCE.timestamp_ = 0L;
      DEFAULT_INSTANCE.eventId_ = "";
   }

   Client$ClientModifyOtrStatusResponse(Client$ClientModifyOtrStatusResponse$Builder builder) {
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

   private Client$ClientModifyOtrStatusResponse(Client$ClientModifyOtrStatusResponse$Builder builder, byte b) {
      super(builder);
   }

   private Client$ClientModifyOtrStatusResponse() {
   }

   public static Client$ClientModifyOtrStatusResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final boolean hasResponseHeader() {
      return (this.bitField0_ & 1) == 1;
   }

   public final Client$ClientResponseHeader getResponseHeader() {
      return this.responseHeader_;
   }

   public final boolean hasCreatedEvent() {
      return (this.bitField0_ & 2) == 2;
   }

   public final Client$ClientEvent getCreatedEvent() {
      return this.createdEvent_;
   }

   public final boolean hasUpdatedConversation() {
      return (this.bitField0_ & 4) == 4;
   }

   public final Client$ClientConversation getUpdatedConversation() {
      return this.updatedConversation_;
   }

   public final boolean hasOtrUnmodified() {
      return (this.bitField0_ & 8) == 8;
   }

   public final boolean getOtrUnmodified() {
      return this.otrUnmodified_;
   }

   public final boolean hasTimestamp() {
      return (this.bitField0_ & 16) == 16;
   }

   public final long getTimestamp() {
      return this.timestamp_;
   }

   public final boolean hasEventId() {
      return (this.bitField0_ & 32) == 32;
   }

   /**
    * A String is returned as is. Otherwise the bytes are decoded, and the text is stored back only
    * when the at.a check on the bytes passes; if it fails, the field keeps the ByteString and
    * every call decodes again.
    */
   public final String getEventId() {
      Object eventId = this.eventId_;
      if (eventId instanceof String) {
         return (String)eventId;
      } else {
         ByteString bytes = (ByteString)eventId;
         String text = bytes.b();
         if (com.google.protobuf.at.a(bytes)) {
            this.eventId_ = text;
         }

         return text;
      }
   }

   /**
    * A String is converted once and the ByteString is kept, so writeTo and getSerializedSize reuse
    * it.
    */
   private ByteString getEventIdBytes() {
      Object eventId = this.eventId_;
      if (eventId instanceof String) {
         ByteString bytes = ByteString.a((String)eventId);
         this.eventId_ = bytes;
         return bytes;
      } else {
         return (ByteString)eventId;
      }
   }

   @Override
   public final boolean isInitialized() {
      byte memoized = this.memoizedIsInitialized;
      if (memoized != -1) {
         return memoized == 1;
      } else if (this.hasCreatedEvent() && !this.createdEvent_.isInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Called for its side effect of filling memoizedSerializedSize before any field is written.
      this.getSerializedSize();
      // Fields go out by wire number 1 to 6, so the bits are tested in the order 1, 16, 32, 2, 4,
      // 8.
      if ((this.bitField0_ & 1) == 1) {
         output.b(1, this.responseHeader_);
      }

      if ((this.bitField0_ & 16) == 16) {
         output.a(2, this.timestamp_);
      }

      if ((this.bitField0_ & 32) == 32) {
         output.a(3, this.getEventIdBytes());
      }

      if ((this.bitField0_ & 2) == 2) {
         output.b(4, this.createdEvent_);
      }

      if ((this.bitField0_ & 4) == 4) {
         output.b(5, this.updatedConversation_);
      }

      if ((this.bitField0_ & 8) == 8) {
         output.a(6, this.otrUnmodified_);
      }

   }

   @Override
   public final int getSerializedSize() {
      // Computed once; later calls return the cached total without reading the fields again.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.d(1, this.responseHeader_);
         }

         if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.c(2, this.timestamp_);
         }

         if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.b(3, this.getEventIdBytes());
         }

         if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.d(4, this.createdEvent_);
         }

         if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.d(5, this.updatedConversation_);
         }

         if ((this.bitField0_ & 8) == 8) {
            // The boolean's size comes from the field number alone, so it is the same whether
            // otrUnmodified_ is true or false.
            size += CodedOutputStream.e(6);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   protected final Object writeReplace() {
      return super.writeReplace();
   }

   /**
    * Merges the bytes into a fresh builder and passes that builder to access$2000 to get the
    * message; malformed input surfaces as InvalidProtocolBufferException.
    */
   public static Client$ClientModifyOtrStatusResponse parseFrom(byte[] data, com.google.protobuf.l extensionRegistry) throws InvalidProtocolBufferException {
      return Client$ClientModifyOtrStatusResponse$Builder.access$2000((Client$ClientModifyOtrStatusResponse$Builder)newBuilder().mergeFrom_6(data, extensionRegistry));
   }

   public static Client$ClientModifyOtrStatusResponse$Builder newBuilder() {
      return Client$ClientModifyOtrStatusResponse$Builder.access$2100();
   }

   public static Client$ClientModifyOtrStatusResponse$Builder newBuilder(Client$ClientModifyOtrStatusResponse prototype) {
      // An empty builder with the prototype merged in; toBuilder uses it to seed a builder from
      // this message.
      return newBuilder().mergeFrom(prototype);
   }

}
