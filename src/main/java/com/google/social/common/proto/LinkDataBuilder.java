/*
 * Builds a LinkData message from two scalar fields, linkTarget and displayUrl, and one nested
 * Attachment, with presence bits 1, 2 and 4. Values come from another LinkData through mergeFrom
 * or from a stream as fields 1 to 3, all length-delimited. buildPartial passes the fields and the
 * mask to a new message. Only the attachment is combined with an existing value; the two scalars
 * are replaced.
 */
package com.google.social.common.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for LinkData; presence bits match the message's. */
public final class LinkDataBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Object linkTarget;
   private Object displayUrl;
   private Attachment attachment;

   LinkDataBuilder() {
      this.resetFields();
   }

   static LinkDataBuilder access$2000() {
      return new LinkDataBuilder();
   }

   /**
    * Every field returns to the default instance's value and the mask drops to zero.
    */
   private LinkDataBuilder resetFields() {
      this.bitField0 = 0;
      this.linkTarget = LinkData.getDefaultInstance().linkTarget_;
      this.displayUrl = LinkData.getDefaultInstance().displayUrl_;
      this.attachment = LinkData.getDefaultInstance().attachment_;
      return this;
   }

   /**
    * Copies each field whose bit is set in other. For example, other with mask 6 replaces
    * displayUrl and merges or takes the attachment, but keeps linkTarget as it is here.
    */
   public final LinkDataBuilder mergeFrom(LinkData other) {
      if (other == LinkData.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.linkTarget = other.linkTarget_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.displayUrl = other.displayUrl_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         // If bit 4 is already set here, the held attachment and other's attachment are combined
         // through mergeFrom on the held attachment's builder; otherwise other's attachment
         // reference is stored.
         this.attachment = (this.bitField0 & 4) == 4 ? (Attachment) ((com.google.protobuf.q) this.attachment.toBuilder()).mergeFrom(other.attachment_).buildPartial() : other.attachment_;
         this.bitField0 |= 4;
      }
      return this;
   }

   /**
    * Tags 10, 18 and 26 are fields 1, 2 and 3 shifted left three bits with wire type 2. Parsing
    * stops at tag 0 or when parseUnknownField returns false.
    */
   @Override
   public final LinkDataBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.linkTarget = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.displayUrl = input.j();
               break;
            }
            case 26: {
               // Seeds the sub-builder from the current attachment before input.a receives it; its
               // partial build becomes the new attachment.
               com.google.protobuf.ar subBuilder = this.attachment.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.attachment = (Attachment) subBuilder.buildPartial();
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
    * Returns true unconditionally; build checks the message's own isInitialized.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final LinkData build() {
      LinkData result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final LinkData buildPartial() {
      LinkData result = new LinkData(this);
      result.linkTarget_ = this.linkTarget;
      result.displayUrl_ = this.displayUrl;
      result.attachment_ = this.attachment;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final LinkDataBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Only fields whose presence bits are set reach the clone.
    */
   @Override
   public final LinkDataBuilder clone() {
      return new LinkDataBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final LinkData getDefaultInstanceForType() {
      return LinkData.getDefaultInstance();
   }

   @Override
   public final LinkDataBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((LinkData) other);
   }
}
