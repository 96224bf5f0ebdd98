/*
 * Builds a Client$ClientGetEntityByIdRequest holding a request header, a single lookup spec and a
 * list of batch lookup specs. The list starts as the default instance's own list, and
 * ensureBatchLookupSpec swaps it for a private ArrayList before the first add, whether that add
 * comes from addBatchLookupSpec, addAllBatchLookupSpec, mergeFrom or the stream parser.
 * buildPartial hands the message an unmodifiable copy of the list, so later adds to the builder do
 * not show up in messages already built. The two single fields track presence in bitField0, while
 * the list has no bit and mergeFrom treats an empty list as nothing to merge.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientGetEntityByIdRequest; presence bits match the message's. */
public final class GetEntityByIdRequestBuilder extends com.google.protobuf.q {
   /**
    * Bit 1 marks requestHeader and bit 2 marks lookupSpec; batchLookupSpec is not tracked here.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Client$ClientEntityLookupSpec lookupSpec;
   /**
    * Either the default instance's shared list or a builder-owned ArrayList; the identity test in
    * ensureBatchLookupSpec tells them apart.
    */
   private List<Client$ClientEntityLookupSpec> batchLookupSpec;

   GetEntityByIdRequestBuilder() {
      this.resetFields();
   }

   static GetEntityByIdRequestBuilder access$2000() {
      return new GetEntityByIdRequestBuilder();
   }

   private GetEntityByIdRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientGetEntityByIdRequest.getDefaultInstance().requestHeader_;
      this.lookupSpec = Client$ClientGetEntityByIdRequest.getDefaultInstance().lookupSpec_;
      this.batchLookupSpec = Client$ClientGetEntityByIdRequest.getDefaultInstance().batchLookupSpec_;
      return this;
   }

   public final GetEntityByIdRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final GetEntityByIdRequestBuilder setLookupSpec(Client$ClientEntityLookupSpec value) {
      this.bitField0 |= 2;
      this.lookupSpec = value;
      return this;
   }

   public final GetEntityByIdRequestBuilder addBatchLookupSpec(Client$ClientEntityLookupSpec value) {
      this.ensureBatchLookupSpec();
      this.batchLookupSpec.add(value);
      return this;
   }

   /**
    * The given builder is built with build and the result appended, so the list holds a built
    * message rather than the builder.
    */
   public final GetEntityByIdRequestBuilder addBatchLookupSpec(com.google.protobuf.ar builderForValue) {
      return this.addBatchLookupSpec((Client$ClientEntityLookupSpec) builderForValue.build());
   }

   /**
    * Values are appended one at a time in iteration order; duplicates are kept, and an empty
    * iterable still replaces the shared default list with a new empty one.
    */
   public final GetEntityByIdRequestBuilder addAllBatchLookupSpec(Iterable<? extends Client$ClientEntityLookupSpec> values) {
      this.ensureBatchLookupSpec();
      for (Client$ClientEntityLookupSpec value : values) {
         this.batchLookupSpec.add(value);
      }
      return this;
   }

   /**
    * This compares by identity, not equality: only the exact default list triggers the switch, so
    * a list the builder already owns is kept and keeps growing.
    */
   private void ensureBatchLookupSpec() {
      if (this.batchLookupSpec == Client$ClientGetEntityByIdRequest.getDefaultInstance().batchLookupSpec_) {
         this.batchLookupSpec = new ArrayList<Client$ClientEntityLookupSpec>();
      }
   }

   public final GetEntityByIdRequestBuilder mergeFrom(Client$ClientGetEntityByIdRequest other) {
      if (other == Client$ClientGetEntityByIdRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.lookupSpec = (this.bitField0 & 2) == 2 ? (Client$ClientEntityLookupSpec) ((com.google.protobuf.q) this.lookupSpec.toBuilder()).mergeFrom(other.lookupSpec_).buildPartial() : other.lookupSpec_;
         this.bitField0 |= 2;
      }
      // The repeated field is appended, not replaced: merging a message with 2 specs into a
      // builder holding 3 leaves 5.
      if (!other.batchLookupSpec_.isEmpty()) {
         this.ensureBatchLookupSpec();
         this.batchLookupSpec.addAll(other.batchLookupSpec_);
      }
      return this;
   }

   @Override
   public final GetEntityByIdRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.lookupSpec.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.lookupSpec = (Client$ClientEntityLookupSpec) subBuilder.buildPartial();
               break;
            }
            // Tag 26 is field 3, length-delimited (3 << 3 | 2); each occurrence starts from a
            // default spec and adds one element, so repeated tags grow the list in input order.
            case 26: {
               com.google.protobuf.ar subBuilder = Client$ClientEntityLookupSpec.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureBatchLookupSpec();
               this.batchLookupSpec.add((Client$ClientEntityLookupSpec) subBuilder.buildPartial());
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
   public final Client$ClientGetEntityByIdRequest build() {
      Client$ClientGetEntityByIdRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientGetEntityByIdRequest buildPartial() {
      Client$ClientGetEntityByIdRequest result = new Client$ClientGetEntityByIdRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.lookupSpec_ = this.lookupSpec;
      // The list is copied into a new ArrayList before wrapping, so the message's list is detached
      // from this builder's list.
      result.batchLookupSpec_ = Collections.unmodifiableList(new ArrayList<Client$ClientEntityLookupSpec>(this.batchLookupSpec));
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final GetEntityByIdRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final GetEntityByIdRequestBuilder clone() {
      // mergeFrom appends the snapshot's specs to a new list, so the clone's list is independent
      // of this one.
      return new GetEntityByIdRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientGetEntityByIdRequest getDefaultInstanceForType() {
      return Client$ClientGetEntityByIdRequest.getDefaultInstance();
   }

   @Override
   public final GetEntityByIdRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientGetEntityByIdRequest) other);
   }
}
