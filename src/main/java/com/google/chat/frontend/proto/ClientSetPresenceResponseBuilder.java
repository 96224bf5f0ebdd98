/*
 * Holds one optional response header and its presence bit, and builds a
 * Client$ClientSetPresenceResponse from it. The header arrives by setter, by merging another
 * response, or by parsing tag 10, and buildPartial copies the header and the bit into a new
 * message. A static helper turns an uninitialized build into a parse exception.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientSetPresenceResponse; presence bits match the message's. */
public final class ClientSetPresenceResponseBuilder extends com.google.protobuf.q {
   /**
    * Only bit 1 is used; it marks responseHeader as set.
    */
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;

   ClientSetPresenceResponseBuilder() {
      this.resetFields();
   }

   /**
    * Casts the argument to this builder type and builds without a check, then raises
    * InvalidProtocolBufferException if the result is not initialized.
    */
   static Client$ClientSetPresenceResponse access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientSetPresenceResponse result = ((ClientSetPresenceResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientSetPresenceResponseBuilder access$2100() {
      return new ClientSetPresenceResponseBuilder();
   }

   /**
    * With the bit cleared and the default header in place, a new or cleared builder builds a
    * message equal in content to the default instance.
    */
   private ClientSetPresenceResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientSetPresenceResponse.getDefaultInstance().responseHeader_;
      return this;
   }

   public final ClientSetPresenceResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   public final ClientSetPresenceResponseBuilder mergeFrom(Client$ClientSetPresenceResponse other) {
      // Merging the default instance would change nothing, so the method returns at once.
      if (other == Client$ClientSetPresenceResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // If bit 1 is set here, the two headers are merged into a new one; otherwise the other
         // header is taken as is.
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientSetPresenceResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Parsing into a builder of the current header lets two field-1 entries combine
               // instead of the later one replacing the earlier.
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            default:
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
   public final Client$ClientSetPresenceResponse build() {
      Client$ClientSetPresenceResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSetPresenceResponse buildPartial() {
      // The message gets the same header reference and the same bit, with no initialization check.
      Client$ClientSetPresenceResponse result = new Client$ClientSetPresenceResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSetPresenceResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientSetPresenceResponseBuilder clone() {
      // The fresh builder has bit 1 clear, so it takes the header reference as is, without
      // merging.
      return new ClientSetPresenceResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSetPresenceResponse getDefaultInstanceForType() {
      return Client$ClientSetPresenceResponse.getDefaultInstance();
   }

   @Override
   public final ClientSetPresenceResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientSetPresenceResponse) other);
   }
}
