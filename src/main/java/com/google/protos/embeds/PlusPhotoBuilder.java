/*
 * Collects the fields of a PlusPhotoItem$PlusPhoto and turns them into a message object. Values
 * reach the builder in three ways: through the setters and stream-id adders, through mergeFrom of
 * another message, or through mergeFrom of an input stream that switches on protobuf tags.
 * buildPartial then copies every field, plus the presence mask bitField0, into a new message.
 * Every field starts at the default instance's value. The repeated streamId field is swapped for a
 * fresh object before its first add, so the default instance's own object is never changed. clone
 * and the generic mergeFrom both go back through the typed mergeFrom.
 */
package com.google.protos.embeds;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.embed.EmbedClient$EmbedClientItem;
import java.io.IOException;

/** Mutable builder for PlusPhotoItem$PlusPhoto; presence bits match the message's. */
public final class PlusPhotoBuilder extends com.google.protobuf.q {
   /**
    * Presence mask with one bit per singular field. Bits double in declaration order from 1 for
    * thumbnail up to 131072 for relativeUrl, and streamId is skipped, so representativeImage gets
    * 8192. Setters, both mergeFrom paths and the parse loop only OR bits in; only resetFields
    * clears them, and buildPartial copies the whole mask onto the message.
    */
   private int bitField0;
   private ImageObjectItem$ImageObject thumbnail;
   private Object ownerObfuscatedId;
   private Object albumId;
   private Object photoId;
   private boolean isVideo;
   private Object url;
   private Object originalMediaPlayerUrl;
   private Object originalMediaContainerUrl;
   private Object originalLightboxPhotoId;
   private Object originalContentUrl;
   private Object name;
   private Object onepickMediaId;
   private PlusPhotoItem$PlusPhoto$PhotoMediaType mediaType;
   /**
    * Starts out as the very object held by the default instance, so ensureStreamId must run before
    * any add to replace that shared object first.
    */
   private com.google.protobuf.g streamId;
   private EmbedClient$EmbedClientItem representativeImage;
   private Object imageQuality;
   private Object maxHeight;
   private Object maxWidth;
   private Object relativeUrl;

   PlusPhotoBuilder() {
      this.resetFields();
   }

   /**
    * Package-level factory that returns a new builder whose fields the constructor has already
    * reset.
    */
   static PlusPhotoBuilder access$2000() {
      return new PlusPhotoBuilder();
   }

   /**
    * Sets every field back to the default instance's value and zeroes the mask, so buildPartial on
    * a reset builder yields the default's values with no presence bits. Returns this so that clear
    * can chain it.
    */
   private PlusPhotoBuilder resetFields() {
      this.bitField0 = 0;
      this.thumbnail = PlusPhotoItem$PlusPhoto.getDefaultInstance().thumbnail_;
      this.ownerObfuscatedId = PlusPhotoItem$PlusPhoto.getDefaultInstance().ownerObfuscatedId_;
      this.albumId = PlusPhotoItem$PlusPhoto.getDefaultInstance().albumId_;
      this.photoId = PlusPhotoItem$PlusPhoto.getDefaultInstance().photoId_;
      this.isVideo = PlusPhotoItem$PlusPhoto.getDefaultInstance().isVideo_;
      this.url = PlusPhotoItem$PlusPhoto.getDefaultInstance().url_;
      this.originalMediaPlayerUrl = PlusPhotoItem$PlusPhoto.getDefaultInstance().originalMediaPlayerUrl_;
      this.originalMediaContainerUrl = PlusPhotoItem$PlusPhoto.getDefaultInstance().originalMediaContainerUrl_;
      this.originalLightboxPhotoId = PlusPhotoItem$PlusPhoto.getDefaultInstance().originalLightboxPhotoId_;
      this.originalContentUrl = PlusPhotoItem$PlusPhoto.getDefaultInstance().originalContentUrl_;
      this.name = PlusPhotoItem$PlusPhoto.getDefaultInstance().name_;
      this.onepickMediaId = PlusPhotoItem$PlusPhoto.getDefaultInstance().onepickMediaId_;
      this.mediaType = PlusPhotoItem$PlusPhoto.getDefaultInstance().mediaType_;
      this.streamId = PlusPhotoItem$PlusPhoto.getDefaultInstance().streamId_;
      this.representativeImage = PlusPhotoItem$PlusPhoto.getDefaultInstance().representativeImage_;
      this.imageQuality = PlusPhotoItem$PlusPhoto.getDefaultInstance().imageQuality_;
      this.maxHeight = PlusPhotoItem$PlusPhoto.getDefaultInstance().maxHeight_;
      this.maxWidth = PlusPhotoItem$PlusPhoto.getDefaultInstance().maxWidth_;
      this.relativeUrl = PlusPhotoItem$PlusPhoto.getDefaultInstance().relativeUrl_;
      return this;
   }

   /**
    * Turns on bit 1 and keeps the given reference as is. Because bit 1 is now on, a later
    * mergeFrom of a message that has a thumbnail merges into this value instead of replacing it.
    */
   public final PlusPhotoBuilder setThumbnail(ImageObjectItem$ImageObject value) {
      this.bitField0 |= 1;
      this.thumbnail = value;
      return this;
   }

   public final PlusPhotoBuilder setPhotoId(String value) {
      this.bitField0 |= 8;
      this.photoId = value;
      return this;
   }

   /**
    * Adds a single value; streamId has no presence bit, so bitField0 is left unchanged.
    */
   public final PlusPhotoBuilder addStreamId(String value) {
      this.ensureStreamId();
      this.streamId.add(value);
      return this;
   }

   /**
    * Adds the values one at a time in iteration order. An empty iterable still runs
    * ensureStreamId, which swaps in a fresh object even though nothing is added.
    */
   public final PlusPhotoBuilder addAllStreamId(Iterable<? extends String> values) {
      this.ensureStreamId();
      for (String value : values) {
         this.streamId.add(value);
      }
      return this;
   }

   /**
    * Copy-on-write guard. The reference comparison is true only while the builder still shares the
    * default instance's streamId_, as it does after resetFields; a new object then takes its
    * place, so adds never land in the default. Once the object has been replaced, later calls do
    * nothing until clear resets the field.
    */
   private void ensureStreamId() {
      if (this.streamId == PlusPhotoItem$PlusPhoto.getDefaultInstance().streamId_) {
         this.streamId = new com.google.protobuf.b();
      }
   }

   /**
    * Overlays the fields that other marks as present and leaves the rest of this builder
    * untouched. Strings, enums and the boolean are overwritten, the two nested messages are
    * merged, and stream ids are added. Passing the default instance itself returns at once after a
    * reference check. A different message with no bits set and no stream ids changes nothing
    * either.
    */
   public final PlusPhotoBuilder mergeFrom(PlusPhotoItem$PlusPhoto other) {
      if (other == PlusPhotoItem$PlusPhoto.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // If this builder already has a thumbnail (bit 1 on), the two values are merged through a
         // builder made from ours. Otherwise other's thumbnail reference is taken as is; for
         // example, with bit 1 off the result is exactly other.thumbnail_.
         this.thumbnail = (this.bitField0 & 1) == 1 ? (ImageObjectItem$ImageObject) ((com.google.protobuf.q) this.thumbnail.toBuilder()).mergeFrom(other.thumbnail_).buildPartial() : other.thumbnail_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.ownerObfuscatedId = other.ownerObfuscatedId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.albumId = other.albumId_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.photoId = other.photoId_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.isVideo = other.isVideo_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.url = other.url_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.originalMediaPlayerUrl = other.originalMediaPlayerUrl_;
         this.bitField0 |= 64;
      }
      if ((other.bitField0_ & 128) == 128) {
         this.originalMediaContainerUrl = other.originalMediaContainerUrl_;
         this.bitField0 |= 128;
      }
      if ((other.bitField0_ & 256) == 256) {
         this.originalLightboxPhotoId = other.originalLightboxPhotoId_;
         this.bitField0 |= 256;
      }
      if ((other.bitField0_ & 512) == 512) {
         this.originalContentUrl = other.originalContentUrl_;
         this.bitField0 |= 512;
      }
      if ((other.bitField0_ & 1024) == 1024) {
         this.name = other.name_;
         this.bitField0 |= 1024;
      }
      if ((other.bitField0_ & 2048) == 2048) {
         this.onepickMediaId = other.onepickMediaId_;
         this.bitField0 |= 2048;
      }
      if ((other.bitField0_ & 4096) == 4096) {
         this.mediaType = other.mediaType_;
         this.bitField0 |= 4096;
      }
      // streamId has no presence bit, so emptiness decides. Other's values are passed to addAll on
      // the builder's own object, and any ids already held stay in place rather than being
      // cleared.
      if (!other.streamId_.isEmpty()) {
         this.ensureStreamId();
         this.streamId.addAll(other.streamId_);
      }
      if ((other.bitField0_ & 8192) == 8192) {
         // Same merge-or-take rule as for thumbnail, keyed on bit 8192.
         this.representativeImage = (this.bitField0 & 8192) == 8192 ? (EmbedClient$EmbedClientItem) ((com.google.protobuf.q) this.representativeImage.toBuilder()).mergeFrom(other.representativeImage_).buildPartial() : other.representativeImage_;
         this.bitField0 |= 8192;
      }
      if ((other.bitField0_ & 16384) == 16384) {
         this.imageQuality = other.imageQuality_;
         this.bitField0 |= 16384;
      }
      if ((other.bitField0_ & 32768) == 32768) {
         this.maxHeight = other.maxHeight_;
         this.bitField0 |= 32768;
      }
      if ((other.bitField0_ & 65536) == 65536) {
         this.maxWidth = other.maxWidth_;
         this.bitField0 |= 65536;
      }
      if ((other.bitField0_ & 131072) == 131072) {
         this.relativeUrl = other.relativeUrl_;
         this.bitField0 |= 131072;
      }
      return this;
   }

   /**
    * Loops over tags, storing each recognised field and OR-ing its presence bit. Each tag is the
    * field number times 8 plus the protobuf wire type: 10 is field 1 length-delimited (1*8+2), 40
    * is field 5 varint (5*8+0), and 154 is field 19 length-delimited (19*8+2). If a singular field
    * appears twice, the later value wins because each case simply assigns.
    */
   @Override
   public final PlusPhotoBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            // Protobuf uses tag 0 for end of input; parsing stops and returns the builder with
            // what was read so far.
            case 0:
               return this;
            // The sub-builder starts from the current thumbnail, which is the default's value
            // until something sets it. Whatever is read is therefore layered onto the earlier
            // value, and the built result replaces the field.
            case 10: {
               com.google.protobuf.ar subBuilder = this.thumbnail.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.thumbnail = (ImageObjectItem$ImageObject) subBuilder.buildPartial();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.ownerObfuscatedId = input.j();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.albumId = input.j();
               break;
            }
            case 34: {
               this.bitField0 |= 8;
               this.photoId = input.j();
               break;
            }
            case 40: {
               this.bitField0 |= 16;
               this.isVideo = input.h();
               break;
            }
            case 50: {
               this.bitField0 |= 32;
               this.url = input.j();
               break;
            }
            case 58: {
               this.bitField0 |= 64;
               this.originalMediaPlayerUrl = input.j();
               break;
            }
            case 66: {
               this.bitField0 |= 128;
               this.originalMediaContainerUrl = input.j();
               break;
            }
            case 74: {
               this.bitField0 |= 256;
               this.originalLightboxPhotoId = input.j();
               break;
            }
            case 82: {
               this.bitField0 |= 512;
               this.originalContentUrl = input.j();
               break;
            }
            case 90: {
               this.bitField0 |= 1024;
               this.name = input.j();
               break;
            }
            case 98: {
               this.bitField0 |= 2048;
               this.onepickMediaId = input.j();
               break;
            }
            // Tag 104 is field 13 as a varint. A number that forNumber does not recognise gives
            // null, and the case breaks without touching mediaType or bit 4096. The read number is
            // dropped and an earlier valid mediaType survives.
            case 104: {
               PlusPhotoItem$PlusPhoto$PhotoMediaType value = PlusPhotoItem$PlusPhoto$PhotoMediaType.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 4096;
               this.mediaType = value;
               break;
            }
            // Tag 114 is field 14, length-delimited. Each occurrence adds one stream id; nothing
            // is overwritten and no bit is set.
            case 114: {
               this.ensureStreamId();
               this.streamId.add(input.j());
               break;
            }
            case 122: {
               com.google.protobuf.ar subBuilder = this.representativeImage.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 8192;
               this.representativeImage = (EmbedClient$EmbedClientItem) subBuilder.buildPartial();
               break;
            }
            case 130: {
               this.bitField0 |= 16384;
               this.imageQuality = input.j();
               break;
            }
            case 138: {
               this.bitField0 |= 32768;
               this.maxHeight = input.j();
               break;
            }
            case 146: {
               this.bitField0 |= 65536;
               this.maxWidth = input.j();
               break;
            }
            case 154: {
               this.bitField0 |= 131072;
               this.relativeUrl = input.j();
               break;
            }
            // Every other tag goes to parseUnknownField, including known field numbers with an
            // unlisted wire type such as 12 (field 1, wire type 4). A false return stops parsing
            // and returns the builder as it stands.
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * Returns true unconditionally; build instead checks the message's own isInitialized.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   /**
    * Runs buildPartial and then throws the library's uninitialized-message exception if the new
    * message reports itself incomplete.
    */
   @Override
   public final PlusPhotoItem$PlusPhoto build() {
      PlusPhotoItem$PlusPhoto result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Creates the message and copies every field and the mask onto it. The message shares
    * references with the builder for thumbnail, representativeImage and the string objects. Only
    * streamId is wrapped in a new object, so later adds on the builder go into the builder's own
    * object, not the one the message holds.
    */
   @Override
   public final PlusPhotoItem$PlusPhoto buildPartial() {
      PlusPhotoItem$PlusPhoto result = new PlusPhotoItem$PlusPhoto(this);
      result.thumbnail_ = this.thumbnail;
      result.ownerObfuscatedId_ = this.ownerObfuscatedId;
      result.albumId_ = this.albumId;
      result.photoId_ = this.photoId;
      result.isVideo_ = this.isVideo;
      result.url_ = this.url;
      result.originalMediaPlayerUrl_ = this.originalMediaPlayerUrl;
      result.originalMediaContainerUrl_ = this.originalMediaContainerUrl;
      result.originalLightboxPhotoId_ = this.originalLightboxPhotoId;
      result.originalContentUrl_ = this.originalContentUrl;
      result.name_ = this.name;
      result.onepickMediaId_ = this.onepickMediaId;
      result.mediaType_ = this.mediaType;
      result.streamId_ = new com.google.protobuf.b(this.streamId);
      result.representativeImage_ = this.representativeImage;
      result.imageQuality_ = this.imageQuality;
      result.maxHeight_ = this.maxHeight;
      result.maxWidth_ = this.maxWidth;
      result.relativeUrl_ = this.relativeUrl;
      result.bitField0_ = this.bitField0;
      return result;
   }

   /**
    * Runs the superclass clear step first and then resetFields. The builder ends with default
    * values, a zero mask, and streamId sharing the default's object again.
    */
   @Override
   public final PlusPhotoBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Copies the builder by building a partial message and merging it into a fresh builder. The
    * fresh builder has no bits set, so every present field is taken, and nested messages come
    * across as the same references.
    */
   @Override
   public final PlusPhotoBuilder clone() {
      return new PlusPhotoBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final PlusPhotoItem$PlusPhoto getDefaultInstanceForType() {
      return PlusPhotoItem$PlusPhoto.getDefaultInstance();
   }

   /**
    * Generic entry point that casts to PlusPhotoItem$PlusPhoto; any other message type raises
    * ClassCastException.
    */
   @Override
   public final PlusPhotoBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((PlusPhotoItem$PlusPhoto) other);
   }
}
