/*
 * Accumulates a response header and a list of presence results, then turns them into a
 * Client$ClientQueryPresenceResponse. Setters, mergeFrom of another message and the stream
 * mergeFrom all set the same header bit and append to one list that is replaced on first write.
 * buildPartial hands this state to the message with the list copied. build adds the message's
 * isInitialized check, and buildParsed reports that same failure as InvalidProtocolBufferException
 * for parse callers.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientQueryPresenceResponse; presence bits match the message's. */
public final class ClientQueryPresenceResponseBuilder extends com.google.protobuf.q {
   /**
    * Bit 1 marks responseHeader as set; the list has no bit, and an empty list stands for absence.
    * buildPartial copies this int unchanged, so the layout must match the message's bitField0_.
    */
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   /**
    * Starts as the default instance's own list object. ensurePresenceResult swaps in a private
    * ArrayList before the first add, so the default's list is never written through this builder.
    */
   private List<Client$ClientPresenceResult> presenceResult;

   ClientQueryPresenceResponseBuilder() {
      this.resetFields();
   }

   /**
    * The argument is cast to this builder, so any other builder type fails with
    * ClassCastException. An uninitialized result surfaces as InvalidProtocolBufferException rather
    * than the unchecked exception build throws.
    */
   static Client$ClientQueryPresenceResponse buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientQueryPresenceResponse result = ((ClientQueryPresenceResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientQueryPresenceResponseBuilder create() {
      return new ClientQueryPresenceResponseBuilder();
   }

   private ClientQueryPresenceResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientQueryPresenceResponse.getDefaultInstance().responseHeader_;
      this.presenceResult = Client$ClientQueryPresenceResponse.getDefaultInstance().presenceResult_;
      return this;
   }

   public final ClientQueryPresenceResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   public final ClientQueryPresenceResponseBuilder addPresenceResult(Client$ClientPresenceResult value) {
      this.ensurePresenceResult();
      this.presenceResult.add(value);
      return this;
   }

   public final ClientQueryPresenceResponseBuilder addPresenceResult(com.google.protobuf.ar builderForValue) {
      return this.addPresenceResult((Client$ClientPresenceResult) builderForValue.build());
   }

   public final ClientQueryPresenceResponseBuilder addAllPresenceResult(Iterable<? extends Client$ClientPresenceResult> values) {
      this.ensurePresenceResult();
      for (Client$ClientPresenceResult value : values) {
         this.presenceResult.add(value);
      }
      return this;
   }

   private void ensurePresenceResult() {
      // Identity test, not equals: a private list is kept even when empty, while the default's
      // list object is replaced even though it may be empty too.
      if (this.presenceResult == Client$ClientQueryPresenceResponse.getDefaultInstance().presenceResult_) {
         this.presenceResult = new ArrayList<Client$ClientPresenceResult>();
      }
   }

   public final ClientQueryPresenceResponseBuilder mergeFrom(Client$ClientQueryPresenceResponse other) {
      if (other == Client$ClientQueryPresenceResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // When both sides hold a header, the two are merged field by field through the header's
         // builder; otherwise other's header object is adopted by reference.
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      if (!other.presenceResult_.isEmpty()) {
         this.ensurePresenceResult();
         // Appends and never replaces: this builder holding [A], merged with other holding [B, C],
         // gives [A, B, C]. Merging the same message twice duplicates its entries.
         this.presenceResult.addAll(other.presenceResult_);
      }
      return this;
   }

   @Override
   public final ClientQueryPresenceResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Loops until tag 0 ends the input or parseUnknownField returns false. Cases are protobuf
      // wire tags, computed as field number times 8 plus wire type: 10 is field 1 (1*8+2) and 18
      // is field 2 (2*8+2), both length-delimited.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Starts from the current header, so a second field-1 record merges into the first
               // rather than replacing it.
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = Client$ClientPresenceResult.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensurePresenceResult();
               this.presenceResult.add((Client$ClientPresenceResult) subBuilder.buildPartial());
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
   public final Client$ClientQueryPresenceResponse build() {
      Client$ClientQueryPresenceResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientQueryPresenceResponse buildPartial() {
      Client$ClientQueryPresenceResponse result = new Client$ClientQueryPresenceResponse(this);
      result.responseHeader_ = this.responseHeader;
      // Copied into a fresh ArrayList and wrapped unmodifiable, so later adds to this builder do
      // not change a message that was already built.
      result.presenceResult_ = Collections.unmodifiableList(new ArrayList<Client$ClientPresenceResult>(this.presenceResult));
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientQueryPresenceResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientQueryPresenceResponseBuilder clone() {
      // The new builder has no header bit, so the snapshot's header is adopted as is, and the
      // snapshot's entries are appended to an empty list.
      return new ClientQueryPresenceResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientQueryPresenceResponse getDefaultInstanceForType() {
      return Client$ClientQueryPresenceResponse.getDefaultInstance();
   }

   @Override
   public final ClientQueryPresenceResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientQueryPresenceResponse) other);
   }
}
