/*
 * Collects the fields of a send-chat-message response (response header, timestamp, event id, a
 * repeated media-upload list, event header, created event and updated conversation) and produces
 * an immutable Client$ClientSendChatMessageResponse. Values arrive through the setters, through
 * mergeFrom from another message, or through mergeFrom from a wire stream. bitField0 records
 * presence with bit values that differ from tag order; for example, tag 16's timestamp uses bit 8.
 * The media-upload list is copied off the default instance's list object before the first add and
 * handed to the message frozen. access$2000 reports a failed build as a checked parse exception,
 * and access$2100 creates an empty builder.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientSendChatMessageResponse; presence bits match the message's. */
public final class ClientSendChatMessageResponseBuilder extends com.google.protobuf.q {
   /**
    * Bit map: 1 responseHeader, 2 createdEvent, 4 updatedConversation, 8 timestamp, 16 eventId and
    * 32 eventHeader. mediaUploadInfo has no bit.
    */
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   private long timestamp;
   /**
    * Declared as Object so it can hold both the String passed to setEventId and the value the
    * stream parser stores.
    */
   private Object eventId;
   /**
    * Holds either the default instance's list object or a private ArrayList; adds only ever reach
    * the private one, through ensureMediaUploadInfo.
    */
   private List<Client$ClientMediaUploadInfo> mediaUploadInfo;
   private Client$ClientEventHeader eventHeader;
   private Client$ClientEvent createdEvent;
   private Client$ClientConversation updatedConversation;

   ClientSendChatMessageResponseBuilder() {
      this.resetFields();
   }

   /**
    * Builds partially and turns an uninitialized result into InvalidProtocolBufferException for
    * callers that expect parse errors. Passing a builder of another class throws
    * ClassCastException.
    */
   static Client$ClientSendChatMessageResponse access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientSendChatMessageResponse result = ((ClientSendChatMessageResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientSendChatMessageResponseBuilder access$2100() {
      return new ClientSendChatMessageResponseBuilder();
   }

   /**
    * Clears the mask and restores the default values, including the shared list reference.
    */
   private ClientSendChatMessageResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientSendChatMessageResponse.getDefaultInstance().responseHeader_;
      this.timestamp = Client$ClientSendChatMessageResponse.getDefaultInstance().timestamp_;
      this.eventId = Client$ClientSendChatMessageResponse.getDefaultInstance().eventId_;
      this.mediaUploadInfo = Client$ClientSendChatMessageResponse.getDefaultInstance().mediaUploadInfo_;
      this.eventHeader = Client$ClientSendChatMessageResponse.getDefaultInstance().eventHeader_;
      this.createdEvent = Client$ClientSendChatMessageResponse.getDefaultInstance().createdEvent_;
      this.updatedConversation = Client$ClientSendChatMessageResponse.getDefaultInstance().updatedConversation_;
      return this;
   }

   public final ClientSendChatMessageResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   /**
    * Sets bit 8; a value of 0 still counts as present.
    */
   public final ClientSendChatMessageResponseBuilder setTimestamp(long value) {
      this.bitField0 |= 8;
      this.timestamp = value;
      return this;
   }

   /**
    * Stores the String as given and sets bit 16.
    */
   public final ClientSendChatMessageResponseBuilder setEventId(String value) {
      this.bitField0 |= 16;
      this.eventId = value;
      return this;
   }

   public final ClientSendChatMessageResponseBuilder addMediaUploadInfo(Client$ClientMediaUploadInfo value) {
      this.ensureMediaUploadInfo();
      this.mediaUploadInfo.add(value);
      return this;
   }

   public final ClientSendChatMessageResponseBuilder addMediaUploadInfo(com.google.protobuf.ar builderForValue) {
      return this.addMediaUploadInfo((Client$ClientMediaUploadInfo) builderForValue.build());
   }

   /**
    * Appends every element in iteration order; an empty iterable still leaves the builder with its
    * own empty list.
    */
   public final ClientSendChatMessageResponseBuilder addAllMediaUploadInfo(Iterable<? extends Client$ClientMediaUploadInfo> values) {
      this.ensureMediaUploadInfo();
      for (Client$ClientMediaUploadInfo value : values) {
         this.mediaUploadInfo.add(value);
      }
      return this;
   }

   /**
    * Replacement happens only while the field is identical to the default instance's list, so
    * repeated calls do not discard entries already added.
    */
   private void ensureMediaUploadInfo() {
      if (this.mediaUploadInfo == Client$ClientSendChatMessageResponse.getDefaultInstance().mediaUploadInfo_) {
         this.mediaUploadInfo = new ArrayList<Client$ClientMediaUploadInfo>();
      }
   }

   /**
    * Uses bit 2: createdEvent's bit, not the one for its tag position.
    */
   public final ClientSendChatMessageResponseBuilder setCreatedEvent(Client$ClientEvent value) {
      this.bitField0 |= 2;
      this.createdEvent = value;
      return this;
   }

   /**
    * For each bit set in other, sub-messages are merged into an existing value or adopted, while
    * timestamp and eventId are overwritten. Media-upload entries are appended after the current
    * ones. The default instance is a no-op.
    */
   public final ClientSendChatMessageResponseBuilder mergeFrom(Client$ClientSendChatMessageResponse other) {
      if (other == Client$ClientSendChatMessageResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.timestamp = other.timestamp_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         // The eventId object is carried over by reference along with bit 16.
         this.eventId = other.eventId_;
         this.bitField0 |= 16;
      }
      if (!other.mediaUploadInfo_.isEmpty()) {
         this.ensureMediaUploadInfo();
         this.mediaUploadInfo.addAll(other.mediaUploadInfo_);
      }
      if ((other.bitField0_ & 32) == 32) {
         this.eventHeader = (this.bitField0 & 32) == 32 ? (Client$ClientEventHeader) ((com.google.protobuf.q) this.eventHeader.toBuilder()).mergeFrom(other.eventHeader_).buildPartial() : other.eventHeader_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.createdEvent = (this.bitField0 & 2) == 2 ? (Client$ClientEvent) ((com.google.protobuf.q) this.createdEvent.toBuilder()).mergeFrom(other.createdEvent_).buildPartial() : other.createdEvent_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.updatedConversation = (this.bitField0 & 4) == 4 ? (Client$ClientConversation) ((com.google.protobuf.q) this.updatedConversation.toBuilder()).mergeFrom(other.updatedConversation_).buildPartial() : other.updatedConversation_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final ClientSendChatMessageResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Tags decode as (field << 3) | wire type: 10 is field 1 length-delimited, 16 is field 2
      // varint, and 26 through 58 are fields 3 to 7 length-delimited. Tag 0, or a false result
      // from parseUnknownField, ends parsing.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            case 16: {
               this.bitField0 |= 8;
               // The varint field 2 is read as a 64-bit integer and marks bit 8.
               this.timestamp = input.readInt64();
               break;
            }
            case 26: {
               this.bitField0 |= 16;
               this.eventId = input.j();
               break;
            }
            case 34: {
               // Each repeated entry starts from an empty builder and is appended in stream order.
               com.google.protobuf.ar subBuilder = Client$ClientMediaUploadInfo.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureMediaUploadInfo();
               this.mediaUploadInfo.add((Client$ClientMediaUploadInfo) subBuilder.buildPartial());
               break;
            }
            case 42: {
               // Singular sub-messages start from their current value, so earlier state for the
               // same field is the base for the read.
               com.google.protobuf.ar subBuilder = this.eventHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 32;
               this.eventHeader = (Client$ClientEventHeader) subBuilder.buildPartial();
               break;
            }
            case 50: {
               com.google.protobuf.ar subBuilder = this.createdEvent.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.createdEvent = (Client$ClientEvent) subBuilder.buildPartial();
               break;
            }
            case 58: {
               com.google.protobuf.ar subBuilder = this.updatedConversation.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.updatedConversation = (Client$ClientConversation) subBuilder.buildPartial();
               break;
            }
            default:
               // Any tag without a case is passed to parseUnknownField, and the loop continues
               // while it returns true.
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
   public final Client$ClientSendChatMessageResponse build() {
      Client$ClientSendChatMessageResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSendChatMessageResponse buildPartial() {
      // The list becomes an unmodifiable copy, so later addMediaUploadInfo calls leave built
      // messages unchanged; the other fields and the mask are assigned directly.
      Client$ClientSendChatMessageResponse result = new Client$ClientSendChatMessageResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.timestamp_ = this.timestamp;
      result.eventId_ = this.eventId;
      result.mediaUploadInfo_ = Collections.unmodifiableList(new ArrayList<Client$ClientMediaUploadInfo>(this.mediaUploadInfo));
      result.eventHeader_ = this.eventHeader;
      result.createdEvent_ = this.createdEvent;
      result.updatedConversation_ = this.updatedConversation;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSendChatMessageResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientSendChatMessageResponseBuilder clone() {
      // Merging a snapshot into a builder with no bits set adopts each present field and copies
      // the list.
      return new ClientSendChatMessageResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSendChatMessageResponse getDefaultInstanceForType() {
      return Client$ClientSendChatMessageResponse.getDefaultInstance();
   }

   @Override
   public final ClientSendChatMessageResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientSendChatMessageResponse) other);
   }
}
