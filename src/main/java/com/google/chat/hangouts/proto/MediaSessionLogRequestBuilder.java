/*
 * Assembles a MediaClient$MediaSessionLogRequest from a request header, a session id and a
 * MediaClient$LogData. Each can be set directly, merged from another request or read from encoded
 * input, and buildPartial then copies them into a message. bitField0 records which of the three
 * were written (1 header, 2 session id, 4 log data) and is passed on unchanged. resetFields seeds
 * both message fields from the default request, so they are not null when the parser calls
 * toBuilder on them.
 */
package com.google.chat.hangouts.proto;

import com.google.chat.frontend.proto.Client$ClientRequestHeader;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for MediaClient$MediaSessionLogRequest; presence bits match the message's. */
public final class MediaSessionLogRequestBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Object sessionId;
   private MediaClient$LogData logData;

   MediaSessionLogRequestBuilder() {
      this.resetFields();
   }

   /**
    * Finishes a parse. The given builder must be a MediaSessionLogRequestBuilder or the cast
    * throws. A result that fails isInitialized is reported as a checked
    * InvalidProtocolBufferException instead of the unchecked uninitialized-message error that
    * build throws.
    */
   static MediaClient$MediaSessionLogRequest access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      MediaClient$MediaSessionLogRequest result = ((MediaSessionLogRequestBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   /**
    * Package-level factory; the new builder is already reset by its constructor.
    */
   static MediaSessionLogRequestBuilder access$2100() {
      return new MediaSessionLogRequestBuilder();
   }

   private MediaSessionLogRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = MediaClient$MediaSessionLogRequest.getDefaultInstance().requestHeader_;
      this.sessionId = MediaClient$MediaSessionLogRequest.getDefaultInstance().sessionId_;
      this.logData = MediaClient$MediaSessionLogRequest.getDefaultInstance().logData_;
      return this;
   }

   /**
    * Each setter replaces its field whole and sets its bit. Unlike mergeFrom, setRequestHeader and
    * setLogData do not combine with a header or log data already held.
    */
   public final MediaSessionLogRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final MediaSessionLogRequestBuilder setSessionId(String value) {
      this.bitField0 |= 2;
      this.sessionId = value;
      return this;
   }

   public final MediaSessionLogRequestBuilder setLogData(MediaClient$LogData value) {
      this.bitField0 |= 4;
      this.logData = value;
      return this;
   }

   /**
    * Copies each field present in other. sessionId is overwritten. A header or log data present on
    * both sides is merged through a builder of the existing value, and is taken by reference
    * otherwise. Example: with only bit 2 set here and bits 1 and 4 in other, both messages come
    * from other and the mask becomes 7.
    */
   public final MediaSessionLogRequestBuilder mergeFrom(MediaClient$MediaSessionLogRequest other) {
      if (other == MediaClient$MediaSessionLogRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.sessionId = other.sessionId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.logData = (this.bitField0 & 4) == 4 ? (MediaClient$LogData) ((com.google.protobuf.q) this.logData.toBuilder()).mergeFrom(other.logData_).buildPartial() : other.logData_;
         this.bitField0 |= 4;
      }
      return this;
   }

   /**
    * Tags 10, 18 and 26 are fields 1 to 3 with wire type 2, length-delimited; for example 26 =
    * 3<<3|2. A tag of 0 returns the builder.
    */
   @Override
   public final MediaSessionLogRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Seeded from the current header, so a repeated field 1 is built on what is held.
               // The bit is set only after input.a returns without an exception.
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.sessionId = input.j();
               break;
            }
            case 26: {
               com.google.protobuf.ar subBuilder = this.logData.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.logData = (MediaClient$LogData) subBuilder.buildPartial();
               break;
            }
            default:
               // A false return from parseUnknownField stops the loop and keeps what was read so
               // far.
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

   /**
    * Adds the message's isInitialized check on top of buildPartial.
    */
   @Override
   public final MediaClient$MediaSessionLogRequest build() {
      MediaClient$MediaSessionLogRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final MediaClient$MediaSessionLogRequest buildPartial() {
      MediaClient$MediaSessionLogRequest result = new MediaClient$MediaSessionLogRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.sessionId_ = this.sessionId;
      result.logData_ = this.logData;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final MediaSessionLogRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * A snapshot from buildPartial is merged into a fresh builder, so only fields with set bits
    * carry over.
    */
   @Override
   public final MediaSessionLogRequestBuilder clone() {
      return new MediaSessionLogRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final MediaClient$MediaSessionLogRequest getDefaultInstanceForType() {
      return MediaClient$MediaSessionLogRequest.getDefaultInstance();
   }

   /**
    * A message of another type fails the cast with ClassCastException.
    */
   @Override
   public final MediaSessionLogRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((MediaClient$MediaSessionLogRequest) other);
   }
}
