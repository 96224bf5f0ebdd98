/*
 * Accumulates the two fields of a typing response, a response header and a timestamp, with a
 * presence bit for each in bitField0. Values come in through the setters, through mergeFrom from
 * another message, or through the stream form of mergeFrom. buildPartial then moves fields and
 * bits into a new message without checks, and build adds the isInitialized check. resetFields is
 * the one place defaults are loaded, and both the constructor and clear use it.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientSetTypingResponse; presence bits match the message's. */
public final class ClientSetTypingResponseBuilder extends com.google.protobuf.q {
   /**
    * Bit 1 marks responseHeader and bit 2 marks timestamp; buildPartial hands the whole int to the
    * message unchanged.
    */
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   private long timestamp;

   ClientSetTypingResponseBuilder() {
      this.resetFields();
   }

   /**
    * The builder passed in must really be this class or the cast throws ClassCastException; an
    * incomplete result is reported as the checked InvalidProtocolBufferException rather than the
    * unchecked exception build throws.
    */
   static Client$ClientSetTypingResponse access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientSetTypingResponse result = ((ClientSetTypingResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientSetTypingResponseBuilder access$2100() {
      return new ClientSetTypingResponseBuilder();
   }

   private ClientSetTypingResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientSetTypingResponse.getDefaultInstance().responseHeader_;
      this.timestamp = Client$ClientSetTypingResponse.getDefaultInstance().timestamp_;
      return this;
   }

   /**
    * Replaces any existing header outright, with no merge and no null check here, and marks bit 1.
    */
   public final ClientSetTypingResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   public final ClientSetTypingResponseBuilder setTimestamp(long value) {
      this.bitField0 |= 2;
      this.timestamp = value;
      return this;
   }

   public final ClientSetTypingResponseBuilder mergeFrom(Client$ClientSetTypingResponse other) {
      // The shared default instance is recognised by identity and leaves this builder untouched.
      if (other == Client$ClientSetTypingResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // When this builder already holds a header, the incoming one is merged into it field by
         // field; otherwise the incoming instance is stored by reference. Example: with bitField0
         // at 0, other's header is stored as is and bitField0 becomes 1.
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
   public final ClientSetTypingResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         // Tags follow protobuf's (field number << 3) | wire type: 10 is field 1,
         // length-delimited, and 16 is field 2 as a varint; tag 0 ends the loop.
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Starts from the current header's builder rather than a fresh one, so parsing
               // begins from whatever header is already held.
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
               // Unrecognised tags go to parseUnknownField; when it returns false, parsing stops
               // and the builder is returned with the fields read so far.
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
   public final Client$ClientSetTypingResponse build() {
      Client$ClientSetTypingResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSetTypingResponse buildPartial() {
      Client$ClientSetTypingResponse result = new Client$ClientSetTypingResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.timestamp_ = this.timestamp;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSetTypingResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientSetTypingResponseBuilder clone() {
      // The snapshot is merged into a blank builder whose bits are all zero, so every present
      // field is adopted by reference rather than merged.
      return new ClientSetTypingResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSetTypingResponse getDefaultInstanceForType() {
      return Client$ClientSetTypingResponse.getDefaultInstance();
   }

   @Override
   public final ClientSetTypingResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientSetTypingResponse) other);
   }
}
