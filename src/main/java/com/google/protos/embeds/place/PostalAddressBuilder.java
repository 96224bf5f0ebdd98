/*
 * Collects the nine fields of a PostalAddressItem$PostalAddress and produces the message. Every
 * field has a bit in bitField0 that records whether it was set. Two merge paths feed the builder:
 * one copies the set fields of an existing message, the other decodes tagged fields from a stream.
 * buildPartial passes the field values and the mask to a new message, and build adds the
 * initialization check. representativeImage is the only nested message field, and it is combined
 * with an existing value rather than overwritten.
 */
package com.google.protos.embeds.place;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.embed.EmbedClient$EmbedClientItem;
import java.io.IOException;

/** Mutable builder for PostalAddressItem$PostalAddress; presence bits match the message's. */
public final class PostalAddressBuilder extends com.google.protobuf.q {
   /**
    * Bit per field: 1 name, 2 addressCountry, 4 addressLocality, 8 addressRegion, 16
    * postOfficeBoxNumber, 32 postalCode, 64 streetAddress, 128 url, 256 representativeImage.
    * buildPartial copies the mask verbatim into the message.
    */
   private int bitField0;
   private Object name;
   private Object addressCountry;
   private Object addressLocality;
   private Object addressRegion;
   private Object postOfficeBoxNumber;
   private Object postalCode;
   private Object streetAddress;
   private Object url;
   private EmbedClient$EmbedClientItem representativeImage;

   PostalAddressBuilder() {
      this.resetFields();
   }

   static PostalAddressBuilder access$2000() {
      return new PostalAddressBuilder();
   }

   /**
    * Resets every field to the value held by the default instance and clears all bits. Shared by
    * the constructor and clear.
    */
   private PostalAddressBuilder resetFields() {
      this.bitField0 = 0;
      this.name = PostalAddressItem$PostalAddress.getDefaultInstance().name_;
      this.addressCountry = PostalAddressItem$PostalAddress.getDefaultInstance().addressCountry_;
      this.addressLocality = PostalAddressItem$PostalAddress.getDefaultInstance().addressLocality_;
      this.addressRegion = PostalAddressItem$PostalAddress.getDefaultInstance().addressRegion_;
      this.postOfficeBoxNumber = PostalAddressItem$PostalAddress.getDefaultInstance().postOfficeBoxNumber_;
      this.postalCode = PostalAddressItem$PostalAddress.getDefaultInstance().postalCode_;
      this.streetAddress = PostalAddressItem$PostalAddress.getDefaultInstance().streetAddress_;
      this.url = PostalAddressItem$PostalAddress.getDefaultInstance().url_;
      this.representativeImage = PostalAddressItem$PostalAddress.getDefaultInstance().representativeImage_;
      return this;
   }

   /**
    * A field is copied only when its bit is set in other, and the same bit is then set here. For
    * example, if other has mask 34 (addressCountry and postalCode), only those two fields change.
    * Identity with the default instance short-circuits the whole method.
    */
   public final PostalAddressBuilder mergeFrom(PostalAddressItem$PostalAddress other) {
      if (other == PostalAddressItem$PostalAddress.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.name = other.name_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.addressCountry = other.addressCountry_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.addressLocality = other.addressLocality_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.addressRegion = other.addressRegion_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.postOfficeBoxNumber = other.postOfficeBoxNumber_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.postalCode = other.postalCode_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.streetAddress = other.streetAddress_;
         this.bitField0 |= 64;
      }
      if ((other.bitField0_ & 128) == 128) {
         this.url = other.url_;
         this.bitField0 |= 128;
      }
      if ((other.bitField0_ & 256) == 256) {
         // If bit 256 is already set, the current image and other's image are combined through a
         // builder from toBuilder; otherwise other's image reference is stored directly.
         this.representativeImage = (this.bitField0 & 256) == 256 ? (EmbedClient$EmbedClientItem) ((com.google.protobuf.q) this.representativeImage.toBuilder()).mergeFrom(other.representativeImage_).buildPartial() : other.representativeImage_;
         this.bitField0 |= 256;
      }
      return this;
   }

   /**
    * Tags 10 through 66 step by 8, and each is field n shifted left three bits with wire type 2:
    * 10 is field 1 (name) and 66 is field 8 (url). Tag 74 is field 9, representativeImage. A tag
    * of 0, or a false result from parseUnknownField, ends the loop.
    */
   @Override
   public final PostalAddressBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.name = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.addressCountry = input.j();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.addressLocality = input.j();
               break;
            }
            case 34: {
               this.bitField0 |= 8;
               this.addressRegion = input.j();
               break;
            }
            case 42: {
               this.bitField0 |= 16;
               this.postOfficeBoxNumber = input.j();
               break;
            }
            case 50: {
               this.bitField0 |= 32;
               this.postalCode = input.j();
               break;
            }
            case 58: {
               this.bitField0 |= 64;
               this.streetAddress = input.j();
               break;
            }
            case 66: {
               this.bitField0 |= 128;
               this.url = input.j();
               break;
            }
            case 74: {
               // The sub-builder starts from the image already held, not from the default, before
               // input.a receives it; its partial build then replaces representativeImage.
               com.google.protobuf.ar subBuilder = this.representativeImage.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 256;
               this.representativeImage = (EmbedClient$EmbedClientItem) subBuilder.buildPartial();
               break;
            }
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * Returns true unconditionally; the check in build is made on the message.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final PostalAddressItem$PostalAddress build() {
      PostalAddressItem$PostalAddress result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * The new message receives the same references the builder holds; nothing is validated here.
    */
   @Override
   public final PostalAddressItem$PostalAddress buildPartial() {
      PostalAddressItem$PostalAddress result = new PostalAddressItem$PostalAddress(this);
      result.name_ = this.name;
      result.addressCountry_ = this.addressCountry;
      result.addressLocality_ = this.addressLocality;
      result.addressRegion_ = this.addressRegion;
      result.postOfficeBoxNumber_ = this.postOfficeBoxNumber;
      result.postalCode_ = this.postalCode;
      result.streetAddress_ = this.streetAddress;
      result.url_ = this.url;
      result.representativeImage_ = this.representativeImage;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final PostalAddressBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Clones through a partial build, so only the fields marked present are carried into the new
    * builder.
    */
   @Override
   public final PostalAddressBuilder clone() {
      return new PostalAddressBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final PostalAddressItem$PostalAddress getDefaultInstanceForType() {
      return PostalAddressItem$PostalAddress.getDefaultInstance();
   }

   /**
    * Casts to PostalAddressItem$PostalAddress; any other message type throws ClassCastException.
    */
   @Override
   public final PostalAddressBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((PostalAddressItem$PostalAddress) other);
   }
}
