/*
 * Holds the two fields of an EmbedCommon$SafeMobileUrl, an enum urlFormat and a url, with presence
 * bits 1 and 2 in bitField0. buildPartial copies both fields and the mask into a new message.
 * Values arrive through the setters, through mergeFrom of another message (which copies only the
 * fields that message marks present), or through stream parsing. clone rebuilds a copy by going
 * through the same merge path.
 */
package com.google.protos.embeds;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for EmbedCommon$SafeMobileUrl; presence bits match the message's. */
public final class SafeMobileUrlBuilder extends com.google.protobuf.q {
   private int bitField0;
   private EmbedCommon$SafeMobileUrl$ImageUrlFormat urlFormat;
   private Object url;

   SafeMobileUrlBuilder() {
      this.resetFields();
   }

   static SafeMobileUrlBuilder access$2000() {
      return new SafeMobileUrlBuilder();
   }

   /**
    * Zeroes the mask and takes both values from the default instance, so a fresh or cleared
    * builder reports neither field as present.
    */
   private SafeMobileUrlBuilder resetFields() {
      this.bitField0 = 0;
      this.urlFormat = EmbedCommon$SafeMobileUrl.getDefaultInstance().urlFormat_;
      this.url = EmbedCommon$SafeMobileUrl.getDefaultInstance().url_;
      return this;
   }

   public final SafeMobileUrlBuilder setUrlFormat(EmbedCommon$SafeMobileUrl$ImageUrlFormat value) {
      this.bitField0 |= 1;
      this.urlFormat = value;
      return this;
   }

   public final SafeMobileUrlBuilder setUrl(String value) {
      this.bitField0 |= 2;
      this.url = value;
      return this;
   }

   /**
    * A reference check skips the default instance. Otherwise each field whose bit is set in other
    * overwrites ours, even if the value equals the default, and its bit is turned on.
    */
   public final SafeMobileUrlBuilder mergeFrom(EmbedCommon$SafeMobileUrl other) {
      if (other == EmbedCommon$SafeMobileUrl.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.urlFormat = other.urlFormat_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.url = other.url_;
         this.bitField0 |= 2;
      }
      return this;
   }

   /**
    * Parses tags until tag 0 or a false return from parseUnknownField. Fields seen more than once
    * keep the last value read.
    */
   @Override
   public final SafeMobileUrlBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 8 is field 1 as a varint (1*8+0). An unrecognised enum number gives null from
            // forNumber, so the value is dropped and urlFormat and bit 1 stay as they were.
            case 8: {
               EmbedCommon$SafeMobileUrl$ImageUrlFormat value = EmbedCommon$SafeMobileUrl$ImageUrlFormat.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1;
               this.urlFormat = value;
               break;
            }
            // Tag 18 is field 2, length-delimited (2*8+2).
            case 18: {
               this.bitField0 |= 2;
               this.url = input.j();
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
   public final EmbedCommon$SafeMobileUrl build() {
      EmbedCommon$SafeMobileUrl result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final EmbedCommon$SafeMobileUrl buildPartial() {
      EmbedCommon$SafeMobileUrl result = new EmbedCommon$SafeMobileUrl(this);
      result.urlFormat_ = this.urlFormat;
      result.url_ = this.url;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final SafeMobileUrlBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Round-trips through buildPartial into a fresh builder, so both bits and both values carry
    * over.
    */
   @Override
   public final SafeMobileUrlBuilder clone() {
      return new SafeMobileUrlBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final EmbedCommon$SafeMobileUrl getDefaultInstanceForType() {
      return EmbedCommon$SafeMobileUrl.getDefaultInstance();
   }

   @Override
   public final SafeMobileUrlBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((EmbedCommon$SafeMobileUrl) other);
   }
}
