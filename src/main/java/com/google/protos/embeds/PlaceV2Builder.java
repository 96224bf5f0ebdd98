/*
 * Accumulates the fields of a PlaceV2Proto$PlaceV2 message. It has twenty singular fields whose
 * presence is tracked in bitField0, and two repeated lists, author and relatedImage, which have no
 * bit and count as present when non-empty. Data enters through the add methods, mergeFrom of
 * another message, or the stream mergeFrom. It leaves through buildPartial, which copies each list
 * into a new unmodifiable list. The lists start out as the default instance's own list objects and
 * are swapped for fresh ArrayLists by the ensure methods before the first element goes in.
 */
package com.google.protos.embeds;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.embed.EmbedClient$EmbedClientItem;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for PlaceV2Proto$PlaceV2; presence bits match the message's. */
public final class PlaceV2Builder extends com.google.protobuf.q {
   /**
    * Bits run from 1 to 524288 over the twenty singular fields in declaration order, skipping the
    * two lists. For example, 1 is url, 32 proxiedImage, 128 about, 512 geo, 32768 aggregateRating,
    * 131072 representativeImage and 524288 faxNumber; the message's bitField0_ uses the same
    * layout.
    */
   private int bitField0;
   /**
    * Text-like fields are typed Object because they hold either a setter's String or whatever
    * input.j() returns, and they are passed to the message as is.
    */
   private Object url;
   private Object imageUrl;
   private Object name;
   private Object description;
   private Object descriptionTruncated;
   private EmbedCommon$Thumbnail proxiedImage;
   private Object proxiedFaviconUrl;
   /**
    * Holds either the default instance's author_ list, meaning nothing has been added yet, or this
    * builder's own ArrayList. ensureAuthor tells the two apart by reference.
    */
   private List<EmbedClient$EmbedClientItem> author;
   private EmbedClient$EmbedClientItem about;
   /**
    * Follows the same two-state rule as author, checked by ensureRelatedImage.
    */
   private List<EmbedClient$EmbedClientItem> relatedImage;
   private EmbedClient$EmbedClientItem address;
   private EmbedClient$EmbedClientItem geo;
   private Object clusterId;
   private Object ownerObfuscatedId;
   private Object mapUrl;
   private Object referenceId;
   private Object faviconUrl;
   private EmbedClient$EmbedClientItem aggregateRating;
   private Object id;
   private EmbedClient$EmbedClientItem representativeImage;
   private Object telephone;
   private Object faxNumber;

   PlaceV2Builder() {
      this.resetFields();
   }

   static PlaceV2Builder access$2000() {
      return new PlaceV2Builder();
   }

   /**
    * Points both lists back at the default instance's lists, so after clear the next add allocates
    * a new ArrayList instead of reusing the old one, which an earlier build may have copied from.
    */
   private PlaceV2Builder resetFields() {
      this.bitField0 = 0;
      this.url = PlaceV2Proto$PlaceV2.getDefaultInstance().url_;
      this.imageUrl = PlaceV2Proto$PlaceV2.getDefaultInstance().imageUrl_;
      this.name = PlaceV2Proto$PlaceV2.getDefaultInstance().name_;
      this.description = PlaceV2Proto$PlaceV2.getDefaultInstance().description_;
      this.descriptionTruncated = PlaceV2Proto$PlaceV2.getDefaultInstance().descriptionTruncated_;
      this.proxiedImage = PlaceV2Proto$PlaceV2.getDefaultInstance().proxiedImage_;
      this.proxiedFaviconUrl = PlaceV2Proto$PlaceV2.getDefaultInstance().proxiedFaviconUrl_;
      this.author = PlaceV2Proto$PlaceV2.getDefaultInstance().author_;
      this.about = PlaceV2Proto$PlaceV2.getDefaultInstance().about_;
      this.relatedImage = PlaceV2Proto$PlaceV2.getDefaultInstance().relatedImage_;
      this.address = PlaceV2Proto$PlaceV2.getDefaultInstance().address_;
      this.geo = PlaceV2Proto$PlaceV2.getDefaultInstance().geo_;
      this.clusterId = PlaceV2Proto$PlaceV2.getDefaultInstance().clusterId_;
      this.ownerObfuscatedId = PlaceV2Proto$PlaceV2.getDefaultInstance().ownerObfuscatedId_;
      this.mapUrl = PlaceV2Proto$PlaceV2.getDefaultInstance().mapUrl_;
      this.referenceId = PlaceV2Proto$PlaceV2.getDefaultInstance().referenceId_;
      this.faviconUrl = PlaceV2Proto$PlaceV2.getDefaultInstance().faviconUrl_;
      this.aggregateRating = PlaceV2Proto$PlaceV2.getDefaultInstance().aggregateRating_;
      this.id = PlaceV2Proto$PlaceV2.getDefaultInstance().id_;
      this.representativeImage = PlaceV2Proto$PlaceV2.getDefaultInstance().representativeImage_;
      this.telephone = PlaceV2Proto$PlaceV2.getDefaultInstance().telephone_;
      this.faxNumber = PlaceV2Proto$PlaceV2.getDefaultInstance().faxNumber_;
      return this;
   }

   /**
    * Each call appends one element at the end, and duplicates are kept.
    */
   public final PlaceV2Builder addAuthor(EmbedClient$EmbedClientItem value) {
      this.ensureAuthor();
      this.author.add(value);
      return this;
   }

   /**
    * Uses build, not buildPartial, on the given builder, so anything build throws surfaces before
    * the list is touched.
    */
   public final PlaceV2Builder addAuthor(com.google.protobuf.ar builderForValue) {
      return this.addAuthor((EmbedClient$EmbedClientItem) builderForValue.build());
   }

   /**
    * Ensures the list once and then appends in iteration order. If iteration throws partway, the
    * elements already appended stay.
    */
   public final PlaceV2Builder addAllAuthor(Iterable<? extends EmbedClient$EmbedClientItem> values) {
      this.ensureAuthor();
      for (EmbedClient$EmbedClientItem value : values) {
         this.author.add(value);
      }
      return this;
   }

   /**
    * The reference comparison detects the untouched state. Swapping in a new ArrayList keeps every
    * add out of the list object held by the shared default instance.
    */
   private void ensureAuthor() {
      if (this.author == PlaceV2Proto$PlaceV2.getDefaultInstance().author_) {
         this.author = new ArrayList<EmbedClient$EmbedClientItem>();
      }
   }

   /**
    * Same contract as addAuthor: one element appended per call, with duplicates kept.
    */
   public final PlaceV2Builder addRelatedImage(EmbedClient$EmbedClientItem value) {
      this.ensureRelatedImage();
      this.relatedImage.add(value);
      return this;
   }

   /**
    * Calls build on the given builder before the list is touched.
    */
   public final PlaceV2Builder addRelatedImage(com.google.protobuf.ar builderForValue) {
      return this.addRelatedImage((EmbedClient$EmbedClientItem) builderForValue.build());
   }

   /**
    * Appends in iteration order; elements added before a failure stay.
    */
   public final PlaceV2Builder addAllRelatedImage(Iterable<? extends EmbedClient$EmbedClientItem> values) {
      this.ensureRelatedImage();
      for (EmbedClient$EmbedClientItem value : values) {
         this.relatedImage.add(value);
      }
      return this;
   }

   /**
    * Replaces the default instance's list by reference check, as ensureAuthor does.
    */
   private void ensureRelatedImage() {
      if (this.relatedImage == PlaceV2Proto$PlaceV2.getDefaultInstance().relatedImage_) {
         this.relatedImage = new ArrayList<EmbedClient$EmbedClientItem>();
      }
   }

   /**
    * Plain singular fields are overwritten when other's bit is set, and nested messages are merged
    * when both sides have them. Lists are appended rather than replaced. For example, a builder
    * with 2 authors merging a message with 3 ends with 5, this builder's 2 first.
    */
   public final PlaceV2Builder mergeFrom(PlaceV2Proto$PlaceV2 other) {
      // Identity test against the default instance; merging it adds nothing, so all the checks are
      // skipped.
      if (other == PlaceV2Proto$PlaceV2.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.url = other.url_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.imageUrl = other.imageUrl_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.name = other.name_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.description = other.description_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.descriptionTruncated = other.descriptionTruncated_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         // When bit 32 is already set here, the two proxiedImage values are merged through a
         // builder of the current one; otherwise other's instance is taken as is. about (128),
         // address (256), geo (512), aggregateRating (32768) and representativeImage (131072)
         // follow the same rule.
         this.proxiedImage = (this.bitField0 & 32) == 32 ? (EmbedCommon$Thumbnail) ((com.google.protobuf.q) this.proxiedImage.toBuilder()).mergeFrom(other.proxiedImage_).buildPartial() : other.proxiedImage_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.proxiedFaviconUrl = other.proxiedFaviconUrl_;
         this.bitField0 |= 64;
      }
      // Emptiness stands in for presence on repeated fields. The ensure call comes first so that
      // addAll never lands in the default instance's list.
      if (!other.author_.isEmpty()) {
         this.ensureAuthor();
         this.author.addAll(other.author_);
      }
      if ((other.bitField0_ & 128) == 128) {
         this.about = (this.bitField0 & 128) == 128 ? (EmbedClient$EmbedClientItem) ((com.google.protobuf.q) this.about.toBuilder()).mergeFrom(other.about_).buildPartial() : other.about_;
         this.bitField0 |= 128;
      }
      if (!other.relatedImage_.isEmpty()) {
         this.ensureRelatedImage();
         this.relatedImage.addAll(other.relatedImage_);
      }
      if ((other.bitField0_ & 256) == 256) {
         this.address = (this.bitField0 & 256) == 256 ? (EmbedClient$EmbedClientItem) ((com.google.protobuf.q) this.address.toBuilder()).mergeFrom(other.address_).buildPartial() : other.address_;
         this.bitField0 |= 256;
      }
      if ((other.bitField0_ & 512) == 512) {
         this.geo = (this.bitField0 & 512) == 512 ? (EmbedClient$EmbedClientItem) ((com.google.protobuf.q) this.geo.toBuilder()).mergeFrom(other.geo_).buildPartial() : other.geo_;
         this.bitField0 |= 512;
      }
      if ((other.bitField0_ & 1024) == 1024) {
         this.clusterId = other.clusterId_;
         this.bitField0 |= 1024;
      }
      if ((other.bitField0_ & 2048) == 2048) {
         this.ownerObfuscatedId = other.ownerObfuscatedId_;
         this.bitField0 |= 2048;
      }
      if ((other.bitField0_ & 4096) == 4096) {
         this.mapUrl = other.mapUrl_;
         this.bitField0 |= 4096;
      }
      if ((other.bitField0_ & 8192) == 8192) {
         this.referenceId = other.referenceId_;
         this.bitField0 |= 8192;
      }
      if ((other.bitField0_ & 16384) == 16384) {
         this.faviconUrl = other.faviconUrl_;
         this.bitField0 |= 16384;
      }
      if ((other.bitField0_ & 32768) == 32768) {
         this.aggregateRating = (this.bitField0 & 32768) == 32768 ? (EmbedClient$EmbedClientItem) ((com.google.protobuf.q) this.aggregateRating.toBuilder()).mergeFrom(other.aggregateRating_).buildPartial() : other.aggregateRating_;
         this.bitField0 |= 32768;
      }
      if ((other.bitField0_ & 65536) == 65536) {
         this.id = other.id_;
         this.bitField0 |= 65536;
      }
      if ((other.bitField0_ & 131072) == 131072) {
         this.representativeImage = (this.bitField0 & 131072) == 131072 ? (EmbedClient$EmbedClientItem) ((com.google.protobuf.q) this.representativeImage.toBuilder()).mergeFrom(other.representativeImage_).buildPartial() : other.representativeImage_;
         this.bitField0 |= 131072;
      }
      if ((other.bitField0_ & 262144) == 262144) {
         this.telephone = other.telephone_;
         this.bitField0 |= 262144;
      }
      if ((other.bitField0_ & 524288) == 524288) {
         this.faxNumber = other.faxNumber_;
         this.bitField0 |= 524288;
      }
      return this;
   }

   @Override
   public final PlaceV2Builder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Each tag is (field number << 3) | wire type, and all are wire type 2 here. Tags 10 to 90
      // are fields 1 to 11, except that 82 (field 10) has no case and goes to default. Tags 194 to
      // 234 are fields 24 to 29. Tags 602, 658, 850, 1482, 1818 and 1826 are fields 75, 82, 106,
      // 185, 227 and 228. A tag of 0 returns.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.url = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.imageUrl = input.j();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.name = input.j();
               break;
            }
            case 34: {
               this.bitField0 |= 8;
               this.description = input.j();
               break;
            }
            case 42: {
               this.bitField0 |= 16;
               this.descriptionTruncated = input.j();
               break;
            }
            case 50: {
               // Singular nested fields seed the sub-builder from the current value, so a repeated
               // tag or an earlier mergeFrom is built upon. The field and bit change only after
               // the call on input returns, so an IOException there leaves both untouched.
               com.google.protobuf.ar subBuilder = this.proxiedImage.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 32;
               this.proxiedImage = (EmbedCommon$Thumbnail) subBuilder.buildPartial();
               break;
            }
            case 58: {
               this.bitField0 |= 64;
               this.proxiedFaviconUrl = input.j();
               break;
            }
            case 66: {
               // Repeated field: each occurrence gets a fresh sub-builder from the EmbedClientItem
               // default instance and appends one new element. Three tag-66 records therefore give
               // three authors rather than one merged value.
               com.google.protobuf.ar subBuilder = EmbedClient$EmbedClientItem.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               // ensureAuthor runs only after the call on input returns, so a failure there leaves
               // the list as it was.
               this.ensureAuthor();
               this.author.add((EmbedClient$EmbedClientItem) subBuilder.buildPartial());
               break;
            }
            case 74: {
               com.google.protobuf.ar subBuilder = this.about.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 128;
               this.about = (EmbedClient$EmbedClientItem) subBuilder.buildPartial();
               break;
            }
            case 90: {
               // Tag 90 works the same way as tag 66, appending one fresh element to relatedImage
               // per occurrence.
               com.google.protobuf.ar subBuilder = EmbedClient$EmbedClientItem.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureRelatedImage();
               this.relatedImage.add((EmbedClient$EmbedClientItem) subBuilder.buildPartial());
               break;
            }
            case 194: {
               com.google.protobuf.ar subBuilder = this.address.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 256;
               this.address = (EmbedClient$EmbedClientItem) subBuilder.buildPartial();
               break;
            }
            case 202: {
               com.google.protobuf.ar subBuilder = this.geo.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 512;
               this.geo = (EmbedClient$EmbedClientItem) subBuilder.buildPartial();
               break;
            }
            case 210: {
               this.bitField0 |= 1024;
               this.clusterId = input.j();
               break;
            }
            case 218: {
               this.bitField0 |= 2048;
               this.ownerObfuscatedId = input.j();
               break;
            }
            case 226: {
               this.bitField0 |= 4096;
               this.mapUrl = input.j();
               break;
            }
            case 234: {
               this.bitField0 |= 8192;
               this.referenceId = input.j();
               break;
            }
            case 602: {
               this.bitField0 |= 16384;
               this.faviconUrl = input.j();
               break;
            }
            case 658: {
               com.google.protobuf.ar subBuilder = this.aggregateRating.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 32768;
               this.aggregateRating = (EmbedClient$EmbedClientItem) subBuilder.buildPartial();
               break;
            }
            case 850: {
               this.bitField0 |= 65536;
               this.id = input.j();
               break;
            }
            case 1482: {
               com.google.protobuf.ar subBuilder = this.representativeImage.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 131072;
               this.representativeImage = (EmbedClient$EmbedClientItem) subBuilder.buildPartial();
               break;
            }
            case 1818: {
               this.bitField0 |= 262144;
               this.telephone = input.j();
               break;
            }
            case 1826: {
               this.bitField0 |= 524288;
               this.faxNumber = input.j();
               break;
            }
            // Any unlisted tag goes to parseUnknownField; a false result ends parsing and returns
            // what has been read so far.
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * The builder adds no required-field check of its own.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   /**
    * Throws only if the message built by buildPartial reports itself uninitialized.
    */
   @Override
   public final PlaceV2Proto$PlaceV2 build() {
      PlaceV2Proto$PlaceV2 result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final PlaceV2Proto$PlaceV2 buildPartial() {
      PlaceV2Proto$PlaceV2 result = new PlaceV2Proto$PlaceV2(this);
      result.url_ = this.url;
      result.imageUrl_ = this.imageUrl;
      result.name_ = this.name;
      result.description_ = this.description;
      result.descriptionTruncated_ = this.descriptionTruncated;
      result.proxiedImage_ = this.proxiedImage;
      result.proxiedFaviconUrl_ = this.proxiedFaviconUrl;
      // Each list is copied into a new ArrayList and wrapped unmodifiable, so the message does not
      // share the builder's list. For example, build with 1 author and then call addAuthor again:
      // the first message still has 1 author and the next build has 2.
      result.author_ = Collections.unmodifiableList(new ArrayList<EmbedClient$EmbedClientItem>(this.author));
      result.about_ = this.about;
      result.relatedImage_ = Collections.unmodifiableList(new ArrayList<EmbedClient$EmbedClientItem>(this.relatedImage));
      result.address_ = this.address;
      result.geo_ = this.geo;
      result.clusterId_ = this.clusterId;
      result.ownerObfuscatedId_ = this.ownerObfuscatedId;
      result.mapUrl_ = this.mapUrl;
      result.referenceId_ = this.referenceId;
      result.faviconUrl_ = this.faviconUrl;
      result.aggregateRating_ = this.aggregateRating;
      result.id_ = this.id;
      result.representativeImage_ = this.representativeImage;
      result.telephone_ = this.telephone;
      result.faxNumber_ = this.faxNumber;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final PlaceV2Builder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final PlaceV2Builder clone() {
      return new PlaceV2Builder().mergeFrom(this.buildPartial());
   }

   @Override
   public final PlaceV2Proto$PlaceV2 getDefaultInstanceForType() {
      return PlaceV2Proto$PlaceV2.getDefaultInstance();
   }

   @Override
   public final PlaceV2Builder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((PlaceV2Proto$PlaceV2) other);
   }
}
