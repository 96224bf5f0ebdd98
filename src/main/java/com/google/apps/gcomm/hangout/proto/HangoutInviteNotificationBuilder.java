/*
 * Collects a context, five enum values and a presence mask for one HangoutInviteNotification, and
 * buildPartial copies them into the new message's fields. Merging a message copies each field
 * whose bit is set there, while the stream mergeFrom loops over tags until a tag is 0 or
 * parseUnknownField returns false. resetFields, run by the constructor and by clear, restores the
 * default instance's values and clears the mask.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for HangoutInviteNotification; presence bits match the message's. */
public final class HangoutInviteNotificationBuilder extends com.google.protobuf.q {
   /**
    * Copied unchanged into the message, so its bit layout must match the message's has methods.
    */
   private int bitField0;
   private HangoutStartContext context;
   private HangoutInviteNotification$Command command;
   private HangoutInviteNotification$HangoutType hangoutType;
   private HangoutInviteNotification$Status status;
   private HangoutInviteNotification$DismissReason dismissReason;
   private HangoutInviteNotification$NotificationType notificationType;

   HangoutInviteNotificationBuilder() {
      this.resetFields();
   }

   /**
    * The argument is cast back to this builder, so any other builder type throws
    * ClassCastException; the uninitialized branch is unreachable while
    * HangoutInviteNotification.isInitialized returns true.
    */
   static HangoutInviteNotification buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      HangoutInviteNotification result = ((HangoutInviteNotificationBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static HangoutInviteNotificationBuilder create() {
      return new HangoutInviteNotificationBuilder();
   }

   private HangoutInviteNotificationBuilder resetFields() {
      this.bitField0 = 0;
      // Defaults come from the default instance, so a field with a clear bit already holds the
      // value buildPartial would copy anyway.
      this.context = HangoutInviteNotification.getDefaultInstance().context_;
      this.command = HangoutInviteNotification.getDefaultInstance().command_;
      this.hangoutType = HangoutInviteNotification.getDefaultInstance().hangoutType_;
      this.status = HangoutInviteNotification.getDefaultInstance().status_;
      this.dismissReason = HangoutInviteNotification.getDefaultInstance().dismissReason_;
      this.notificationType = HangoutInviteNotification.getDefaultInstance().notificationType_;
      return this;
   }

   public final HangoutInviteNotificationBuilder mergeFrom(HangoutInviteNotification other) {
      if (other == HangoutInviteNotification.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // When this builder already has a context, the incoming one is merged into it through a
         // builder; otherwise the incoming reference is taken as is. A held context plus another
         // context therefore yields their merge, not a replacement.
         this.context = (this.bitField0 & 1) == 1 ? (HangoutStartContext) ((com.google.protobuf.q) this.context.toBuilder()).mergeFrom(other.context_).buildPartial() : other.context_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         // Enum fields are replaced, not merged: the last message merged with the bit set wins.
         this.command = other.command_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.hangoutType = other.hangoutType_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.status = other.status_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.dismissReason = other.dismissReason_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.notificationType = other.notificationType_;
         this.bitField0 |= 32;
      }
      return this;
   }

   @Override
   public final HangoutInviteNotificationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         // Tags are field number times 8 plus wire type: 10 is field 1, length-delimited, and 16,
         // 24, 32, 40 and 48 are fields 2 to 6 as varints; for example 5 × 8 + 0 = 40 selects
         // dismissReason.
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // The sub-builder starts from the current context, so repeated field-1 entries
               // merge into one context instead of replacing it; the bit is set even if the entry
               // adds nothing.
               com.google.protobuf.ar subBuilder = this.context.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.context = (HangoutStartContext) subBuilder.buildPartial();
               break;
            }
            case 16: {
               HangoutInviteNotification$Command value = HangoutInviteNotification$Command.forNumber(input.l());
               // forNumber knows only 0, so any other number leaves the field and its bit as they
               // were, and the number is not kept.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 2;
               this.command = value;
               break;
            }
            case 24: {
               HangoutInviteNotification$HangoutType value = HangoutInviteNotification$HangoutType.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 4;
               this.hangoutType = value;
               break;
            }
            case 32: {
               HangoutInviteNotification$Status value = HangoutInviteNotification$Status.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 8;
               this.status = value;
               break;
            }
            case 40: {
               HangoutInviteNotification$DismissReason value = HangoutInviteNotification$DismissReason.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 16;
               this.dismissReason = value;
               break;
            }
            case 48: {
               HangoutInviteNotification$NotificationType value = HangoutInviteNotification$NotificationType.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 32;
               this.notificationType = value;
               break;
            }
            default:
               // Tags of other fields, and of known fields with another wire type, go to
               // parseUnknownField; a false result ends the loop.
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
   public final HangoutInviteNotification build() {
      HangoutInviteNotification result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final HangoutInviteNotification buildPartial() {
      HangoutInviteNotification result = new HangoutInviteNotification(this);
      result.context_ = this.context;
      result.command_ = this.command;
      result.hangoutType_ = this.hangoutType;
      result.status_ = this.status;
      result.dismissReason_ = this.dismissReason;
      result.notificationType_ = this.notificationType;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final HangoutInviteNotificationBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final HangoutInviteNotificationBuilder clone() {
      // Round-trips through buildPartial and mergeFrom; the partial message is a new object and
      // never the default instance, so every set field reaches the new builder.
      return new HangoutInviteNotificationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final HangoutInviteNotification getDefaultInstanceForType() {
      return HangoutInviteNotification.getDefaultInstance();
   }

   @Override
   public final HangoutInviteNotificationBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((HangoutInviteNotification) other);
   }
}
