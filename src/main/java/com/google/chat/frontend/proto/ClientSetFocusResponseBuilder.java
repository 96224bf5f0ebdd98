/*
 * Collects an optional response header and a 64-bit timestamp, each with its own presence bit, and
 * turns them into a Client$ClientSetFocusResponse. Values come in through the two setters, through
 * mergeFrom of another response, or through the wire-parsing mergeFrom. buildPartial copies the
 * fields and bits into a new message, and build adds an initialization check. The constructor and
 * clear both start from resetFields, which copies the default instance's values.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientSetFocusResponse; presence bits match the message's. */
public final class ClientSetFocusResponseBuilder extends com.google.protobuf.q {
   /**
    * Presence mask where 1 marks responseHeader as set and 2 marks timestamp; a clear bit means
    * the field still holds the default instance's value.
    */
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   private long timestamp;

   ClientSetFocusResponseBuilder() {
      this.resetFields();
   }

   /**
    * Builds without the builder-level check, then reports an uninitialized result as
    * InvalidProtocolBufferException instead of the unchecked exception; an argument of any other
    * builder type fails the cast.
    */
   static Client$ClientSetFocusResponse access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientSetFocusResponse result = ((ClientSetFocusResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientSetFocusResponseBuilder access$2100() {
      return new ClientSetFocusResponseBuilder();
   }

   /**
    * Returns this so the constructor and clear can chain it; an unset header starts as the default
    * instance's header, so the later toBuilder calls have an object to work on.
    */
   private ClientSetFocusResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientSetFocusResponse.getDefaultInstance().responseHeader_;
      this.timestamp = Client$ClientSetFocusResponse.getDefaultInstance().timestamp_;
      return this;
   }

   public final ClientSetFocusResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   public final ClientSetFocusResponseBuilder setTimestamp(long value) {
      this.bitField0 |= 2;
      this.timestamp = value;
      return this;
   }

   public final ClientSetFocusResponseBuilder mergeFrom(Client$ClientSetFocusResponse other) {
      if (other == Client$ClientSetFocusResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // If this builder already holds a header, the incoming one is merged into it; otherwise
         // the incoming reference is taken as is. Example: bits here 0, other's bits 3, so both
         // fields are taken and the bits become 3.
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.timestamp = other.timestamp_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientSetFocusResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Parsing into a builder made from the current header merges a repeated field 1
               // instead of replacing it; the first time, that header is the default one.
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.timestamp = input.readInt64();
               break;
            }
            default:
               // A true result loops on to the next tag.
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
   public final Client$ClientSetFocusResponse build() {
      Client$ClientSetFocusResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSetFocusResponse buildPartial() {
      Client$ClientSetFocusResponse result = new Client$ClientSetFocusResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.timestamp_ = this.timestamp;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSetFocusResponseBuilder clear() {
      // Restores the superclass state through clear_2 before resetting this class's fields and
      // bits.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientSetFocusResponseBuilder clone() {
      // The snapshot is a new object, never the default instance, so mergeFrom does not return
      // early; the fresh builder has no bits set, so every set field is taken by reference and the
      // bits come out equal.
      return new ClientSetFocusResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSetFocusResponse getDefaultInstanceForType() {
      return Client$ClientSetFocusResponse.getDefaultInstance();
   }

   @Override
   public final ClientSetFocusResponseBuilder mergeFrom(GeneratedMessageLite other) {
      // Casts to the concrete message, so any other message type throws ClassCastException.
      return this.mergeFrom((Client$ClientSetFocusResponse) other);
   }
}
