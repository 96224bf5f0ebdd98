/*
 * Builds Client$ClientSetConfigurationBitRequest from a request header, tracked by bit 1 of
 * bitField0, and a repeated list of Client$ClientConfigurationBit entries. The list has no
 * presence bit and counts as set when it is non-empty. It starts as the default instance's own
 * list and is swapped for a private ArrayList on the first add, through ensureConfigurationBit, so
 * the shared default is never written to. Entries arrive from the add methods, from mergeFrom with
 * another request or from the parse loop. buildPartial hands the message an unmodifiable snapshot
 * of the list, so later adds to the builder do not show up in a built message.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientSetConfigurationBitRequest; presence bits match the message's. */
public final class ClientSetConfigurationBitRequestBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   /**
    * Holds the default instance's list until the first add; ensureConfigurationBit uses identity
    * with that list to tell whether a private copy exists yet.
    */
   private List<Client$ClientConfigurationBit> configurationBit;

   ClientSetConfigurationBitRequestBuilder() {
      this.resetFields();
   }

   static ClientSetConfigurationBitRequestBuilder access$2000() {
      return new ClientSetConfigurationBitRequestBuilder();
   }

   private ClientSetConfigurationBitRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientSetConfigurationBitRequest.getDefaultInstance().requestHeader_;
      this.configurationBit = Client$ClientSetConfigurationBitRequest.getDefaultInstance().configurationBit_;
      return this;
   }

   public final ClientSetConfigurationBitRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final ClientSetConfigurationBitRequestBuilder addConfigurationBit(Client$ClientConfigurationBit value) {
      this.ensureConfigurationBit();
      this.configurationBit.add(value);
      return this;
   }

   /**
    * Calls build on the given builder and adds the result. The builder itself is not kept, so
    * later changes to it do not affect the list.
    */
   public final ClientSetConfigurationBitRequestBuilder addConfigurationBit(com.google.protobuf.ar builderForValue) {
      return this.addConfigurationBit((Client$ClientConfigurationBit) builderForValue.build());
   }

   /**
    * Appends each element in iteration order and removes nothing, so duplicates are kept; an empty
    * iterable still swaps in the private list.
    */
   public final ClientSetConfigurationBitRequestBuilder addAllConfigurationBit(Iterable<? extends Client$ClientConfigurationBit> values) {
      this.ensureConfigurationBit();
      for (Client$ClientConfigurationBit value : values) {
         this.configurationBit.add(value);
      }
      return this;
   }

   /**
    * Reference comparison: only the default instance's list, installed by resetFields, is
    * replaced, and a list already created here is reused.
    */
   private void ensureConfigurationBit() {
      if (this.configurationBit == Client$ClientSetConfigurationBitRequest.getDefaultInstance().configurationBit_) {
         this.configurationBit = new ArrayList<Client$ClientConfigurationBit>();
      }
   }

   /**
    * The header merges as in the other builders. The list is appended to rather than replaced, so
    * merging a request with two entries into a builder holding three leaves five. An empty list in
    * other changes nothing, not even the private-copy swap.
    */
   public final ClientSetConfigurationBitRequestBuilder mergeFrom(Client$ClientSetConfigurationBitRequest other) {
      if (other == Client$ClientSetConfigurationBitRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if (!other.configurationBit_.isEmpty()) {
         this.ensureConfigurationBit();
         this.configurationBit.addAll(other.configurationBit_);
      }
      return this;
   }

   /**
    * Tag 10 parses the header into a builder started from the current one. Tag 18 (field 2,
    * length-delimited) parses one entry from a fresh default builder and appends it, so each
    * occurrence on the wire adds one element, in order.
    */
   @Override
   public final ClientSetConfigurationBitRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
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
               com.google.protobuf.ar subBuilder = Client$ClientConfigurationBit.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureConfigurationBit();
               this.configurationBit.add((Client$ClientConfigurationBit) subBuilder.buildPartial());
               break;
            }
            default:
               // Any other tag goes to parseUnknownField; a false result ends parsing with the
               // entries read so far.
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
   public final Client$ClientSetConfigurationBitRequest build() {
      Client$ClientSetConfigurationBitRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSetConfigurationBitRequest buildPartial() {
      Client$ClientSetConfigurationBitRequest result = new Client$ClientSetConfigurationBitRequest(this);
      result.requestHeader_ = this.requestHeader;
      // Copies into a new ArrayList before wrapping it. The message's list is therefore read-only
      // and independent of this builder's list, which stays open for further adds.
      result.configurationBit_ = Collections.unmodifiableList(new ArrayList<Client$ClientConfigurationBit>(this.configurationBit));
      result.bitField0_ = this.bitField0;
      return result;
   }

   /**
    * After clear the field holds the default list again, so the next add starts a new ArrayList.
    */
   @Override
   public final ClientSetConfigurationBitRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * The merge copies the list element by element, while each element object is shared.
    */
   @Override
   public final ClientSetConfigurationBitRequestBuilder clone() {
      return new ClientSetConfigurationBitRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSetConfigurationBitRequest getDefaultInstanceForType() {
      return Client$ClientSetConfigurationBitRequest.getDefaultInstance();
   }

   @Override
   public final ClientSetConfigurationBitRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientSetConfigurationBitRequest) other);
   }
}
