/*
 * Assembles an EmbedCommon$DeepLinkData from an app id, a deep link id, a url and a repeated list
 * of EmbedCommon$PackagingServiceClient entries. The three single fields use bits 1, 2 and 4 of
 * bitField0. The list has no bit and counts as present when it is non-empty. The list starts as
 * the default message's own list, and ensureClient swaps in a private ArrayList before the first
 * add, so the shared default list is not written to. buildPartial copies the list into an
 * unmodifiable one, so later adds here do not reach a message already built.
 */
package com.google.protos.embeds;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for EmbedCommon$DeepLinkData; presence bits match the message's. */
public final class DeepLinkDataBuilder extends com.google.protobuf.q {
   private int bitField0;
   private long appId;
   private Object deepLinkId;
   private List<EmbedCommon$PackagingServiceClient> client;
   /**
    * url is wire field 4 but uses presence bit 4, the third bit, because the list takes no bit.
    */
   private Object url;

   DeepLinkDataBuilder() {
      this.resetFields();
   }

   static DeepLinkDataBuilder access$2000() {
      return new DeepLinkDataBuilder();
   }

   private DeepLinkDataBuilder resetFields() {
      this.bitField0 = 0;
      this.appId = EmbedCommon$DeepLinkData.getDefaultInstance().appId_;
      this.deepLinkId = EmbedCommon$DeepLinkData.getDefaultInstance().deepLinkId_;
      this.client = EmbedCommon$DeepLinkData.getDefaultInstance().client_;
      this.url = EmbedCommon$DeepLinkData.getDefaultInstance().url_;
      return this;
   }

   /**
    * Appends in call order after ensureClient; nothing checks for duplicates, so the same client
    * can appear twice.
    */
   public final DeepLinkDataBuilder addClient(EmbedCommon$PackagingServiceClient value) {
      this.ensureClient();
      this.client.add(value);
      return this;
   }

   /**
    * Casts the result of builderForValue.build() to EmbedCommon$PackagingServiceClient, so a
    * builder of another message type fails with ClassCastException.
    */
   public final DeepLinkDataBuilder addClient(com.google.protobuf.ar builderForValue) {
      return this.addClient((EmbedCommon$PackagingServiceClient) builderForValue.build());
   }

   /**
    * Adds in iteration order. An empty iterable still runs ensureClient, which leaves this builder
    * owning an empty private list.
    */
   public final DeepLinkDataBuilder addAllClient(Iterable<? extends EmbedCommon$PackagingServiceClient> values) {
      this.ensureClient();
      for (EmbedCommon$PackagingServiceClient value : values) {
         this.client.add(value);
      }
      return this;
   }

   /**
    * An identity check against the default message's list, not an emptiness check, so an empty
    * list this builder already owns is kept.
    */
   private void ensureClient() {
      if (this.client == EmbedCommon$DeepLinkData.getDefaultInstance().client_) {
         this.client = new ArrayList<EmbedCommon$PackagingServiceClient>();
      }
   }

   public final DeepLinkDataBuilder mergeFrom(EmbedCommon$DeepLinkData other) {
      if (other == EmbedCommon$DeepLinkData.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.appId = other.appId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.deepLinkId = other.deepLinkId_;
         this.bitField0 |= 2;
      }
      // Entries from other are appended after this builder's and never replace them. Example: two
      // clients here and one in other give three.
      if (!other.client_.isEmpty()) {
         this.ensureClient();
         this.client.addAll(other.client_);
      }
      if ((other.bitField0_ & 4) == 4) {
         this.url = other.url_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final DeepLinkDataBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               this.bitField0 |= 1;
               this.appId = input.readInt64();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.deepLinkId = input.j();
               break;
            }
            // Each field-3 record (26 = 3<<3|2) starts from a default client rather than an
            // earlier one, and is added as a new list entry.
            case 26: {
               com.google.protobuf.ar subBuilder = EmbedCommon$PackagingServiceClient.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureClient();
               this.client.add((EmbedCommon$PackagingServiceClient) subBuilder.buildPartial());
               break;
            }
            case 34: {
               this.bitField0 |= 4;
               this.url = input.j();
               break;
            }
            default:
               // Unlisted tags go to parseUnknownField; a tag of 0 or a false return ends the
               // loop.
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
   public final EmbedCommon$DeepLinkData build() {
      EmbedCommon$DeepLinkData result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final EmbedCommon$DeepLinkData buildPartial() {
      EmbedCommon$DeepLinkData result = new EmbedCommon$DeepLinkData(this);
      result.appId_ = this.appId;
      result.deepLinkId_ = this.deepLinkId;
      result.client_ = Collections.unmodifiableList(new ArrayList<EmbedCommon$PackagingServiceClient>(this.client));
      result.url_ = this.url;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final DeepLinkDataBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final DeepLinkDataBuilder clone() {
      // The clone gets its own ArrayList only when the snapshot's list is non-empty; otherwise it
      // keeps the default list until its first add.
      return new DeepLinkDataBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final EmbedCommon$DeepLinkData getDefaultInstanceForType() {
      return EmbedCommon$DeepLinkData.getDefaultInstance();
   }

   @Override
   public final DeepLinkDataBuilder mergeFrom(GeneratedMessageLite other) {
      // A message of another type fails the cast with ClassCastException.
      return this.mergeFrom((EmbedCommon$DeepLinkData) other);
   }
}
