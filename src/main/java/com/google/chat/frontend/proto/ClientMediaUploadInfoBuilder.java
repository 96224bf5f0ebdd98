/*
 * Builds a Client$ClientMediaUploadInfo around a single nested Attachment message with presence
 * bit 1. The typed merge combines an incoming attachment with one already held, and the stream
 * parser seeds its sub-builder from the current value, so several sources accumulate into one
 * attachment. buildPartial passes the attachment reference and the mask to a new message; clear
 * and the constructor restore the default-instance attachment with the bit cleared.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.social.common.proto.Attachment;
import java.io.IOException;

/** Mutable builder for Client$ClientMediaUploadInfo; presence bits match the message's. */
public final class ClientMediaUploadInfoBuilder extends com.google.protobuf.q {
   /**
    * Only bit 1 is used, marking attachment as present.
    */
   private int bitField0;
   private Attachment attachment;

   ClientMediaUploadInfoBuilder() {
      this.resetFields();
   }

   static ClientMediaUploadInfoBuilder access$2000() {
      return new ClientMediaUploadInfoBuilder();
   }

   private ClientMediaUploadInfoBuilder resetFields() {
      this.bitField0 = 0;
      this.attachment = Client$ClientMediaUploadInfo.getDefaultInstance().attachment_;
      return this;
   }

   public final ClientMediaUploadInfoBuilder mergeFrom(Client$ClientMediaUploadInfo other) {
      // Merging the default instance itself returns at once; any other message is checked through
      // its bit.
      if (other == Client$ClientMediaUploadInfo.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // Example: a held attachment plus an incoming one with bit 1 gives an attachment merged
         // from both; with no held attachment, other's object is shared by reference.
         this.attachment = (this.bitField0 & 1) == 1 ? (Attachment) ((com.google.protobuf.q) this.attachment.toBuilder()).mergeFrom(other.attachment_).buildPartial() : other.attachment_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientMediaUploadInfoBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Reads until tag 0 or until parseUnknownField returns false; tag 10 is field 1,
      // length-delimited.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Starting from the current attachment makes repeated tag 10 entries combine rather
               // than the last one replacing the rest.
               com.google.protobuf.ar subBuilder = this.attachment.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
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

   @Override
   public final boolean isInitialized() {
      // Always true, so build throws only if the built message's own check fails.
      return true;
   }

   @Override
   public final Client$ClientMediaUploadInfo build() {
      Client$ClientMediaUploadInfo result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientMediaUploadInfo buildPartial() {
      Client$ClientMediaUploadInfo result = new Client$ClientMediaUploadInfo(this);
      result.attachment_ = this.attachment;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientMediaUploadInfoBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientMediaUploadInfoBuilder clone() {
      // Because the fresh builder lacks bit 1, the clone shares the attachment object with the
      // snapshot.
      return new ClientMediaUploadInfoBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientMediaUploadInfo getDefaultInstanceForType() {
      return Client$ClientMediaUploadInfo.getDefaultInstance();
   }

   @Override
   public final ClientMediaUploadInfoBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientMediaUploadInfo) other);
   }
}
